/*
 * Runs the search tab. onCreateView wires the search box, the toolbar's place picker and the map,
 * then either searches the term given to the constructor or loads the categories, and in both
 * cases loads the map data. getCategories and getSearchData each set the adapter of the shared
 * itemsRV grid, while getMapData stores restaurants in alls for the map. The map is drawn only
 * once onMapReady has stored gmap and alls is set, whichever comes last. The base position is read
 * and written on baseActivity: setBasePosition fills it before each request, and activityResult
 * moves it.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.RestaurantsAdapter;
import com.ixtavan.sran.snobbi.adapter.SearchAdapter;
import com.ixtavan.sran.snobbi.data.HomeResponse;
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.data.RestaurantsTypeData;
import com.ixtavan.sran.snobbi.data.SearchEvent;
import com.ixtavan.sran.snobbi.databinding.FragmentSearchBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ServerRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The Search tab: restaurants around the base position whose name matches what is typed, or the
 * category term handed in. Before a search it lists the top categories; its map shows the base
 * position and the restaurants around it. The toolbar's place picker moves the base position and
 * searches again.
 */
public class HomeSearchFragment extends BaseFragment implements OnMapReadyCallback {
    /**
     * Set in onCreateView; the server callbacks and the event handler all write views through it.
     */
    FragmentSearchBinding binding;
    /**
     * Must be non-null, because onCreateView calls isEmpty on it.
     */
    private String searchTerm;
    /**
     * Null until onMapReady runs; mapsIcons does nothing while it is null.
     */
    private GoogleMap gmap;
    /**
     * Null until getMapData's first successful reply; it holds the restaurants drawn as markers.
     */
    private ArrayList<NewHomeData.All> alls;

    /**
     * searchTerm is searched at once; "" opens the tab with no search.
     */
    public HomeSearchFragment(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container only supplies layout params; false leaves attaching to the fragment
        // machinery.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        ((MainActivity) mContext).setActionBarCustom("", true);
        // MainActivity's toolbar serves this tab, so the layout's own toolbar stays hidden.
        binding.searchToolbar.getRoot().setVisibility(View.GONE);
        // Two columns, shared by the category list and the search results, which replace each
        // other's adapter.
        binding.itemsRV.setLayoutManager(new GridLayoutManager(mContext, 2));

        // Only the search action is handled and consumed; other editor actions return false, so
        // the default handling runs.
        binding.searchET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Text made only of spaces counts as empty; for example, "  " shows the toast and
                // sends no request.
                if (binding.searchET.getText().toString().trim().isEmpty()) {
                    showToast("Please enter restaurants,name,menu,items...");
                } else {
                    // The keyboard is hidden before the request so that it does not cover the
                    // results.
                    BaseActivity.hideKeyboard(baseActivity);
                    getSearchData(binding.searchET.getText().toString().trim());
                }
                return true;
            }
            return false;
        });

        // The picked place comes back through MainActivity.onActivityResult to activityResult.
        View.OnClickListener pickPlace = v -> {
            // The Places client is initialized on every click, right before the intent is built.
            Places.initialize(getActivity(), "YOUR_PLACES_API_KEY");
            // LAT_LNG is the field whose value activityResult receives; address and name are
            // requested as well.
            List<Place.Field> fields = Arrays.asList(Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.NAME);
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .build(getContext());
            startActivityForResult(intent, Consts.AUTO_COMP_REQ_CODE);
        };
        ((MainActivity) mContext).binding.customToolbar.fragmentTV.setOnClickListener(pickPlace);
        ((MainActivity) mContext).binding.customToolbar.fragmentTVArrow.setOnClickListener(pickPlace);

        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        // A non-empty term is shown in the box and searched at once; an empty term leaves the grid
        // to the categories.
        if (!searchTerm.isEmpty()) {
            binding.searchET.setText(searchTerm);
            getSearchData(searchTerm);
        } else {
            getCategories();
        }
        // The map data loads in both cases, independent of the search.
        getMapData();
        return binding.getRoot();
    }

    /**
     * The top categories in itemsRV, as HomeFragment.getHomeData lists them; a tap posts a
     * SearchEvent.
     */
    private void getCategories() {
        // Uses the stored user_id, or "" when none is stored. Creating the request is all this
        // method does; the reply is handled in onCompletion.
        new ServerRequest<HomeResponse>(mContext, Consts.getHomeData(baseActivity.store.getString("user_id", "")), false) {
            @Override
            public void onCompletion(Call<HomeResponse> call, Response<HomeResponse> response) {
                // Only HTTP 200 fills the grid; any other code shows the message from the body.
                if (response.code() == 200) {
                    binding.itemsRV.setAdapter(new SearchAdapter(response.body().getData().getCategories(), baseActivity));
                } else {
                    showToast(response.body().getMesg());
                }
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so a SearchEvent posted while the tab is
        // stopped is not delivered here. The pairing also keeps EventBus from seeing a second
        // register call, which it rejects.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets the handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchEvent searchEvent) {
        // The box shows the tapped term, so activityResult reruns that term after a place is
        // picked.
        binding.searchET.setText(searchEvent.name);
        getSearchData(searchEvent.name);
    }

    /**
     * The restaurants around the base position for the map, from the same data as HomeFragment's.
     */
    private void getMapData() {
        // Runs first so that the request uses the fallback coordinates rather than 0, 0.
        setBasePosition();
        new ServerRequest<NewHomeData>(mContext, Consts.getHomeData(baseActivity.baselat, baseActivity.baselng,
                baseActivity.store.getString("user_id")), false) {
            @Override
            public void onCompletion(Call<NewHomeData> call, Response<NewHomeData> response) {
                // "1" marks success; any other value leaves alls and the map as they were.
                if (response.body().response.equalsIgnoreCase("1")) {
                    // Replaces the list from any earlier load, for example after activityResult
                    // has moved the base position.
                    alls = response.body().data.all;
                    mapsIcons();
                }
            }
        };
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // If the data came first, this call draws it; otherwise mapsIcons returns early, and the
        // data reply draws the markers later.
        gmap = googleMap;
        mapsIcons();
    }

    /**
     * The base position and a marker for each restaurant, with HomeFragment.mapsIcons' icons, once
     * both the map and the data are there, while the tab is shown.
     */
    private void mapsIcons() {
        // Returns until both the map and the data exist. isAdded is checked because getString
        // needs an attached fragment.
        if (gmap == null || alls == null || !isAdded()) {
            return;
        }
        // Clearing first keeps redraws from stacking markers, since each load redraws everything.
        gmap.clear();
        LatLng latLng = new LatLng(baseActivity.baselat, baseActivity.baselng);
        gmap.addMarker(new MarkerOptions().position(latLng).title(getString(R.string.i_am_here))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_location_icon)));
        for (NewHomeData.All all : alls) {
            // Coordinates arrive as strings and are parsed here. A has_lucky value equal to "0"
            // picks the plain restaurant icon, and any other value picks the lucky dip icon.
            gmap.addMarker(new MarkerOptions()
                    .position(new LatLng(Double.valueOf(all.Restaurant.latitude), Double.valueOf(all.Restaurant.longitude)))
                    .title(all.Restaurant.name)
                    .icon(BitmapDescriptorFactory.fromResource(all.Restaurant.has_lucky.equals("0")
                            ? R.drawable.ic_map_restaurant_icon : R.drawable.ic_map_lucky_dip_icon)));
        }
        // Centres on the base position at zoom 12, not on the restaurants.
        gmap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
    }

    private void setBasePosition() {
        // Only a position where both values are exactly 0 counts as unset; for example, 0 and 10
        // are kept as they are.
        if (baseActivity.baselat == 0 && baseActivity.baselng == 0) {
            // Written to baseActivity, where getMapData, getSearchData and mapsIcons all read it.
            baseActivity.baselat = Double.parseDouble("-37.8136");
            baseActivity.baselng = Double.parseDouble("144.9631");
        }
    }

    /**
     * Without a position yet, the search runs around the app's fallback (Melbourne), which then
     * stays the base position, as in HomeFragment.
     */
    public void getSearchData(String name) {
        setBasePosition();

        new ServerRequest<RestaurantsTypeData>(mContext,
                Consts.getSearchData(name, baseActivity.baselat, baseActivity.baselng), true) {
            @Override
            public void onCompletion(Call<RestaurantsTypeData> call, Response<RestaurantsTypeData> response) {
                // Success needs "1" and at least one restaurant. An empty list with "1" falls to
                // the else branch and shows the server message.
                if (response.body().response.equalsIgnoreCase("1") && response.body().data.size() > 0) {
                    // Retitles the heading from categories to results; the else branch leaves the
                    // heading as it was.
                    binding.tvTopCategories.setText("Top results");
                    binding.noRestaurantLayout.setVisibility(View.GONE);
                    binding.itemsRV.setVisibility(View.VISIBLE);
                    // Replaces the category adapter, so the grid now shows restaurants.
                    binding.itemsRV.setAdapter(new RestaurantsAdapter(response.body().data, baseActivity));
                } else {
                    // Hides the grid and shows the no-restaurant layout in its place.
                    binding.itemsRV.setVisibility(View.GONE);
                    binding.noRestaurantLayout.setVisibility(View.VISIBLE);
                    showToast(response.body().mesg);
                }
            }
        };
    }

    /**
     * Moves the base position to the picked place and repeats the current search there.
     */
    public void activityResult(LatLng latLng) {
        // Writes the position on baseActivity first, so that getMapData and getSearchData below
        // both use the new place.
        baseActivity.baselat = latLng.latitude;
        baseActivity.baselng = latLng.longitude;
        getMapData();
        // The box text, trimmed. When it is empty, only the map reloads and the grid keeps what it
        // shows.
        String name = binding.searchET.getText().toString().trim();
        if (!name.isEmpty()) {
            getSearchData(name);
        }
    }
}
