/*
 * Shows the launch screen and then starts the next step. It first applies the cached "splash"
 * background, then fetches pages info. When the reply is "1" it refreshes every cached image name
 * and the banner and guide JSON, and loads the new splash image. Whatever the reply, a two-second
 * delay follows and moveOn calls initFCM. The permission callbacks lead to initFCM as well:
 * granted for id 123, or through moveOn when denied.
 */
package com.ixtavan.sran.snobbi.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.data.InfoDataModel;
import com.ixtavan.sran.snobbi.databinding.ActivitySplashBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ServerRequest;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends BaseActivity implements BaseActivity.PermCallback {
    ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The cached "info" string is logged before any network work starts.
        Log.e("info_splash", store.getString("info"));
        // The stored name shows straight away, so a returning user sees the last known splash
        // before the reply arrives.
        if (store.getString("splash") != null && !store.getString("splash").equalsIgnoreCase("")) {
            Glide.with(mContext)
                    .load("https://www.media-host.example/" + store.getString("splash")).into(binding.bg);
        }
        getInfo();
    }

    public void getInfo() {
        // Unlike the login and register screens, this callback loads the splash image straight
        // from the response rather than reading the store back.
        new ServerRequest<InfoDataModel>(mContext, Consts.pagesInfo(), true) {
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


                    // This load has no null or empty check, unlike the cached-name load in
                    // onCreate.
                    Glide.with(mContext)
                            .load("https://www.media-host.example/" + response.body().getData().getSplash().getAppManager().getImage())
                            .into(binding.bg);
                }

                // The app moves on whatever the response. The 2000 ms delay keeps the splash
                // visible for two seconds after the answer arrives.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        moveOn();
                    }
                }, 2000);
            }
        };
    }

    private void moveOn() {
        // moveOn only calls initFCM. The delayed handler and permDenied both come through here.
        initFCM();
    }

    @Override
    public void permGranted(int id) {
        // Only request id 123 continues; any other granted id does nothing.
        if (id == 123) {
            initFCM();
        }
    }

    @Override
    public void permDenied(int id) {
        // A denial still continues, because moveOn calls initFCM.
        moveOn();
    }
}
