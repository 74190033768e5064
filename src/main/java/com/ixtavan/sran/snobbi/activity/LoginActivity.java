/*
 * Runs the phone-number login screen. Its background image name comes from a cached key and is
 * refreshed by the pages-info call. onCreate binds the layout and then runs init, which applies
 * the cached background, wires the click listeners and attaches the phone mask. It then runs
 * getInfo, which replaces the cached image names and JSON blobs and reloads the background.
 * Pressing login strips the mask spaces and one leading zero and asks the server for an OTP with
 * "61" and flag "1". A "1" reply opens the verification screen with that number; any other reply
 * shows the server message.
 */
package com.ixtavan.sran.snobbi.activity;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.InfoDataModel;
import com.ixtavan.sran.snobbi.data.RegisterData;
import com.ixtavan.sran.snobbi.databinding.ActivityLoginBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.Mask;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before init and before getInfo's callback, since both use its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        init();
        getInfo();
    }

    public void getInfo() {
        // A body whose response field is not "1" is dropped silently here, so the screen keeps the
        // background it already has.
        new ServerRequest<InfoDataModel>(mContext, Consts.pagesInfo(), false) {
            @Override
            public void onCompletion(Call<InfoDataModel> call, Response<InfoDataModel> response) {
                if (response.body().getResponse().equalsIgnoreCase("1")) {

                    // The banner and guide lists are turned into JSON strings so they fit under
                    // the string keys "homeBanner" and "guide".
                    String homeData = new Gson().toJson(response.body().getData().getHomeBanners());
                    String guiData = new Gson().toJson(response.body().getData().getHowToGuide());

                    // Only image names are stored. The full address is built later by putting the
                    // media base in front of the name when it is loaded.
                    store.saveString("splash", response.body().getData().getSplash().getAppManager().getImage());
                    store.saveString("login", response.body().getData().getLogin().getAppManager().getImage());
                    store.saveString("otp", response.body().getData().getOtp().getAppManager().getImage());
                    store.saveString("createAccount", response.body().getData().getCreateAccount().getAppManager().getImage());

                    store.saveString("homeBanner", homeData);
                    store.saveString("guide", guiData);


                    // The background is reloaded from the newly saved name. This is skipped when
                    // that name is null or empty.
                    if (store.getString("login") != null && !store.getString("login").equalsIgnoreCase("")) {
                        Glide.with(mContext)
                                .load("https://www.media-host.example/" + store.getString("login")).into(binding.bg);
                    }

                }
            }
        };
    }

    private void init() {

        // This uses the name cached by an earlier call, so a background can show before the
        // network reply arrives.
        if (store.getString("login") != null && !store.getString("login").equalsIgnoreCase("")) {
            Glide.with(mContext)
                    .load("https://www.media-host.example/" + store.getString("login")).into(binding.bg);
        }

        // Any leftover text is cleared before the mask watcher is attached.
        binding.phoneNumberET.getText().clear();
        binding.closeIV.setOnClickListener(this);
        binding.signupLL.setOnClickListener(this);
        binding.loginBT.setOnClickListener(this);
        // The mask pattern groups the number as four, three and three digits. chcekValidation
        // removes the spaces again before sending.
        TextWatcher tw = Mask.insert("#### ### ###", binding.phoneNumberET);
        binding.phoneNumberET.addTextChangedListener(tw);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeIV:
                // The close button goes to the main screen instead of just finishing this one.
                gotoMainActivity();
                break;
            case R.id.loginBT:
                chcekValidation();
                break;
            case R.id.signupLL:
                Utils.intentToActivity(mContext, RegisterActivity.class, false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The intro screen is started first, then the default back handling runs for this
        // activity.
        Utils.intentToActivity(mContext, IntroActivity.class, true);
        super.onBackPressed();
    }

    private void chcekValidation() {
        // Only spaces are removed, and the empty check runs after that, so input made only of
        // spaces counts as empty.
        String phoneNumber = binding.phoneNumberET.getText().toString().replaceAll(" ", "");
        if (phoneNumber.isEmpty()) {
            showToast(getString(R.string.please_enter_phone_number));
        } else if (phoneNumber.startsWith("0")) {
             //remove first zero
             // One leading zero is dropped, so "0412345678" is sent as "412345678".
             sendToserver(phoneNumber.substring(1));
        }else
        {
            sendToserver(phoneNumber);
        }
    }

    private void sendToserver(String phoneNumber) {
        // Login sends flag "1" with an empty email. Register uses the same call with "2" and an
        // email.
        new ServerRequest<RegisterData>(mContext, Consts.sendOtp(phoneNumber, "61", "1",""), true) {
            @Override
            public void onCompletion(Call<RegisterData> call, Response<RegisterData> response) {
                // On success the name, referral and email passed on are empty, because login
                // collects only the number.
                if (response.body().response.equalsIgnoreCase("1"))
                    gotoVerificationActivity("1", "", phoneNumber, "","");
                else showToast(response.body().mesg);
            }
        };

    }
}
