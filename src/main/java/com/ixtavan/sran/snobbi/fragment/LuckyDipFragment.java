/*
 * Runs a two-tab screen: My Feed shows a list of the user's feed entries, and Lucky Dip shows a
 * styled map with restaurant markers plus a list of items. init reads the starting tab, wires the
 * views and asks for the map asynchronously, then setlayout resets both lists and fires the server
 * request for the chosen tab. A Lucky Dip answer needs gMap, so one that arrives before onMapReady
 * is parked in pendingLuckyDip and replayed once the map exists. Each restaurant marker maps to a
 * MapData in markersMap, which both the info window adapter and the info window click read; the
 * click filters luckyDipList down to the tapped restaurant.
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
import androidx.recyclerview.widget.OrientationHelper;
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

public class LuckyDipFragment extends BaseFragment implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {

    private AnimatorSet set;
    private View view;
    private boolean isList;
    /**
     * Rebuilt on every successful Lucky Dip answer; entries are added by loop index into a
     * just-cleared list, so each add appends.
     */
    ArrayList<MapData> mapDatas = new ArrayList<>();
    GoogleMap gMap;
    /** A Lucky Dip answer that came before the map, shown once onMapReady has it. */
    Runnable pendingLuckyDip;
    FrameLayout recyclerViewLayout;
    LinearLayout listLL, mapLL,noCouponLayout;
    View luckyDipLine, myFeedLine;
    RecyclerView itemsRV, luckyItemsRv;
    TextView myFeedTV, luckyTV, points,orderHistory;
    ArrayList<MyFeedsData.Data> feedsDataList = new ArrayList<>();
    ArrayList<LuckyDipData.Data> luckyDipList = new ArrayList<>();
    ArrayList<LuckyDipData.Data> list = new ArrayList<>();
    ImageView info, backIV,LuckyINFO;
    RelativeLayout luckyLL;
    MyFeedsAdapter myFeedsAdapter;
    LuckyDipAdapter luckyDipAdapter;
    /**
     * Tab index passed to setlayout: 0 opens My Feed; any other value opens Lucky Dip, because
     * setlayout only tests for 0. It stays 0 when there are no arguments.
     */
    int layoutToOpen = 0;
    String layoutCheck;
    String showDialogText = "My Feed lists all activity from the past 180 days. To view your full history, visit Activity History";
    String luckyDipDialogText = "All items purchased on Dinerly are valid for 180 days. After 180 days, all unredeemed items become available to all users on Dinerly through our Lucky Dip. You will need a Lucky Dip credit to redeem these items which you will earn each time you make a purchase.";
    String luckyText = "Double-click on map icons to see Lucky Dip items available";
    TextView titleTV;
    /**
     * Holds only restaurant markers; the user's own marker is never put here, so a lookup that
     * returns null identifies it.
     */
    Map<Marker, MapData> markersMap = new HashMap<>();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_lucky_dip, container, false);
        ((MainActivity) mContext).setActionBarCustom(getString(R.string.my_feeds), false);

        init(view);
        return view;
    }

    private void init(View view) {
        if (getArguments() != null) {
            layoutCheck = getArguments().getString("myfeedCheck");
            // The argument must hold an integer string, since Integer.valueOf throws
            // NumberFormatException otherwise; "0" opens My Feed and, for example, "1" opens Lucky
            // Dip.
            layoutToOpen = Integer.valueOf(layoutCheck);
        }
        LuckyINFO=view.findViewById(R.id.LuckyINFO);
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
        titleTV.setText(getString(R.string.lucky_dip));
        recyclerViewLayout = view.findViewById(R.id.recyclerViewLayout);
        noCouponLayout=view.findViewById(R.id.noCouponLayout);
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs later on the main thread, so it may come before or after the Lucky Dip
        // request started at the end of init answers.
        mapFragment.getMapAsync(this);
        itemsRV.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        itemsRV.setLayoutManager(layoutManager);
        luckyItemsRv.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false));
        myFeedTV.setOnClickListener(this);
        luckyTV.setOnClickListener(this);
        orderHistory.setOnClickListener(this);
        info.setOnClickListener(this);
        luckyLL.setOnClickListener(this);
        LuckyINFO.setOnClickListener(this);
        backIV.setOnClickListener(this);
        // Runs last because it reads every view found above and can start a network request
        // straight away.
        setlayout(layoutToOpen);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myFeedTV:
                // setlayout(0) does not show the list or hide the map itself, so the lines below
                // undo what an earlier Lucky Dip tab hid and showed.
                setlayout(0);
                recyclerViewLayout.setVisibility(View.VISIBLE);
                // Stores the chosen tab index in a shared static, 0 for My Feed and 1 for Lucky
                // Dip.
                Consts.hitApiVariable = 0;
                listLL.setVisibility(View.VISIBLE);
                mapLL.setVisibility(View.GONE);
                break;
            case R.id.luckyTV:
                setlayout(1);
                Consts.hitApiVariable = 1;
                recyclerViewLayout.setVisibility(View.GONE);
                mapLL.setVisibility(View.VISIBLE);
                luckyItemsRv.setVisibility(View.VISIBLE);
                break;
            case R.id.orderHistory:
                MyOrdersFragment myOrdersFragment = new MyOrdersFragment();
                Utils.goToFragment(mContext, myOrdersFragment, R.id.fragment_container);
                break;
            case R.id.info:
                GuestUserDialog info = new GuestUserDialog(mContext,showDialogText);
                info.show();
                info.setCanceledOnTouchOutside(true);
                break;
            case R.id.luckyLL:
                GuestUserDialog headerInfo = new GuestUserDialog(mContext,luckyDipDialogText);
                headerInfo.show();
                headerInfo.setCanceledOnTouchOutside(true);
                break;
            case R.id.backIV:
                getActivity().onBackPressed();
                break;

            case R.id.LuckyINFO:
                GuestUserDialog luckyinfo = new GuestUserDialog(mContext,luckyText);
                luckyinfo.show();
                luckyinfo.setCanceledOnTouchOutside(true);
                break;
        }
    }

    private void setlayout(int tab) {

        // Clearing the lists and attaching fresh empty adapters blanks both lists while the new
        // request is pending, so rows from the previous tab or an earlier answer are not shown in
        // the meantime.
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
        // Defaults for the My Feed tab; the Lucky Dip branch below swaps which info icon is
        // visible.
        LuckyINFO.setVisibility(View.INVISIBLE);
        info.setVisibility(View.VISIBLE);

        if (tab == 0) {
            ((MainActivity) mContext).binding.customToolbar.homeLL.setVisibility(View.INVISIBLE);
            ((MainActivity) mContext).binding.customToolbar.searchIV.setVisibility(View.INVISIBLE);
            setHasOptionsMenu(false);
            myFeedLine.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            myFeedTV.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            luckyLL.setVisibility(View.GONE);
            String user_id = baseActivity.store.getString("user_id");
            new ServerRequest<MyFeedsData>(mContext, Consts.getFeedDataDetails(user_id), true) {
                @Override
                public void onCompletion(Call<MyFeedsData> call, Response<MyFeedsData> response) {
                    if (response.body().response.equalsIgnoreCase("1")) {
                        noCouponLayout.setVisibility(View.GONE);
                        // The field now points at the server's list rather than the cleared one,
                        // so the next setlayout clears this list.
                        feedsDataList = response.body().data;
                        // Reverses in place, so the last item the server sends is shown first.
                        Collections.reverse(feedsDataList);
                        myFeedsAdapter = new MyFeedsAdapter(feedsDataList, baseActivity);
                        itemsRV.setAdapter(myFeedsAdapter);
                    } else {
                        noCouponLayout.setVisibility(View.VISIBLE);
                        Toast.makeText(mContext, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                    }
                }
            };
        } else {
            recyclerViewLayout.setVisibility(View.GONE);
            mapLL.setVisibility(View.VISIBLE);
            luckyItemsRv.setVisibility(View.VISIBLE);
            LuckyINFO.setVisibility(View.VISIBLE);
            info.setVisibility(View.INVISIBLE);
            ((MainActivity) mContext).binding.customToolbar.homeLL.setVisibility(View.INVISIBLE);
            ((MainActivity) mContext).binding.customToolbar.searchIV.setVisibility(View.GONE);
            // Only the Lucky Dip tab contributes to the options menu; the My Feed branch turns it
            // off.
            setHasOptionsMenu(true);
            luckyDipLine.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            luckyTV.setTextColor(getResources().getColor(R.color.colorAccent));
            luckyLL.setVisibility(View.VISIBLE);
            String user_id = baseActivity.store.getString("user_id");
            // The callback uses gMap; an answer that comes before onMapReady waits for the map.
            new ServerRequest<LuckyDipData>(mContext, Consts.getLuckyDipDetails(user_id), true) {
                @Override
                public void onCompletion(Call<LuckyDipData> call, Response<LuckyDipData> response) {
                    if (response.body().response.equalsIgnoreCase("1")) {
                        // Replays this same callback with the same call and response once
                        // onMapReady sets gMap; the replay then passes this check. Only the latest
                        // pending answer is kept, since a newer one overwrites the field.
                        if (gMap == null) {
                            pendingLuckyDip = () -> onCompletion(call, response);
                            return;
                        }
                        luckyDipList = response.body().data;
                        // The point balance is kept on the activity as well as shown in the points
                        // label.
                        baseActivity.points=response.body().point;
                        points.setText(response.body().point);
                        // luckyDipList is reversed here, but the markers below are built from
                        // response.body().data, which is the same list object, so they follow the
                        // reversed order too.
                        Collections.reverse(luckyDipList);
                        LatLng userLatLng = new LatLng( baseActivity.baselat, baseActivity.baselng);
                        // a tab tapped again draws its markers anew, not on top of the last ones
                        gMap.clear();
                        markersMap.clear();
                        mapDatas.clear();
                        gMap.addMarker(new MarkerOptions()
                                .position(userLatLng)
                                .title(getString(R.string.i_am_here))
                                .icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.ic_map_location_icon)));
                        // Jumps straight to the user at zoom 15; the animations that follow also
                        // end at zoom 15, with the last one taking 2000 ms.
                        gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(userLatLng, 15));
                        gMap.animateCamera( CameraUpdateFactory.zoomIn() );
                        gMap.animateCamera( CameraUpdateFactory.zoomTo( 15 ) , 2000 , null );
                        for (int i = 0; i < response.body().data.size(); i++) {
                            // Coordinates come as strings and are parsed with Double.valueOf,
                            // which throws NumberFormatException on non-numeric text.
                            LatLng current = new LatLng(Double.valueOf(response.body().data.get(i).Restaurant.latitude), Double.valueOf(response.body().data.get(i).Restaurant.longitude));
                            MapData mapData = new MapData();
                            mapData.title = response.body().data.get(i).Restaurant.name;
                            mapData.id = response.body().data.get(i).Restaurant.id;
                            mapData.img = response.body().data.get(i).Restaurant.logoUrl;
                            mapData.latLng = current;
                            mapDatas.add(i, mapData);
                            Marker marker1 = gMap.addMarker(new MarkerOptions()
                                    .position(current)
                                    .title(response.body().data.get(i).Restaurant.name)
                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_lucky_dip_icon)));
                            // Keyed by the Marker object returned from addMarker, which is what
                            // the info window callbacks receive back.
                            markersMap.put(marker1, mapData);
                        }
                        luckyDipAdapter = new LuckyDipAdapter(luckyDipList, baseActivity);
                        luckyItemsRv.setAdapter(luckyDipAdapter);
                        // Installed after the markers exist; the adapter reads markersMap when a
                        // window opens, so it always sees the latest markers.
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
        boolean success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                        mContext, R.raw.style_json));

        if (!success) {
            showToast("map is not styled");
        }
        // gMap is set before the parked answer is replayed, so that replay passes its null check
        // instead of parking itself again.
        gMap = googleMap;
        googleMap.setOnInfoWindowClickListener(this);
        if (pendingLuckyDip != null) {
            Runnable answer = pendingLuckyDip;
            // Cleared before running, so the same answer cannot be replayed a second time.
            pendingLuckyDip = null;
            answer.run();
        }
    }


    private void setInfo() {
        // The adapter has no own state; every window is built from markersMap at the moment a
        // marker is tapped.
        gMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                // Returning null here makes the map keep its default window frame and ask
                // getInfoContents for the inner view.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // Inflated with no parent, because the map renders the view itself rather than
                // adding it to a layout.
                View view = getLayoutInflater().inflate(R.layout.custom_info_window, null);
                MapData data = markersMap.get(marker);
                TextView snipet_text = view.findViewById(R.id.snippet_text);
                ImageView snipet_imageview = view.findViewById(R.id.snippet_image);
                RelativeLayout snipet_layout = view.findViewById(R.id.snippet_layout);
                if (data != null) {
                    snipet_text.setText(data.title);
                    Utils.loadImageSimple(mContext, data.img, snipet_imageview, R.drawable.ic_default_photo, R.drawable.ic_default_photo);
                } else {
                    snipet_text.setText(getString(R.string.i_am_here));
                    snipet_imageview.setVisibility(View.GONE);
                }
                return view;
            }
        });


    }


    @Override
    public void onInfoWindowClick(Marker marker) {
        MapData mapData = markersMap.get(marker);
        // Taps on the user's marker find no MapData and leave the list as it is.
        if (mapData != null) {
            list.clear();
            for (int i = 0; i < luckyDipList.size(); i++) {
                // Matches on restaurant id, ignoring case; items keep the reversed order of
                // luckyDipList, so a restaurant with three items shows those three in that order.
                if (mapData.id.equalsIgnoreCase(luckyDipList.get(i).Restaurant.id)) {
                    list.add(luckyDipList.get(i));
                }
            }
            if (list != null) {
                // The shared list field is reused and cleared on each tap, so the new adapter
                // always receives only the tapped restaurant's items.
                luckyDipAdapter = new LuckyDipAdapter(list, baseActivity);
                luckyItemsRv.setAdapter(luckyDipAdapter);
            }
        }
    }

}
