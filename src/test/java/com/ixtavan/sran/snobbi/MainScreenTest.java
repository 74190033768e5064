/*
 * Robolectric tests drive MainActivity against the stub API server and check which fragment the
 * bottom tabs, the More menu and the side menu put in the fragment container, along with the
 * coupon badge, the location fallback and the Home screen's data. Each test signs a user in
 * through SignInTest. Then openMain builds the activity, hands a mock GoogleMap to any map
 * fragment when its view is created, and closes the update dialog. Server answers arrive
 * asynchronously, so the helpers poll with Host.until instead of asserting at once. setUp opens
 * the static map-factory mocks and tearDown closes them, after stopping every controller that
 * openMain recorded.
 */
package com.ixtavan.sran.snobbi;

import static com.ixtavan.sran.snobbi.SignInTest.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Bundle;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.ixtavan.sran.snobbi.activity.IntroActivity;
import com.ixtavan.sran.snobbi.activity.LoginActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.data.RegisterData;
import com.ixtavan.sran.snobbi.fragment.HomeFragment;
import com.ixtavan.sran.snobbi.fragment.HomeMyOrdersFragment;
import com.ixtavan.sran.snobbi.fragment.HomeNewFragment;
import com.ixtavan.sran.snobbi.fragment.HomeSearchFragment;
import com.ixtavan.sran.snobbi.fragment.LuckyDipFragment;
import com.ixtavan.sran.snobbi.fragment.MyFeedsFragment;
import com.ixtavan.sran.snobbi.fragment.OrderDetailFragment;
import com.ixtavan.sran.snobbi.fragment.OtherFragment;
import com.ixtavan.sran.snobbi.fragment.PointsCreditsFragment;
import com.ixtavan.sran.snobbi.fragment.ProfileFragment;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.PrefStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.ApiServer;
import stubserver.Host;

/** Tabs, the More menu, the side menu and Home. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opened in setUp and closed in tearDown, because Mockito refuses a second mockStatic of a
     * class while one is still open on the thread, so a mock left open would fail the next test's
     * setUp.
     */
    private final List<MockedStatic<?>> mapFactories = new ArrayList<>();
    /**
     * Holds every controller that openMain set up, so tearDown can pause and stop each one; tests
     * that call openMain twice leave two here.
     */
    private final List<ActivityController<MainActivity>> started = new ArrayList<>();
    private ApiServer server;
    /**
     * The activity from the latest openMain; tap, shown, home and menu all read this one, not
     * earlier activities.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // The returned server keeps records that tests read back, such as the last login sent for
        // a user.
        server = Host.start();
        // Play services don't run here: the map factories answer with nothing, and each screen with a
        // map gets a mock one as its view is made (openMain).
        mapFactories.add(Mockito.mockStatic(BitmapDescriptorFactory.class));
        mapFactories.add(Mockito.mockStatic(CameraUpdateFactory.class));
    }

    @After
    public void tearDown() {
        // answers still on their way land first, then the screens are stopped as a device would leave them,
        // so no later test's setup or events reach their screens and mock maps
        Host.idle(500);
        // pause() must come before stop(), the same order a device follows when it leaves an
        // activity.
        started.forEach(controller -> controller.pause().stop());
        mapFactories.forEach(MockedStatic::close);
    }

    /** Another user with company credit sends phone a Flat White through the server. */
    private static void gift(String from, String phone) throws IOException {
        // The sender registers with the company credit code and pays for the item from that
        // credit; phone, the eighth argument, makes the recipient the holder of one unredeemed
        // coupon, which is why the badge test then expects a count of "1".
        RegisterData.User friend = SignInTest.register(from, "Jo Friend", "ACME50");
        Consts.getPlacedOrderDetails("", "", friend.id, "", "1", "4.50", "[{\"id\":\"101\",\"quantity\":1}]", phone,
                "acct_laneway", "", "", "1", "Enjoy", "61", "", "1", "").execute();
    }

    /** Starts MainActivity; the update check's dialog on top says the app is up to date, and is closed. */
    private void openMain() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The callback must be registered before setup(), because setup() runs through onResume
        // and creates the first fragment's view; registered later, it would miss that view. false
        // limits it to fragments of this manager, not their children.
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                // The fragment never gets a real map here, so it receives a mock GoogleMap as soon
                // as its view exists and its map code can run.
                if (f instanceof OnMapReadyCallback) ((OnMapReadyCallback) f).onMapReady(Mockito.mock(GoogleMap.class));
            }
        }, false);
        main = controller.setup().get();
        started.add(controller);
        // The update check's dialog must be the newest alert after setup; if another dialog came
        // later, these title and message checks would fail.
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No update available", shadowOf(update).getTitle().toString());
        assertEquals("You have the latest version available (1.0).", shadowOf(update).getMessage().toString());
        // The positive button dismisses the dialog so that later taps reach the activity.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private Fragment shown() {
        // Returns null until a fragment has been placed in the container.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
    }

    private void more(int row) {
        // The rows exist inside the menu that More opens, so More is tapped first on each call.
        tap(R.id.llMore);
        tap(row);
    }

    private void shows(Class<?> type) {
        Host.until(() -> type.isInstance(shown()));
    }

    private View home(int id) {
        // Throws NullPointerException if the current fragment has no view yet, so callers wait
        // with shows first.
        return shown().getView().findViewById(id);
    }

    private int menu() {
        // VISIBLE after More is tapped and GONE once a tab or a row has been chosen; the tab and
        // More tests assert both states.
        return main.findViewById(R.id.material_design_android_floating_action_menu).getVisibility();
    }

    /** The next screen the app started that the test has not read yet (past the host's permission requests). */
    private Intent startedNow() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Permission request intents are skipped because the activity issues them on its own; null
        // is returned once nothing unread remains.
        while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    /** Opens the side menu with the toolbar's menu icon, which the Search tab shows. */
    static void openSideMenu(MainActivity main) {
        // Only the Search screen shows the toolbar with its navigation icon, so Search is opened
        // first and the test waits for it.
        main.findViewById(R.id.llSearch).performClick();
        Host.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeSearchFragment);
        ViewGroup toolbar = main.binding.customToolbar.toolbar;
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        // Every ImageButton in the toolbar is clicked, and the navigation icon is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        slide(main, true);
    }

    /** The host draws no frames: this draws them, as a screen would, until the side menu is open or closed. */
    private static void slide(MainActivity main, boolean open) {
        // A 1×1 bitmap is enough, since drawing the decor view is what lets the drawer's slide
        // advance frame by frame.
        Canvas frame = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        Host.until(() -> {
            main.getWindow().getDecorView().draw(frame);
            // Stops drawing once the drawer's open state matches the requested one.
            return main.binding.drawerLayout.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    private void logOutAsks() {
        Host.idle(100);
        // Checks only that the confirmation question is on screen; each caller decides whether to
        // go further.
        assertTrue(Host.texts(main).contains(main.getString(R.string.are_you_sure_to_logout_from_app)));
    }

    @Test
    public void tabsOpenTheirScreens() throws IOException {
        signIn("412000601", "Tia Tabs", "");
        openMain();
        // Parallel arrays: tapping tabs[i] must show screens[i].
        int[] tabs = {R.id.llSearch, R.id.llGift, R.id.llMyFeed};
        Class<?>[] screens = {HomeSearchFragment.class, LuckyDipFragment.class, HomeMyOrdersFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(tabs[i]);
            shows(screens[i]);
            // as on a device, the next tab is tapped once the screen's progress dialog is gone
            Host.until(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        }
        // More opens the floating menu, and choosing Home afterwards hides it again.
        tap(R.id.llMore);
        assertEquals(View.VISIBLE, menu());
        tap(R.id.llHome);
        shows(HomeNewFragment.class);
        assertEquals(View.GONE, menu());
    }

    @Test
    public void badgeShowsWhileCouponsAreUnredeemedAndLastLoginIsSentOnResume() throws IOException {
        RegisterData.User user = signIn("412000611", "Bo Badge", "");
        // No last login is recorded before the activity opens; resuming MainActivity is what sends
        // it.
        assertNull(server.lastLogin(user.id));
        openMain();
        // With no gifts the count is "0" and the dots stay hidden.
        Host.until(() -> "0".equals(main.totalCount) && server.lastLogin(user.id) != null);
        assertEquals(View.GONE, main.findViewById(R.id.dots).getVisibility());
        gift("412000612", "412000611");
        // A second activity is opened so that a new count is fetched, now including the gift's
        // coupon.
        openMain();
        Host.until(() -> "1".equals(main.totalCount));
        assertEquals(View.VISIBLE, main.findViewById(R.id.dots).getVisibility());
    }

    @Test
    public void aLocationFixSetsTheBasePositionAndARefusalFallsBackToTheDefault() {
        // Permission, GPS provider and a fix are all set before openMain, so the activity's first
        // location lookup reads −37.8, 144.97.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-37.8);
        fix.setLongitude(144.97);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
        openMain();
        Host.until(() -> main.baselat == -37.8);
        assertEquals(144.97, main.baselng, 1e-9);

        // With the permission denied, the second activity asks for it again, and the test answers
        // that request as refused.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        openMain();
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // Both results are denied, so the activity falls back to its default base, −37.8136,
        // titled Melbourne.
        main.onRequestPermissionsResult(47, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(-37.8136, main.baselat, 1e-9);
        assertEquals("Melbourne", main.titlename);
    }

    @Test
    public void moreMenuOpensEachItem() throws IOException {
        signIn("412000621", "Max More", "");
        openMain();
        // Each row replaces the fragment and hides the floating menu again.
        int[] rows = {R.id.llprice, R.id.llprofile, R.id.llluckyView, R.id.llsetting};
        Class<?>[] screens = {PointsCreditsFragment.class, ProfileFragment.class, LuckyDipFragment.class, OtherFragment.class};
        for (int i = 0; i < rows.length; i++) {
            more(rows[i]);
            shows(screens[i]);
            assertEquals(View.GONE, menu());
        }
        more(R.id.llfeedbackg);
        ShadowDialog.getLatestDialog().findViewById(R.id.submitTv).performClick();
        // The feedback dialog's submit starts a wrapping intent, and the e-mail intent is carried
        // in its EXTRA_INTENT.
        Intent mail = startedNow().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"support@venueapp.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        more(R.id.llrate);
        ShadowDialog.getLatestDialog().findViewById(R.id.submitTv).performClick();
        // The rate row opens the store page for the app's own package.
        assertEquals("market://details?id=com.ixtavan.sran.snobbi", startedNow().getDataString());
        more(R.id.llchat);
        assertEquals("http://www.venueapp.example", startedNow().getDataString());
        more(R.id.lltour);
        assertEquals(IntroActivity.class.getName(), startedNow().getComponent().getClassName());
        more(R.id.lllogout);
        logOutAsks();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(200);
        assertEquals(LoginActivity.class.getName(), startedNow().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Confirming logout starts LoginActivity, finishes main and clears the is_login
        // preference.
        assertFalse(new PrefStore(app).getBoolean("is_login"));
    }

    @Test
    public void sideMenuOpensFromTheToolbarAndEachItemDoesWhatOnClickSays() throws IOException {
        signIn("412000631", "Sid Side", "");
        openMain();
        openSideMenu(main);
        // Child 1 of the DrawerLayout is the drawer panel; child 0 is the main content.
        View drawer = main.binding.drawerLayout.getChildAt(1);
        // Parallel arrays: clicking the drawer's rows[i] must put screens[i] in the container.
        int[] rows = {R.id.homeLayout, R.id.myFeedLayout, R.id.othersLayout, R.id.price, R.id.userIV};
        Class<?>[] screens = {HomeFragment.class, MyFeedsFragment.class, OtherFragment.class, PointsCreditsFragment.class, ProfileFragment.class};
        for (int i = 0; i < rows.length; i++) {
            drawer.findViewById(rows[i]).performClick();
            shows(screens[i]);
            if (i == 0) {
                // the chosen row closes the side menu over its screen
                slide(main, false);
            }
        }
        // Chat and tour start other activities instead of replacing the fragment.
        drawer.findViewById(R.id.chatLayout).performClick();
        assertEquals("http://www.venueapp.example", startedNow().getDataString());
        drawer.findViewById(R.id.snobbiLayout).performClick();
        assertEquals(IntroActivity.class.getName(), startedNow().getComponent().getClassName());
        drawer.findViewById(R.id.logoutLayout).performClick();
        logOutAsks();
    }

    @Test
    public void homeShowsTheUsersDataAndRoutesCategoriesFeedSendAGiftAndClaim() throws IOException {
        // The gift is placed before the recipient signs in, so Home's feed already holds it when
        // it first loads.
        gift("412000641", "412000642");
        signIn("412000642", "Ava Home", "ACME50");
        openMain();
        // Waits until the feed pager has a page and the banner pager has an adapter, since both
        // fill from server answers.
        Host.until(() -> ((ViewPager) home(R.id.viewPagerMyFeed)).getChildCount() > 0 && ((ViewPager) home(R.id.viewPager)).getAdapter() != null);
        assertEquals("Hi Ava Home!", ((TextView) home(R.id.titleTV)).getText().toString());
        assertEquals("$50.00", ((TextView) home(R.id.tvBalance)).getText().toString());
        // Seven categories; three banners, each with one indicator dot.
        assertEquals(7, ((RecyclerView) home(R.id.rvCategory)).getAdapter().getItemCount());
        assertEquals(3, ((ViewPager) home(R.id.viewPager)).getAdapter().getCount());
        assertEquals(3, ((ViewGroup) home(R.id.llIndicator)).getChildCount());
        // Snapshot of the live timer count taken while Home, and its banner timer, is still shown.
        long timers = RestaurantsTest.timers();
        ((ViewPager) home(R.id.viewPagerMyFeed)).getChildAt(0).performClick();
        shows(OrderDetailFragment.class);
        // the banner pager's Timer stops with the home view
        Host.until(() -> RestaurantsTest.timers() < timers);
        // Tapping the feed page stores its order in myFeedsdata before the detail screen opens.
        assertEquals("Laneway Espresso", main.myFeedsdata.Restaurant.name);

        // Going to Search and back builds a new Home view, replacing the one that was torn down
        // when the detail screen opened.
        tap(R.id.llSearch);
        tap(R.id.llHome);
        shows(HomeNewFragment.class);
        Host.until(() -> ((RecyclerView) home(R.id.rvCategory)).getChildCount() > 0);
        ((RecyclerView) home(R.id.rvCategory)).getChildAt(0).findViewById(R.id.tvName).performClick();
        shows(HomeSearchFragment.class);
        assertTrue(main.findViewById(R.id.llSearch).isSelected());
        Host.until(() -> Host.texts(main).contains("Laneway Espresso"));
        tap(R.id.llHome);
        shows(HomeNewFragment.class);
        // Send a gift leads to Search, and Claim leads to My orders with that tab selected.
        home(R.id.btnSendGift).performClick();
        shows(HomeSearchFragment.class);
        tap(R.id.llHome);
        shows(HomeNewFragment.class);
        home(R.id.btnClaim).performClick();
        shows(HomeMyOrdersFragment.class);
        assertTrue(main.findViewById(R.id.llMyFeed).isSelected());
    }
}
