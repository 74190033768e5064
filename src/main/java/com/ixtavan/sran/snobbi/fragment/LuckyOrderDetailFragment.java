/*
 * Shows the detail screen of a free Lucky Dip order: order id and date, restaurant name and
 * address, the ordered items in a list, and a map marker at the restaurant. A stored boolean under
 * "check lucky orderdetail page" chooses whether homeluckyDip or luckydipList on the base activity
 * feeds init, onMapReady and onLocationUpdated, so all three read the same source. A left-to-right
 * fling calls getLocations, whose LocationUpdate reports back through onLocationUpdated or
 * onSettingsDenial. Within range, the chosen order is serialized with Gson and passed to
 * GiftDialog.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.HomeLuckyDipOrderDetailAdapter;
import com.ixtavan.sran.snobbi.adapter.LuckyDipOrderDetailAdapter;
import com.ixtavan.sran.snobbi.data.LocationEvent;
import com.ixtavan.sran.snobbi.data.LuckyDipData;
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.databinding.FragmentMyFeedLuckDetialBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.GiftDialog;
import com.ixtavan.sran.snobbi.utils.GuestUserDialog;
import com.ixtavan.sran.snobbi.utils.LocationUpdate;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host must be a MainActivity, because onCreateView and onClick cast mContext to it;
 * onLocationUpdated also casts it to AppCompatActivity to reach the fragment manager.
 */
public class LuckyOrderDetailFragment extends BaseFragment
        implements OnMapReadyCallback, LocationUpdate.OnLocationUpdatedListener, View.OnClickListener {

    /**
     * Assigned in onCreateView; every view lookup in init and the click handlers goes through it.
     */
    FragmentMyFeedLuckDetialBinding binding;
    /**
     * Null until the first swipe runs getLocations; each later swipe replaces it with a new
     * instance, and the result forwarders check it for null first.
     */
    LocationUpdate locationUpdate;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false, so the root is returned from this method and
        // attached by the fragment manager.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_feed_luck_detial, container, false);
        ((MainActivity) mContext).setActionBarCustom("Lucky Dip: ", false);

        binding.feedsToolbar.userImage.setImageResource(R.drawable.ic_share_green);
        binding.feedsToolbar.userImage.setOnClickListener(this);
        binding.feedsToolbar.backIV.setOnClickListener(this);

        View rootView = binding.getRoot();

        // init must run after the binding exists, since it fills views and looks up the map child
        // fragment.
        init();


        // A left-to-right swipe starts the location check for redeeming
        final GestureDetector gesture = new GestureDetector(getActivity(),
                new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onDown(MotionEvent e) {
                        // Returning true claims the gesture from its first event; otherwise the
                        // detector stops getting the rest of it and onFling is never reached.
                        return true;
                    }

                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2,
                                           float velocityX, float velocityY) {

                        Log.i("", "onFling has been called!");
                        final int SWIPE_MIN_DISTANCE = 120;
                        final int SWIPE_MAX_OFF_PATH = 250;
                        final int SWIPE_THRESHOLD_VELOCITY = 200;
                        try {
                            // Flings that drift more than 250 vertically are rejected. For
                            // example, start x 100, end x 300, vertical drift 40, velocityX 500
                            // passes every test: 40 <= 250, 300 - 100 = 200 > 120, and 500 > 200,
                            // so getLocations runs.
                            if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                                return false;
                            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                                // A right-to-left fling is only logged and does nothing else.
                                Log.i("", "Right to Left");
                            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                                getLocations();

                            }
                        } catch (Exception e) {
                        }
                        // Any exception in the checks above is swallowed and control still reaches
                        // this line.
                        return super.onFling(e1, e2, velocityX, velocityY);
                    }

                });

        binding.swipeRightLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Forwarding every touch event lets the detector see the down, move and up events
                // it needs to detect a fling.
                return gesture.onTouchEvent(event);
            }
        });
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_image:
                // Shares the app's store link rather than anything about this order.
                Utils.shareContent(mContext, "https://play.google.com/store/apps/details?id=com.ixtavan.sran.snobbi");
                break;
            case R.id.backIV:
                ((MainActivity) mContext).onBackPressed();
                break;

        }

    }

    public void getLocations() {
        // The LocationUpdate is built with this fragment, so its permission and settings results
        // come back through onRequestPermissionsResult and onActivityResult below.
        locationUpdate = new LocationUpdate(this, R.string.permissionss, true, true);
        locationUpdate.setCloseOnSettingsDenial(true);
        // Only one location is wanted per swipe, so a single onLocationUpdated call follows each
        // successful fetch.
        locationUpdate.setStopAfterFirstLocationFetched(true);
        locationUpdate.setOnLocationUpdatedListener(this);
        locationUpdate.startLocationFetching();
    }

    private void init() {
        // Stores "false" under "show_location_pop" whenever this screen is set up.
        baseActivity.store.saveString("show_location_pop", "false");
        Utils.slideUp(binding.swipeRightLayout, mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.itemsRV.setLayoutManager(linearLayoutManager);

        // The layout must contain a SupportMapFragment with id maps; getMapAsync later calls
        // onMapReady on this fragment.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.maps);
        mapFragment.getMapAsync(this);
        // Both branches fill the same views. The home-data branch leaves purchasedView visible,
        // while the list branch hides it.
        if (baseActivity.store.getBoolean("check lucky orderdetail page")) {
            binding.feedsToolbar.titlesTV.setText("Lucky Dip: " + baseActivity.homeluckyDip.Order.custom_id);
            binding.restaurantName.setText(baseActivity.homeluckyDip.Restaurant.name);
            binding.restaurantAddress.setText(baseActivity.homeluckyDip.Restaurant.streetAddress);
            binding.friendName.setText("Anyone!");
            binding.purchasedDate.setText(baseActivity.homeluckyDip.Order.created);
            binding.remainingText.setVisibility(View.GONE);
            binding.info.setVisibility(View.GONE);
            binding.daysRemaining.setVisibility(View.GONE);
            binding.sendFeedback.setVisibility(View.GONE);
            binding.price.setText("Free");
            if (baseActivity.homeluckyDip != null) {
                ArrayList<NewHomeData.Items_data> itemsDataArrayList = baseActivity.homeluckyDip.Order.items_data;
                HomeLuckyDipOrderDetailAdapter homeLuckyDipOrderDetailAdapter = new HomeLuckyDipOrderDetailAdapter(baseActivity, getContext(), itemsDataArrayList);
                binding.itemsRV.setAdapter(homeLuckyDipOrderDetailAdapter);
                // The adapter is new and already holds the list, so this call only asks the view
                // to draw it.
                homeLuckyDipOrderDetailAdapter.notifyDataSetChanged();
            }
        } else {
            binding.feedsToolbar.titlesTV.setText("Lucky Dip: " + baseActivity.luckydipList.Order.custom_id);
            binding.restaurantName.setText(baseActivity.luckydipList.Restaurant.name);
            binding.restaurantAddress.setText(baseActivity.luckydipList.Restaurant.streetAddress);
            binding.friendName.setText("Anyone!");
            binding.purchasedDate.setText(baseActivity.luckydipList.Order.created);
            binding.remainingText.setVisibility(View.GONE);
            binding.info.setVisibility(View.GONE);
            binding.purchasedView.setVisibility(View.GONE);
            binding.daysRemaining.setVisibility(View.GONE);
            binding.sendFeedback.setVisibility(View.GONE);
            binding.price.setText("Free");
            if (baseActivity.luckydipList != null) {
                ArrayList<LuckyDipData.Items_data> itemsDataArrayList = baseActivity.luckydipList.Order.items_data;
                LuckyDipOrderDetailAdapter luckyDipOrderDetailAdapter = new LuckyDipOrderDetailAdapter(baseActivity, getContext(), itemsDataArrayList);
                binding.itemsRV.setAdapter(luckyDipOrderDetailAdapter);
                luckyDipOrderDetailAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // setMapStyle returns false if the raw style resource cannot be applied; the map still
        // shows, only unstyled, and a toast reports it.
        boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(mContext, R.raw.style_json));

        if (!success) {
            showToast("map is not styled");
        }
        if (baseActivity.store.getBoolean("check lucky orderdetail page")) {
            // Coordinates are stored as strings and parsed here, so a non-numeric latitude or
            // longitude throws NumberFormatException.
            LatLng restaurantLatLng = new LatLng(Double.parseDouble(baseActivity.homeluckyDip.Restaurant.latitude), Double.parseDouble(baseActivity.homeluckyDip.Restaurant.longitude));
            googleMap.addMarker(new MarkerOptions().position(restaurantLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_lucky_dip_icon)));
            // The camera jumps straight to the marker at zoom 12. The two animations that follow
            // end back at zoom 12 after 2000 ms.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(restaurantLatLng, 12f));
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
        } else {
            LatLng restaurantLatLng = new LatLng(Double.parseDouble(baseActivity.luckydipList.Restaurant.latitude), Double.parseDouble(baseActivity.luckydipList.Restaurant.longitude));
            googleMap.addMarker(new MarkerOptions().position(restaurantLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_lucky_dip_icon)));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(restaurantLatLng, 12f));
            googleMap.animateCamera(CameraUpdateFactory.zoomIn());
            googleMap.animateCamera(CameraUpdateFactory.zoomTo(12), 2000, null);
        }
    }

    @Override
    public void onLocationUpdated(Location location) {
        // Only a points value equal to "0" blocks the redeem; every other string goes on to the
        // distance check.
        if (baseActivity.points.equalsIgnoreCase("0")) {
            Toast.makeText(mContext, "Insufficient credits. Please make a purchase to earn additional credits", Toast.LENGTH_SHORT).show();
        } else {
            if (baseActivity.store.getBoolean("check lucky orderdetail page")) {
                // The return value of distanceBetween is not used; the check below reads
                // Consts.distance and Consts.distanceText instead.
                Consts.distanceBetween(location.getLatitude(), location.getLongitude(), Double.parseDouble(baseActivity.homeluckyDip.Restaurant.latitude), Double.parseDouble(baseActivity.homeluckyDip.Restaurant.longitude));
            } else {
                Consts.distanceBetween(location.getLatitude(), location.getLongitude(), Double.parseDouble(baseActivity.luckydipList.Restaurant.latitude), Double.parseDouble(baseActivity.luckydipList.Restaurant.longitude));
            }

            // A distance above 1000 opens GuestUserDialog with Consts.distanceText instead of the
            // gift dialog.
            if (Consts.distance > 1000.00) {
                GuestUserDialog guestUserDialog = new GuestUserDialog(mContext, Consts.distanceText);
                guestUserDialog.show();
                guestUserDialog.setCanceledOnTouchOutside(true);
            } else {
                // Shared static flag, set before the gift dialog opens.
                Consts.hitApiVariable = 1;
                if (baseActivity.store.getBoolean("check lucky orderdetail page")) {
                    Gson gson = new Gson();
                    String jsonObject = gson.toJson(baseActivity.homeluckyDip);
                    // The last argument tells GiftDialog which data source the JSON came from: "0"
                    // for homeluckyDip, "1" for luckydipList.
                    GiftDialog.newInstance("", jsonObject, "", "0").show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                } else {
                    Gson gson = new Gson();
                    String jsonObject = gson.toJson(baseActivity.luckydipList);
                    GiftDialog.newInstance("", jsonObject, "", "1").show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                }
            }
        }
    }

    @Override
    public void onSettingsDenial() {
        // Invoked by LocationUpdate when location settings are refused. Since
        // setCloseOnSettingsDenial was set, the user is only told why redeeming cannot go on.
        Utils.showMessageDialog(mContext, "Location Permission", "Please allow location settings to redeem");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Always forwards request code 47, not the received one. locationUpdate is only assigned
        // once getLocations has run; before that there is nothing to forward to.
        if (locationUpdate != null)
            locationUpdate.onActivityResult(LocationUpdate.REQUEST_CODE, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // As in onActivityResult, LocationUpdate.REQUEST_CODE is passed on in place of the
        // received code.
        if (locationUpdate != null)
            locationUpdate.onPermissionResult(LocationUpdate.REQUEST_CODE, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent event) {
        // With ThreadMode.MAIN, EventBus delivers this on the UI thread, where the Toast can be
        // shown.
        Toast.makeText(mContext, "Please enable Location Services on your device so we can check to ensure you are at the Merchant location", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check is needed because onStart runs again after each stop while
        // nothing unregisters until onDestroy, and EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering when the fragment is destroyed stops EventBus from holding a reference to
        // it and calling onMessageEvent afterwards.
        EventBus.getDefault().unregister(this);
    }
}
