/*
 * A fragment with two tabs: a feed list and a Lucky Dip view that pairs a Google map of
 * restaurants with a list of items. The tab choice comes from the fragment arguments or from a
 * tap. setlayout resets both lists and the tab styling, then sends a ServerRequest whose answer
 * refills the matching list. The map loads asynchronously, so a Lucky Dip answer that arrives
 * before onMapReady is held in pendingLuckyDip and replayed once the map exists. markersMap links
 * each restaurant marker to its MapData; the info window adapter and onInfoWindowClick both read
 * it, and a click narrows the list to that restaurant's items.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.LuckyDipAdapter;
import com.ixtavan.sran.snobbi.adapter.MyFeedsAdapter;
import com.ixtavan.sran.snobbi.data.LuckyDipData;
import com.ixtavan.sran.snobbi.data.MapData;
import com.ixtavan.sran.snobbi.data.MyFeedsData;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.GuestUserDialog;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MyFeedsFragment extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    private View view;
    RecyclerView itemsRV, luckyItemsRv;
    TextView myFeedTV;
    TextView luckyTV;
    RelativeLayout luckyLL;
    View myFeedLine, luckyDipLine;
    TextView points;
    TextView orderHistory;
    ImageView info, LuckyINFO, backIV;
    /**
     * Null until onMapReady runs; the Lucky Dip answer checks this before drawing anything.
     */
    GoogleMap gMap;
    /** A Lucky Dip answer that came before the map, shown once onMapReady has it. */
    Runnable pendingLuckyDip;
    /**
     * Refilled alongside the markers on each Lucky Dip draw, one entry per item in the answer.
     */
    ArrayList<MapData> mapDatas = new ArrayList<>();
    LinearLayout mapLL, listLL, noCouponLayout;
    LuckyDipAdapter luckyDipAdapter;
    private boolean isList;
    FrameLayout recyclerViewLayout;
    TextView titleTV;
    MyFeedsAdapter myFeedsAdapter;
    /**
     * Replaced by the server's own list on a successful feed answer, so later clears act on that
     * list.
     */
    ArrayList<MyFeedsData.Data> feedsDataList = new ArrayList<>();

    ArrayList<LuckyDipData.Data> luckyDipList = new ArrayList<>();
    /**
     * The subset of luckyDipList shown after an info window click; it is cleared and reused on
     * each click.
     */
    ArrayList<LuckyDipData.Data> list = new ArrayList<>();
    /**
     * 0 opens My Feed; any other value opens Lucky Dip.
     */
    int layoutToOpen = 0;
    String showDialogText = "My Feed lists all activity from the past 180 days. To view your full history, visit Activity History";
    String luckyDipDialogText = "All items purchased on Dinewell are valid for 180 days. After 180 days, all unredeemed items become available to all users on Dinewell through our Lucky Dip. You will need a Lucky Dip credit to redeem these items which you will earn each time you make a purchase.";
    String luckyText = "Double-click on map icons to see Lucky Dip items available";
    /**
     * Holds only restaurant markers; the user's own marker is never put here, so lookups for it
     * return null.
     */
    Map<Marker, MapData> markersMap = new HashMap<>();
    private AnimatorSet set;
    String layoutCheck;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_my_feed, container, false);

        ((MainActivity) mContext).setActionBarCustom(getString(R.string.my_feeds), false);
        // init runs before the view is returned, so every view is found and the first tab is
        // requested during creation.
        init(view);
        return view;
    }

    private void init(View view) {
        // With no arguments, layoutToOpen stays 0 (My Feed). The "myfeedCheck" string must hold an
        // integer, because Integer.valueOf throws on anything else.
        if (getArguments() != null) {
            layoutCheck = getArguments().getString("myfeedCheck");
            layoutToOpen = Integer.valueOf(layoutCheck);
        }
        LuckyINFO = view.findViewById(R.id.LuckyINFO);
        myFeedTV = view.findViewById(R.id.myFeedTV);
        luckyTV = view.findViewById(R.id.luckyTV);
        luckyLL = view.findViewById(R.id.luckyLL);
        itemsRV = view.findViewById(R.id.itemsRV);
        luckyItemsRv = view.findViewById(R.id.luckyItemsRv);
        points = view.findViewById(R.id.points);
        info = view.findViewById(R.id.info);
        listLL = view.findViewById(R.id.listL);
        mapLL = view.findViewById(R.id.mapLL);
        luckyDipLine = view.findViewById(R.id.luckyDipLine);
        myFeedLine = view.findViewById(R.id.myFeedLine);
        orderHistory = view.findViewById(R.id.orderHistory);
        backIV = view.findViewById(R.id.backIV);
        titleTV = view.findViewById(R.id.titleTV);
        backIV.setBackgroundResource(R.drawable.ic_back_arrow);
        titleTV.setText(getString(R.string.my_feeds));
        recyclerViewLayout = view.findViewById(R.id.recyclerViewLayout);
        noCouponLayout = view.findViewById(R.id.noCouponLayout);
        // getMapAsync calls onMapReady later, possibly after the Lucky Dip request below has
        // already answered.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        itemsRV.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        itemsRV.setLayoutManager(mLayoutManager);
        luckyItemsRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        myFeedTV.setOnClickListener(this);
        luckyTV.setOnClickListener(this);
        orderHistory.setOnClickListener(this);
        info.setOnClickListener(this);
        luckyLL.setOnClickListener(this);
        LuckyINFO.setOnClickListener(this);
        backIV.setOnClickListener(this);

        // Called last because it touches nearly every view found above.
        setlayout(layoutToOpen);


    }

    @Override
    public void onClick(View view) {
        // The three info icons each open a GuestUserDialog with fixed text. The two tabs reload
        // through setlayout and record the tab in the static Consts.hitApiVariable (0 feed, 1
        // Lucky Dip).
        switch (view.getId()) {
            case R.id.LuckyINFO:
                GuestUserDialog guestUserDialog = new GuestUserDialog(mContext, luckyText);
                guestUserDialog.show();
                guestUserDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.backIV:
                getActivity().onBackPressed();
                break;
            case R.id.info:
                GuestUserDialog guestUserdialog = new GuestUserDialog(mContext, showDialogText);
                guestUserdialog.show();
                guestUserdialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.luckyLL:
                GuestUserDialog guestUserDialog1 = new GuestUserDialog(mContext, luckyDipDialogText);
                guestUserDialog1.show();
                guestUserDialog1.setCanceledOnTouchOutside(true);
                break;
            case R.id.myFeedTV:
                // setlayout(0) does not show the list panel again or hide the map, so the lines
                // after it undo what an earlier Lucky Dip tab left visible.
                setlayout(0);
                recyclerViewLayout.setVisibility(View.VISIBLE);
                Consts.hitApiVariable = 0;
                listLL.setVisibility(View.VISIBLE);
                mapLL.setVisibility(View.GONE);
                break;
            case R.id.luckyTV:
                // The visibility calls below repeat what setlayout's Lucky Dip branch already
                // sets.
                setlayout(1);
                Consts.hitApiVariable = 1;
                recyclerViewLayout.setVisibility(View.GONE);
                mapLL.setVisibility(View.VISIBLE);
                luckyItemsRv.setVisibility(View.VISIBLE);
                break;
            case R.id.orderHistory:
                Utils.goToFragment(mContext, new MyOrdersFragment(), R.id.fragment_container);
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name. Both lists are cleared and given fresh
     * empty adapters, so the previous tab's rows disappear before the new request answers. Both
     * tabs are then drawn unselected before the chosen one is highlighted.
     */
    private void setlayout(int layoutToOpen) {
        feedsDataList.clear();
        luckyDipList.clear();
        myFeedsAdapter = new MyFeedsAdapter(feedsDataList, baseActivity);
        itemsRV.setAdapter(myFeedsAdapter);
        luckyDipAdapter = new LuckyDipAdapter(luckyDipList, baseActivity);
        luckyItemsRv.setAdapter(luckyDipAdapter);
        luckyDipLine.setBackgroundColor(getResources().getColor(R.color.white));
        myFeedLine.setBackgroundColor(getResources().getColor(R.color.white));
        myFeedTV.setTextColor(getResources().getColor(R.color.gray));
        luckyTV.setTextColor(getResources().getColor(R.color.gray));
        LuckyINFO.setVisibility(View.INVISIBLE);
        info.setVisibility(View.VISIBLE);
        if (layoutToOpen == 0) {

            ((MainActivity) mContext).binding.customToolbar.homeLL.setVisibility(View.INVISIBLE);
            ((MainActivity) mContext).binding.customToolbar.searchIV.setVisibility(View.INVISIBLE);
            // The options menu is turned off for My Feed and on for Lucky Dip.
            setHasOptionsMenu(false);
            myFeedLine.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            myFeedTV.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            luckyLL.setVisibility(View.GONE);
            String userId = baseActivity.store.getString("user_id");
            // Rows are filled in onCompletion, not here; until then the freshly emptied adapter
            // shows nothing.
            new ServerRequest<MyFeedsData>(mContext, Consts.getFeedDataDetails(userId), true) {
                @Override
                public void onCompletion(Call<MyFeedsData> call, Response<MyFeedsData> response) {
                    // The server signals success with the string "1"; any other value shows its
                    // mesg instead.
                    if (response.body().response.equalsIgnoreCase("1")) {
                        noCouponLayout.setVisibility(View.GONE);
                        // The field now points at the response's own list rather than the one the
                        // adapter was built on, so a fresh adapter is made below.
                        feedsDataList = response.body().data;

                        // Reversed in place, so an answer ordered a, b, c is shown as c, b, a.
                        Collections.reverse(feedsDataList);
                        myFeedsAdapter = new MyFeedsAdapter(feedsDataList, baseActivity);
                        itemsRV.setAdapter(myFeedsAdapter);
                    } else {
                        // On failure the empty-state layout stays visible and the list keeps the
                        // empty adapter set by setlayout.
                        noCouponLayout.setVisibility(View.VISIBLE);
                        Toast.makeText(mContext, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                    }
                }
            };
        } else {
            // These calls switch the panels for Lucky Dip, whether it was opened from arguments or
            // from a tap.
            recyclerViewLayout.setVisibility(View.GONE);
            mapLL.setVisibility(View.VISIBLE);
            luckyItemsRv.setVisibility(View.VISIBLE);
            LuckyINFO.setVisibility(View.VISIBLE);
            info.setVisibility(View.INVISIBLE);
            ((MainActivity) mContext).binding.customToolbar.homeLL.setVisibility(View.INVISIBLE);
            ((MainActivity) mContext).binding.customToolbar.searchIV.setVisibility(View.GONE);
            setHasOptionsMenu(true);
            luckyDipLine.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            luckyTV.setTextColor(getResources().getColor(R.color.colorAccent));
            luckyLL.setVisibility(View.VISIBLE);

            String userId = baseActivity.store.getString("user_id");
            new ServerRequest<LuckyDipData>(mContext, Consts.getLuckyDipDetails(userId), true) {
                @Override
                public void onCompletion(Call<LuckyDipData> call, Response<LuckyDipData> response) {
                    if (response.body().response.equalsIgnoreCase("1")) {
                        // If the map is not ready, this same answer is wrapped in a Runnable that
                        // re-runs onCompletion with the same call and response. A second early
                        // answer overwrites the first, so only the latest is replayed.
                        if (gMap == null) {
                            pendingLuckyDip = () -> onCompletion(call, response);
                            return;
                        }
                        luckyDipList = response.body().data;
                        // The points are kept on the activity and also shown in this fragment.
                        baseActivity.points = response.body().point;
                        points.setText(response.body().point);
                        // luckyDipList is the same object as response.body().data, so this
                        // reversal also changes the order the marker loop below walks.
                        Collections.reverse(luckyDipList);
                        LatLng location = new LatLng(baseActivity.baselat, baseActivity.baselng);
                        // a tab tapped again draws its markers anew, not on top of the last ones
                        gMap.clear();
                        markersMap.clear();
                        mapDatas.clear();
                        // The map is ready here: an answer before onMapReady waited for it. The
                        // user's own marker is added without a markersMap entry, which is how the
                        // info window adapter tells it apart.
                        gMap.addMarker(new MarkerOptions()
                                .position(location)
                                .title(getString(R.string.i_am_here))
                                .icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.ic_map_location_icon)));
                        // The camera jumps to zoom 15 on the user, then two animations run and it
                        // ends at zoom 15 over 2000 ms.
                        gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));
                        gMap.animateCamera(CameraUpdateFactory.zoomIn());
                        gMap.animateCamera(CameraUpdateFactory.zoomTo(15.0f), 2000, null);


                        // One marker per item, not per restaurant: a restaurant with three items
                        // gets three markers at the same spot, each with its own MapData.
                        for (int i = 0; i < response.body().data.size(); i++) {
                            // Coordinates come as strings and are parsed with Double.valueOf,
                            // which throws if a value is not numeric.
                            LatLng latLng = new LatLng(Double.valueOf(response.body().data.get(i).Restaurant.latitude), Double.valueOf(response.body().data.get(i).Restaurant.longitude));
                            MapData mapData = new MapData();
                            mapData.title = response.body().data.get(i).Restaurant.name;
                            mapData.id = response.body().data.get(i).Restaurant.id;
                            mapData.img = response.body().data.get(i).Restaurant.logoUrl;
                            mapData.latLng = latLng;
                            // The list was cleared above, so inserting at index i is the same as
                            // appending.
                            mapDatas.add(i, mapData);

                            Marker marker = gMap.addMarker(new MarkerOptions()
                                    .position(latLng)
                                    .title(response.body().data.get(i).Restaurant.name)
                                    .icon(BitmapDescriptorFactory
                                            .fromResource(R.drawable.ic_map_lucky_dip_icon)));
                            markersMap.put(marker, mapData);
                        }
                        luckyDipAdapter = new LuckyDipAdapter(luckyDipList, baseActivity);
                        luckyItemsRv.setAdapter(luckyDipAdapter);
                        // The adapter is installed after the markers exist, since it looks them up
                        // in markersMap when a window opens.
                        setInfo();
                    } else {
                        Toast.makeText(mContext, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                    }
                }
            };
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The style comes from a raw JSON resource; if it is rejected, the map still works and a
        // toast reports it.
        boolean success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                        mContext, R.raw.style_json));
        if (!success) {
            showToast("map is not styled");
        }
        gMap = googleMap;
        // Info window taps are routed to onInfoWindowClick in this fragment.
        googleMap.setOnInfoWindowClickListener(this);
        // The field is cleared before the answer runs. On replay gMap is no longer null, so the
        // answer draws once and is not queued again.
        if (pendingLuckyDip != null) {
            Runnable answer = pendingLuckyDip;
            pendingLuckyDip = null;
            answer.run();
        }
    }

    private void setInfo() {
        // Returning null from getInfoWindow keeps the map's default window frame; only the inner
        // contents come from getInfoContents.
        gMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // A new view is inflated every time a window opens, so no state carries over
                // between markers.
                View v = getLayoutInflater().inflate(R.layout.custom_info_window, null);
                MapData mapData = markersMap.get(marker);
                TextView snippet_text = v.findViewById(R.id.snippet_text);
                ImageView snippet_image = v.findViewById(R.id.snippet_image);
                RelativeLayout snippet_layout = v.findViewById(R.id.snippet_layout);
                // A restaurant marker shows its name and logo, with a default photo while the
                // image loads or if it fails.
                if (mapData != null) {

                    snippet_text.setText(mapData.title);
                    Utils.loadImageSimple(mContext,
                            mapData.img,
                            snippet_image,
                            R.drawable.ic_default_photo,
                            R.drawable.ic_default_photo
                    );
                } else {
                    // No map data means this is the user's own location marker
                    snippet_text.setText(getString(R.string.i_am_here));
                    // The user's marker has no image to show, so the image view is removed from
                    // the layout.
                    snippet_image.setVisibility(View.GONE);
                }
                return v;
            }
        });
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // Taps on the user's own marker find no MapData and change nothing.
        MapData mapData = markersMap.get(marker);
        if (mapData != null) {
            list.clear();

            // Show only the lucky dip items of the restaurant whose marker was clicked
            for (int i = 0; i < luckyDipList.size(); i++) {
                // Restaurant ids are matched ignoring case. For example, a marker with id "12"
                // keeps only the items whose Restaurant.id is "12".
                if (mapData.id.equalsIgnoreCase(luckyDipList.get(i).Restaurant.id)) {
                    list.add(luckyDipList.get(i));
                }
            }
            if (list != null) {
                // The list now shows only that restaurant's items. Tapping the Lucky Dip tab again
                // runs setlayout, which reloads the full list.
                luckyDipAdapter = new LuckyDipAdapter(list, baseActivity);
                luckyItemsRv.setAdapter(luckyDipAdapter);
            }
        }
    }
}
