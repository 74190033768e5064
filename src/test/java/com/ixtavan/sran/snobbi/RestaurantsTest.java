/*
 * Tests the restaurant flows of MainActivity under Robolectric: the nearby home lists, the Search
 * tab and its map, the See all and Local grids, a restaurant's menu with add-ons, and the cart.
 * started() grants location permissions and simulates a GPS fix before building the activity, so
 * every distance shown is measured from that fix. pickPlace later moves the base position through
 * the place picker. Helpers find the fragment in R.id.fragment_container, locate list rows by the
 * text they show, and wait on server-driven updates with Host.until. Map code runs against a
 * mocked GoogleMap and mocked static factories, so markers, icons and listeners can be captured
 * and checked. The h2000dp qualifier gives a tall screen, so that row() and Host.texts, which read
 * laid-out children, can reach more rows.
 */
package com.ixtavan.sran.snobbi;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.data.RegisterData;
import com.ixtavan.sran.snobbi.fragment.ContactListFragment;
import com.ixtavan.sran.snobbi.fragment.HomeFragment;
import com.ixtavan.sran.snobbi.fragment.HomeNewFragment;
import com.ixtavan.sran.snobbi.fragment.HomeSearchFragment;
import com.ixtavan.sran.snobbi.fragment.LocalFragment;
import com.ixtavan.sran.snobbi.fragment.RestaurantDetialFragment;
import com.ixtavan.sran.snobbi.utils.AddOnsDialog;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ItemDescriptionDialog;
import com.ixtavan.sran.snobbi.utils.PrefStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.ApiServer;
import stubserver.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

/**
 * Restaurant jobs: nearby (HomeFragment), the Search tab, local lists, the menu and the cart,
 * driven from MainActivity on the stand-in server. The seed's restaurants are around Melbourne.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RestaurantsTest {

    static final double CBD_LAT = -37.8136, CBD_LNG = 144.9631;
    static final double WILLIAMSTOWN_LAT = -37.8640, WILLIAMSTOWN_LNG = 144.9050;

    /** MainActivity on a device whose location fix is at lat/lng. */
    static MainActivity main(double lat, double lng) {
        // Same as started(), with the controller dropped.
        return started(lat, lng).get();
    }

    /** The same, with the controller that a host uses to recreate it. */
    static ActivityController<MainActivity> started(double lat, double lng) {
        Host.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        // The GPS provider is enabled and given the fix, so that location requests made while the
        // activity starts receive lat/lng.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
        // setup() runs up to resume, and the idle lets the first home loads arrive.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Host.idle(300);
        return main;
    }

    /** The pager auto-scroll Timers running in this process (java.util.Timer names its thread "Timer-n"). */
    static long timers() {
        // Live threads named "Timer-" are counted, so a test can show that reloads do not pile up
        // pager timers.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.isAlive() && t.getName().startsWith("Timer-")).count();
    }

    /** Registers phone on the server with the ACME50 credit code and signs it in as VerficationActivity does. */
    static RegisterData.User signIn(String phone) throws IOException {
        ApiServer server = Host.start();
        Consts.sendOtp(phone, "61", "2", "").execute();
        Consts.otpVerification(server.lastOtp(phone), phone, "61").execute();
        RegisterData.User user = Consts.register("Ruby Diner", phone, "61", "", "android", "ACME50", "").execute().body().data.User;
        PrefStore store = new PrefStore(RuntimeEnvironment.getApplication());
        store.saveString("user_id", user.id);
        store.saveString("user_name", user.name);
        store.saveString("user_phonenumber", user.phone);
        store.saveString("creditspoints", user.creditPoints);
        store.setBoolean("is_login", true);
        return user;
    }

    /** The side menu's Home, as MainActivity.onClick takes it; waits for the nearby lists. */
    static HomeFragment home(MainActivity main) {
        // A fresh copy of the drawer layout is inflated only to obtain a view with the homeLayout
        // id, which onClick dispatches on. The wait requires both the nearby list and the All list
        // to have items, and the idle lets them lay out.
        main.onClick(LayoutInflater.from(main).inflate(R.layout.drawer_layout, null).findViewById(R.id.homeLayout));
        Host.until(() -> shown(main) instanceof HomeFragment && count(main, R.id.itemsRV) > 0 && count(main, R.id.allRV) > 0);
        Host.idle(100);
        return (HomeFragment) shown(main);
    }

    static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The shown screen's view. */
    static View screen(MainActivity main) {
        return shown(main).getView();
    }

    static int count(MainActivity main, int listId) {
        Fragment f = shown(main);
        // Returns 0 while there is no fragment, view, list or adapter, so Host.until conditions
        // can poll before the screen exists.
        RecyclerView list = f == null || f.getView() == null ? null : f.getView().findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static List<String> texts(View root, int id) {
        return Host.texts(root.findViewById(id));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row of the list listId under root that shows text. */
    static View row(View root, int listId, String text) {
        RecyclerView list = root.findViewById(listId);
        // Only laid-out children are searched, so the row must be on screen. The error lists what
        // the list did show.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " not in " + Host.texts(list));
    }

    /** Taps view id of the row showing text, then lets the app run. */
    static void tap(View root, int listId, String text, int id) {
        row(root, listId, text).findViewById(id).performClick();
        Host.idle(100);
    }

    /** Types text in the screen's search box and presses the keyboard's action key, as the box asks for it. */
    static void search(MainActivity main, String text) {
        EditText box = screen(main).findViewById(R.id.searchET);
        box.setText(text);
        // Masking imeOptions yields the action the box is set up for, so its editor listener
        // receives the same action id a keyboard press would send.
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    /** Opens the toolbar's place picker, picks name (the Geocoder finds it at lat/lng), and returns to main. */
    static void pickPlace(MainActivity main, String name, double lat, double lng) {
        // binding is static on MainActivity. Tapping the place label starts the picker for a
        // result.
        MainActivity.binding.customToolbar.fragmentTV.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        // The picker is built from the exact intent the app sent, so its result can be returned
        // against that request.
        AutocompleteActivity picker = Robolectric.buildActivity(AutocompleteActivity.class, asked.intent).setup().get();
        Address place = new Address(Locale.US);
        place.setFeatureName(name);
        place.setAddressLine(0, name + " VIC");
        place.setLatitude(lat);
        place.setLongitude(lng);
        // The picker's Geocoder is reached by reflection, and its shadow returns this one Address,
        // so the typed name resolves to lat/lng without a lookup.
        shadowOf((Geocoder) ReflectionHelpers.getField(picker, "geocoder")).setFromLocation(Collections.singletonList(place));
        // In the picker's form, child 0 is the text field and child 1 is the button that searches.
        ViewGroup form = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(name);
        form.getChildAt(1).performClick();
        Host.idle(100);
        assertTrue(picker.isFinishing());
        // The picker's own result code and intent are handed back to main the way the system would
        // deliver them.
        shadowOf(main).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens restaurant name from the shown screen's list listId and waits for its menu. */
    static View open(MainActivity main, int listId, String name) {
        // topLL is the tap target of a row. The wait needs both the detail screen and its first
        // menu items, and the title must match the tapped name.
        tap(screen(main), listId, name, R.id.topLL);
        Host.until(() -> shown(main) instanceof RestaurantDetialFragment && count(main, R.id.itemsRV) > 0);
        Host.idle(100);
        assertEquals(name, text(screen(main), R.id.titleTV));
        return screen(main);
    }

    /** The window of the dialog fragment of this type that the activity shows. */
    static View sheet(MainActivity main, Class<? extends DialogFragment> type) {
        Host.idle(100);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // The dialog's decor view is returned, so its rows can be searched the same way as
                // a screen's.
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The names in a list's texts, each row showing name, address and distance. */
    static List<String> names(List<String> texts) {
        List<String> out = new ArrayList<>();
        // Each row shows three texts: name, address, distance. So with six texts, the names are at
        // indexes 0 and 3.
        for (int i = 0; i < texts.size(); i += 3) {
            out.add(texts.get(i));
        }
        return out;
    }

    static List<Double> distances(List<String> texts) {
        List<Double> out = new ArrayList<>();
        for (String t : texts) {
            // Only texts ending in " km" are kept, and the suffix is cut off: "0.4 km" gives 0.4.
            if (t.endsWith(" km")) {
                out.add(Double.parseDouble(t.substring(0, t.length() - 3)));
            }
        }
        return out;
    }

    @Test
    public void nearbyShowsEachSectionAroundTheBasePosition() throws IOException {
        RegisterData.User user = signIn("0411 700 001");
        // An order makes Diavola a most purchased item.
        Consts.getPlacedOrderDetails(user.name, "", user.id, "", "7", "23.00",
                "[{\"id\":\"702\",\"quantity\":1,\"i_addons\":[]}]", "0411 700 002", "acct_carltonpizza", "", "", "1", "",
                "61", "", "", "").execute();
        // The order is placed before the activity starts, so the first home load already counts
        // it.
        MainActivity main = main(CBD_LAT, CBD_LNG);
        home(main);
        View home = screen(main);

        ViewPager best = home.findViewById(R.id.viewPager);
        // The pager has five pages, and its first page shows one distance.
        assertEquals(5, best.getAdapter().getCount());
        assertEquals(1, distances(Host.texts(best.getChildAt(0))).size());
        assertEquals(List.of("Coffee", "Bakery", "Burgers", "Pizza", "Asian", "Desserts", "Seafood"), texts(home, R.id.itemsSearch));
        // The nearest first, with distances from the fix.
        assertEquals(List.of("Laneway Espresso", "12 Degraves St, Melbourne VIC 3000", "0.4 km"), texts(home, R.id.itemsRV).subList(0, 3));
        // There are eight nearby restaurants, and All shows four of them below.
        assertEquals(8, count(main, R.id.itemsRV));
        // All (the first tab) shows four restaurants.
        assertEquals(List.of("Laneway Espresso", "12 Degraves St, Melbourne VIC 3000", "0.4 km"), texts(home, R.id.allRV).subList(0, 3));
        assertEquals(4, count(main, R.id.allRV));
        // Lucky dips: the offers not yet redeemed (other tests may redeem some), free.
        List<NewHomeData.Luckydip> dips = Consts.getHomeData(CBD_LAT, CBD_LNG, user.id).execute().body().data.luckydip;
        // The expected count is taken from the server at test time because redemptions elsewhere
        // change it.
        assertEquals(dips.size(), count(main, R.id.luckyDipRv));
        assertTrue(texts(home, R.id.luckyDipRv).containsAll(List.of(dips.get(0).Restaurant.name, "Free")));
        home.findViewById(R.id.localRestaurantLayout).performClick();
        Host.idle(100);
        assertTrue(texts(home, R.id.localRV).containsAll(List.of("Laneway Espresso", "Fitzroy Bakehouse", "Richmond Pho", "Carlton Pizzeria")));
        // Local is its own selection, not simply the nearby list: one nearby restaurant is missing
        // from it.
        assertFalse(texts(home, R.id.localRV).contains("Queen Vic Dumplings"));
        home.findViewById(R.id.mostPurchasedButton).performClick();
        Host.idle(100);
        // The most bought first, as the server counts them (other test classes' orders count too).
        List<NewHomeData.mostPurchase> most = Consts.getHomeData(CBD_LAT, CBD_LNG, user.id).execute().body().data.mostPurchase;
        assertTrue(most.stream().anyMatch(m -> "702".equals(m.ItemCount.item_id)));
        // The price is formatted through Consts.getPriceStr, so the assertion follows the app's
        // own formatting.
        assertEquals(List.of(most.get(0).Item.name, most.get(0).Restaurant.name, Consts.getPriceStr(main, most.get(0).Item.price)),
                texts(home, R.id.purchasedRv).subList(0, 3));
        // Switching to Most purchased hides the Local list.
        assertEquals(View.GONE, home.findViewById(R.id.localRV).getVisibility());
    }

    @Test
    public void homeSearchesByCategoryAndByTypedName() {
        MainActivity main = main(CBD_LAT, CBD_LNG);
        home(main);
        View home = screen(main);
        // Tapping a category fills the search box and switches the heading to "Top results".
        tap(home, R.id.itemsSearch, "Pizza", R.id.rlMain);
        Host.until(() -> texts(home, R.id.itemsSearch).contains("Carlton Pizzeria"));
        assertEquals("Pizza", text(home, R.id.searchET));
        assertEquals("Top results", text(home, R.id.tvTopCategories));
        // One match gives exactly one row of three texts.
        assertEquals(List.of("Carlton Pizzeria", "301 Lygon St, Carlton VIC 3053", "1.7 km"), texts(home, R.id.itemsSearch));

        // Two spaces count as an empty search, and a prompt is shown.
        search(main, "  ");
        assertEquals("Please enter restaurants,name,menu,items...", ShadowToast.getTextOfLatestToast());
        search(main, "gyoza");
        Host.until(() -> texts(home, R.id.itemsSearch).contains("Queen Vic Dumplings"));
        // Three texts means the typed search found exactly one row.
        assertEquals(3, texts(home, R.id.itemsSearch).size());
        open(main, R.id.itemsSearch, "Queen Vic Dumplings");
    }

    @Test
    public void mapShowsMarkersWhoseInfoWindowOpensTheRestaurant() {
        MainActivity main = main(CBD_LAT, CBD_LNG);
        HomeFragment home = home(main);
        GoogleMap map = mock(GoogleMap.class);
        Map<String, Marker> markers = new HashMap<>();
        // Each added marker gets its own mock, stored under its title so the test can look it up.
        when(map.addMarker(any(MarkerOptions.class))).thenAnswer(call -> {
            Marker marker = mock(Marker.class);
            markers.put(((MarkerOptions) call.getArgument(0)).getTitle(), marker);
            return marker;
        });
        // Inside this scope, the icon and camera factories return mocks, since Play services give
        // no real ones under Robolectric.
        try (MockedStatic<BitmapDescriptorFactory> icons = mockStatic(BitmapDescriptorFactory.class);
             MockedStatic<CameraUpdateFactory> camera = mockStatic(CameraUpdateFactory.class)) {
            home.onMapReady(map);
            // The toolbar's map button switches the home screen to its map.
            MainActivity.binding.customToolbar.mapLL.performClick();
            Host.idle(100);
        }
        assertEquals(View.VISIBLE, screen(main).findViewById(R.id.mapLL).getVisibility());
        // Nine markers: one for the base position plus the eight nearby restaurants.
        assertEquals(9, markers.size());
        assertTrue(markers.containsKey(main.getString(R.string.i_am_here)));

        ArgumentCaptor<GoogleMap.InfoWindowAdapter> window = ArgumentCaptor.forClass(GoogleMap.InfoWindowAdapter.class);
        verify(map).setInfoWindowAdapter(window.capture());
        // The info window adapter is captured and fed a marker, and its view shows that
        // restaurant's name.
        assertEquals("Carlton Pizzeria", text(window.getValue().getInfoContents(markers.get("Carlton Pizzeria")), R.id.snippet_text));
        ArgumentCaptor<GoogleMap.OnInfoWindowClickListener> click = ArgumentCaptor.forClass(GoogleMap.OnInfoWindowClickListener.class);
        verify(map).setOnInfoWindowClickListener(click.capture());
        // Clicking the captured info window opens that restaurant's menu, with its distance from
        // the fix.
        click.getValue().onInfoWindowClick(markers.get("Carlton Pizzeria"));
        Host.until(() -> shown(main) instanceof RestaurantDetialFragment && text(screen(main), R.id.titleTV).equals("Carlton Pizzeria"));
        assertEquals("1.7 km", text(screen(main), R.id.distanceTV));
    }

    @Test
    public void pickedPlaceAndPullToRefreshReloadTheLists() {
        MainActivity main = main(CBD_LAT, CBD_LNG);
        home(main);
        View home = screen(main);
        // The Timer thread count is recorded before the place changes, for the check at the end.
        long timers = timers();
        pickPlace(main, "Williamstown", WILLIAMSTOWN_LAT, WILLIAMSTOWN_LNG);
        Host.until(() -> texts(home, R.id.itemsRV).indexOf("Williamstown Fish & Chips") == 0);
        // The nearest restaurant now sits at the picked place, so it shows "0.0 km".
        assertEquals("0.0 km", texts(home, R.id.itemsRV).get(2));
        assertEquals("Williamstown", MainActivity.binding.customToolbar.fragmentTV.getText().toString());

        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeToRefresh);
        RecyclerView all = home.findViewById(R.id.allRV);
        RecyclerView.Adapter<?> before = all.getAdapter();
        // setRefreshing(true) shows the spinner without calling the listener, so the listener is
        // read from the private mListener field and called directly, as a swipe would.
        swipe.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        // A different adapter instance on All shows that the list was rebuilt from the reload.
        Host.until(() -> !swipe.isRefreshing() && all.getAdapter() != before);
        Host.idle(100);
        assertEquals("Williamstown Fish & Chips", texts(home, R.id.itemsRV).get(0));
        // each reload's pager Timer replaces the one before
        Host.until(() -> timers() <= timers);
    }

    @Test
    public void seeAllAndLocalOpenTheirGrids() {
        ActivityController<MainActivity> started = started(CBD_LAT, CBD_LNG);
        MainActivity main = started.get();
        home(main);
        screen(main).findViewById(R.id.seeallTV).performClick();
        // See all opens the grid of all eight restaurants in two columns.
        Host.until(() -> shown(main) instanceof LocalFragment && count(main, R.id.itemsRV) == 8);
        Host.idle(100);
        assertEquals(main.getString(R.string.all_restaurants), text(screen(main), R.id.titlesTV));
        assertEquals(2, ((GridLayoutManager) ((RecyclerView) screen(main).findViewById(R.id.itemsRV)).getLayoutManager()).getSpanCount());
        screen(main).findViewById(R.id.backIV).performClick();
        Host.until(() -> shown(main) instanceof HomeFragment);

        screen(main).findViewById(R.id.localRestaurantLayout).performClick();
        screen(main).findViewById(R.id.seeLocalTV).performClick();
        Host.until(() -> shown(main) instanceof LocalFragment && count(main, R.id.itemsRV) > 0);
        Host.idle(100);
        assertEquals(main.getString(R.string.local_favorites), text(screen(main), R.id.titlesTV));
        List<String> names = texts(screen(main), R.id.itemsRV);
        assertEquals(List.of("Laneway Espresso", "Carlton Pizzeria", "Fitzroy Bakehouse", "Richmond Pho"),
                List.of(names.get(0), names.get(3), names.get(6), names.get(9)));
        // Twelve texts are four rows of three, so the names sit at indexes 0, 3, 6 and 9.
        assertEquals(12, names.size());
        open(main, R.id.itemsRV, "Richmond Pho");
        // The distance carried into the menu is measured from the same fix.
        assertEquals("3.2 km", text(screen(main), R.id.distanceTV));

        // turned or brought back by the system on the grid: its screens are made again, then the app opens its home
        main.onBackPressed();
        Host.until(() -> shown(main) instanceof LocalFragment);
        // recreate() destroys and rebuilds the activity through the controller. The test then
        // waits until the rebuilt activity shows its home with a view.
        started.recreate();
        Host.until(() -> shown(started.get()) instanceof HomeNewFragment && screen(started.get()) != null);
        Host.idle(300);
    }

    @Test
    public void listsSortByDistanceAsNumbers() {
        // From Williamstown the distances run from 0.0 km past 10 km, where text order differs.
        MainActivity main = main(WILLIAMSTOWN_LAT, WILLIAMSTOWN_LNG);
        home(main);
        // Compared as text, "10.2" would sort before "2.1"; compared as parsed numbers, it sorts
        // after.
        List<Double> nearby = distances(texts(screen(main), R.id.itemsRV));
        List<Double> sorted = new ArrayList<>(nearby);
        Collections.sort(sorted);
        assertEquals(sorted, nearby);
        // Eight rows, with the first under 10 km and the last at or over 10 km, so the list
        // crosses the point where text order and number order differ.
        assertTrue(nearby.size() == 8 && nearby.get(0) < 10 && nearby.get(7) >= 10);
        // All and Local show the nearest first, not the server's seed order.
        assertEquals(nearby.subList(0, 4), distances(texts(screen(main), R.id.allRV)));
        screen(main).findViewById(R.id.localRestaurantLayout).performClick();
        Host.idle(100);
        assertEquals(List.of("Laneway Espresso", "Carlton Pizzeria", "Fitzroy Bakehouse", "Richmond Pho"),
                names(texts(screen(main), R.id.localRV)));

        screen(main).findViewById(R.id.seeallTV).performClick();
        Host.until(() -> shown(main) instanceof LocalFragment && count(main, R.id.itemsRV) == 8);
        Host.idle(100);
        // The See all grid keeps the same numeric order as the nearby list.
        assertEquals(nearby, distances(texts(screen(main), R.id.itemsRV)));
    }

    @Test
    public void searchTabListsCategoriesSearchesFromTheKeyboardAndMapsTheVenues() throws IOException {
        MainActivity main = main(CBD_LAT, CBD_LNG);
        GoogleMap map = mock(GoogleMap.class);
        Map<String, MarkerOptions> markers = new HashMap<>();
        when(map.addMarker(any(MarkerOptions.class))).thenAnswer(call -> {
            markers.put(((MarkerOptions) call.getArgument(0)).getTitle(), call.getArgument(0));
            return mock(Marker.class);
        });
        Map<Integer, BitmapDescriptor> icons = new HashMap<>();
        try (MockedStatic<BitmapDescriptorFactory> factory = mockStatic(BitmapDescriptorFactory.class);
             MockedStatic<CameraUpdateFactory> camera = mockStatic(CameraUpdateFactory.class)) {
            factory.when(() -> BitmapDescriptorFactory.fromResource(anyInt()))
                    .thenAnswer(call -> icons.computeIfAbsent(call.getArgument(0), id -> mock(BitmapDescriptor.class)));
            MainActivity.binding.llSearch.performClick();
            Host.until(() -> shown(main) instanceof HomeSearchFragment && count(main, R.id.itemsRV) > 0);
            ((HomeSearchFragment) shown(main)).onMapReady(map);
            Host.until(() -> markers.size() == 9);
            Host.idle(100);
            View tab = screen(main);

            // The map: the base position, and each restaurant with the lucky-dip icon where it has one.
            assertEquals(icons.get(R.drawable.ic_map_location_icon), markers.get(main.getString(R.string.i_am_here)).getIcon());
            for (NewHomeData.All all : Consts.getHomeData(CBD_LAT, CBD_LNG, "").execute().body().data.all) {
                // A has_lucky of "0" means the plain restaurant icon; any other value means the
                // lucky-dip icon.
                int icon = all.Restaurant.has_lucky.equals("0") ? R.drawable.ic_map_restaurant_icon : R.drawable.ic_map_lucky_dip_icon;
                assertEquals(icons.get(icon), markers.get(all.Restaurant.name).getIcon());
            }

            // Before a search the top categories; a tap searches one.
            assertEquals("Top categories", text(tab, R.id.tvTopCategories));
            assertEquals(List.of("Coffee", "Bakery", "Burgers", "Pizza", "Asian", "Desserts", "Seafood"), texts(tab, R.id.itemsRV));
            // Tapping a category fills the box and switches the heading, as it does on home.
            tap(tab, R.id.itemsRV, "Seafood", R.id.rlMain);
            Host.until(() -> texts(tab, R.id.itemsRV).contains("Williamstown Fish & Chips"));
            assertEquals("Seafood", text(tab, R.id.searchET));
            assertEquals("Top results", text(tab, R.id.tvTopCategories));

            search(main, "burger");
            Host.until(() -> texts(tab, R.id.itemsRV).contains("Southbank Grill"));
            Host.idle(100);
            // Only one restaurant matches the typed "burger".
            assertEquals(List.of("Southbank Grill", "3 Southgate Ave, Southbank VIC 3006", "1.0 km"), texts(tab, R.id.itemsRV));

            search(main, "sushi");
            // With no match, the list is hidden, the empty layout is shown, and a toast says so.
            Host.until(() -> tab.findViewById(R.id.noRestaurantLayout).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, tab.findViewById(R.id.itemsRV).getVisibility());
            assertEquals("No restaurants found", ShadowToast.getTextOfLatestToast());

            // From Brighton the nearest first, where the seed lists Queen Vic before Richmond.
            search(main, "asian");
            // The test waits for a search with results before moving the place, so that results
            // exist to reorder.
            Host.until(() -> tab.findViewById(R.id.itemsRV).getVisibility() == View.VISIBLE);
            pickPlace(main, "Brighton", -37.906, 144.999);
            // The map keeps only the newest options for each title, so the latitude check sees the
            // base marker re-added at the picked place.
            Host.until(() -> texts(tab, R.id.itemsRV).contains("10.6 km")
                    && markers.get(main.getString(R.string.i_am_here)).getPosition().latitude == -37.906);
            Host.idle(100);
            // From Brighton the order is by distance, not the order the search returned.
            assertEquals(List.of("Richmond Pho", "Queen Vic Dumplings"), names(texts(tab, R.id.itemsRV)));
            open(main, R.id.itemsRV, "Richmond Pho");
        }
    }

    @Test
    public void searchTabTakesTheCategoryFromHomeAndANewPlace() throws IOException {
        signIn("0411 700 011");
        MainActivity main = main(CBD_LAT, CBD_LNG);
        // A signed-in user's home shows a category row, rvCategory, and the test waits for it to
        // load.
        Host.until(() -> count(main, R.id.rvCategory) > 0);
        tap(screen(main), R.id.rvCategory, "Seafood", R.id.tvName);
        // A category tapped on home opens the Search tab, with that category already searched.
        Host.until(() -> shown(main) instanceof HomeSearchFragment && count(main, R.id.itemsRV) > 0);
        Host.idle(100);
        assertEquals("Seafood", text(screen(main), R.id.searchET));
        assertEquals(List.of("Williamstown Fish & Chips", "21 Nelson Pl, Williamstown VIC 3016", "7.6 km"), texts(screen(main), R.id.itemsRV));

        pickPlace(main, "Williamstown", WILLIAMSTOWN_LAT, WILLIAMSTOWN_LNG);
        // A new place reloads the Search tab's results from there, so the nearest one shows "0.0
        // km".
        Host.until(() -> texts(screen(main), R.id.itemsRV).contains("0.0 km"));
        assertEquals("Williamstown", MainActivity.binding.customToolbar.fragmentTV.getText().toString());
    }

    @Test
    public void menuCartDirectionsAndProceed() {
        MainActivity main = main(CBD_LAT, CBD_LNG);
        home(main);
        View menu = open(main, R.id.itemsRV, "Laneway Espresso");
        assertEquals("12 Degraves St, Melbourne VIC 3000", text(menu, R.id.locationTV));
        assertEquals("0.4 km", text(menu, R.id.distanceTV));
        RecyclerView categories = menu.findViewById(R.id.menuRV);
        // The menu has two categories. The first shows two items, each with name, description and
        // price.
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals(List.of("Flat White", "Double ristretto with silky milk", "$ 4.50", "Long Black", "Double shot over hot water", "$ 4.00"),
                texts(menu, R.id.itemsRV));
        // The cart bar is INVISIBLE until something is added.
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.cart_layout).getVisibility());

        row(menu, R.id.itemsRV, "Long Black").performClick();
        // Tapping an item's row, rather than its add button, opens the description dialog.
        assertTrue(Host.texts(sheet(main, ItemDescriptionDialog.class)).containsAll(List.of("Long Black", "Double shot over hot water")));
        ShadowDialog.getLatestDialog().dismiss();

        // The second category shows its items; an item without add-ons goes straight into the cart.
        categories.getChildAt(1).findViewById(R.id.menuTV).performClick();
        Host.idle(100);
        assertEquals(List.of("Almond Croissant", "Twice-baked with frangipane", "$ 5.50"), texts(menu, R.id.itemsRV));
        tap(menu, R.id.itemsRV, "Almond Croissant", R.id.addIV);
        // The cart count shows 1, and Proceed appears.
        assertEquals("1", text(menu, R.id.total_cart_items));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.proceedTV).getVisibility());

        // An item with add-ons asks for them first.
        categories.getChildAt(0).findViewById(R.id.menuTV).performClick();
        Host.idle(100);
        tap(menu, R.id.itemsRV, "Flat White", R.id.addIV);
        View addOns = sheet(main, AddOnsDialog.class);
        assertEquals(List.of("Extra shot", "$0.80", "Oat milk", "$0.60"), texts(addOns, R.id.itemsRV));
        row(addOns, R.id.itemsRV, "Oat milk").performClick();
        // the ticked row, reused by the list for another add-on, shows that one's own tick
        RecyclerView sheetList = addOns.findViewById(R.id.itemsRV);
        // Position 1 is the ticked add-on. Rebinding its holder to position 0 must show gray, and
        // rebinding it back must show green again, so the tick follows each add-on's data rather
        // than the reused view.
        RecyclerView.ViewHolder ticked = sheetList.findViewHolderForAdapterPosition(1);
        ImageView tick = ticked.itemView.findViewById(R.id.checkAddon);
        assertEquals(R.drawable.ic_checkbox_green, shadowOf(tick.getDrawable()).getCreatedFromResId());
        ((RecyclerView.Adapter) sheetList.getAdapter()).onBindViewHolder(ticked, 0);
        assertEquals(R.drawable.ic_checkbox_gray, shadowOf(tick.getDrawable()).getCreatedFromResId());
        ((RecyclerView.Adapter) sheetList.getAdapter()).onBindViewHolder(ticked, 1);
        addOns.findViewById(R.id.add_more_items).performClick();
        Host.idle(100);
        // The Flat White with its one add-on counts as one more cart item.
        assertEquals("2", text(menu, R.id.total_cart_items));

        menu.findViewById(R.id.cart_button).performClick();
        View cart = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Host.idle(100);
        // Each add-on is listed under its item, with its own price.
        assertEquals(List.of("Almond Croissant", "$5.50", "Flat White", "$4.50", "Oat milk", "$0.60"), texts(cart, R.id.itemsRV));
        // 5.50 + 4.50 + 0.60 = 10.6, shown without a trailing zero.
        assertEquals("10.6", text(cart, R.id.total_amount));
        cart.findViewById(R.id.close_cart_dialog).performClick();

        tap(menu, R.id.itemsRV, "Flat White", R.id.minusIV);
        assertEquals("1", text(menu, R.id.total_cart_items));
        // Removing the Flat White also clears its add-ons from the activity's shared list.
        assertTrue(main.addonsBaseList.isEmpty());

        menu.findViewById(R.id.locationIV).performClick();
        Intent directions = shadowOf(main).getNextStartedActivity();
        // The directions URL runs from the device fix (saddr) to the restaurant (daddr).
        assertEquals("http://maps.google.com/maps?saddr=-37.8136,144.9631&daddr=-37.817,144.9652", directions.getDataString());

        menu.findViewById(R.id.proceedTV).performClick();
        // Proceed leads to the contact list screen.
        Host.until(() -> shown(main) instanceof ContactListFragment);
    }

    @Test
    public void cartTotalCountsTheAddOnsOfEachItem() {
        MainActivity main = main(CBD_LAT, CBD_LNG);
        home(main);
        View menu = open(main, R.id.itemsRV, "Laneway Espresso");
        tap(menu, R.id.itemsRV, "Flat White", R.id.addIV);
        View addOns = sheet(main, AddOnsDialog.class);
        row(addOns, R.id.itemsRV, "Extra shot").performClick();
        row(addOns, R.id.itemsRV, "Oat milk").performClick();
        addOns.findViewById(R.id.add_more_items).performClick();
        // The Long Black has add-ons too, so its add button opens a new sheet.
        tap(menu, R.id.itemsRV, "Long Black", R.id.addIV);
        addOns = sheet(main, AddOnsDialog.class);
        row(addOns, R.id.itemsRV, "Extra shot").performClick();
        addOns.findViewById(R.id.add_more_items).performClick();
        Host.idle(100);

        // 4.50 + 0.80 + 0.60 for the Flat White, 4.00 + 0.80 for the Long Black.
        menu.findViewById(R.id.cart_button).performClick();
        // The total is parsed as a number, so the check does not depend on how many decimals are
        // shown.
        assertEquals(10.70, Float.parseFloat(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.total_amount)), 0.001);
        ShadowDialog.getLatestDialog().dismiss();
        // Removing the Long Black drops its add-on with it.
        tap(menu, R.id.itemsRV, "Long Black", R.id.minusIV);
        menu.findViewById(R.id.cart_button).performClick();
        // 10.70 - 4.00 - 0.80 = 5.90, which shows the Long Black's add-on left the total with it.
        assertEquals(5.90, Float.parseFloat(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.total_amount)), 0.001);
    }
}
