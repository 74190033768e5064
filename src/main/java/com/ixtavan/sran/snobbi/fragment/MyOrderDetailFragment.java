/*
 * Shows the detail screen for the single order held in baseActivity.myOrderDAta: the toolbar
 * title, item list, restaurant name, address and map marker, and a status block whose labels and
 * visible controls depend on who bought the order, for whom, and whether Order.redeem is "0". A
 * left-to-right fling on the swipe layout calls fetchLocation, and the resulting location arrives
 * in onLocationUpdated. There, the distance to the restaurant decides between a distance dialog
 * and the GiftDialog that carries the serialized order. Permission and activity results are passed
 * on to the LocationUpdate once one exists. The order data must be on the activity before the view
 * is created, because onCreateView reads it straight away.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.ixtavan.sran.snobbi.adapter.MyOrderDetailAdapter;
import com.ixtavan.sran.snobbi.data.MyOrdersData;
import com.ixtavan.sran.snobbi.databinding.MyOrderDetailFragmentLayoutBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.GiftDialog;
import com.ixtavan.sran.snobbi.utils.GuestUserDialog;
import com.ixtavan.sran.snobbi.utils.LocationUpdate;
import com.ixtavan.sran.snobbi.utils.ReviewDialog;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

public class MyOrderDetailFragment extends BaseFragment implements OnMapReadyCallback, LocationUpdate.OnLocationUpdatedListener {
    /**
     * Data-binding object for the fragment layout, set in onCreateView; the toolbar views are
     * reached through it, while the other views are looked up by id in init.
     */
    MyOrderDetailFragmentLayoutBinding binding;
    TextView restaurantName;
    TextView friendName;
    TextView restaurantAddress;
    TextView purchasedDate;
    TextView daysRemaining;
    TextView price;
    TextView remainingText;
    ImageView info;
    RecyclerView itemsRV;
    TextView sendFeedback;
    TextView swipeToredeemTv;
    TextView offerText;
    TextView forOrFromText;
    ImageView forOrFromImage;
    TextView purchasedSampleText;
    private String myPoints;
    LinearLayout swipeRightLayout;
    /**
     * Holds the share item found in onCreateOptionsMenu.
     */
    private MenuItem sharemenuIcon;
    LocationUpdate locationUpdate;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with data binding rather than a plain inflater, so binding.customToolbar is
        // available to onViewCreated.
        binding = DataBindingUtil.inflate(inflater, R.layout.my_order_detail_fragment_layout, container, false);
        ((MainActivity)mContext).setActionBarCustom("OrderId:"+baseActivity.myOrderDAta.Order.custom_id,false);
        binding.customToolbar.backIV.setBackgroundResource(R.drawable.ic_back_arrow);

        binding.customToolbar.titleTV.setText("OrderId:"+baseActivity.myOrderDAta.Order.custom_id);
        return binding.getRoot() ;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is not invoked, and the share item
        // would not appear.
        setHasOptionsMenu(true);
        ((AppCompatActivity)getActivity()).setSupportActionBar(binding.customToolbar.toolbar);


        init(view);


        // The back arrow goes through the activity's normal back handling, so it behaves like the
        // system back button.
        binding.customToolbar.backIV.setOnClickListener(v -> getActivity().onBackPressed());
    }

    /**
     * Each call builds a new LocationUpdate and drops the reference to any earlier one. The
     * fragment registers itself as the listener, so results come back through onLocationUpdated or
     * onSettingsDenial.
     */
    public void fetchLocation() {
        // locationUpdate is assigned only here. The result forwarding in onActivityResult and
        // onRequestPermissionsResult skips it until a swipe has happened.
        locationUpdate = new LocationUpdate(MyOrderDetailFragment.this, R.string.permissionss, true, true);
        locationUpdate.setCloseOnSettingsDenial(false);
        locationUpdate.setStopAfterFirstLocationFetched(true);
        locationUpdate.setOnLocationUpdatedListener(MyOrderDetailFragment.this);
        locationUpdate.startLocationFetching();
    }

    /**
     * Looks up the views, wires the swipe gesture, the item list and the map, and then fills the
     * status block through nested branches. The cases are: no buyer id; bought by the current user
     * for themselves, for someone else, or with no recipient; and bought by another user. Each
     * case is split again by redeem state.
     */
    private void init(View v) {
        restaurantName = v.findViewById(R.id.restaurantName);
        friendName = v.findViewById(R.id.friendName);
        price = v.findViewById(R.id.price);
        restaurantAddress = v.findViewById(R.id.restaurantAddress);
        purchasedDate = v.findViewById(R.id.purchasedDate);
        daysRemaining = v.findViewById(R.id.daysRemaining);
        remainingText = v.findViewById(R.id.remainingText);
        sendFeedback = v.findViewById(R.id.sendFeedback);
        swipeToredeemTv = v.findViewById(R.id.swipeToredeemTv);
        offerText = v.findViewById(R.id.offerText);
        forOrFromText = v.findViewById(R.id.forOrFromText);
        purchasedSampleText = v.findViewById(R.id.purchasedSampleText);
        forOrFromImage = v.findViewById(R.id.forOrFromImage);
        swipeRightLayout = v.findViewById(R.id.swipeRightLayout);
        // The detector interprets the raw touch stream of swipeRightLayout and reports flings to
        // the listener below.
        final GestureDetector gesture = new GestureDetector(mContext,
                new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }

                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2,
                                           float velocityX, float velocityY) {

                        Log.i("", "onFling has been called!");
                        // Both thresholds are in pixels and pixels per second, as MotionEvent
                        // coordinates and fling velocities are.
                        final int SWIPE_MIN_DISTANCE = 120;
                        final int SWIPE_THRESHOLD_VELOCITY = 200;
                        try {
                            // Rejects mostly vertical drags. For example, a swipe whose end point
                            // is 260 pixels above or below its start is ignored whatever its
                            // horizontal length.
                            if (Math.abs(e1.getY() - e2.getY()) > 250)
                                return false;
                            // Trace: a swipe from x=100 to x=300 with 40 pixels of vertical drift
                            // and velocityX 800 has a rightward distance of 200 > 120 and a
                            // velocity of 800 > 200. It skips this branch and reaches
                            // fetchLocation in the next one. A right-to-left fling only logs.
                            if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                                Log.i("", "Right to Left");
                            } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                                    && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                                // a left-to-right swipe starts the location check for redeeming
                                fetchLocation();
                            }
                        } catch (Exception e) {
                            // nothing
                        }
                        // The catch above swallows any exception, including one thrown by
                        // fetchLocation, so a failed fling does nothing visible. The super call's
                        // result, false by default, is returned.
                        return super.onFling(e1, e2, velocityX, velocityY);
                    }

                });

        swipeRightLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Feeds every touch event to the detector and returns its answer; on the down
                // event that is the true from onDown.
                return gesture.onTouchEvent(event);
            }
        });

        info = v.findViewById(R.id.info);
        itemsRV = v.findViewById(R.id.itemsRV);
        // The ordered items are shown as a vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        itemsRV.setLayoutManager(linearLayoutManager);
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.maps)).getMapAsync(this);
        // The adapter is built from Order.items_data of the current order, so the list shows that
        // order's items.
        if (baseActivity.myOrderDAta != null) {
           ArrayList<MyOrdersData.Items_data> items_data = baseActivity.myOrderDAta.Order.items_data;
            MyOrderDetailAdapter itemsAdapter = new MyOrderDetailAdapter(baseActivity, mContext, items_data);
            itemsRV.setAdapter(itemsAdapter);
            itemsAdapter.notifyDataSetChanged();

        }

        // No buyer id on the order: the screen shows "From", hides the friend name and shows
        // "Gift" instead of an amount.
        if (baseActivity.myOrderDAta.User.id == null) {
            forOrFromText.setText("From");
            friendName.setVisibility(View.INVISIBLE);
            forOrFromImage.setImageResource(R.drawable.ic_for_icon);
            purchasedDate.setText(baseActivity.myOrderDAta.Order.created);
            price.setText("Gift");
            // A redeem value of "0" is the unredeemed state. It shows the days left, an info
            // dialog about the validity period, and the slid-up swipe layout for redeeming, and it
            // hides feedback. Any other value switches the label to "Redeemed on:" with
            // redeem_date and offers feedback instead of the swipe.
            if (baseActivity.myOrderDAta.Order.redeem.equalsIgnoreCase("0")) {
                daysRemaining.setText(baseActivity.myOrderDAta.Order.numberOfDaysLeft());
                info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GuestUserDialog g = new GuestUserDialog(mContext, "All items purchased on Nextround are valid for 180 days. After 180 days, all unredeemed items become available to all users on Nextround through our Lucky Dip.");
                        g.show();
                        g.setCanceledOnTouchOutside(true);
                    }
                });
                Utils.slideUp(swipeRightLayout, mContext);
                swipeRightLayout.setVisibility(View.VISIBLE);
                sendFeedback.setVisibility(View.GONE);
                offerText.setVisibility(View.VISIBLE);
            } else {
                remainingText.setText("Redeemed on:");
                info.setVisibility(View.GONE);
                daysRemaining.setText(baseActivity.myOrderDAta.Order.redeem_date);
                offerText.setVisibility(View.GONE);
                swipeRightLayout.setVisibility(View.GONE);
                sendFeedback.setVisibility(View.VISIBLE);
                Utils.slideUp(sendFeedback, mContext);
                info.setVisibility(View.GONE);
            }

        } else {
            // The buyer id matches the stored "user_id", so the current user made this purchase;
            // the price shows the formatted total_amount.
            if (baseActivity.myOrderDAta.User.id.equalsIgnoreCase(baseActivity.store.getString("user_id"))) {
                forOrFromImage.setImageResource(R.drawable.ic_for_icon);
                // A non-null Friend.Users means the order has a recipient, and the next comparison
                // decides whether that recipient is the current user.
                if (baseActivity.myOrderDAta.Friend.Users != null) {
                    // Bought by the current user for themselves: the friend label reads "Myself".
                    // While unredeemed, the swipe layout is visible and feedback is hidden, so
                    // this order can be redeemed from here.
                    if (baseActivity.myOrderDAta.Friend.Users.id.equalsIgnoreCase(baseActivity.store.getString("user_id"))) {
                        friendName.setText("Myself");
                        forOrFromText.setText("From");
                        purchasedDate.setText(baseActivity.myOrderDAta.Order.created);
                        purchasedSampleText.setVisibility(View.VISIBLE);
                        price.setText(Consts.getPriceStr(mContext, baseActivity.myOrderDAta.Order.total_amount));
                        if (baseActivity.myOrderDAta.Order.redeem.equalsIgnoreCase("0")) {
                            daysRemaining.setText(baseActivity.myOrderDAta.Order.numberOfDaysLeft());
                            info.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    GuestUserDialog g = new GuestUserDialog(mContext, "All items purchased on Nextround are valid for 180 days. After 180 days, all unredeemed items become available to all users on Nextround through our Lucky Dip.");
                                    g.show();
                                    g.setCanceledOnTouchOutside(true);
                                }
                            });
                            offerText.setVisibility(View.GONE);
                            Utils.slideUp(sendFeedback, mContext);
                            sendFeedback.setVisibility(View.GONE);
                            swipeRightLayout.setVisibility(View.VISIBLE);

                        } else {
                            daysRemaining.setText(baseActivity.myOrderDAta.Order.redeem_date);
                            info.setVisibility(View.GONE);
                            remainingText.setText("Redeemed on:");
                            offerText.setVisibility(View.GONE);
                            swipeRightLayout.setVisibility(View.GONE);
                            Utils.slideUp(sendFeedback, mContext);
                            sendFeedback.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Bought by the current user for another person: shows that person's name
                        // with "For". Even when unredeemed, the swipe layout stays gone and
                        // feedback is shown, so no redeem swipe is offered here.
                        friendName.setText(baseActivity.myOrderDAta.Friend.Users.name);
                        forOrFromText.setText("For");
                        purchasedDate.setText(baseActivity.myOrderDAta.Order.created);
                        purchasedSampleText.setVisibility(View.VISIBLE);
                        price.setText(Consts.getPriceStr(mContext, baseActivity.myOrderDAta.Order.total_amount));
                        if (baseActivity.myOrderDAta.Order.redeem.equalsIgnoreCase("0")) {
                            daysRemaining.setText(baseActivity.myOrderDAta.Order.numberOfDaysLeft());
                            info.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    GuestUserDialog g = new GuestUserDialog(mContext, "All items purchased on Nextround are valid for 180 days. After 180 days, all unredeemed items become available to all users on Nextround through our Lucky Dip.");
                                    g.show();
                                    g.setCanceledOnTouchOutside(true);
                                }
                            });
                            offerText.setVisibility(View.GONE);
                            Utils.slideUp(sendFeedback, mContext);
                            sendFeedback.setVisibility(View.VISIBLE);
                            swipeRightLayout.setVisibility(View.GONE);

                        } else {
                            daysRemaining.setText(baseActivity.myOrderDAta.Order.redeem_date);
                            info.setVisibility(View.GONE);
                            remainingText.setText("Redeemed on:");
                            offerText.setVisibility(View.GONE);
                            swipeRightLayout.setVisibility(View.GONE);
                            Utils.slideUp(sendFeedback, mContext);
                            sendFeedback.setVisibility(View.VISIBLE);

                        }
                    }
                } else {

                    // Bought by the current user with no recipient: friendName keeps whatever the
                    // layout gives it. The unredeemed state matches the for-someone-else case,
                    // with feedback shown and no swipe.
                    forOrFromText.setText("For");
                    purchasedDate.setText(baseActivity.myOrderDAta.Order.created);
                    purchasedSampleText.setVisibility(View.VISIBLE);
                    price.setText(Consts.getPriceStr(mContext, baseActivity.myOrderDAta.Order.total_amount));
                    if (baseActivity.myOrderDAta.Order.redeem.equalsIgnoreCase("0")) {
                        daysRemaining.setText(baseActivity.myOrderDAta.Order.numberOfDaysLeft());
                        info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                GuestUserDialog g = new GuestUserDialog(mContext, "All items purchased on Nextround are valid for 180 days. After 180 days, all unredeemed items become available to all users on Nextround through our Lucky Dip.");
                                g.show();
                                g.setCanceledOnTouchOutside(true);
                            }
                        });
                        offerText.setVisibility(View.GONE);
                        Utils.slideUp(sendFeedback, mContext);
                        sendFeedback.setVisibility(View.VISIBLE);
                        swipeRightLayout.setVisibility(View.GONE);

                    } else {
                        daysRemaining.setText(baseActivity.myOrderDAta.Order.redeem_date);
                        info.setVisibility(View.GONE);
                        remainingText.setText("Redeemed on:");
                        offerText.setVisibility(View.GONE);
                        swipeRightLayout.setVisibility(View.GONE);
                        Utils.slideUp(sendFeedback, mContext);
                        sendFeedback.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                // Another user bought the order: their name is shown with "From" and the price
                // reads "Gift". While unredeemed, the swipe layout is offered, as in the
                // no-buyer-id case.
                friendName.setText(baseActivity.myOrderDAta.User.name);
                forOrFromText.setText("From");
                forOrFromImage.setImageResource(R.drawable.ic_for_icon);
                purchasedDate.setText(baseActivity.myOrderDAta.Order.created);
                price.setText("Gift");
                if (baseActivity.myOrderDAta.Order.redeem.equalsIgnoreCase("0")) {
                    daysRemaining.setText(baseActivity.myOrderDAta.Order.numberOfDaysLeft());
                    info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GuestUserDialog g = new GuestUserDialog(mContext, "All items purchased on Nextround are valid for 180 days. After 180 days, all unredeemed items become available to all users on Nextround through our Lucky Dip.");
                            g.show();
                            g.setCanceledOnTouchOutside(true);
                        }
                    });
                    Utils.slideUp(swipeRightLayout, mContext);
                    swipeRightLayout.setVisibility(View.VISIBLE);
                    sendFeedback.setVisibility(View.GONE);
                    offerText.setVisibility(View.VISIBLE);
                } else {
                    remainingText.setText("Redeemed on:");
                    info.setVisibility(View.GONE);
                    daysRemaining.setText(baseActivity.myOrderDAta.Order.redeem_date);
                    offerText.setVisibility(View.GONE);
                    swipeRightLayout.setVisibility(View.GONE);
                    Utils.slideUp(sendFeedback, mContext);
                    sendFeedback.setVisibility(View.VISIBLE);
                    info.setVisibility(View.GONE);
                }
            }
        }
        // Restaurant name and address are set after the branches, so every case shows them.
        restaurantName.setText(baseActivity.myOrderDAta.Restaurant.name);
        restaurantAddress.setText(baseActivity.myOrderDAta.Restaurant.streetAddress);
        // The listener is attached in all cases, but it can only be tapped where a branch above
        // made sendFeedback visible. It opens a review for this restaurant and order id.
        sendFeedback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ReviewDialog r = ReviewDialog.newInstance(baseActivity.myOrderDAta.Restaurant.id, baseActivity.myOrderDAta.Order.id);
                r.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
            }

        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Applies the raw JSON style. setMapStyle returns false when the style cannot be applied,
        // which only triggers a toast; the marker is still placed.
        boolean success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                        mContext, R.raw.style_json));

        if (!success) {
            showToast("map is not styled");
        }
        // The coordinates arrive as strings. Double.parseDouble throws on null or non-numeric
        // text, so a missing coordinate fails here.
        LatLng restaurantLatLng = new LatLng(Double.parseDouble(baseActivity.myOrderDAta.Restaurant.latitude),
                Double.parseDouble(baseActivity.myOrderDAta.Restaurant.longitude));
        googleMap.addMarker(new MarkerOptions().position(restaurantLatLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_lucky_dip_icon)));
        // Jumps straight to the restaurant at zoom 12, then animates a zoom in and an animation
        // that ends at zoom 12 over 2000 ms.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(restaurantLatLng, 12f));
        googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(12f), 2000, null);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        // Inflates the share menu into the toolbar set as the action bar in onViewCreated.
        inflater.inflate(R.menu.sharemenu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        sharemenuIcon = menu.findItem(R.id.share);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // respond to menu item selection
        switch (item.getItemId()) {
            case R.id.share:
                // The shared text is this app's store listing link, not anything specific to the
                // order.
                String url = "https://play.google.com/store/apps/details?id=com.ixtavan.sran.snobbi";
                Utils.shareContent(mContext, url);
                break;

        }
        // Share is handled above, but the super result is still returned, so the item is not
        // reported as consumed here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLocationUpdated(Location location) {
        // distanceBetween returns nothing used here. Its result is read afterwards from the static
        // fields Consts.distance and Consts.distanceText, so these two fields must be read right
        // after the call.
        Consts.distanceBetween(location.getLatitude(), location.getLongitude(), Double.parseDouble(baseActivity.myOrderDAta.Restaurant.latitude),
                Double.parseDouble(baseActivity.myOrderDAta.Restaurant.longitude));
        // The limit is 1000 in the units distanceBetween writes. For example, 1500 shows
        // distanceText in a dialog, while 850 opens the gift dialog.
        if (Consts.distance > 1000) {
            GuestUserDialog dialog = new GuestUserDialog(mContext, Consts.distanceText);
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);
        } else {
            // Sets a shared static value before the gift dialog is created; it stays 2 for any
            // code that reads it later.
            Consts.hitApiVariable = 2;
            // The whole order is serialized with Gson and passed as the third argument, so the
            // dialog gets the order without a reference to the activity's field.
            GiftDialog g = GiftDialog.newInstance("", "", (new Gson()).toJson(baseActivity.myOrderDAta), "");
            g.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
        }

    }

    @Override
    public void onSettingsDenial() {
        // Called through the listener when location settings are declined; redeeming needs a
        // location, so the user is told why nothing happened.
        Toast.makeText(mContext, "Please allow location settings to redeem", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards results, such as the location settings prompt, to the current LocationUpdate
        // before the normal handling. Before the first swipe the field is null and only super
        // runs.
        if (locationUpdate != null)
            locationUpdate.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission answer so LocationUpdate can continue or stop fetching; with no
        // swipe yet there is nothing to notify.
        if (locationUpdate != null)
            locationUpdate.onPermissionResult(requestCode, permissions, grantResults);
    }
}
