/*
 * Builds the home screen: it loads nearby restaurants and home sections for the location in
 * baseActivity.baselat/baselng, shows them as tabbed grids plus an auto-advancing pager, and can
 * flip to a Google map of the same restaurants. getData fetches the distance-sorted list and, only
 * on success, calls setDataInList for the home request, which fills the section lists, the pager
 * timer and the map markers. getHomeData separately fills the search grid with categories, which
 * typed searches or SearchEvent posts later replace with results. The list alls feeds both the
 * all-restaurants grid and the map, and markersMap ties each restaurant marker to its MapData for
 * info windows and clicks. Map drawing needs onMapReady to have stored the map first.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.HomeAllRestaruantsAdapter;
import com.ixtavan.sran.snobbi.adapter.HomeLuckyDipAdapter;
import com.ixtavan.sran.snobbi.adapter.HomeTopResataurantsAdapter;
import com.ixtavan.sran.snobbi.adapter.LocalResataruantsAdapter;
import com.ixtavan.sran.snobbi.adapter.PagerAdpter;
import com.ixtavan.sran.snobbi.adapter.RestaurantsAdapter;
import com.ixtavan.sran.snobbi.adapter.SearchAdapter;
import com.ixtavan.sran.snobbi.data.HomeResponse;
import com.ixtavan.sran.snobbi.data.MapData;
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.data.RestaurantsTypeData;
import com.ixtavan.sran.snobbi.data.SearchEvent;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fragment is its own map-ready callback, info-window click listener and click listener for
 * the feed buttons, tabs, see-all links and pager arrows, all dispatched in onClick by view id.
 */
public class HomeFragment extends BaseFragment implements OnMapReadyCallback,
        GoogleMap.OnInfoWindowClickListener, View.OnClickListener {
    /**
     * Grids: itemsRV shows restaurantList, localRV favourates, allRV alls, purchasedRv itemsList
     * and luckyDipRv luckydipArrayList; itemsSearch first shows categories, then search results.
     */
    RecyclerView itemsRV, itemsSearch, localRV, allRV, purchasedRv, luckyDipRv;
    private View view;
    /**
     * Both fields hold the same GoogleMap, set in onMapReady; they stay null until the map has
     * loaded.
     */
    GoogleMap gmaps, gmap;
    SupportMapFragment mapFragment;
    EditText searchET;
    /**
     * The section lists below are replaced by the response's own lists on each home load, except
     * bestArounds, which is cleared and refilled in place because pagerAdpter keeps that exact
     * instance.
     */
    ArrayList<NewHomeData.mostPurchase> itemsList = new ArrayList<NewHomeData.mostPurchase>();
    ArrayList<NewHomeData.Luckydip> luckydipArrayList = new ArrayList<NewHomeData.Luckydip>();
    ArrayList<NewHomeData.BestAround> bestArounds = new ArrayList<NewHomeData.BestAround>();
    ArrayList<NewHomeData.All> alls = new ArrayList<NewHomeData.All>();
    ArrayList<NewHomeData.Favourate> favourates = new ArrayList<NewHomeData.Favourate>();
    /**
     * Rebuilt from alls by mapsIcons each time the markers are drawn.
     */
    ArrayList<MapData> mapDatas = new ArrayList<MapData>();
    double lat = 0.00, lng = 0.00;
    /**
     * Emptied before each list or search request and replaced by the response list on success.
     */
    ArrayList<RestaurantsTypeData.Data> restaurantList = new ArrayList<RestaurantsTypeData.Data>();
    LinearLayout listLL, llSearch, noRestaurantLayout;
    TextView seeLocalTV, seeallTV, emptyTV, tvTopCategories;
    /**
     * True while the map is showing and the list is hidden; the toolbar map button flips it.
     */
    private boolean isList;
    FrameLayout mapLL;
    private Dialog dialog;

    ViewPager vPager;

    /**
     * Index of the page the next auto-advance tick shows; it starts at 0 and wraps back to 0 on
     * reaching NUM_PAGES.
     */
    private int currentPage;
    /** Auto-advances the pager; one at a time, cancelled with the fragment. */
    private Timer swipeTimer;
    /**
     * Page count of the pager at the last successful home load, used only for the auto-advance
     * wrap.
     */
    int NUM_PAGES;
    PagerAdpter pagerAdpter;
    FloatingActionMenu materialDesignFAM;
    FloatingActionButton myFeedFab;
    FloatingActionButton luckyFab;
    TextView mostPurchasedButton, localRestaurantLayout, allRestaurantLayout;
    HorizontalScrollView horizontalScrollbar;
    SwipeRefreshLayout swipeToRefresh;

    View purchasedView, localView, allRestaurantView;

    private AnimatorSet set;
    Bundle bundle;
    ImageView nextButton, previousButton;
    private ArrayList<HomeResponse.Category> categoryList = new ArrayList<>();
    /**
     * Holds only restaurant markers; the user-location marker has no entry, so a lookup for it
     * gives null.
     */
    Map<Marker, MapData> markersMap = new HashMap<Marker, MapData>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept across calls, so init and the first requests run only once;
        // when the fragment is shown again the same view is returned and only the toolbar is
        // reset.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, container, false);

            ((MainActivity) mContext).setActionBarCustom("", true);

            init(view);
            // The list request runs only when both coordinates are non-zero; with no location yet,
            // only categories load.
            if (baseActivity.baselat != 0 && baseActivity.baselng != 0) {
                getData();

                ((MainActivity) mContext).binding.customToolbar.fragmentTV.setText(baseActivity.titlename);
            }

            // Categories do not depend on location, so this request always runs on first creation.
            getHomeData();
        }
        ((MainActivity) mContext).binding.customToolbar.fragmentTV.setText(getString(R.string.near_me));
        ((MainActivity) mContext).setActionBarCustom("", true);

        return view;
    }

    /**
     * Two requests run in sequence here. This one fills restaurantList; on success setDataInList issues
     * the home request, and the progress dialog started here is stopped there. On a non-"1"
     * response it is stopped here instead.
     */
    public void getData() {
        baseActivity.startProgressDialog();
        // Cleared before the request so an old list is not shown with a new location if the
        // request fails.
        restaurantList.clear();
        new ServerRequest<RestaurantsTypeData>
                (mContext, Consts.getRestaurantTypeData("all", baseActivity.baselat, baseActivity.baselng),
                        true) {

            @Override
            public void onCompletion(Call<RestaurantsTypeData> call,
                                     Response<RestaurantsTypeData> response) {
                // Only a response field equal to "1", in any letter case, counts as success; any
                // other value shows the server message.
                if (response.body().response
                        .equalsIgnoreCase("1")) {

                    restaurantList = response.body().data;

                    // Distances are compared as numbers, in ascending order.
                    Collections.sort(restaurantList, new Comparator<RestaurantsTypeData.Data>() {
                        public int compare(RestaurantsTypeData.Data lhs, RestaurantsTypeData.Data rhs) {

                            // Each distance string is parsed as a double, so "10.2" sorts after
                            // "9.5", which a text comparison would put first; a distance that is
                            // not a number throws NumberFormatException and aborts the callback.
                            return Double.compare(Double.parseDouble(lhs.Restaurant.distance), Double.parseDouble(rhs.Restaurant.distance));
                        }
                    });

                    itemsRV.setHasFixedSize(true);
                    itemsRV.setLayoutManager(new GridLayoutManager(mContext, 2));
                    itemsRV.setVisibility(View.VISIBLE);
                    emptyTV.setVisibility(View.GONE);

                    // The second request starts only after the first succeeded, so restaurantList
                    // is already sorted when setDataInList builds the itemsRV adapter.
                    setDataInList();
                } else {
                    baseActivity.stopProgressDialog();
                    showToast(response.body().mesg);
                }
            }
        };
    }

    /**
     * Binds every view once, sets two-column grids, starts the All tab, registers listeners and
     * wires the toolbar; the layout must contain a SupportMapFragment with id map, or getMapAsync
     * would fail on null.
     */
    private void init(View view) {

        materialDesignFAM = view.findViewById(R.id.material_design_android_floating_action_menu);
        myFeedFab = view.findViewById(R.id.myFeedView);
        luckyFab = view.findViewById(R.id.luckyView);

        itemsRV = view.findViewById(R.id.itemsRV);
        emptyTV = view.findViewById(R.id.emptyTV);
        mapLL = view.findViewById(R.id.mapLL);
        mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        // Map loading is asynchronous; onMapReady receives the map later, and until then the map
        // fields stay null.
        mapFragment.getMapAsync(this);

        localRV = view.findViewById(R.id.localRV);
        allRV = view.findViewById(R.id.allRV);
        purchasedRv = view.findViewById(R.id.purchasedRv);
        luckyDipRv = view.findViewById(R.id.luckyDipRv);
        seeallTV = view.findViewById(R.id.seeallTV);
        seeLocalTV = view.findViewById(R.id.seeLocalTV);
        horizontalScrollbar = view.findViewById(R.id.horizontalScrollbar);

        mostPurchasedButton = view.findViewById(R.id.mostPurchasedButton);
        localRestaurantLayout = view.findViewById(R.id.localRestaurantLayout);
        allRestaurantLayout = view.findViewById(R.id.allRestaurantLayout);
        purchasedView = view.findViewById(R.id.purchasedView);
        localView = view.findViewById(R.id.localView);
        allRestaurantView = view.findViewById(R.id.allRestaurantView);

        listLL = view.findViewById(R.id.listLL);
        swipeToRefresh = view.findViewById(R.id.swipeToRefresh);

        vPager = view.findViewById(R.id.viewPager);
        mapLL = view.findViewById(R.id.mapLL);
        nextButton = view.findViewById(R.id.nextButton);
        previousButton = view.findViewById(R.id.previousButton);

        noRestaurantLayout = view.findViewById(R.id.noRestaurantLayout);

        llSearch = view.findViewById(R.id.llSearch);
        itemsSearch = view.findViewById(R.id.itemsSearch);
        searchET = view.findViewById(R.id.searchET);
        tvTopCategories = view.findViewById(R.id.tvTopCategories);

        // The adapter keeps this bestArounds instance, which is why setDataInList only clears and
        // adds to it.
        pagerAdpter = new PagerAdpter(getContext(), bestArounds);
        vPager.setAdapter(pagerAdpter);

        localRV.setLayoutManager(new GridLayoutManager(mContext, 2));
        luckyDipRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        purchasedRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        allRV.setLayoutManager(new GridLayoutManager(mContext, 2));

        // The All tab is the one selected at start.
        setAllRestaurantButton();

        myFeedFab.setOnClickListener(this);
        luckyFab.setOnClickListener(this);

        seeLocalTV.setOnClickListener(this);
        mostPurchasedButton.setOnClickListener(this);
        localRestaurantLayout.setOnClickListener(this);
        allRestaurantLayout.setOnClickListener(this);

        seeallTV.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        previousButton.setOnClickListener(this);

        // Pull to refresh reruns the two-step load with the current baselat/baselng.
        swipeToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        // Only the keyboard's search action is handled and consumed; other actions return false so
        // default handling still runs.
        searchET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // A blank or whitespace-only query shows a hint and sends no request.
                if (searchET.getText().toString().trim().isEmpty()) {
                    showToast("Please enter restaurants,name,menu,items...");
                } else {
                    BaseActivity.hideKeyboard(baseActivity);
                    getSearchData(searchET.getText().toString().trim());
                }
                return true;
            }
            return false;
        });

        selectMap();
    }

    /**
     * Wires the shared MainActivity toolbar for this screen: the map button toggles list and map,
     * the search icon forces the list, and the title and its arrow open Places autocomplete.
     */
    public void selectMap() {
        ((MainActivity) mContext).binding.customToolbar.homeLL.setVisibility(View.VISIBLE);
        ((MainActivity) mContext).binding.customToolbar.searchIV.setVisibility(View.VISIBLE);
        ((MainActivity) mContext).binding.customToolbar.searchIV.setImageDrawable(getResources().getDrawable(R.drawable.ic_search));

        ((MainActivity) mContext).binding.customToolbar.mapLL.setBackgroundResource(R.drawable.ic_map_location);
        ((MainActivity) mContext).binding.customToolbar.mapLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the map showing, this branch flips back to the list; the other branch shows
                // the map.
                if (isList) {
                    isList = false;
                    // A new animator is loaded on each toggle and aimed at the view becoming
                    // visible, so the flip plays on the panel being shown.
                    set = (AnimatorSet) AnimatorInflater.loadAnimator(baseActivity,
                            R.animator.card_flip_left_in);

                    set.setTarget(listLL);
                    set.start();

                    listLL.setVisibility(View.VISIBLE);
                    mapLL.setVisibility(View.GONE);

                    ((MainActivity) mContext).binding.customToolbar.mapLL.setBackgroundResource(R.drawable.ic_map_location);
                } else {
                    isList = true;
                    set = (AnimatorSet) AnimatorInflater.loadAnimator(baseActivity,
                            R.animator.card_flip_right_in);

                    set.setTarget(mapLL);
                    set.start();

                    listLL.setVisibility(View.GONE);
                    mapLL.setVisibility(View.VISIBLE);

                    ((MainActivity) mContext).binding.customToolbar.mapLL.setBackgroundResource(R.drawable.ic_list);

                    // Markers are redrawn every time the map is shown, so they follow the latest
                    // alls.
                    mapsIcons();
                }
            }
        });

        ((MainActivity) mContext).binding.customToolbar.searchIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon always returns to the list, even if the list is already showing,
                // and never toggles to the map.
                isList = false;
                set = (AnimatorSet) AnimatorInflater.loadAnimator(baseActivity,
                        R.animator.card_flip_left_in);

                set.setTarget(listLL);
                set.start();

                listLL.setVisibility(View.VISIBLE);
                mapLL.setVisibility(View.GONE);
                ((MainActivity) mContext).binding.customToolbar.mapLL.setBackgroundResource(R.drawable.ic_map_location);
            }
        });

        ((MainActivity) mContext).binding.customToolbar.fragmentTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Places must be initialized before the autocomplete intent is built; the three
                // fields ask only for the chosen place's coordinates, address and name.
                Places.initialize(getActivity(), "YOUR_PLACES_API_KEY");
                List<Place.Field> fields = Arrays.asList(Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.NAME);
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                        .build(getContext());
                // The request code lets the hosting code tell the autocomplete result apart from
                // other activity results.
                startActivityForResult(intent, Consts.AUTO_COMP_REQ_CODE);
            }
        });

        ((MainActivity) mContext).binding.customToolbar.fragmentTVArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same picker as the title click, so both toolbar targets behave alike.
                Places.initialize(getActivity(), "YOUR_PLACES_API_KEY");
                List<Place.Field> fields = Arrays.asList(Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.NAME);
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                        .build(getContext());
                startActivityForResult(intent, Consts.AUTO_COMP_REQ_CODE);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onViewCreated also runs when the cached view is reused, so these base activity lists are
        // emptied on every return to home, not only on first creation.
        baseActivity.itemsbaseList.clear();
        baseActivity.addonsBaseList.clear();
    }

    /**
     * Issues the home request and applies its sections; getData calls it after a successful list
     * load.
     */
    public void setDataInList() {
        // The three lists are emptied and the pager told, so old pages disappear while the request
        // runs.
        bestArounds.clear();
        alls.clear();
        favourates.clear();

        pagerAdpter.notifyDataSetChanged();
        new ServerRequest<NewHomeData>
                (mContext, Consts.getHomeData(baseActivity.baselat, baseActivity.baselng,
                        baseActivity.store.getString("user_id")),
                        swipeToRefresh) {

            @Override
            public void onCompletion(Call<NewHomeData> call,
                                     Response<NewHomeData> response) {
                if (response.body().response
                        .equalsIgnoreCase("1")) {
                    // Stops the dialog started by getData, which stays open through both requests.
                    baseActivity.stopProgressDialog();

                    noRestaurantLayout.setVisibility(View.GONE);
                    listLL.setVisibility(View.VISIBLE);

                    // Added into the existing list rather than assigned, because pagerAdpter reads
                    // this same instance.
                    bestArounds.addAll(response.body().data.bestAround);
                    luckydipArrayList = response.body().data.luckydip;

                    // Reversed in place, so the server's last lucky-dip entry appears first.
                    Collections.reverse(luckydipArrayList);

                    alls = response.body().data.all;
                    itemsList = response.body().data.mostPurchase;
                    favourates = response.body().data.favourate;

                    // Points from the response are stored on the activity, where other screens can
                    // read them.
                    baseActivity.points = response.body().point;

                    pagerAdpter.notifyDataSetChanged();

                    // Auto-advance for the pager: a Timer fires every 10000 ms, first after 10 s.
                    // Timer threads must not touch views, so each tick posts Update through a
                    // Handler bound to the looper of the thread running this callback. Nothing is
                    // scheduled when bestArounds is empty; a reload replaces the last load's Timer.
                    if (bestArounds.size() != 0) {
                        NUM_PAGES = bestArounds.size();
                        final Handler handler = new Handler();
                        // Each tick shows currentPage and then increments it; with 3 pages the
                        // ticks show 0, 1, 2, then currentPage equals 3, resets to 0 and shows
                        // page 0 again.
                        final Runnable Update = new Runnable() {
                            public void run() {
                                if (currentPage == NUM_PAGES) {
                                    currentPage = 0;
                                }
                                vPager.setCurrentItem(currentPage++, true);
                            }
                        };

                        if (swipeTimer != null) {
                            swipeTimer.cancel();
                        }
                        swipeTimer = new Timer();
                        swipeTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                handler.post(Update);
                            }
                        }, 10000, 10000);
                    }

                    // New adapters are built on each load, since alls, itemsList, favourates and
                    // luckydipArrayList now point to new list objects.
                    HomeTopResataurantsAdapter homeTopResataurantsAdapter = new HomeTopResataurantsAdapter(itemsList, baseActivity);
                    purchasedRv.setAdapter(homeTopResataurantsAdapter);
                    homeTopResataurantsAdapter.notifyDataSetChanged();

                    HomeLuckyDipAdapter homeLuckyDipAdapter = new HomeLuckyDipAdapter(baseActivity, luckydipArrayList);
                    luckyDipRv.setAdapter(homeLuckyDipAdapter);

                    HomeAllRestaruantsAdapter homeAllRestaruantsAdapter = new HomeAllRestaruantsAdapter(alls, baseActivity);
                    allRV.setAdapter(homeAllRestaruantsAdapter);

                    LocalResataruantsAdapter localResataruantsAdapter = new LocalResataruantsAdapter(favourates, baseActivity);
                    localRV.setAdapter(localResataruantsAdapter);

                    // itemsRV shows restaurantList from getData, already sorted by distance.
                    RestaurantsAdapter restaurantsAdapter = new RestaurantsAdapter(restaurantList, baseActivity);
                    itemsRV.setAdapter(restaurantsAdapter);

                    // Markers are drawn from the new alls; if the map has not loaded yet,
                    // mapsIcons adds nothing.
                    mapsIcons();

                } else {
                    baseActivity.stopProgressDialog();
                    // On failure the empty-state layout is shown; listLL keeps whatever state it
                    // had.
                    noRestaurantLayout.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    /**
     * Loads categories for the search grid; success is judged by the HTTP status 200 rather than
     * the body's response field, and the user id falls back to an empty string when none is
     * stored.
     */
    private void getHomeData() {
        String userId = baseActivity.store.getString("user_id", "");
        new ServerRequest<HomeResponse>(mContext, Consts.getHomeData(userId), false) {
            @Override
            public void onCompletion(Call<HomeResponse> call, Response<HomeResponse> response) {
                if (response.code() == 200) {
                    HomeResponse.Data data = response.body().getData();
                    // Categories are cleared and added in place, so a repeat load does not
                    // duplicate entries.
                    if (categoryList.size() > 0)
                        categoryList.clear();
                    categoryList.addAll(data.getCategories());

                    itemsSearch.setLayoutManager(new GridLayoutManager(mContext, 2));
                    SearchAdapter searchAdapter = new SearchAdapter(categoryList, baseActivity);
                    itemsSearch.setAdapter(searchAdapter);
                } else {
                    showToast(response.body().getMesg());
                }
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so search events are received only while the
        // fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the auto-advance so the timer thread no longer posts page changes after the
        // fragment is destroyed.
        if (swipeTimer != null) {
            swipeTimer.cancel();
        }
    }

    /**
     * Delivered on the main thread, so the search box and grid can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchEvent searchEvent) {
        // The posted name is put in the search box and then searched, as if the user had typed it.
        searchET.setText(searchEvent.name);
        getSearchData(searchEvent.name);
    }

    public void getSearchData(String name) {
        restaurantList.clear();
        // With no location at all, a fixed pair of coordinates is written to baseActivity; it
        // stays there for later requests too.
        if (baseActivity.baselat == 0 && baseActivity.baselng == 0) {
            baseActivity.baselat = Double.parseDouble("-37.8136");
            baseActivity.baselng = Double.parseDouble("144.9631");
        }

        new ServerRequest<RestaurantsTypeData>
                (mContext, Consts.getSearchData(name, baseActivity.baselat, baseActivity.baselng),
                        true) {

            @Override
            public void onCompletion(Call<RestaurantsTypeData> call,
                                     Response<RestaurantsTypeData> response) {
                if (response.body().response
                        .equalsIgnoreCase("1")) {
                    // Changes the section heading from categories to results; the search grid
                    // keeps the results until another search or home load replaces its adapter.
                    tvTopCategories.setText("Top results");
                    restaurantList = response.body().data;

                    itemsSearch.setLayoutManager(new GridLayoutManager(mContext, 2));
                    RestaurantsAdapter restaurantsAdapter = new RestaurantsAdapter(restaurantList, baseActivity);
                    itemsSearch.setAdapter(restaurantsAdapter);

                } else {
                    showToast(response.body().mesg);
                }
            }
        };
    }

    /**
     * Makes info windows show the restaurant's title and logo from markersMap; getInfoContents is
     * called each time a marker's window opens.
     */
    private void setInfo() {
        gmap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

            // Use default InfoWindow frame
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            // Defines the contents of the InfoWindow
            @Override
            public View getInfoContents(Marker marker) {

                // Getting view from the layout file custom_info_window
                View v = getLayoutInflater().inflate(R.layout.custom_info_window, null);

                // Getting the data attached to the marker
                final MapData extraDataObj = markersMap.get(marker);

                // Getting reference to the TextView to set title

                TextView textView = v.findViewById(R.id.snippet_text);
                ImageView imageView = v.findViewById(R.id.snippet_image);

                // A null lookup means the user-location marker, so it gets the i_am_here text and
                // no image.
                if (extraDataObj != null) {
                    textView.setText(extraDataObj.title);

                    Utils.loadImageSimple(mContext, extraDataObj.img, imageView, R.drawable.ic_default_photo,
                            R.drawable.ic_default_photo);

                } else {
                    textView.setText(getString(R.string.i_am_here));
                    imageView.setVisibility(View.GONE);
                }

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putString("user_id", extraDataObj.id);
                        bundle.putString("distance", extraDataObj.dis);

                        RestaurantDetialFragment restaurantDetialFragment = new RestaurantDetialFragment();
                        restaurantDetialFragment.setArguments(bundle);
                        Utils.goToFragments(baseActivity, restaurantDetialFragment, R.id.fragment_container);
                    }
                });

                // Returning the view containing InfoWindow contents
                return v;

            }
        });

    }

    /**
     * Makes the given coordinates the new location and reloads the list and home sections for
     * them.
     */
    public void activityResult(LatLng latLng) {
        baseActivity.baselat = latLng.latitude;
        baseActivity.baselng = latLng.longitude;

        getData();
        ((MainActivity) mContext).binding.customToolbar.fragmentTV.setText(getString(R.string.near_me));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both feed buttons open MyFeedsFragment; only the myfeedCheck argument differs, "0"
            // here and "1" for the lucky button.
            case R.id.myFeedView: {
                MyFeedsFragment myFeedsFragment = new MyFeedsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("myfeedCheck", "0");
                myFeedsFragment.setArguments(bundle);
                Utils.goToFragment(mContext, myFeedsFragment, R.id.fragment_container);
                break;
            }

            case R.id.luckyView: {
                MyFeedsFragment fragment = new MyFeedsFragment();
                Bundle bundle = new Bundle();
                bundle.putString("myfeedCheck", "1");
                fragment.setArguments(bundle);
                Utils.goToFragment(mContext, fragment, R.id.fragment_container);
                break;
            }

            // LocalFragment takes 1 here for the all list and 0 for the local list below, each
            // with the current coordinates.
            case R.id.seeallTV:
                Utils.goToFragments(mContext, new LocalFragment(1, baseActivity.baselat, baseActivity.baselng), R.id.fragment_container);
                break;

            case R.id.seeLocalTV:
                Utils.goToFragments(mContext, new LocalFragment(0, baseActivity.baselat, baseActivity.baselng), R.id.fragment_container);
                break;

            case R.id.mostPurchasedButton:
                // The tab strip is scrolled to its left end for the first tab and to its right end
                // for the last, keeping the chosen tab in view.
                horizontalScrollbar.fullScroll(View.FOCUS_LEFT);
                setMostPurchasedButton();
                break;

            case R.id.localRestaurantLayout:
                setLocalRestaurantButton();
                break;

            case R.id.allRestaurantLayout:
                horizontalScrollbar.fullScroll(View.FOCUS_RIGHT);
                setAllRestaurantButton();
                break;

            case R.id.nextButton:
                // ViewPager clamps an index past either end, so the arrows stop at the first and
                // last page.
                vPager.setCurrentItem(vPager.getCurrentItem() + 1, true);
                break;
            case R.id.previousButton:
                vPager.setCurrentItem(vPager.getCurrentItem() - 1, true);
                break;
        }
    }

    /**
     * Redraws the map: clears old markers, marks the user location, then adds one marker per entry
     * of alls and records it in markersMap; any exception, such as an unset map or an unparsable
     * coordinate, ends the drawing quietly with the markers added so far.
     */
    public void mapsIcons() {
        LatLng latLng = new LatLng(baseActivity.baselat, baseActivity.baselng);

        try {
            // drawn anew each time, not on top of the last markers
            gmaps.clear();
            markersMap.clear();
            mapDatas.clear();
            gmaps.addMarker(new MarkerOptions().position(latLng)
                    .title(getString(R.string.i_am_here))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location_icon)));

            // Centres on the user first; with no restaurants the camera stays here.
            gmaps.moveCamera(CameraUpdateFactory.newLatLng(latLng));

            for (int i = 0; i < alls.size(); i++) {

                // Restaurant coordinates arrive as strings and are parsed to doubles here.
                LatLng latLng1 = new LatLng(Double.valueOf(alls.get(i).Restaurant.latitude), Double.valueOf(alls.get(i).Restaurant.longitude));

                MapData mapData = new MapData();
                mapData.title = alls.get(i).Restaurant.name;
                mapData.dis = alls.get(i).Restaurant.distance;
                mapData.id = alls.get(i).Restaurant.id;
                mapData.img = alls.get(i).Restaurant.logoUrl;
                mapData.latLng = latLng1;

                // The list was just cleared, so index i equals the current size and this appends.
                mapDatas.add(i, mapData);

                Marker marker;
                // A has_lucky value of exactly "0" gets the plain restaurant icon; any other value
                // gets the lucky-dip icon.
                if (alls.get(i).Restaurant.has_lucky.equals("0")) {
                    marker = gmap.addMarker(new MarkerOptions().position(latLng1)
                            .title(alls.get(i).Restaurant.name)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_restaurant_icon)));
                } else {
                    marker = gmap.addMarker(new MarkerOptions().position(latLng1)
                            .title(alls.get(i).Restaurant.name)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_lucky_dip_icon)));
                }

                // The camera moves to each restaurant in turn, so it finally rests on the last
                // entry of alls at zoom 12, not on the user.
                gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 12));
                gmap.animateCamera(CameraUpdateFactory.zoomIn());
                gmap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
                markersMap.put(marker, mapData);
            }

            // The info-window adapter is installed after the markers so it can read the fresh
            // markersMap.
            setInfo();
        } catch (Exception e) {

        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // A style that fails to apply only logs an error; the map still works with the default
        // style.
        boolean success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                        mContext, R.raw.style_json));

        if (!success) {
            Log.e("map Style", "map is not styled");
        }

        // Both fields get the same map, so mapsIcons can use either.
        gmap = googleMap;
        gmaps = googleMap;
        gmap.setOnInfoWindowClickListener(this);
    }

    @Override
    public void onInfoWindowClick(final Marker marker) {

        // Only restaurant markers have entries, so clicking the user-location window does nothing.
        final MapData extraDataObj = markersMap.get(marker);
        if (extraDataObj != null) {
            Bundle bundle = new Bundle();
            // The restaurant id travels under the "user_id" key, with its distance string, to the
            // detail screen.
            bundle.putString("user_id", extraDataObj.id);
            bundle.putString("distance", extraDataObj.dis);

            RestaurantDetialFragment restaurantDetialFragment = new RestaurantDetialFragment();
            restaurantDetialFragment.setArguments(bundle);
            Utils.goToFragments(baseActivity, restaurantDetialFragment, R.id.fragment_container);

        }
    }

    /**
     * Each of the three tab methods shows one grid, colours its own tab and shows its underline;
     * the others are greyed and their underlines made INVISIBLE, which keeps their space so the
     * tabs do not shift.
     */
    public void setMostPurchasedButton() {
        localRV.setVisibility(View.GONE);
        allRV.setVisibility(View.GONE);
        // The most-purchased tab has no see-all link, so both links are hidden.
        seeLocalTV.setVisibility(View.GONE);
        seeallTV.setVisibility(View.GONE);
        purchasedRv.setVisibility(View.VISIBLE);

        mostPurchasedButton.setHintTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        purchasedView.setVisibility(View.VISIBLE);

        localRestaurantLayout.setHintTextColor(ContextCompat.getColor(mContext, R.color.gray));
        localView.setVisibility(View.INVISIBLE);

        allRestaurantLayout.setHintTextColor(ContextCompat.getColor(mContext, R.color.gray));
        allRestaurantView.setVisibility(View.INVISIBLE);
    }

    public void setLocalRestaurantButton() {
        localRV.setVisibility(View.VISIBLE);
        allRV.setVisibility(View.GONE);
        // Only the local tab shows the seeLocalTV link, which opens LocalFragment with 0.
        seeLocalTV.setVisibility(View.VISIBLE);
        seeallTV.setVisibility(View.GONE);
        purchasedRv.setVisibility(View.GONE);

        mostPurchasedButton.setHintTextColor(ContextCompat.getColor(mContext, R.color.gray));
        purchasedView.setVisibility(View.INVISIBLE);

        localRestaurantLayout.setHintTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        localView.setVisibility(View.VISIBLE);

        allRestaurantLayout.setHintTextColor(ContextCompat.getColor(mContext, R.color.gray));
        allRestaurantView.setVisibility(View.INVISIBLE);
    }

    public void setAllRestaurantButton() {
        localRV.setVisibility(View.GONE);
        allRV.setVisibility(View.VISIBLE);
        seeLocalTV.setVisibility(View.GONE);
        // Only the all tab shows the seeallTV link, which opens LocalFragment with 1.
        seeallTV.setVisibility(View.VISIBLE);
        purchasedRv.setVisibility(View.GONE);

        mostPurchasedButton.setHintTextColor(ContextCompat.getColor(mContext, R.color.gray));
        purchasedView.setVisibility(View.INVISIBLE);

        localRestaurantLayout.setHintTextColor(ContextCompat.getColor(mContext, R.color.gray));
        localView.setVisibility(View.INVISIBLE);

        allRestaurantLayout.setHintTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        allRestaurantView.setVisibility(View.VISIBLE);
    }

}
