/*
 * Screens extend this class for shared setup and helpers. onCreate goes full screen, then sets
 * mContext and store and builds the progress dialog, so a subclass must call super.onCreate before
 * using any of them. Work is wrapped in startProgressDialog and stopProgressDialog, and the goto
 * helpers move between screens; initFCM ends the splash by choosing a screen from the stored
 * is_login flag. checkPermissions and onRequestPermissionsResult share one pending callback and
 * request code, so only the latest request is answered.
 */
package com.ixtavan.sran.snobbi.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.AddONModelClass;
import com.ixtavan.sran.snobbi.data.LuckyDipData;
import com.ixtavan.sran.snobbi.data.MyFeedsData;
import com.ixtavan.sran.snobbi.data.MyOrdersData;
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;
import com.ixtavan.sran.snobbi.utils.PrefStore;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

/**
 * Parent of every screen. It holds the store, the progress dialog, the permission request with its
 * callback, and the state the fragments share through it (location, cart, chosen order).
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The activity itself, set in onCreate; null until super.onCreate has run.
     */
    public Context mContext;
    public PrefStore store;
    /**
     * Built once in onCreate and reused for every show and dismiss.
     */
    private Dialog dialog;
    /**
     * Holds one pending request; a second checkPermissions call before the answer replaces it, and
     * the first callback is then never called.
     */
    private PermCallback permCallback;
    private int permRequestCode;

    /**
     * Mutable lists shared with fragments; they start empty, and nothing in this class clears
     * them.
     */
    public ArrayList<RestaurantDetialData.Item> itemsbaseList = new ArrayList<>();
    public ArrayList<AddONModelClass> addonsBaseList = new ArrayList<>();
    public double baselat, baselng, currentlat, currentlng, restoLAt, restoLng;
    public String titlename, currentname, totalCount, points;
    public String cardnumber, token_id, cardTypes, friendsData, friendPhonenumber;
    public String restaurantname, restaurantImage, restaurantid, cartRestaurantConnectId;
    public String orderId, totalmoney, promoCodeOff;
    public MyFeedsData.Data myFeedsdata;
    public MyOrdersData.Data myOrderDAta;
    public NewHomeData.Luckydip homeluckyDip;
    public LuckyDipData.Data luckydipList;

    /**
     * For an answered request, exactly one of the two methods is called, with the code given to
     * checkPermissions.
     */
    public interface PermCallback {
        void permGranted(int requestCode);

        void permDenied(int requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens open full screen; MainActivity clears the flag for its inner screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must come before progressDialog, which builds the dialog from mContext.
        mContext = this;
        store = new PrefStore(this);
        progressDialog();
    }

    /**
     * Empty so subclasses can register this activity as a listener and override only what they
     * handle, as IntroActivity does for skipTV.
     */
    @Override
    public void onClick(View v) {

    }

    public void showToast(String text) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
    }

    private void progressDialog() {
        dialog = new Dialog(mContext);
        View vi = View.inflate(mContext, R.layout.progress_dialog, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(vi);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Not cancelable, so neither back nor a tap outside removes it; only stopProgressDialog
        // hides it.
        dialog.setCancelable(false);
    }

    public void startProgressDialog() {
        // The isShowing check stops repeated calls from showing it twice, and any exception from
        // show is swallowed so the call never throws.
        if (dialog != null && !dialog.isShowing())
            try {
                dialog.show();
            } catch (Exception ignored) {
            }
    }

    public void stopProgressDialog() {
        if (dialog != null && dialog.isShowing())
            try {
                dialog.dismiss();
            } catch (Exception ignored) {
            }
    }

    public void gotoMainActivity() {
        startActivity(new Intent(mContext, MainActivity.class));
        // finish drops the current screen so back does not return to it.
        finish();
    }

    public void gotoLoginActivity() {
        // No finish, so the calling screen stays below LoginActivity.
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    public void gotoVerificationActivity(String otpType, String name, String phone, String promoCode, String email) {
        Intent intent = new Intent(mContext, VerficationActivity.class);
        intent.putExtra("otp_type", otpType);
        intent.putExtra("user_name", name);
        intent.putExtra("user_phonenumber", phone);
        intent.putExtra("promo_code", promoCode);
        // The e-mail travels under the key "sdgdsg"; the verification screen can read it back only
        // by that same key.
        intent.putExtra("sdgdsg", email);
        startActivity(intent);
    }

    /**
     * Leaves the splash: stores the device token when Firebase gives one (without it the failure
     * is logged), then opens MainActivity for a signed-in user, or the tour for anyone else.
     */
    public void initFCM() {
        // The listener runs once the token request completes, success or not, so navigation waits
        // for it but happens either way.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                store.saveString("devicetoken", task.getResult().getToken());
            } else {
                Log.w("initFCM", "getInstanceId failed", task.getException());
            }
            // When there is a token, it is already stored before either screen starts.
            if (store.getBoolean("is_login")) {
                gotoMainActivity();
            } else {
                startActivity(new Intent(mContext, IntroActivity.class));
                finish();
            }
        });
    }

    /**
     * Returns true when every permission is already held. Otherwise it asks for them, and the
     * answer reaches callback.permGranted or permDenied with requestCode.
     */
    public boolean checkPermissions(String[] permissions, int requestCode, PermCallback callback) {
        if (Utils.hasPermissions(mContext, permissions)) {
            return true;
        }
        permCallback = callback;
        permRequestCode = requestCode;
        ActivityCompat.requestPermissions(this, permissions, requestCode);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers with another request code, or with no callback pending, are passed over.
        if (permCallback != null && requestCode == permRequestCode) {
            // The callback is cleared before it runs, so it may start a new request without that
            // request's callback being wiped afterwards.
            PermCallback callback = permCallback;
            permCallback = null;
            // An empty result array, as when the request is cancelled, counts as denied; otherwise
            // one non-granted entry denies, e.g. [GRANTED, DENIED] leads to permDenied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                callback.permGranted(requestCode);
            } else {
                callback.permDenied(requestCode);
            }
        }
    }

    public void log(String text) {
        // The tag is the activity's class name with the app package removed.
        Log.d(getLocalClassName(), text);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View stands in so there is a view to take a window token
        // from.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
