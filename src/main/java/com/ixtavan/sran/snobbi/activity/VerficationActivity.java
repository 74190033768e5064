/*
 * Runs the OTP step of sign-in and sign-up. onCreate saves a device token to the store, reads the
 * phone number, OTP type, name, promo code and email from the launching intent, wires the views
 * and refreshes the page images. Submitting a completed PIN calls sendToServerOtp. On success it
 * branches to registerAPI when type is "2" and to loginAPI otherwise. Both save the returned user
 * fields to the shared store and set is_login, then either ask for the contacts permission or go
 * straight to MainActivity. The permission callback moves on to MainActivity whether or not access
 * was granted, and records syncContact as "1" only on a grant.
 */
package com.ixtavan.sran.snobbi.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.InfoDataModel;
import com.ixtavan.sran.snobbi.data.RegisterData;
import com.ixtavan.sran.snobbi.databinding.ActivityVerficationBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;
import com.poovam.pinedittextfield.PinField;

import retrofit2.Call;
import retrofit2.Response;

/**
 * store, mContext and showToast come from BaseActivity, which also lets this activity serve as the
 * click listener that init hands to its views.
 */
public class VerficationActivity extends BaseActivity {


    /**
     * onCreate replaces this with the "sdgdsg" extra. getIntent().getStringExtra returns null when
     * the launcher did not put that extra, and whatever value results is sent to sendOtp and
     * register.
     */
    private String email = "";
    ActivityVerficationBinding binding;
    /**
     * inpuOTP stays null until the PIN field reports a completed entry; the other four are filled
     * from intent extras in onCreate.
     */
    private String inpuOTP, phoneNumber, type, name, promoCode;

    /**
     * Request code used for each contacts permission request made in this class.
     */
    private int permissionAll = 223;
    /**
     * Utils.hasPermissions is given the whole array, so adding a permission here also makes the
     * login and register paths request it.
     */
    private String[] PERMISSIONS = {
            Manifest.permission.READ_CONTACTS,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verfication);
        // The token arrives asynchronously and is saved under devicetoken, which loginAPI and
        // registerAPI read. On failure only a warning is logged and the stored token is left as it
        // was.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    Log.w("", "getInstanceId failed", task.getException());
                    return;
                }

                String token = task.getResult().getToken();
                store.saveString("devicetoken", token);

            }


        });

        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("user_phonenumber");
        // A leading zero is stripped, so "0400000000" becomes "400000000" before any request uses
        // it.
        if (phoneNumber.startsWith("0")) {
            phoneNumber = phoneNumber.substring(1);
        } else {
            phoneNumber = phoneNumber;
        }
        // type picks the path after OTP success ("2" registers, anything else logs in) and is also
        // passed unchanged to sendOtp on resend.
        type = intent.getStringExtra("otp_type");
        name = intent.getStringExtra("user_name");
        promoCode = intent.getStringExtra("promo_code");
        email = intent.getStringExtra("sdgdsg");

        // init runs before getInfo so the background can show an otp image already in the store,
        // before getInfo replaces it with the server's current one.
        init();

        getInfo();

    }

    public void getInfo() {
        // Building the ServerRequest is what sends it; the response is handled in onCompletion.
        new ServerRequest<InfoDataModel>(mContext, Consts.pagesInfo(), false) {
            @Override
            public void onCompletion(Call<InfoDataModel> call, Response<InfoDataModel> response) {
                if (response.body().getResponse().equalsIgnoreCase("1")) {

                    // The banner and guide lists are turned into JSON with Gson so they can be
                    // saved through saveString.
                    String homeBanner = new Gson().toJson(response.body().getData().getHomeBanners());
                    String guide = new Gson().toJson(response.body().getData().getHowToGuide());
                    store.saveString("splash",response.body().getData().getSplash().getAppManager().getImage());
                    store.saveString("login",response.body().getData().getLogin().getAppManager().getImage());
                    store.saveString("otp",response.body().getData().getOtp().getAppManager().getImage());
                    store.saveString("createAccount",response.body().getData().getCreateAccount().getAppManager().getImage());
                    store.saveString("homeBanner",homeBanner);
                    store.saveString("guide",guide);
                    // Reloads the background from the otp image just saved, which may differ from
                    // the one init showed.
                    if (store.getString("otp") != null && !store.getString("otp").equalsIgnoreCase("")){
                        Glide.with(mContext).load("https://www.media-host.example/"+store.getString("otp")).into(binding.bg);

                    }
                }
            }
        };
    }

    private void init() {
        if (store.getString("otp") != null && !store.getString("otp").equalsIgnoreCase("")){
            Glide.with(mContext).load("https://www.media-host.example/"+store.getString("otp")).into(binding.bg);

        }
        // inpuOTP changes only when the field reports a full entry, so a partly typed PIN leaves
        // the earlier value, or null, in place.
        binding.inputOTP.setOnTextCompleteListener(new PinField.OnTextCompleteListener() {
            @Override
            public boolean onTextComplete(String enteredText) {
                inpuOTP = enteredText;
                return true;
            }
        });

        binding.submitBT.setOnClickListener(this);
        binding.signupLL.setOnClickListener(this);
        binding.backIV.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // signupLL resends the OTP to the same number rather than opening another screen.
        switch (v.getId()) {
            case R.id.submitBT:
                checkValidation();
                break;
            case R.id.signupLL:
                sendOtpAgain();
                break;
            case R.id.backIV:
                finish();
                break;
        }
    }

    private void checkValidation() {
        // Only null or empty input is rejected here; a value exists only after the PIN field
        // reported completion.
        if (inpuOTP == null || inpuOTP.isEmpty()) {
            showToast(getString(R.string.please_enter_valid_otp));
        } else {
            sendToServerOtp(inpuOTP);
        }
    }

    private void sendToServerOtp(String otp) {
        // On success the same OTP string is passed on to loginAPI. On failure the server's message
        // is shown and the user stays here to retry.
        new ServerRequest<RegisterData>(mContext, Consts.otpVerification(otp, phoneNumber, "61"), true) {
            @Override
            public void onCompletion(Call<RegisterData> call, Response<RegisterData> response) {
                if (response.body().response.equalsIgnoreCase("1")) {

                    if (type.equalsIgnoreCase("2")) {
                        registerAPI(name, phoneNumber, promoCode);
                    } else {
                        loginAPI(otp);


                    }

                } else {
                    showToast(response.body().mesg);
                }
            }
        };
    }

    private void loginAPI(String otp) {
        // Sends the OTP again with the phone number, the token saved in onCreate and fixed values,
        // so login fails to carry a token if the Firebase callback has not yet stored one.
        new ServerRequest<RegisterData>(mContext, Consts.customerLogin(otp, phoneNumber, "61", store.getString("devicetoken"), "android", "2"), true) {
            @Override
            public void onCompletion(Call<RegisterData> call, Response<RegisterData> response) {
                if (response.body().response.equalsIgnoreCase("1")) {

                    // Saves each user field from the response so later screens can read the
                    // session. The email goes under the same "sdgdsg" key that onCreate read from
                    // the intent.
                    store.saveString("user_id", response.body().data.User.id);
                    store.saveString("user_image", response.body().data.User.image);
                    store.saveString("user_name", response.body().data.User.name);
                    store.saveString("user_phonenumber", response.body().data.User.phone);
                    store.saveString("sghjdghfd", response.body().data.User.companyID);
                    store.saveString("creditspoints", response.body().data.User.creditPoints);
                    store.saveString("country_code", response.body().data.User.country_code);
                    store.saveString("sdgdsg", response.body().data.User.email);
                    store.setBoolean("is_login", true);
                    // The contacts permission is requested only while syncContact is empty. Once
                    // onRequestPermissionsResult has stored "1", later logins go straight to
                    // MainActivity.
                    if (store.getString("syncContact").equalsIgnoreCase("")) {
                        if (!Utils.hasPermissions(mContext, PERMISSIONS)) {
                            // When the request is made, navigation continues in
                            // onRequestPermissionsResult instead of here.
                            ActivityCompat.requestPermissions(VerficationActivity.this, PERMISSIONS, permissionAll);
                        } else {
                            gotoMainactivity();

                        }
                    } else {
                        gotoMainactivity();
                    }
                } else {
                    showToast(response.body().mesg);
                }
            }

        };
    }

    /**
     * The parameters shadow the fields of the same names, and the only caller passes those fields,
     * so both hold the same values.
     */
    private void registerAPI(String name, String phoneNumber, String promoCode) {
        new ServerRequest<RegisterData>(mContext, Consts.register(name,
                phoneNumber, "61", store.getString("devicetoken"), "android", promoCode, email), true) {
            @Override
            public void onCompletion(Call<RegisterData> call, Response<RegisterData> response) {
                if (response.body().response.equalsIgnoreCase("1")) {
                    // Unlike loginAPI, only id, image, name, phone and country code are saved;
                    // companyID, credit points and email are not written here.
                    store.saveString("user_id", response.body().data.User.id);
                    store.saveString("user_image", response.body().data.User.image);
                    store.saveString("user_name", response.body().data.User.name);
                    store.saveString("user_phonenumber", response.body().data.User.phone);


                    store.saveString("country_code", response.body().data.User.country_code);
                    store.setBoolean("is_login", true);
                    // The same contacts check as in loginAPI, so a new account follows the same
                    // route to MainActivity.
                    if (store.getString("syncContact").equalsIgnoreCase("")) {
                        if (!Utils.hasPermissions(mContext, PERMISSIONS)) {
                            ActivityCompat.requestPermissions(VerficationActivity.this, PERMISSIONS, permissionAll);
                        } else {
                            gotoMainactivity();

                        }
                    } else {
                        gotoMainactivity();
                    }

                } else {
                    showToast(response.body().mesg);
                }
            }


        };
    }

    /**
     * Shows a full-screen dialog that cannot be cancelled, so the user must tap deny or allow.
     * Deny goes straight to MainActivity. Allow requests the permission when it is missing, and
     * the dialog is dismissed in both cases.
     */
    private void syncContact() {
        final Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.contact_diaog_box);
        final TextView denyTV = dialog.findViewById(R.id.denyTV);
        final TextView allowTV = dialog.findViewById(R.id.allowTV);
        denyTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                gotoMainactivity();
                dialog.dismiss();


            }
        });
        allowTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.hasPermissions(mContext, PERMISSIONS)) {
                    ActivityCompat.requestPermissions(VerficationActivity.this, PERMISSIONS, permissionAll);
                } else {
                    gotoMainactivity();

                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the live permission state rather than grantResults. Either way the user reaches
        // MainActivity, but "1" is stored only on a grant, so later logins skip the request.
        if (ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            store.saveString("syncContact", "1");
            gotoMainactivity();
        } else {
            gotoMainactivity();

        }


    }

    private void sendOtpAgain() {
        // Resends with the same number, type and email as the first send. Success and failure both
        // just show the server's message.
        new ServerRequest<RegisterData>(mContext, Consts.sendOtp(phoneNumber, "61", type, email), true) {
            @Override
            public void onCompletion(Call<RegisterData> call, Response<RegisterData> response) {
                if (response.body().response.equalsIgnoreCase("1")) {
                    showToast(response.body().mesg);
                } else {
                    showToast(response.body().mesg);
                }
            }
        };
    }

    /**
     * finishAffinity also closes the earlier activities in this task, so Back from MainActivity
     * cannot return to this screen or the ones before it.
     */
    private void gotoMainactivity() {
        Intent intent = new Intent(VerficationActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
        finishAffinity();
    }
}
