/*
 * Hosts the app's main screen: one fragment container driven by a bottom tab bar, a floating
 * action menu, a side drawer and a custom toolbar. onCreate starts a location fetch, builds the
 * Home tab through init, asks the server for the unredeemed-coupon count and wires the listeners;
 * each later fix lands in onLocationUpdated, which fills the inherited
 * baselat/baselng/currentlat/currentlng fields and reverse-geocodes a title. Navigation goes
 * through Utils.goToFragment or Utils.addReplaceFragment, while setActionBarCustom, onBackPressed
 * and onActivityResult each branch on the fragment currently in R.id.fragment_container.
 * tabIconChange and tabTextChange are called in pairs to keep each tab's selected flag, icon and
 * label colour in step. HomeEvent messages arrive through EventBus on the main thread only between
 * onStart and onStop, and switch tabs the same way.
 */
package com.ixtavan.sran.snobbi.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.javiersantos.appupdater.AppUpdater;
import com.github.javiersantos.appupdater.enums.Display;
import com.github.javiersantos.appupdater.enums.UpdateFrom;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.gson.Gson;
import com.onegravity.contactpicker.contact.Contact;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.HomeEvent;
import com.ixtavan.sran.snobbi.data.NotRedeemedCouponData;
import com.ixtavan.sran.snobbi.data.PhoneData;
import com.ixtavan.sran.snobbi.data.RegisterData;
import com.ixtavan.sran.snobbi.databinding.ActivityMainBinding;
import com.ixtavan.sran.snobbi.fragment.CardPaymentFragment;
import com.ixtavan.sran.snobbi.fragment.CongratulationFragment;
import com.ixtavan.sran.snobbi.fragment.ContactListFragment;
import com.ixtavan.sran.snobbi.fragment.FreeEatsDrinkFragment;
import com.ixtavan.sran.snobbi.fragment.HomeFragment;
import com.ixtavan.sran.snobbi.fragment.HomeMyOrdersFragment;
import com.ixtavan.sran.snobbi.fragment.HomeNewFragment;
import com.ixtavan.sran.snobbi.fragment.HomeSearchFragment;
import com.ixtavan.sran.snobbi.fragment.LocalFragment;
import com.ixtavan.sran.snobbi.fragment.LuckyDipFragment;
import com.ixtavan.sran.snobbi.fragment.LuckyOrderDetailFragment;
import com.ixtavan.sran.snobbi.fragment.MyFeedsFragment;
import com.ixtavan.sran.snobbi.fragment.MyOrderDetailFragment;
import com.ixtavan.sran.snobbi.fragment.MyOrdersFragment;
import com.ixtavan.sran.snobbi.fragment.OrderDetailFragment;
import com.ixtavan.sran.snobbi.fragment.OtherFragment;
import com.ixtavan.sran.snobbi.fragment.PointsCreditsFragment;
import com.ixtavan.sran.snobbi.fragment.ProfileFragment;
import com.ixtavan.sran.snobbi.fragment.RedeemedCongratulationFragment;
import com.ixtavan.sran.snobbi.fragment.RestaurantDetialFragment;
import com.ixtavan.sran.snobbi.fragment.SummaryOrderFragment;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.LocationUpdate;
import com.ixtavan.sran.snobbi.utils.OnBack;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements LocationUpdate's listener so location fixes reach onLocationUpdated and refused
 * location settings reach onSettingsDenial.
 */
public class MainActivity extends BaseActivity implements LocationUpdate.OnLocationUpdatedListener {

    /**
     * Public and static, so it is reachable without an activity reference; getContactList replaces
     * it with a new list on each run and LoadContact sorts it afterwards on the main thread.
     */
    public static ArrayList<HashMap<String, String>> contactList;
    /**
     * Public static and reassigned by every onCreate, so it refers to the views of the most
     * recently created MainActivity; every method here reads views through it.
     */
    public static ActivityMainBinding binding;
    /**
     * Replaced by a fresh instance whenever the drawer's home item, the Search tab, back-to-home
     * or a send_a_gift event restarts the fetch; onResume, onPause, onActivityResult and
     * onRequestPermissionsResult forward to whichever instance is current.
     */
    LocationUpdate locationUpdate;
    /**
     * Holds search text from a HomeEvent until it is passed to HomeSearchFragment; it is reset to
     * empty only after a logged-in navigation.
     */
    String searchName = "";

    /**
     * onCreate only checks these; no request for them is made in this class, so without the grant
     * contactList stays empty.
     */
    private String[] PERMISSIONS = {
            Manifest.permission.READ_CONTACTS
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates activity_main and stores the result in the static field; this must
        // come before any binding access, including the coupon callback and init.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // The listener is set before fetching starts so the first fix reaches onLocationUpdated;
        // this same five-step setup is repeated wherever the fetch is restarted.
        locationUpdate = new LocationUpdate(MainActivity.this, R.string.permissionss, true);
        locationUpdate.setOnLocationUpdatedListener(this);
        locationUpdate.setCloseOnSettingsDenial(false);
        locationUpdate.setStopAfterFirstLocationFetched(true);
        locationUpdate.startLocationFetching();
        // Starts empty so code that reads the list before LoadContact finishes sees no contacts
        // rather than null.
        contactList = new ArrayList<>();
        // init must run before tabClickEvents so Home is already selected when the tab listeners
        // start checking selection.
        init();
        // The coupon callback toggles binding.dots, so binding must already be set when this
        // request is sent.
        couponsNotRedeemedApi();
        menuClickEvents();
        tabClickEvents();
        // Contacts are read on a background task only when READ_CONTACTS is already granted.
        if (Utils.hasPermissions(MainActivity.this, PERMISSIONS)) {
            new LoadContact().execute();
        }

    }

    /**
     * Reads device contacts in doInBackground, off the main thread, then sorts them in
     * onPostExecute, which runs on the main thread after the read completes.
     */
    class LoadContact extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // Replaces contactList with a new list, so the sort below works only on the freshly
            // read contacts.
            getContactList();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Orders entries by the name key ignoring case, e.g. "bob" sorts before "Carol" and
            // "alice" before "Bob".
            Collections.sort(contactList, new Comparator<HashMap<String, String>>() {
                @Override
                public int compare(HashMap<String, String> first, HashMap<String, String> second) {
                    String firstName = first.get("name");
                    String secondName = second.get("name");

                    return firstName.compareToIgnoreCase(secondName);
                }

            });

        }

    }

    /**
     * Queries every contact, then runs one email query and, for contacts that have a phone number,
     * one phone query per contact, building a map with name, email, phone, check and country_code
     * keys.
     */
    private void getContactList() {
        // The syncContact flag is written to the store before any query runs, so it is set even if
        // the read fails partway.
        store.saveString("syncContact", "1");
        contactList = new ArrayList<>();

        ContentResolver cr = mContext.getContentResolver();
        Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);
        // A null cursor counts as zero rows, so both the loop and the final close are skipped.
        int total = cur != null ? cur.getCount() : 0;
        if (total > 0) {
            while (cur != null && cur.moveToNext()) {

                String id = cur.getString(
                        cur.getColumnIndex(ContactsContract.Contacts._ID));

                String name = cur.getString(cur.getColumnIndex(
                        ContactsContract.Contacts.DISPLAY_NAME));

                Cursor emailCur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null);
                // With several email rows the loop keeps overwriting, so the last row returned
                // wins; a contact with no email keeps the empty string.
                String email = "";
                while (emailCur.moveToNext()) {
                    email = emailCur
                            .getString(emailCur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));

                }
                emailCur.close();

                // HAS_PHONE_NUMBER is greater than zero only for contacts with at least one
                // number; other contacts never reach contactList.
                if (cur.getInt(cur.getColumnIndex( ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    Cursor pCur = cr.query( ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);
                    // As with email, only the last phone row returned is kept, e.g. a contact with
                    // two numbers yields just whichever row the provider returns last.
                    String phone = "";
                    while (pCur.moveToNext()) {
                          phone = pCur.getString(pCur.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER));
                        Log.i("TAG", "Name: " + name);
                        Log.i("TAG", "Phone Number: " + phone);
                        Log.i("TAG", "Phone email: " + email);
                    }
                    pCur.close();

                    // check starts as "0" and country_code as "61" for every entry; neither value
                    // comes from the contact itself.
                    HashMap<String, String> contacts = new HashMap<>();
                    contacts.put("name", name);
                    contacts.put("email", email);
                    contacts.put("phone", phone);
                    contacts.put("check", "0");
                    contacts.put("country_code", "61");
                    contactList.add(contacts);

                }
            }
        }
        if (cur != null) {
            // The per-contact cursors are closed inside the loop; only the main cursor is left to
            // close here.
            cur.close();
        }
    }

    /**
     * Requests the coupon count for the stored user_id; ServerRequest receives true here, while
     * lastLogin passes false.
     */
    private void couponsNotRedeemedApi() {


        new ServerRequest<NotRedeemedCouponData>(mContext, Consts.getCouponsCountData(store.getString("user_id")), true) {
            @Override
            public void onCompletion(Call<NotRedeemedCouponData> call, Response<NotRedeemedCouponData> response) {
                // A response field of "1" means success: the not_redeemed value, a string, goes
                // into the inherited totalCount and decides the dot; any other value shows the
                // server's mesg text in a toast.
                if (response.body().response.equalsIgnoreCase("1")) {

                    totalCount = response.body().not_redeemed;
                    // Compared as text, so only exactly "0" (case ignored) hides the dot; "00" or
                    // "" would show it.
                    if (totalCount.equalsIgnoreCase("0")) {

                        binding.dots.setVisibility(View.GONE);
                    } else {

                        binding.dots.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(MainActivity.this, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    /**
     * Public toggle for the same dots view couponsNotRedeemedApi sets; callers must pass a
     * non-null Boolean because the if unboxes it.
     */
    public void showDots(Boolean show) {
        if (show) {
            binding.dots.setVisibility(View.VISIBLE);

        } else {
            binding.dots.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the location helper and then pings the server through lastLogin each
        // time the activity comes back to the foreground.
        locationUpdate.onResume();
        lastLogin();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause to the current location helper, matching the onResume call.
        locationUpdate.onPause();
    }

    @Override
    public void onLocationUpdated(Location mLastLocation) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Copies the fix into both the base pair and the current pair; other paths later copy the
        // current pair back into the base pair when returning home.
        baselat = mLastLocation.getLatitude();
        baselng = mLastLocation.getLongitude();
        currentlat = mLastLocation.getLatitude();
        currentlng = mLastLocation.getLongitude();

        // Only a HomeFragment is told to reload; other fragments see the new coordinates only when
        // they next read the shared fields.
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).getData();
        }

        // The address lookup can wait on the network, so it runs off the main thread and the
        // toolbar is updated back on it.
        new Thread(() -> {
            List<Address> addresses = null;
            // The Geocoder uses the device locale, so the address text follows the system
            // language.
            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            try {
                // Asks for at most one address; an IOException leaves addresses null.
                addresses = geocoder.getFromLocation(mLastLocation.getLatitude(), mLastLocation
                        .getLongitude(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An effectively final copy is needed because the lambda below cannot capture
            // addresses, which is reassigned inside the try.
            List<Address> found = addresses;
            runOnUiThread(() -> {
                // The catch also covers a null or empty result: get(0) throws and the toolbar and
                // titles stay unchanged.
                try {

                    // titlename and currentname take the first address line, while the toolbar
                    // shows the fixed near_me string rather than the address.
                    titlename = found.get(0).getAddressLine(0);
                    String cityName = found.get(0).getLocality();
                    currentname = titlename;

                    binding.customToolbar.fragmentTV.setText(getString(R.string.near_me));
                    binding.customToolbar.fragmentTVArrow.setVisibility(View.VISIBLE);
                    binding.customToolbar.dot.setVisibility(View.GONE);

                } catch (Exception e) {
                }
            });
        }).start();

    }

    /**
     * Runs when location settings are refused: the base pair and title get fixed fallback values
     * so screens still have coordinates. The current pair is untouched, so a later return home
     * copies back whatever currentlat and currentlng held before.
     */
    @Override
    public void onSettingsDenial() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        baselat = Double.parseDouble("-37.8136");
        baselng = Double.parseDouble("144.9631");
        titlename = "Melbourne";
        // The toolbar reset and reload happen only on a HomeFragment, mirroring the refresh rule
        // in onLocationUpdated.
        if (fragment instanceof HomeFragment) {

            binding.customToolbar.fragmentTV.setText(getString(R.string.near_me));
            binding.customToolbar.fragmentTVArrow.setVisibility(View.VISIBLE);
            binding.customToolbar.dot.setVisibility(View.GONE);
            ((HomeFragment) fragment).getData();
        }
    }

    /**
     * Sets the toolbar as action bar and adds a HomeNewFragment, without the drawer listener,
     * back-arrow background or tab reset that init also applies.
     */
    private void inits() {
        binding.customToolbar.toolbar.setTitle("");
        setSupportActionBar(binding.customToolbar.toolbar);

        savedView();
        Utils.addReplaceFragment(MainActivity.this, new HomeNewFragment(), R.id.fragment_container, false, false);

    }

    public void savedView() {
        if (store.getString("creditspoints") != null) {
            if (store.getString("creditspoints").equalsIgnoreCase("0.00")) {
            }
            if (store.getString("sghjdghfd").isEmpty()) {

            }
        }

        if (store.getBoolean("is_login")) {


        }
    }

    /**
     * Handles side-drawer items: the drawer closes first, then the view id picks a destination.
     * Feeds, profile and logout act only when is_login is true; the other items navigate
     * regardless of login.
     */
    @Override
    public void onClick(View v) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        switch (v.getId()) {
            case R.id.myFeedLayout:
                if (store.getBoolean("is_login")) {
                    Utils.goToFragment(mContext, new MyFeedsFragment(), R.id.fragment_container);
                }
                break;

            case R.id.price:

                Utils.goToFragment(mContext, new PointsCreditsFragment(), R.id.fragment_container);
                break;

            case R.id.userIV:
                if (store.getBoolean("is_login")) {
                    Utils.goToFragment(mContext, new ProfileFragment(), R.id.fragment_container);
                    // Clearing FLAG_FULLSCREEN brings the status bar back while the profile screen
                    // is shown.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                break;

            case R.id.homeLayout:
                // Restarts the location fetch and restores the base pair and title from the
                // current ones, so a title taken from an earlier place pick is replaced by the
                // last geocoded one.
                locationUpdate = new LocationUpdate(MainActivity.this, R.string.permissionss, true);
                locationUpdate.setOnLocationUpdatedListener(MainActivity.this);
                locationUpdate.setCloseOnSettingsDenial(false);
                locationUpdate.setStopAfterFirstLocationFetched(true);
                locationUpdate.startLocationFetching();
                baselat = currentlat;
                baselng = currentlng;
                titlename = currentname;
                Utils.goToFragment(mContext, new HomeFragment(), R.id.fragment_container);
                savedView();
                break;

            case R.id.othersLayout:
                Utils.goToFragment(mContext, new OtherFragment(), R.id.fragment_container);
                break;

            case R.id.freeEatsLayout:
                Utils.goToFragment(mContext, new FreeEatsDrinkFragment(), R.id.fragment_container);
                break;

            case R.id.logoutLayout:
                if (store.getBoolean("is_login")) {
                    showlogoutDialog();
                }
                break;

            case R.id.chatLayout:
                Uri uri = Uri.parse("http://www.venueapp.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;

            case R.id.snobbiLayout:
                startActivity(new Intent(MainActivity.this, IntroActivity.class));
                break;
        }
    }

    /**
     * Wires the floating action menu. Each action is bound twice, on a main view and on its
     * ll-prefixed counterpart, with identical code; every pair except logout hides the menu before
     * acting.
     */
    private void menuClickEvents() {

        binding.price.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            Utils.goToFragment(mContext, new PointsCreditsFragment(), R.id.fragment_container);
        });

        binding.llprice.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            Utils.goToFragment(mContext, new PointsCreditsFragment(), R.id.fragment_container);
        });

        binding.profile.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            Utils.goToFragment(mContext, new ProfileFragment(), R.id.fragment_container);
        });

        binding.llprofile.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            Utils.goToFragment(mContext, new ProfileFragment(), R.id.fragment_container);
        });

        binding.luckyView.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            LuckyDipFragment fragment = new LuckyDipFragment();
            Bundle args = new Bundle();
            // myfeedCheck is "1" on each path in this class that opens LuckyDipFragment, including
            // the Gift tab.
            args.putString("myfeedCheck", "1");
            fragment.setArguments(args);
            Utils.goToFragment(mContext, fragment, R.id.fragment_container);

        });

        binding.llluckyView.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            LuckyDipFragment fragment = new LuckyDipFragment();
            Bundle args = new Bundle();
            args.putString("myfeedCheck", "1");
            fragment.setArguments(args);
            Utils.goToFragment(mContext, fragment, R.id.fragment_container);
        });


        binding.llfeedbackg.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            sendFeedBack();

        });

        binding.sendFeedback.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            sendFeedBack();
        });

        binding.llrate.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            rateApp();
        });


        binding.rate.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            rateApp();
        });

        binding.chat.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            Uri uri = Uri.parse("http://www.venueapp.example");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        });
        binding.llchat.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            Uri uri = Uri.parse("http://www.venueapp.example");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        });

        binding.tour.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            startActivity(new Intent(MainActivity.this, IntroActivity.class));
        });
        binding.lltour.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            startActivity(new Intent(MainActivity.this, IntroActivity.class));
        });

        binding.setting.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            Utils.goToFragment(mContext, new OtherFragment(), R.id.fragment_container);
        });

        binding.llsetting.setOnClickListener(v -> {
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            Utils.goToFragment(mContext, new OtherFragment(), R.id.fragment_container);
        });

        // Logout leaves the menu visible and does nothing when no user is logged in.
        binding.logout.setOnClickListener(v -> {
            if (store.getBoolean("is_login")) {
                showlogoutDialog();
            }
        });


        binding.lllogout.setOnClickListener(v -> {
            if (store.getBoolean("is_login")) {
                showlogoutDialog();
            }
        });
    }

    /**
     * setCancelable(false) stops back presses and outside taps from closing the dialog, so Cancel
     * and Submit are the only ways out.
     */
    private void sendFeedBack() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.feedback_dialogbox);

        TextView cancelTv = dialog.findViewById(R.id.cancelTv);
        cancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView submitTv = dialog.findViewById(R.id.submitTv);
        submitTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submit builds an email intent with the support address and subject, an empty
                // body, and routes it through a system chooser.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"support@venueapp.example"});
                i.putExtra(Intent.EXTRA_SUBJECT,"VenueApp App Feedback ");

                i.putExtra(Intent.EXTRA_TEXT   , "");

                // The message/rfc822 type narrows the chooser to apps that handle email.
                i.setType("message/rfc822");

                startActivity(Intent.createChooser(i, "Send mail..."));

                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Same non-cancelable dialog pattern as sendFeedBack; Submit opens this package's store
     * listing.
     */
    private void rateApp() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.rate_dialogbox);

        TextView cancelTv = dialog.findViewById(R.id.cancelTv);
        cancelTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView submitTv = dialog.findViewById(R.id.submitTv);
        submitTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                String appPackageName = getPackageName();
                // The market scheme targets the store app; when no activity handles it,
                // ActivityNotFoundException falls back to the web listing in a browser.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

                dialog.dismiss();

            }
        });

        dialog.show();
    }

    /**
     * Confirms logout with a yes/no dialog. Yes clears the login flag, the saved card number and
     * the rest of the preferences, opens the login screen and finishes this activity so back
     * cannot return to it; No only dismisses.
     */
    private void showlogoutDialog() {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:

                    store.setBoolean("is_login", false);
                    store.saveString(Consts.CARD_NO, null);
                    store.cleanPref();
                    gotoLoginActivity();
                    finish();
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
//No button clicked
                    dialog.dismiss();
                    break;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setMessage(R.string.are_you_sure_to_logout_from_app).setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener).show();
    }

    /**
     * Called to fit the toolbar to whichever fragment is now in the container. Seven fragment
     * types hide it and nothing else changes; for the rest, text and isLogoShow decide the title
     * and the final visibility.
     */
    public void setActionBarCustom(String text, boolean isLogoShow) {


        Fragment fragments = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (fragments instanceof RestaurantDetialFragment || fragments instanceof ContactListFragment
                || fragments instanceof CardPaymentFragment || fragments instanceof SummaryOrderFragment
                || fragments instanceof LocalFragment || fragments instanceof LuckyOrderDetailFragment ||
                fragments instanceof OrderDetailFragment) {
            binding.customToolbar.toolbar.setVisibility(View.GONE);

        } else {
            binding.customToolbar.toolbar.setVisibility(View.VISIBLE);
            // Top-level screens keep the current window flags; any other screen clears fullscreen
            // and gets the back-arrow background.
            if (fragments instanceof HomeFragment || fragments instanceof HomeNewFragment || fragments instanceof OtherFragment
                    || fragments instanceof HomeMyOrdersFragment || fragments instanceof MyFeedsFragment) {
                binding.customToolbar.dot.setVisibility(View.GONE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                binding.customToolbar.backIV.setBackgroundResource(R.drawable.ic_back_arrow);
                binding.customToolbar.dot.setVisibility(View.GONE);
            }

            // Home and search screens show the location block with the near_me label and arrow
            // instead of the plain title.
            if (fragments instanceof HomeFragment || fragments instanceof HomeSearchFragment) {
                binding.customToolbar.homeLL.setVisibility(View.VISIBLE);
                binding.customToolbar.fragmentTV.setVisibility(View.VISIBLE);
                binding.customToolbar.titleTV.setVisibility(View.GONE);
                binding.customToolbar.fragmentTV.setText(getString(R.string.near_me));
                binding.customToolbar.fragmentTVArrow.setVisibility(View.VISIBLE);
                binding.customToolbar.dot.setVisibility(View.GONE);

            } else {
                binding.customToolbar.homeLL.setVisibility(View.GONE);
                binding.customToolbar.titleTV.setVisibility(View.VISIBLE);
                binding.customToolbar.fragmentTV.setVisibility(View.GONE);
                binding.customToolbar.fragmentTVArrow.setVisibility(View.GONE);
            }
            // isLogoShow alone decides visibility in both branches, overriding the VISIBLE set
            // earlier; a non-empty text becomes the title, while an empty one keeps the previous
            // title text. text must not be null.
            if (!text.equalsIgnoreCase("")) {
                if (isLogoShow) {
                    binding.customToolbar.toolbar.setVisibility(View.VISIBLE);
                } else {
                    binding.customToolbar.toolbar.setVisibility(View.GONE);
                }

                binding.customToolbar.titleTV.setText(text);
            } else {
                if (isLogoShow) {
                    binding.customToolbar.toolbar.setVisibility(View.VISIBLE);
                } else {
                    binding.customToolbar.toolbar.setVisibility(View.GONE);
                }


            }
            // The listener is replaced on every call and reads the fragment at click time; on
            // HomeFragment, MyFeedsFragment or OtherFragment the click does nothing.
            binding.customToolbar.backIV.setOnClickListener(view -> {
                Fragment fragments1 = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                if (!(fragments1 instanceof HomeFragment) && !(fragments1 instanceof MyFeedsFragment) && !(fragments1 instanceof OtherFragment)) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Chooses what back does from the current fragment: home screens finish the activity,
     * tab-level screens rebuild home, congratulation screens go to MyOrdersFragment, and the rest
     * pop the back stack, some after toolbar or fragment-specific cleanup.
     */
    @Override
    public void onBackPressed() {

        // getCurrentFocus() can be null when nothing has focus; the empty catch lets back handling
        // continue in that case.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
        }
        Fragment fragments = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragments instanceof HomeFragment || fragments instanceof HomeSearchFragment || fragments instanceof HomeNewFragment) {

            finish();

        } else if (fragments instanceof ProfileFragment || fragments instanceof MyFeedsFragment || fragments instanceof LuckyDipFragment
                || fragments instanceof MyOrdersFragment || fragments instanceof OtherFragment || fragments instanceof PointsCreditsFragment) {
            // Going back from these screens restarts location, restores the base pair and title
            // from the current ones, and runs init so the toolbar, drawer listener and Home tab
            // selection are set again.
            locationUpdate = new LocationUpdate(MainActivity.this, R.string.permissionss, true);
            locationUpdate.setOnLocationUpdatedListener(MainActivity.this);
            locationUpdate.setCloseOnSettingsDenial(false);
            locationUpdate.setStopAfterFirstLocationFetched(true);
            locationUpdate.startLocationFetching();
            baselat = currentlat;
            baselng = currentlng;
            titlename = currentname;
            savedView();
            init();
            Utils.goToFragment(mContext, new HomeNewFragment(), R.id.fragment_container);
        } else if (fragments instanceof CongratulationFragment || fragments instanceof RedeemedCongratulationFragment) {
            // itemsbaseList and addonsBaseList are base-class lists; they are emptied here and
            // when leaving restaurant detail.
            itemsbaseList.clear();
            addonsBaseList.clear();
            Utils.goToFragment(mContext, new MyOrdersFragment(), R.id.fragment_container);

        } else if (fragments instanceof RestaurantDetialFragment) {
            // The detail screen hid the toolbar through setActionBarCustom, so back restores it
            // with the location block and near_me label before popping.
            binding.customToolbar.toolbar.setVisibility(View.VISIBLE);
            itemsbaseList.clear();
            addonsBaseList.clear();
            binding.customToolbar.fragmentTV.setText(getString(R.string.near_me));
            binding.customToolbar.homeLL.setVisibility(View.VISIBLE);
            binding.customToolbar.fragmentTV.setVisibility(View.VISIBLE);
            binding.customToolbar.fragmentTVArrow.setVisibility(View.VISIBLE);
            binding.customToolbar.dot.setVisibility(View.GONE);
            binding.customToolbar.titleTV.setVisibility(View.GONE);
            binding.customToolbar.titleTV.setText(titlename);
            getSupportFragmentManager().popBackStack();


        } else if (fragments instanceof ContactListFragment) {
            ((OnBack) fragments).onBackPressed();
            // The fragment's own OnBack handler has already run when this pop happens; the cast
            // requires ContactListFragment to implement OnBack.
            getSupportFragmentManager().popBackStack();
        } else if (fragments instanceof SummaryOrderFragment) {
            getSupportFragmentManager().popBackStack();

        } else if (fragments instanceof LocalFragment) {
            getSupportFragmentManager().popBackStack();
            // LocalFragment had hidden the toolbar, so it is shown again after the pop.
            binding.customToolbar.toolbar.setVisibility(View.VISIBLE);

        } else {
            getSupportFragmentManager().popBackStack();

        }

    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Fragment fragments = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Every result goes to the location helper first, whatever the fragment; the routing below
        // then applies only when data is present.
        locationUpdate.onActivityResult(requestCode, resultCode, data);

        if (data != null) {

            if (fragments instanceof ContactListFragment) {
                // Contacts whose phone does not match a listed prefix are dropped, so the list can
                // end up empty.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.hasExtra("RESULT_CONTACT_DATA")) {
                        // Each picked contact whose getPhone(2) value passes the prefix check
                        // becomes a PhoneData with the trimmed number, country code "61" and
                        // display name; others are skipped.
                        ArrayList<Contact> contacts = (ArrayList<Contact>) data.getSerializableExtra("RESULT_CONTACT_DATA");
                        ArrayList<PhoneData> contactLists = new ArrayList<>();

                        for (int i = 0; i < contacts.size(); i++) {
                            PhoneData contact = new PhoneData();
                            // Only Australian numbers are kept; spaces and a leading "0", "+61" or "61" are stripped
                            if (contacts.get(i).getPhone(2) != null && (contacts.get(i).getPhone(2).startsWith("+61") ||
                                    contacts.get(i).getPhone(2).startsWith("0")
                                    || contacts.get(i).getPhone(2).startsWith("61") || contacts.get(i).getPhone(2).startsWith("4")
                            )) {
                                // Spaces are removed before trimming, e.g. "+61 412 345 678"
                                // becomes "+61412345678" then "412345678", and "0412 345 678"
                                // becomes "412345678"; a number accepted for starting with "4"
                                // keeps all its digits. A raw value with a leading space fails the
                                // check above.
                                String phone = contacts.get(i).getPhone(2).replaceAll(" ", "");
                                if (phone.startsWith("0")) {
                                    contact.setPhone(phone.substring(1));
                                } else if (phone.startsWith("+61")) {
                                    contact.setPhone(phone.substring(3));
                                } else if (phone.startsWith("61")) {
                                    contact.setPhone(phone.substring(2));
                                } else {
                                    contact.setPhone(phone);
                                }

                                contact.setCountry_code("61");
                                contact.setName(contacts.get(i).getDisplayName());

                                contactLists.add(contact);
                            }
                        }
                        if (contactLists.size() != 0) {
                            String jsonNumber = new Gson().toJson(contactLists);

                        }
                    }
                }
            } else if (fragments instanceof HomeFragment) {
                // A successful result on Home is read as a place-autocomplete pick: the fragment
                // gets the coordinates and the toolbar label shows the place name instead of
                // near_me.
                if (resultCode == Activity.RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    if (place != null) {

                        ((HomeFragment) fragments).activityResult(place.getLatLng());
                        titlename = place.getName();
                        binding.customToolbar.fragmentTV.setText(titlename);

                    }
                }
            } else if (fragments instanceof HomeSearchFragment) {
                // Same handling as the Home branch, applied to the search screen.
                if (resultCode == Activity.RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    if (place != null) {

                        ((HomeSearchFragment) fragments).activityResult(place.getLatLng());
                        titlename = place.getName();
                        binding.customToolbar.fragmentTV.setText(titlename);

                    }
                }
            } else if (fragments instanceof LuckyOrderDetailFragment || fragments instanceof MyOrderDetailFragment
                    || fragments instanceof OrderDetailFragment) {
                // These three fragment types receive the result unchanged and handle it
                // themselves.
                fragments.onActivityResult(requestCode, resultCode, data);

            }



        } else if (resultCode == Activity.RESULT_CANCELED && fragments instanceof ContactListFragment) {

            // Only a cancelled result without data on the contact list is reported; other
            // cancellations pass silently.
            Toast.makeText(mContext, "Unable to pick the number", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        // Results for request code 223 are not passed to the location helper; every other code is.
        if (permsRequestCode != 223) {
            locationUpdate.onPermissionResult(permsRequestCode, permissions, grantResults);

        }
    }

    @Override
    protected void onStart() {
        // Runs an update check against Google Play on every start, shown as a dialog;
        // showAppUpdated(true) also reports when the app is already current.
        AppUpdater appUpdater = new AppUpdater(mContext)
                .setUpdateFrom(UpdateFrom.GOOGLE_PLAY)
                .setDisplay(Display.DIALOG)
                .showAppUpdated(true);
        appUpdater.start();

        super.onStart();
        // Registering here and unregistering in onStop limits HomeEvent delivery to the started
        // state and keeps registrations balanced, since EventBus throws when the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Routes a HomeEvent by matching its name to string resources: send_a_gift opens an empty
     * search, claim_redeem opens the orders tab, home rebuilds through init, and any other name is
     * treated as search text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HomeEvent event) {
        if (event.name.equals(getString(R.string.send_a_gift))) {

            tabIconChange(false, true, false, false, false);
            tabTextChange(false, true, false, false, false);
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            locationUpdate = new LocationUpdate(this, R.string.permissionss, true);
            locationUpdate.setOnLocationUpdatedListener(this);
            locationUpdate.setCloseOnSettingsDenial(false);
            locationUpdate.setStopAfterFirstLocationFetched(true);
            locationUpdate.startLocationFetching();
            baselat = currentlat;
            baselng = currentlng;
            titlename = currentname;
            // Unlike the Search tab, this path uses goToFragment and then calls savedView.
            Utils.goToFragment(mContext, new HomeSearchFragment(""), R.id.fragment_container);
            savedView();
        } else if (event.name.equals(getString(R.string.claim_redeem))) {
            tabIconChange(false, false, false, true, false);
            tabTextChange(false, false, false, true, false);
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            // Without a login the orders tab is highlighted but the fragment does not change.
            if (store.getBoolean("is_login")) {
                Utils.addReplaceFragment(MainActivity.this, new HomeMyOrdersFragment(), R.id.fragment_container, false, false);
            }
        } else if (event.name.equals(getString(R.string.home))) {
            init();
        } else {
            // e.g. an event named "pizza" selects the Search tab and, when logged in, opens
            // HomeSearchFragment("pizza") and clears searchName; when not logged in, "pizza" stays
            // in searchName.
            searchName = event.name;
            tabIconChange(false, true, false, false, false);
            tabTextChange(false, true, false, false, false);
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
            if (store.getBoolean("is_login")) {
                Utils.goToFragment(mContext, new HomeSearchFragment(searchName), R.id.fragment_container);
                searchName = "";
            }
        }
    }

    /**
     * Resets the toolbar, makes its navigation icon open the drawer, shows HomeNewFragment through
     * addReplaceFragment with both flags false, and marks Home as the selected tab.
     */
    private void init() {
        binding.customToolbar.toolbar.setTitle("");
        setSupportActionBar(binding.customToolbar.toolbar);
        // The toolbar's menu icon opens the side menu (drawer_layout), whose items call onClick.
        binding.customToolbar.toolbar.setNavigationOnClickListener(v -> binding.drawerLayout.openDrawer(GravityCompat.START));
        binding.customToolbar.backIV.setBackgroundResource(R.drawable.ic_back_arrow);

        Utils.addReplaceFragment(MainActivity.this, new HomeNewFragment(), R.id.fragment_container, false, false);
        tabIconChange(true, false, false, false, false);
        tabTextChange(true, false, false, false, false);
        binding.llHome.setSelected(true);

    }

    /**
     * Every tab except More ignores clicks while already selected, so tapping the active tab does
     * not rebuild its fragment; More only marks itself and shows the floating menu.
     */
    private void tabClickEvents() {

        binding.llHome.setOnClickListener((view) -> {
            if (!binding.llHome.isSelected()) {
                tabIconChange(true, false, false, false, false);
                tabTextChange(true, false, false, false, false);
                binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
                // Home swaps the fragment only for logged-in users; otherwise just the tab look
                // changes.
                if (store.getBoolean("is_login")) {
                    Utils.addReplaceFragment(MainActivity.this, new HomeNewFragment(), R.id.fragment_container, false, false);

                }


            }
        });

        binding.llSearch.setOnClickListener((view) -> {
            if (!binding.llSearch.isSelected()) {
                tabIconChange(false, true, false, false, false);
                tabTextChange(false, true, false, false, false);
                binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
                // Search restarts the location fetch the same way as the drawer's home item, then
                // opens HomeSearchFragment with an empty query.
                locationUpdate = new LocationUpdate(this, R.string.permissionss, true);
                locationUpdate.setOnLocationUpdatedListener(this);
                locationUpdate.setCloseOnSettingsDenial(false);
                locationUpdate.setStopAfterFirstLocationFetched(true);
                locationUpdate.startLocationFetching();
                baselat = currentlat;
                baselng = currentlng;
                titlename = currentname;
                Utils.addReplaceFragment(MainActivity.this, new HomeSearchFragment(""), R.id.fragment_container, false, false);

            }
        });

        binding.llGift.setOnClickListener((view) -> {
            if (!binding.llGift.isSelected()) {
                tabIconChange(false, false, true, false, false);
                tabTextChange(false, false, true, false, false);
                binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
                LuckyDipFragment fragments = new LuckyDipFragment();
                Bundle args = new Bundle();
                args.putString("myfeedCheck", "1");
                fragments.setArguments(args);

                Utils.addReplaceFragment(MainActivity.this, fragments, R.id.fragment_container, false, false);

                savedView();

            }
        });

        binding.llMyFeed.setOnClickListener((view) -> {
            if (!binding.llMyFeed.isSelected()) {
                tabIconChange(false, false, false, true, false);
                tabTextChange(false, false, false, true, false);
                binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.GONE);
                if (store.getBoolean("is_login")) {
                    Utils.addReplaceFragment(MainActivity.this, new HomeMyOrdersFragment(), R.id.fragment_container, false, false);
                }
            }
        });

        // Selecting More deselects every other tab, and the menu actions do not reselect one, so
        // afterwards any content tab passes its isSelected check on the next tap.
        binding.llMore.setOnClickListener((view) -> {
            tabIconChange(false, false, false, false, true);
            tabTextChange(false, false, false, false, true);
            binding.materialDesignAndroidFloatingActionMenu.setVisibility(View.VISIBLE);

        });

    }

    /**
     * Sets each tab's selected flag and swaps its icon; every caller here passes exactly one true,
     * and a null argument would fail on unboxing.
     */
    private void tabIconChange(Boolean isHomeSelected, Boolean isSearchSelected, Boolean isLuckyDipSelected,
                               Boolean isMyOrderSelected, Boolean isMoreselected) {

        binding.llHome.setSelected(isHomeSelected);
        binding.llSearch.setSelected(isSearchSelected);
        binding.llGift.setSelected(isLuckyDipSelected);
        binding.llMyFeed.setSelected(isMyOrderSelected);
        binding.llMore.setSelected(isMoreselected);

        if (isHomeSelected) {
            binding.imgHome.setImageResource(R.mipmap.ic_footer_home_select);
        } else {
            binding.imgHome.setImageResource(R.mipmap.ic_footer_home_unselect);
        }

        if (isSearchSelected) {
            binding.imgSearch.setImageResource(R.mipmap.search_selected);
        } else {
            binding.imgSearch.setImageResource(R.mipmap.search);
        }

        if (isLuckyDipSelected) {
            binding.imgGift.setImageResource(R.drawable.lucky_dip_selected);
        } else {
            binding.imgGift.setImageResource(R.drawable.lucky_dip);
        }

        if (isMyOrderSelected) {
            binding.imgMyFeed.setImageResource(R.drawable.feed_selected);
        } else {
            binding.imgMyFeed.setImageResource(R.drawable.feed);
        }

        if (isMoreselected) {
            binding.imgMore.setImageResource(R.mipmap.more_selected);
        } else {
            binding.imgMore.setImageResource(R.mipmap.more);
        }
    }

    /**
     * Colours each label colorPrimary when selected and colorGrey otherwise; every call in this
     * class follows tabIconChange with the same five arguments.
     */
    private void tabTextChange(Boolean isHomeSelected, Boolean isSearchSelected, Boolean isLuckyDipSelected,
                               Boolean isMyOrderSelected, Boolean isMoreselected) {

        if (isHomeSelected) {
            binding.tvHome.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            binding.tvHome.setTextColor(ContextCompat.getColor(this, R.color.colorGrey));
        }

        if (isSearchSelected) {
            binding.tvSearch.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            binding.tvSearch.setTextColor(ContextCompat.getColor(this, R.color.colorGrey));
        }

        if (isLuckyDipSelected) {
            binding.tvGift.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            binding.tvGift.setTextColor(ContextCompat.getColor(this, R.color.colorGrey));
        }

        if (isMyOrderSelected) {
            binding.tvMyFeed.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            binding.tvMyFeed.setTextColor(ContextCompat.getColor(this, R.color.colorGrey));
        }

        if (isMoreselected) {
            binding.tvMore.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            binding.tvMore.setTextColor(ContextCompat.getColor(this, R.color.colorGrey));
        }
    }

    /**
     * Sends the stored user_id to the last-login endpoint on each resume; the callback is empty,
     * so the response is not used.
     */
    private void lastLogin() {

        String user_id = store.getString("user_id");
        new ServerRequest<RegisterData>(mContext, Consts.lastLogin(user_id), false) {
            @Override
            public void onCompletion(Call<RegisterData> call, Response<RegisterData> response) {

            }
        };
    }

}
