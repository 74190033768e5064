/*
 * Runs the sign-up form: full name, phone, email and an optional referral code, plus links to the
 * terms and privacy pages. onCreate binds the layout, runs init to apply the cached
 * "createAccount" background and wire the listeners, then runs getInfo to refresh every cached
 * image name and reload that background. The sign-up button checks the name, phone and email in
 * that order, and the first failure shows a toast. When all pass, an OTP is requested with flag
 * "2". A "1" reply opens the verification screen with the typed details; any other reply shows the
 * server message.
 */
package com.ixtavan.sran.snobbi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.InfoDataModel;
import com.ixtavan.sran.snobbi.data.RegisterData;
import com.ixtavan.sran.snobbi.databinding.ActivityRegisterBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Mask;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity {

    ActivityRegisterBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before init and getInfo because both reach into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        init();
        getInfo();

    }

    public void getInfo() {
        // The stored keys match the login screen's call. This screen differs only in loading its
        // background from "createAccount".
        new ServerRequest<InfoDataModel>(mContext, Consts.pagesInfo(), false) {
            @Override
            public void onCompletion(Call<InfoDataModel> call, Response<InfoDataModel> response) {
                if (response.body().getResponse().equalsIgnoreCase("1")) {
                    String homeData = new Gson().toJson(response.body().getData().getHomeBanners());
                    String guiData = new Gson().toJson(response.body().getData().getHowToGuide());

                    store.saveString("splash", response.body().getData().getSplash().getAppManager().getImage());
                    store.saveString("login", response.body().getData().getLogin().getAppManager().getImage());
                    store.saveString("otp", response.body().getData().getOtp().getAppManager().getImage());
                    store.saveString("createAccount", response.body().getData().getCreateAccount().getAppManager().getImage());

                    store.saveString("homeBanner", homeData);
                    store.saveString("guide", guiData);

                    // The background is reloaded only when the fresh name is neither null nor
                    // empty.
                    if (store.getString("createAccount") != null && !store.getString("createAccount").equalsIgnoreCase("")) {
                        Glide.with(mContext)
                                .load("https://www.media-host.example/" + store.getString("createAccount")).into(binding.bg);
                    }
                }
            }
        };
    }

    private void init() {

        // The background from the cached name shows at once, before the info reply returns.
        if (store.getString("createAccount") != null && !store.getString("createAccount").equalsIgnoreCase("")) {
            Glide.with(mContext)
                    .load("https://www.media-host.example/" + store.getString("createAccount")).into(binding.bg);
        }

        binding.closeIV.setOnClickListener(this);
        binding.signupBT.setOnClickListener(this);
        // The referral field starts as the layout sets it and is only ever made visible here.
        // sendOtpToUser reads it whether or not it is shown.
        binding.refferalCodeTV.setOnClickListener(this);
        binding.termsLL.setOnClickListener(this);
        binding.privacyLL.setOnClickListener(this);
        TextWatcher tw = Mask.insert("#### ### ###", binding.phoneNumberET);
        binding.phoneNumberET.addTextChangedListener(tw);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeIV:
                // Close simply finishes this screen, unlike login, which opens the main screen.
                finish();
                break;
            case R.id.refferalCodeTV:
                binding.refferalET.setVisibility(View.VISIBLE);
                break;
            case R.id.termsLL:
                sendToTermsPrivacy(1);
                break;
            case R.id.privacyLL:
                sendToTermsPrivacy(0);
                break;
            case R.id.signupBT:
                checkValidation();
                break;
        }
    }

    /**
     * type picks the page in TermsAndPrivacyActivity: 1 gives terms, 0 gives privacy. It is sent as a
     * String ("1" or "0") because that screen reads it with getStringExtra.
     */
    private void sendToTermsPrivacy(int type) {
        Intent intent = new Intent(this, TermsAndPrivacyActivity.class);
        intent.putExtra("terms_privacy", type + "");
        startActivity(intent);
    }

    private void checkValidation() {
        // The phone is only trimmed here because it is checked just for emptiness; sendOtpToUser
        // builds the number that is actually sent.
        String name = binding.fullNameET.getText().toString().trim();
        String phone = binding.phoneNumberET.getText().toString().trim();
        String email = binding.emailET.getText().toString().trim();

        if (name.isEmpty()) {
            showToast(getString(R.string.please_enter_full_name));
        } else if (phone.isEmpty()) {
            showToast(getString(R.string.please_enter_phone_number));
        } else if (!Utils.isValidEmail(email)) {
            showToast(getString(R.string.please_enter_email));
        } else {
            sendOtpToUser();
        }
    }

    private void sendOtpToUser() {
        // Flag "2" is sent here and handed to the verification screen, as login does with "1". The
        // fields are read again from the views when the response arrives, so any edits made during
        // the request are what get forwarded.
        // Mask spaces and one leading 0 are dropped, as LoginActivity does, so both send the same number.
        final String phone = binding.phoneNumberET.getText().toString().replaceAll(" ", "").replaceFirst("^0", "");
        // The email goes to sendOtp as typed, without trim, while the verification screen gets the
        // trimmed value.
        new ServerRequest<RegisterData>(mContext, Consts.sendOtp(phone, "61", "2",binding.emailET.getText().toString()), true) {
            @Override
            public void onCompletion(Call<RegisterData> call, Response<RegisterData> response) {
                // A phone typed as "0412 345 678" reaches the verification screen as "412345678",
                // the same form login would send.
                if (response.body().response.equalsIgnoreCase("1"))
                    gotoVerificationActivity("2", binding.fullNameET.getText().toString().trim(),
                            phone,
                            binding.refferalET.getText().toString().trim(),
                            binding.emailET.getText().toString().trim());
                else showToast(response.body().mesg);
            }
        };

    }
}
