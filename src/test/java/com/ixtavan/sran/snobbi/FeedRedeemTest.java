/*
 * Drives the app's Gift-tab flows through Robolectric against the server that Host starts: own
 * orders, the feed of gifts from others, lucky-dip offers, redeeming by swipe, and reviews. Each
 * test builds its state directly on the server through Consts calls: register makes accounts and
 * buy places paid orders. Then signIn builds MainActivity, and giftTab, sideMenu and open move
 * between screens. swipe sets a location fix and flings the redeem strip; the tests then answer
 * dialogs and check toasts, screen texts and the server's counts. The fields main, map and markers
 * are shared by every helper, so signIn must run before any helper that reads a view, and each
 * map-using screen gets the mock map through onMapReady once it is in the container.
 */
package com.ixtavan.sran.snobbi;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.data.LuckyDipData;
import com.ixtavan.sran.snobbi.data.MyFeedsData;
import com.ixtavan.sran.snobbi.data.MyOrdersData;
import com.ixtavan.sran.snobbi.fragment.HomeFragment;
import com.ixtavan.sran.snobbi.fragment.LuckyDipFragment;
import com.ixtavan.sran.snobbi.fragment.LuckyOrderDetailFragment;
import com.ixtavan.sran.snobbi.fragment.MyFeedsFragment;
import com.ixtavan.sran.snobbi.fragment.MyOrderDetailFragment;
import com.ixtavan.sran.snobbi.fragment.MyOrdersFragment;
import com.ixtavan.sran.snobbi.fragment.OrderDetailFragment;
import com.ixtavan.sran.snobbi.fragment.RedeemedCongratulationFragment;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.PrefStore;
import com.ixtavan.sran.snobbi.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Host;

/**
 * Feed, lucky-dip and redeem jobs, reached from the Gift tab of a signed-in user, on the stand-in
 * server. The map is a mock handed to onMapReady (the real one never calls back here); location
 * fixes come from ShadowLocationManager. The screen is a phone's, tall enough for every offer row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FeedRedeemTest {
    // Near restaurants 3 (Southbank Grill), 5 (St Kilda Gelato) and 8 (Williamstown), and Melbourne's centre.
    private static final double[] WILLY = {-37.8641, 144.9051}, GRILL = {-37.8227, 144.9647},
            GELATO = {-37.8677, 144.9801}, CITY = {-37.8136, 144.9631};

    /**
     * Set only by signIn; shown(), view() and every helper built on them dereference it, so they
     * fail with a NullPointerException if called before signIn.
     */
    private MainActivity main;
    /**
     * A new mock per test instance; each screen receives this same object, so verify in the
     * lucky-dip test sees the listener the Gift tab registered on it.
     */
    private final GoogleMap map = mock(GoogleMap.class);
    /**
     * Filled by the addMarker answer below, keyed by MarkerOptions title (the tests look up
     * restaurant names). A second marker with the same title replaces the first entry.
     */
    private final Map<String, Marker> markers = new HashMap<>();

    @Before
    public void setUp() {
        // Runs before any activity or Consts call in the test, and register calls it again to
        // reach lastOtp.
        Host.start();
        // Permission is granted once for the whole test, so the location-off case is made by
        // disabling providers in fix(null), not by revoking it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // The default fix before any swipe. The redeem test relies on it being about 6.2 km from
        // the St Kilda venue.
        fix(CITY);
        // Play services' part of the map, which is not here: factories and map are test doubles.
        BitmapDescriptorFactory.zza(mock(zze.class, RETURNS_MOCKS));
        // RETURNS_MOCKS makes calls on these delegates return mocks or empty values instead of
        // null, so code that builds icons and camera updates can go on.
        CameraUpdateFactory.zza(mock(ICameraUpdateFactoryDelegate.class, RETURNS_MOCKS));
        // An unstubbed Mockito boolean would be false, which would read as a failed style load.
        when(map.setMapStyle(any())).thenReturn(true);
        // Every marker the app adds is recorded under its title, so a test can later hand that
        // exact Marker back to an info-window listener.
        when(map.addMarker(any())).thenAnswer(a -> {
            markers.put(a.<MarkerOptions>getArgument(0).getTitle(), mock(Marker.class));
            // The app receives the same Marker instance that was stored, so identity checks inside
            // the app match the marker the test passes in.
            return markers.get(a.<MarkerOptions>getArgument(0).getTitle());
        });
    }

    /** Registers the phone on the server with the ACME50 company credit; returns the user id. */
    private static String register(String phone, String name) throws IOException {
        // Must precede otpVerification, because lastOtp(phone) reads the code produced by this
        // send.
        Consts.sendOtp(phone, "61", "2", "").execute();
        Consts.otpVerification(Host.start().lastOtp(phone), phone, "61").execute();
        // The id returned in data.User.id is the key for every later call: buy, signIn, feed and
        // the count queries.
        String id = Consts.register(name, phone, "61", "", "android", "", "").execute().body().data.User.id;
        // Needs the id, so it can only follow register. The credit lets buy pay with method "1"
        // without a card.
        Consts.addPromo("ACME50", id).execute();
        return id;
    }

    /** The buyer pays one item with credit for the phone's owner (and earns a lucky-dip point). */
    private static void buy(String buyerId, String restaurantId, String itemId, String phone) throws IOException {
        // The item list is built as JSON text. For example, itemId "502" gives
        // [{"id":"502","quantity":1}]. Asserting response "1" makes a refused order fail here, not
        // at a later screen check. When phone is the buyer's own, the order is for the buyer (see
        // the lucky-dip and My Orders tests).
        assertEquals("1", Consts.getPlacedOrderDetails("", "", buyerId, "", restaurantId, "", "[{\"id\":\"" + itemId
                + "\",\"quantity\":1}]", phone, "", "", "", "1", "", "61", "", "", "1").execute().body().response);
    }

    /** Fills the store as VerficationActivity does and opens the main screen. */
    private void signIn(String id, String name) {
        // The keys are written before buildActivity, so the activity is created with a signed-in
        // user already in the store.
        PrefStore store = new PrefStore(RuntimeEnvironment.getApplication());
        store.saveString("user_id", id);
        store.saveString("user_name", name);
        store.setBoolean("is_login", true);
        // setup() takes the activity through create, start and resume, so its views exist when the
        // next line waits.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // totalCount is the activity's coupon count. It is non-null once the first count reply has
        // been applied, and the redeem test later expects it to read "0".
        Host.until(() -> main.totalCount != null);
    }

    private Fragment shown() {
        // The fragment currently in the container. Helpers check it by type, or by identity when a
        // test expects the same screen back.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Opens the Gift tab (Lucky Dip) and hands it the map before the offers arrive. */
    private LuckyDipFragment giftTab() {
        // The tab switch may be posted rather than run at once, so the loop runs main-looper tasks
        // one by one. The 50-task cap turns a screen that never opens into a failure instead of an
        // endless loop.
        main.findViewById(R.id.llGift).performClick();
        for (int i = 0; !(shown() instanceof LuckyDipFragment); i++) {
            assertTrue(i < 50);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        ((LuckyDipFragment) shown()).onMapReady(map);
        // main.points is set once the lucky-dip reply has reached the activity. Only after that do
        // the points view and list have data to assert.
        Host.until(() -> main.points != null);
        return (LuckyDipFragment) shown();
    }

    /** Opens the side menu from the toolbar (shown on the Search tab), taps a row and hands the screen the map. */
    private <T extends Fragment> T sideMenu(int row, Class<T> screen) {
        MainScreenTest.openSideMenu(main);
        // In a DrawerLayout, child 0 is the content and child 1 the drawer panel, which holds the
        // menu rows.
        main.binding.drawerLayout.getChildAt(1).findViewById(row).performClick();
        // Waiting for a view as well as the type matters, because onMapReady on the next line may
        // touch the screen's views.
        Host.until(() -> screen.isInstance(shown()) && shown().getView() != null);
        ((OnMapReadyCallback) shown()).onMapReady(map);
        return screen.cast(shown());
    }

    /** A view of the screen in the container. */
    private <T extends View> T view(int id) {
        // The cast to T happens at the caller. A wrong id gives null, and the caller's next call
        // then throws.
        return shown().getView().findViewById(id);
    }

    /** Whether the screen or its dialog shows a text that starts so. */
    private boolean shows(String start) {
        // A prefix match lets long info and error messages be checked by their opening words.
        return Host.texts(main).stream().anyMatch(text -> text.startsWith(start));
    }

    /** The restaurant names of a list's rows, once the list shows all of them. */
    private List<String> rows(int listId) {
        RecyclerView list = view(listId);
        // Waits until the adapter has items and each item has a laid-out child. A list that stays
        // empty never meets this condition.
        Host.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getChildCount() == list.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Names are read in on-screen child order, so List equality in the tests also checks
            // row order.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.itemName)).getText().toString());
        }
        return names;
    }

    /**
     * rows() runs first so that the requested child exists before it is clicked. row is a child
     * index, which matches the adapter position because every row is laid out.
     */
    private <T extends Fragment> T open(int listId, int row, Class<T> screen) {
        rows(listId);
        ((RecyclerView) view(listId)).getChildAt(row).performClick();
        Host.until(() -> screen.isInstance(shown()) && shown().getView() != null);
        return screen.cast(shown());
    }

    private static void fix(double[] at) {
        // The shadow of the app's own LocationManager, so any getSystemService lookup made by the
        // app sees the same state.
        ShadowLocationManager manager = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        // GPS is on only when a fix is given, and network is always off, so GPS is the only
        // source. With null, both providers are off.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, at != null);
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With location off, the last known fix is left as it was; only the disabled provider
        // tells the app there is no location.
        if (at == null) return;
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(at[0]);
        location.setLongitude(at[1]);
        // Stamped with the current time, not left at zero.
        location.setTime(System.currentTimeMillis());
        // Stored as GPS's last known location, which getLastKnownLocation(GPS_PROVIDER) then
        // returns.
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** A left-to-right fling on the redeem strip, at a location fix (null: location off). */
    private void swipe(double[] at) {
        // The fix must be in place before the touch events, since the redeem check reads location
        // in response to the swipe.
        fix(at);
        View strip = view(R.id.swipeRightLayout);
        // Fails early when the strip is hidden, as it is on a screen that offers no redeem.
        assertEquals(View.VISIBLE, strip.getVisibility());
        long t = SystemClock.uptimeMillis();
        // Four events 20 ms apart at y 30: DOWN at x 10, MOVE at 110 and 210, UP at 310. That is
        // 300 px left to right in 60 ms.
        for (int i = 0; i < 4; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            strip.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 10 + i * 100, 30, 0));
        }
        // Leaves time for the swipe's dialog or request to start before the caller looks for it.
        Host.idle(300);
    }

    private static Dialog dialog() {
        // Only a dialog that is still showing counts. If an earlier dialog is still open, it is
        // the one returned.
        Host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        // Throws a NullPointerException if the dialog has no view with that id.
        dialog.findViewById(id).performClick();
    }

    private static void toast(String text) {
        // Exact match on the latest toast. If the latest toast already has this text, the wait
        // ends at once.
        Host.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A result that reaches the shown detail screen before any swipe (a screen the user left, cancelled). */
    private void resultBeforeASwipe() {
        // The result is delivered straight to the activity with an empty Intent, under
        // REQUEST_CONTACT and RESULT_CANCELED.
        main.onActivityResult(Consts.REQUEST_CONTACT, Activity.RESULT_CANCELED, new Intent());
        Host.idle(100);
    }

    private static MyFeedsData.Data feed(String userId, int index) throws IOException {
        // Index into the server's feed list. In myFeedListsNewestFirstAndOpensOrder, index 1 is
        // the later (gelato) order, while the screen shows it first.
        return Consts.getFeedDataDetails(userId).execute().body().data.get(index);
    }

    @Test
    public void myFeedListsNewestFirstAndOpensOrder() throws IOException {
        String ann = register("412900101", "Ann Byer");
        String bob = register("412900102", "Bob Getz");
        // Ann buys for Bob at restaurant 1, then at 5, so the gelato order is the newer one.
        buy(ann, "1", "101", "412900102");
        buy(ann, "5", "502", "412900102");
        signIn(bob, "Bob Getz");
        giftTab();
        view(R.id.myFeedTV).performClick();
        // The screen lists newest first, which is the reverse of the server list read at the feed
        // call below.
        assertEquals(List.of("St Kilda Gelato", "Laneway Espresso"), rows(R.id.itemsRV));
        view(R.id.info).performClick();
        assertTrue(shows("My Feed lists all activity from the past 180 days"));
        // Closes the info dialog so the list row underneath can be clicked.
        click(dialog(), R.id.ok);

        open(R.id.itemsRV, 0, OrderDetailFragment.class);
        // Runs only after the order screen is open, so the result reaches it before the text
        // check.
        resultBeforeASwipe();
        List<String> texts = Host.texts(main);
        // feed(bob, 1) is the gelato order, the same one opened from row 0.
        String id = feed(bob, 1).Order.custom_id;
        for (String text : new String[]{"OrderId: " + id, "From", "Ann Byer", "Gift", "St Kilda Gelato", "145 Acland St, St Kilda VIC 3182",
                "180 days left", "Affogato", "Quantity: 1"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        ((RecyclerView) view(R.id.itemsRV)).getChildAt(0).performClick();
        Host.until(() -> Host.texts(main).contains("Vanilla gelato drowned in espresso"));
        view(R.id.user_image).performClick();
        // The share button starts a chooser whose wrapped intent carries the share text.
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The shared text carries the app's package id.
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("com.ixtavan.sran.snobbi"));
    }

    @Test
    public void luckyDipShowsPointsAndAMarkerNarrowsTheList() throws IOException {
        String cat = register("412900201", "Cat Lucky");
        // Cat buys for her own phone, which gives her the one point asserted below.
        buy(cat, "1", "102", "412900201");
        signIn(cat, "Cat Lucky");
        LuckyDipFragment tab = giftTab();
        assertEquals("1", ((TextView) view(R.id.points)).getText().toString());
        List<String> offers = rows(R.id.luckyItemsRv);
        // The list must show exactly as many offers as the server returns for this user.
        assertEquals(Consts.getLuckyDipDetails(cat).execute().body().data.size(), offers.size());
        // At least two offers are needed so that the marker filter below visibly narrows the list.
        assertTrue(offers.contains("St Kilda Gelato") && offers.size() > 1);
        view(R.id.LuckyINFO).performClick();
        assertTrue(shows("Double-click on map icons to see Lucky Dip items available"));
        click(dialog(), R.id.ok);

        ArgumentCaptor<GoogleMap.OnInfoWindowClickListener> infoWindow = ArgumentCaptor.forClass(GoogleMap.OnInfoWindowClickListener.class);
        // Captures the listener the Gift tab set on the mock map, so the test can call it the way
        // a marker tap would.
        verify(map).setOnInfoWindowClickListener(infoWindow.capture());
        // markers holds the St Kilda Gelato marker only if the app added one with that title.
        // Otherwise null is passed.
        infoWindow.getValue().onInfoWindowClick(markers.get("St Kilda Gelato"));
        assertEquals(List.of("St Kilda Gelato"), rows(R.id.luckyItemsRv));
        // The tab tapped again starts its own list over at once, then every offer is back.
        view(R.id.luckyTV).performClick();
        // Checked right after the tap: the narrowed row is gone before the reload brings the list
        // back.
        assertEquals(0, ((RecyclerView) view(R.id.luckyItemsRv)).getChildCount());
        // The full list returns in its original order.
        assertEquals(offers, rows(R.id.luckyItemsRv));

        // The index comes from the unfiltered list captured earlier.
        open(R.id.luckyItemsRv, offers.indexOf("St Kilda Gelato"), LuckyOrderDetailFragment.class);
        resultBeforeASwipe();
        List<String> texts = Host.texts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Lucky Dip: LD9002", "Anyone!", "Free", "St Kilda Gelato", "Affogato")));
        // Back must return to the same LuckyDipFragment instance, not a new one.
        main.onBackPressed();
        Host.until(() -> shown() == tab);
        // The order-history button on the Gift tab leads to My Orders.
        view(R.id.orderHistory).performClick();
        Host.until(() -> shown() instanceof MyOrdersFragment);
    }

    @Test
    public void redeemBeyondThenWithinRangeOpensRedeemedScreen() throws IOException {
        String dan = register("412900301", "Dan Byer");
        String eve = register("412900302", "Eve Getz");
        // Dan buys item 501 at restaurant 5 for Eve, so Eve's feed holds a single gelato order at
        // index 0.
        buy(dan, "5", "501", "412900302");
        signIn(eve, "Eve Getz");
        giftTab();
        view(R.id.myFeedTV).performClick();
        open(R.id.itemsRV, 0, OrderDetailFragment.class);

        // From CITY (-37.8136, 144.9631) to GELATO (-37.8677, 144.9801): 0.0541° of latitude is
        // about 6.02 km, and 0.017° of longitude at this latitude is about 1.49 km. Together that
        // is about 6.2 km, which is the distance the message reports.
        swipe(CITY);
        assertTrue(Host.texts(main).toString(), shows("You are 6.2 km from the venue. Items can only be redeemed at the venue."));
        click(dialog(), R.id.ok);
        // A refusal leaves the coupon unredeemed on the server.
        assertEquals("1", Consts.getCouponsCountData(eve).execute().body().not_redeemed);

        swipe(GELATO);
        // At the venue, a confirmation dialog comes first; the redeem request follows yeahSure.
        click(dialog(), R.id.yeahSure);
        toast("Redeemed successfully");
        Host.until(() -> shown() instanceof RedeemedCongratulationFragment && shown().getView() != null);
        // Read after the redeem, so the custom id matches what the congratulation screen shows.
        String id = feed(eve, 0).Order.custom_id;
        Host.until(() -> Host.texts(main).containsAll(List.of("St Kilda Gelato", id, "Two Scoop Cup")));
        // Server count, feed entry and the activity's totalCount must all reflect the single
        // redeem.
        assertEquals("0", Consts.getCouponsCountData(eve).execute().body().not_redeemed);
        assertEquals("1", feed(eve, 0).Order.redeem);
        assertEquals("0", main.totalCount);
        // The close button leads to My Orders.
        view(R.id.cross).performClick();
        Host.until(() -> shown() instanceof MyOrdersFragment);
    }

    @Test
    public void couponRedeemedTwiceIsRefused() throws IOException {
        String fay = register("412900401", "Fay Byer");
        String gus = register("412900402", "Gus Getz");
        buy(fay, "5", "502", "412900402");
        signIn(gus, "Gus Getz");
        giftTab();
        view(R.id.myFeedTV).performClick();
        OrderDetailFragment order = open(R.id.itemsRV, 0, OrderDetailFragment.class);
        // Redeemed once (on another device), while this screen still offers the swipe.
        MyFeedsData.Data entry = feed(gus, 0);
        // The coupon is confirmed straight on the server with order id, coupon code and user, so
        // the screen still shows the swipe strip.
        assertEquals("1", Consts.getConfirmationData(entry.Order.id, entry.Order.coupon_code, gus).execute().body().response);

        swipe(GELATO);
        click(dialog(), R.id.yeahSure);
        toast("This order has already been redeemed");
        Host.idle(300);
        // After refusal the same order screen stays in the container.
        assertEquals(order, shown());
        // Still 0: the second attempt did not change the count.
        assertEquals("0", Consts.getCouponsCountData(gus).execute().body().not_redeemed);
    }

    @Test
    public void luckyDipNeedsAPointAndLocation() throws IOException {
        // Hal never buys anything, so he has zero points.
        String hal = register("412900501", "Hal Nopoint");
        signIn(hal, "Hal Nopoint");
        LuckyDipFragment tab = giftTab();
        assertEquals("0", ((TextView) view(R.id.points)).getText().toString());
        open(R.id.luckyItemsRv, rows(R.id.luckyItemsRv).indexOf("St Kilda Gelato"), LuckyOrderDetailFragment.class);

        // At the venue but with no points, the swipe ends in a toast alone; no confirmation is
        // clicked.
        swipe(GELATO);
        toast("Insufficient credits. Please make a purchase to earn additional credits");
        // The refused offer 9002 is still on the server.
        assertTrue(Consts.getLuckyDipDetails(hal).execute().body().data.stream().anyMatch(d -> d.Order.id.equals("9002")));

        swipe(null);
        // button2 is the negative button of an AlertDialog.
        click(dialog(), android.R.id.button2);
        toast("Please enable Location Services on your device so we can check to ensure you are at the Merchant location");
        // After location is declined, the screen returns to the same Gift tab instance.
        Host.until(() -> shown() == tab);
        // Among all shown dialogs, one with this message must still be showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(android.R.id.message) != null
                && ((TextView) d.findViewById(android.R.id.message)).getText().toString().equals("Please allow location settings to redeem")));
    }

    @Test
    public void luckyDipRedeemedWithAPoint() throws IOException {
        String ida = register("412900601", "Ida Lucky");
        // Buying for her own phone gives Ida one point, which this lucky dip spends.
        buy(ida, "1", "103", "412900601");
        signIn(ida, "Ida Lucky");
        giftTab();
        open(R.id.luckyItemsRv, rows(R.id.luckyItemsRv).indexOf("Southbank Grill"), LuckyOrderDetailFragment.class);

        // GRILL is the coordinate near Southbank Grill, the venue of the chosen offer.
        swipe(GRILL);
        click(dialog(), R.id.yeahSure);
        toast("Lucky dip redeemed successfully");
        Host.until(() -> shown() instanceof RedeemedCongratulationFragment && shown().getView() != null);
        Host.until(() -> Host.texts(main).containsAll(List.of("Southbank Grill", "LD9003", "Classic Cheeseburger")));
        LuckyDipData left = Consts.getLuckyDipDetails(ida).execute().body();
        // The point is spent and offer 9003 is gone from the server.
        assertEquals("0", left.point);
        assertTrue(left.data.stream().noneMatch(d -> d.Order.id.equals("9003")));
    }

    @Test
    public void myOrderRedeemedThenReviewed() throws IOException {
        String jon = register("412900701", "Jon Self");
        // Jon buys for himself, so the order appears under My Orders, not in a feed.
        buy(jon, "8", "802", "412900701");
        signIn(jon, "Jon Self");
        giftTab();
        view(R.id.orderHistory).performClick();
        Host.until(() -> shown() instanceof MyOrdersFragment && shown().getView() != null);
        open(R.id.itemsRV, 0, MyOrderDetailFragment.class);
        resultBeforeASwipe();
        // Own orders show "Myself" as recipient and the order's price.
        assertTrue(Host.texts(main).toString(), Host.texts(main).containsAll(List.of("Myself", "$13.00", "Williamstown Fish & Chips", "Calamari Basket")));

        swipe(WILLY);
        click(dialog(), R.id.yeahSure);
        toast("Redeemed successfully");
        Host.until(() -> shown() instanceof RedeemedCongratulationFragment && shown().getView() != null);
        Host.until(() -> Host.texts(main).containsAll(List.of("Williamstown Fish & Chips", "Calamari Basket")));
        // The close button leads back to My Orders.
        view(R.id.cross).performClick();
        Host.until(() -> shown() instanceof MyOrdersFragment && shown().getView() != null);

        open(R.id.itemsRV, 0, MyOrderDetailFragment.class);
        // The same order now carries its redeem time.
        assertTrue(Host.texts(main).contains("Redeemed on:"));
        view(R.id.sendFeedback).performClick();
        Dialog review = dialog();
        ((RatingBar) review.findViewById(R.id.ratebar)).setRating(4);
        click(review, R.id.submitTv);
        toast("Thank you for your feedback");
        // Reads restaurant 8 over plain HTTP from the snobbi.base_url property. The response must
        // show the rating as "4.0" after this review; try-with-resources closes the stream.
        try (InputStream in = new URL(System.getProperty("snobbi.base_url") + "getRestaurantDetial?restaurant_id=8").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"rating\":\"4.0\""));
        }
    }

    @Test
    public void sideMenuMyFeedListsTheFeedAndTheLuckyDipOffers() throws IOException {
        String kim = register("412900801", "Kim Byer");
        String lou = register("412900802", "Lou Getz");
        buy(kim, "1", "101", "412900802");
        // The same setup as the first test, but reached through the side menu instead of the Gift
        // tab.
        buy(kim, "5", "502", "412900802");
        signIn(lou, "Lou Getz");
        MyFeedsFragment feeds = sideMenu(R.id.myFeedLayout, MyFeedsFragment.class);
        assertEquals(List.of("St Kilda Gelato", "Laneway Espresso"), rows(R.id.itemsRV));

        view(R.id.luckyTV).performClick();
        // Lou bought nothing for herself, so she has 0 points.
        Host.until(() -> ((TextView) view(R.id.points)).getText().toString().equals("0"));
        List<String> offers = rows(R.id.luckyItemsRv);
        assertEquals(Consts.getLuckyDipDetails(lou).execute().body().data.size(), offers.size());
        // The screen itself is called as the info-window listener, with the marker recorded for St
        // Kilda Gelato.
        feeds.onInfoWindowClick(markers.get("St Kilda Gelato"));
        assertEquals(List.of("St Kilda Gelato"), rows(R.id.luckyItemsRv));
        // The tab tapped again starts its list over at once (the narrowed rows go), then every offer is back.
        view(R.id.luckyTV).performClick();
        assertEquals(0, ((RecyclerView) view(R.id.luckyItemsRv)).getChildCount());
        assertEquals(offers, rows(R.id.luckyItemsRv));

        view(R.id.myFeedTV).performClick();
        open(R.id.itemsRV, 0, OrderDetailFragment.class);
        // feed(lou, 1) is the gelato order, shown first on screen.
        assertTrue(Host.texts(main).containsAll(List.of("OrderId: " + feed(lou, 1).Order.custom_id, "St Kilda Gelato", "Affogato")));
    }

    @Test
    public void homeLuckyDipStripOpensTheOffer() throws IOException {
        String max = register("412900901", "Max Home");
        signIn(max, "Max Home");
        sideMenu(R.id.homeLayout, HomeFragment.class);
        List<LuckyDipData.Data> offers = Consts.getLuckyDipDetails(max).execute().body().data;
        // The server's last offer is taken as the newest.
        LuckyDipData.Data newest = offers.get(offers.size() - 1);
        RecyclerView strip = view(R.id.luckyDipRv);
        // The Home strip holds at most four offers. For example, 6 offers give 4 rows, with
        // offers[5] in child 0.
        Host.until(() -> strip.getAdapter() != null && strip.getChildCount() == Math.min(4, offers.size()));
        assertEquals(newest.Restaurant.name, ((TextView) strip.getChildAt(0).findViewById(R.id.locationTV)).getText().toString());

        strip.getChildAt(0).performClick();
        Host.until(() -> shown() instanceof LuckyOrderDetailFragment && shown().getView() != null);
        // The offer screen shows the custom id, venue, first item and "Free".
        assertTrue(Host.texts(main).toString(), Host.texts(main).containsAll(List.of("Lucky Dip: " + newest.Order.custom_id,
                newest.Restaurant.name, newest.Order.items_data.get(0).name, "Free")));
    }

    @Test
    public void luckyDipOffersThatComeBeforeTheMapWaitForIt() throws IOException {
        String ned = register("412901001", "Ned Early");
        buy(ned, "1", "102", "412901001");
        // The count is read before sign-in so it can be compared once the screen fills.
        int offers = Consts.getLuckyDipDetails(ned).execute().body().data.size();
        signIn(ned, "Ned Early");
        // The Gift tab, its offers in before the map.
        main.findViewById(R.id.llGift).performClick();
        Host.until(() -> shown() instanceof LuckyDipFragment && shown().getView() != null);
        // Gives the offer reply time to land before onMapReady is called.
        Host.idle(1000);
        ((LuckyDipFragment) shown()).onMapReady(map);
        assertEquals("1", ((TextView) view(R.id.points)).getText().toString());
        assertEquals(offers, rows(R.id.luckyItemsRv).size());
        // The marker exists only if the offers that came first were placed once the map was ready.
        assertTrue(markers.containsKey("St Kilda Gelato"));

        // Home's Lucky Dip button opens the feed screen on its Lucky Dip tab, the same way.
        sideMenu(R.id.homeLayout, HomeFragment.class);
        // Cleared so that the check below sees only markers added by the feed screen.
        markers.clear();
        view(R.id.luckyView).performClick();
        Host.until(() -> shown() instanceof MyFeedsFragment && shown().getView() != null);
        // The same wait as above, so the offers are in before the map.
        Host.idle(1000);
        ((MyFeedsFragment) shown()).onMapReady(map);
        assertEquals("1", ((TextView) view(R.id.points)).getText().toString());
        assertEquals(offers, rows(R.id.luckyItemsRv).size());
        // The feed screen placed its own marker after receiving the map.
        assertTrue(markers.containsKey("St Kilda Gelato"));
    }

    @Test
    public void myOrderWithoutABuyerIdShowsItsAddOnsWithoutPrices() throws IOException {
        String kit = register("412901101", "Kit Self");
        // One item 101 with add-on id 2, bought for Kit's own phone.
        assertEquals("1", Consts.getPlacedOrderDetails("", "", kit, "", "1", "", "[{\"id\":\"101\",\"quantity\":1,\"i_addons\":[{\"id\":2}]}]",
                "412901101", "", "", "", "1", "", "61", "", "", "1").execute().body().response);
        signIn(kit, "Kit Self");
        // My Orders lists an order without a buyer id (no price); a tap opens it as MyOrderFragmentAdapter does.
        MyOrdersData.Data order = Consts.getMyOrdersData(kit).execute().body().data.get(0);
        // Clearing the buyer id gives an order with no buyer, which is the case under test.
        order.User.id = null;
        // The detail screen takes its order from this activity field, so it is set before the
        // fragment opens.
        main.myOrderDAta = order;
        Utils.goToFragment(main, new MyOrderDetailFragment(), R.id.fragment_container, true);
        Host.until(() -> Host.texts(main).contains("Oat milk"));
        // The add-on's name appears, and the price "$0.60" does not.
        assertFalse(Host.texts(main).toString(), Host.texts(main).contains("$0.60"));
    }
}
