/*
 * Shows one order taken from baseActivity.myFeedsdata, which must be set before the view is
 * created. The screen holds the order's items list, a styled map with a marker at the restaurant,
 * dates and labels. init picks the labels, and whether the redeem bar or the feedback button
 * shows, from three things: whether User.id is null, whether it matches the stored user_id, and
 * the order's redeem flag. A left-to-right fling on the redeem bar runs fetchLocation. The single
 * fix it gets reaches onLocationUpdated, which compares it with the restaurant's coordinates and
 * then opens either a distance dialog or GiftDialog. Permission and settings results are passed on
 * to the same LocationUpdate.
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
import com.ixtavan.sran.snobbi.adapter.OrderDetailAdapter;
import com.ixtavan.sran.snobbi.data.MyFeedsData;
import com.ixtavan.sran.snobbi.databinding.FragmentMyFeedLuckDetialBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.GiftDialog;
import com.ixtavan.sran.snobbi.utils.GuestUserDialog;
import com.ixtavan.sran.snobbi.utils.LocationUpdate;
import com.ixtavan.sran.snobbi.utils.ReviewDialog;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

/**
 * Serves as its own map-ready callback, location listener and click listener, so every callback
 * lands on this one instance.
 */
public class OrderDetailFragment extends BaseFragment implements OnMapReadyCallback, LocationUpdate.OnLocationUpdatedListener, View.OnClickListener {

    /**
     * Assigned in onCreateView before init runs, and used by every later view access, including
     * the deferred map and location callbacks.
     */
    FragmentMyFeedLuckDetialBinding binding;
    LocationUpdate locationUpdate;

    /**
     * Compared case-insensitively with "0" in onLocationUpdated, and only that exact text blocks
     * redemption with a toast.
     */
    String myPoints = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_feed_luck_detial, container, false);
        ((MainActivity) mContext).setActionBarCustom("", false);
        View view = binding.getRoot();
        // init must run before the toolbar lines below, since it sets the adapter and map and
        // reads myFeedsdata fields without a null check.
        init(view);

        // The share icon replaces the user image, and its taps go to the user_image case in
        // onClick.
        binding.feedsToolbar.userImage.setImageResource(R.drawable.ic_share_green);
        // Reads Order.custom_id directly, so a null myFeedsdata or Order fails here.
        binding.feedsToolbar.titlesTV.setText("OrderId: " + baseActivity.myFeedsdata.Order.custom_id);

        binding.feedsToolbar.backIV.setOnClickListener(this);
        binding.feedsToolbar.userImage.setOnClickListener(this);

        // A left-to-right swipe on the redeem bar starts the location check
        final GestureDetector gesture = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on the down event makes the touch listener report the gesture as
                // consumed, so the view keeps delivering the later move and up events that onFling
                // needs.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2,
                                   float velocityX, float velocityY) {
                Log.i("", "onFling has been called!");
                // Distances are in pixels and the velocity in pixels per second. Example: a fling
                // from x=50 to x=200 with 30 px vertical drift at 500 px/s passes all three checks
                // (150 > 120, 30 < 250, 500 > 200) and calls fetchLocation.
                final int SWIPE_MIN_DISTANCE = 120;
                final int SWIPE_MAX_OFF_PATH = 250;
                final int SWIPE_THRESHOLD_VELOCITY = 200;
                try {
                    // A drift of more than 250 px vertically counts as a non-horizontal gesture
                    // and is ignored.
                    if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                        return false;
                    if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                            && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

                        // A right-to-left fling is only logged and starts nothing.
                        Log.i("", "Right to Left");
                    } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                            && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {

                        fetchLocation();
                    }
                } catch (Exception e) {
                }
                // Every path that does not return early ends here, whether it redeemed, only
                // logged, or threw inside the try.
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
        // The detector's result is returned as the touch result, so the layout consumes the
        // gesture only when onDown accepted it.
        binding.swipeRightLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return gesture.onTouchEvent(event);
            }
        });
        return view;
    }

    /**
     * Each swipe builds a new LocationUpdate that stops after the first fix, so each swipe gives
     * at most one onLocationUpdated call. This is the only place that assigns the field used by
     * onActivityResult and onRequestPermissionsResult, so those two forward nothing before a
     * swipe.
     */
    public void fetchLocation() {

        locationUpdate = new LocationUpdate(this, R.string.permissionss, true, true);
        locationUpdate.setCloseOnSettingsDenial(false);
        locationUpdate.setStopAfterFirstLocationFetched(true);
        // Because this fragment is the listener, the fix arrives at onLocationUpdated and a
        // settings refusal at onSettingsDenial.
        locationUpdate.setOnLocationUpdatedListener(this);
        locationUpdate.startLocationFetching();
    }


    @Override
    public void onClick(View v) {
        // Only the back arrow and the share icon are handled, and any other id falls through.
        switch (v.getId()) {
            case R.id.backIV:
                ((MainActivity) mContext).onBackPressed();
                break;
            case R.id.user_image:
                Utils.shareContent(mContext, "https://play.google.com/store/apps/details?id=com.ixtavan.sran.snobbi");
                break;
        }
    }

    /**
     * Fills the item list and requests the map, then chooses one of three layouts. A null User.id
     * shows "From" and "Gift" and hides the friend name. A User.id equal to the stored user_id
     * shows the price. Any other User.id shows that user's name as the sender. In every branch
     * redeem "0" shows days left and the info dialog, and any other value shows redeem_date under
     * "Redeemed on:".
     */
    private void init(View view) {
        // Both bars get the slide-up animation before their visibility is decided by the branches
        // below.
        Utils.slideUp(binding.sendFeedback, mContext);
        Utils.slideUp(binding.swipeRightLayout, mContext);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.itemsRV.setLayoutManager(layoutManager);

        if (baseActivity.myFeedsdata != null) {
            ArrayList<MyFeedsData.Items_data> items_data = baseActivity.myFeedsdata.Order.items_data;

            // The order's items_data list goes to the adapter as is.
            OrderDetailAdapter adapter = new OrderDetailAdapter(baseActivity, mContext, items_data);
            binding.itemsRV.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        // The map is a child fragment of this layout, so it is found through the child fragment
        // manager, and onMapReady runs later when the map is available.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.maps);
        mapFragment.getMapAsync(this);


        // The redeem bar is VISIBLE in only two cases: an unredeemed order the user bought for
        // themselves, and an unredeemed order whose User.id is another user's. Every redeemed case
        // shows the feedback button instead.
        if (baseActivity.myFeedsdata.User.id == null) {
            binding.forOrFromText.setText("From");
            binding.price.setText("Gift");
            binding.friendName.setVisibility(View.INVISIBLE);
            binding.forOrFromImage.setImageResource(R.drawable.ic_for_icon);

            binding.purchasedDate.setText(baseActivity.myFeedsdata.Order.created);

            // The check is a string compare, so "0" means not redeemed and any other value, such
            // as "1", takes the redeemed layout.
            if (baseActivity.myFeedsdata.Order.redeem.equalsIgnoreCase("0")) {
                binding.daysRemaining.setText(baseActivity.myFeedsdata.Order.numberOfDaysLeft());

                binding.info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GuestUserDialog guestUserDialog = new GuestUserDialog(mContext, "All items purchased on Nextround are valid for 180 days. After 180 days, all unredeemed items become available to all users on Nextround through our Lucky Dip.");
                        guestUserDialog.show();
                        guestUserDialog.setCanceledOnTouchOutside(true);
                    }
                });

                binding.offerText.setVisibility(View.GONE);
                binding.sendFeedback.setVisibility(View.VISIBLE);
                binding.swipeRightLayout.setVisibility(View.GONE);
            } else {
                binding.daysRemaining.setText(baseActivity.myFeedsdata.Order.redeem_date);
                binding.info.setVisibility(View.GONE);
                binding.remainingText.setText("Redeemed on:");
                binding.offerText.setVisibility(View.GONE);
                binding.swipeRightLayout.setVisibility(View.GONE);
                binding.sendFeedback.setVisibility(View.VISIBLE);
            }
        } else if (baseActivity.myFeedsdata.User.id.equalsIgnoreCase(baseActivity.store.getString("user_id"))) {

            // Friend itself is dereferenced here, and only Friend.Users is checked for null before
            // its id is read.
            if (baseActivity.myFeedsdata.Friend.Users != null
                    && baseActivity.myFeedsdata.Friend.Users.id.equalsIgnoreCase(baseActivity.store.getString("user_id"))) {
                binding.forOrFromText.setText("From");

                binding.friendName.setText("Yourself");


                if (baseActivity.myFeedsdata.Order.redeem.equalsIgnoreCase("0")) {
                    binding.daysRemaining.setText(baseActivity.myFeedsdata.Order.numberOfDaysLeft());

                    binding.info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GuestUserDialog guestUserDialog = new GuestUserDialog(mContext, "All items purchased on Nextround are valid for 180 days. After 180 days, all unredeemed items become available to all users on Nextround through our Lucky Dip.");
                            guestUserDialog.show();
                            guestUserDialog.setCanceledOnTouchOutside(true);
                        }
                    });

                    binding.offerText.setVisibility(View.GONE);
                    binding.swipeRightLayout.setVisibility(View.VISIBLE);
                    binding.sendFeedback.setVisibility(View.GONE);
                } else {
                    binding.daysRemaining.setText(baseActivity.myFeedsdata.Order.redeem_date);
                    binding.info.setVisibility(View.GONE);
                    binding.remainingText.setText("Redeemed on:");
                    binding.offerText.setVisibility(View.GONE);
                    binding.sendFeedback.setVisibility(View.VISIBLE);
                    binding.swipeRightLayout.setVisibility(View.GONE);
                }
            } else {
                binding.forOrFromText.setText("For");
                // Without Friend.Users the friend name keeps whatever text the layout already has.
                if (baseActivity.myFeedsdata.Friend.Users != null) {
                    binding.friendName.setText(baseActivity.myFeedsdata.Friend.Users.name);
                }

                if (baseActivity.myFeedsdata.Order.redeem.equalsIgnoreCase("0")) {
                    binding.daysRemaining.setText(baseActivity.myFeedsdata.Order.numberOfDaysLeft());

                    binding.info.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            GuestUserDialog guestUserDialog = new GuestUserDialog(mContext, "All items purchased on Nextround are valid for 180 days. After 180 days, all unredeemed items become available to all users on Nextround through our Lucky Dip.");
                            guestUserDialog.show();
                            guestUserDialog.setCanceledOnTouchOutside(true);
                        }
                    });

                    binding.offerText.setVisibility(View.GONE);
                    binding.sendFeedback.setVisibility(View.VISIBLE);
                    binding.swipeRightLayout.setVisibility(View.GONE);
                } else {
                    binding.daysRemaining.setText(baseActivity.myFeedsdata.Order.redeem_date);
                    binding.info.setVisibility(View.GONE);
                    binding.remainingText.setText("Redeemed on:");
                    binding.offerText.setVisibility(View.GONE);
                    binding.swipeRightLayout.setVisibility(View.GONE);
                    binding.sendFeedback.setVisibility(View.VISIBLE);
                }

            }


            binding.forOrFromImage.setImageResource(R.drawable.ic_for_icon);
            binding.purchasedDate.setText(baseActivity.myFeedsdata.Order.created);


            binding.purchasedSampleText.setVisibility(View.VISIBLE);

            // Both arms format through Consts.getPriceStr, and a total_amount of "0" takes the
            // else arm, which passes the literal "0".
            if (!baseActivity.myFeedsdata.Order.total_amount.equalsIgnoreCase("0"))
                binding.price.setText(Consts.getPriceStr(mContext, baseActivity.myFeedsdata.Order.total_amount));
            else
                binding.price.setText(Consts.getPriceStr(mContext, "0"));

        } else {
            // The order belongs to another user, so that user's name is shown as the sender.
            binding.friendName.setText(baseActivity.myFeedsdata.User.name);

            binding.forOrFromText.setText("From");

            binding.forOrFromImage.setImageResource(R.drawable.ic_for_icon);

            binding.purchasedDate.setText(baseActivity.myFeedsdata.Order.created);

            binding.price.setText("Gift");

            if (baseActivity.myFeedsdata.Order.redeem.equalsIgnoreCase("0")) {
                binding.daysRemaining.setText(baseActivity.myFeedsdata.Order.numberOfDaysLeft());

                binding.info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GuestUserDialog guestUserDialog = new GuestUserDialog(mContext, "All items purchased on Nextround are valid for 180 days. After 180 days, all unredeemed items become available to all users on Nextround through our Lucky Dip.");
                        guestUserDialog.show();
                        guestUserDialog.setCanceledOnTouchOutside(true);
                    }
                });

                binding.swipeRightLayout.setVisibility(View.VISIBLE);
                binding.sendFeedback.setVisibility(View.GONE);
                // This is the only layout that shows offerText.
                binding.offerText.setVisibility(View.VISIBLE);
            } else {
                binding.remainingText.setText("Redeemed on:");
                binding.info.setVisibility(View.GONE);
                binding.daysRemaining.setText(baseActivity.myFeedsdata.Order.redeem_date);
                binding.offerText.setVisibility(View.GONE);
                binding.swipeRightLayout.setVisibility(View.GONE);
                binding.sendFeedback.setVisibility(View.VISIBLE);
                binding.info.setVisibility(View.GONE);
            }
        }


        // The restaurant name and address are filled in for every branch.
        binding.restaurantName.setText(baseActivity.myFeedsdata.Restaurant.name);
        binding.restaurantAddress.setText(baseActivity.myFeedsdata.Restaurant.streetAddress);


        binding.sendFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the restaurant id and order id and is shown on the activity's
                // fragment manager, so mContext must be an AppCompatActivity.
                ReviewDialog.newInstance(baseActivity.myFeedsdata.Restaurant.id, baseActivity.myFeedsdata.Order.id)
                        .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
            }
        });

    }


    /**
     * Styles the map from a raw JSON resource and toasts if the style is rejected. It places a
     * marker at the restaurant's coordinates, parsed from strings with Double.parseDouble, which
     * throws on non-numeric text. It then jumps to zoom 12.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        boolean success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                        mContext, R.raw.style_json));

        if (!success) {
            showToast("map is not styled");
        }

        LatLng latLng = new LatLng
                (
                        Double.parseDouble(baseActivity.myFeedsdata.Restaurant.latitude),
                        Double.parseDouble(baseActivity.myFeedsdata.Restaurant.longitude)
                );
        MarkerOptions markerOptions = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_lucky_dip_icon));
        googleMap.addMarker(markerOptions);

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12.0f));

        // The second animation takes over from the zoom-in, so the camera settles at zoom 12 after
        // 2000 ms.
        googleMap.animateCamera(CameraUpdateFactory.zoomIn());
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(12.0f), 2000, null);
    }

    /**
     * Runs once per swipe with the fresh fix. If Consts.distance is above 1000 the dialog shows
     * Consts.distanceText. Otherwise GiftDialog opens with the whole order serialized by Gson. For
     * example, a distance of 1500 shows the dialog and a distance of 800 opens GiftDialog.
     */
    @Override
    public void onLocationUpdated(Location location) {
        if (myPoints.equalsIgnoreCase("0")) {
            Toast.makeText(mContext, "Can't Redeem?\nYou cannot redeem because of insufficient credits to your account!!", Toast.LENGTH_SHORT).show();
        } else {
            // The distance is taken from the fix just received. The result comes back through the
            // static Consts.distance and Consts.distanceText.
            Consts.distanceBetween(location.getLatitude(), location.getLongitude(), Double.parseDouble(baseActivity.myFeedsdata.Restaurant.latitude), Double.parseDouble(baseActivity.myFeedsdata.Restaurant.longitude));
            if (Consts.distance > 1000) {
                GuestUserDialog guestUserDialog = new GuestUserDialog(mContext, Consts.distanceText);
                guestUserDialog.show();
                guestUserDialog.setCanceledOnTouchOutside(true);
            } else {
                // Cleared to 0 every time just before GiftDialog is created.
                Consts.hitApiVariable = 0;
                GiftDialog.newInstance(new Gson().toJson(baseActivity.myFeedsdata), "", "", "")
                        .show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void onSettingsDenial() {
        Toast.makeText(mContext, "Please allow location settings to redeem", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, then the result goes to LocationUpdate so it can continue after the
        // settings prompt it started.
        super.onActivityResult(requestCode, resultCode, data);
        if (locationUpdate != null)
            locationUpdate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Grant results go to LocationUpdate so a granted permission can resume the pending fetch.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (locationUpdate != null)
            locationUpdate.onPermissionResult(requestCode, permissions, grantResults);
    }


}
