/*
 * Shows the user's credit balance and company. onCreateView starts getProfile before returning the
 * view. The response callback writes into binding, which is already assigned by then. On response
 * "1" it sets the balance, the company image or the no-image placeholder, and the company name,
 * then saves companyID and creditPoints into baseActivity.store. Tapping the placeholder opens a
 * web page, and the orders link replaces fragment_container with MyOrdersFragment.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.data.UserModel;
import com.ixtavan.sran.snobbi.databinding.CreditsLayoutBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class PointsCreditsFragment extends BaseFragment {
    CreditsLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.credits_layout, container, false);
        ((MainActivity) mContext).setActionBarCustom("Credit Points", false);

        // Called after binding is assigned, because the asynchronous callback writes to binding.
        getProfile();

        binding.customToolbar.backIV.setBackgroundResource(R.drawable.ic_back_arrow);
        binding.customToolbar.titleTV.setText("Current balance");

        binding.orderTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.goToFragment(mContext, new MyOrdersFragment(), R.id.fragment_container);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.customToolbar.backIV.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        // Opens the link in whatever app handles ACTION_VIEW for it, such as a browser.
        binding.noImgFound.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app.example")));
        });

    }

    /**
     * onCompletion reads response.body() directly, so every field path below must be present in
     * the reply.
     */
    public void getProfile() {
        new ServerRequest<UserModel>(mContext, Consts.getUserData(baseActivity.store.getString("user_id")),
                true) {
            @Override
            public void onCompletion(Call<UserModel> call, Response<UserModel> response) {
                // Only the code "1" updates the screen and store, and other codes leave the views
                // as inflated.
                if (response.body().response.equalsIgnoreCase("1")) {
                    // Only the exact text "0.00" gets the fixed "$0.00"; any other value, such as
                    // "0" or "12.50", is formatted by Consts.getPriceStr.
                    if (response.body().data.User.creditPoints.equalsIgnoreCase("0.00"))
                        binding.rewardPoints.setText("$0.00");
                    else
                        binding.rewardPoints.setText(Consts.getPriceStr(mContext, response.body().data.User.creditPoints));


                    // A non-empty compImg is appended to the image base URL and loaded, and an
                    // empty one shows noImgFound instead.
                    if (!response.body().data.User.compImg.isEmpty()) {
                        // The 1600×1600 override sets the pixel size Glide decodes to, and the
                        // default photo covers both loading and failure.
                        Glide.with(baseActivity).load("https://www.images.example/" + response.body().data.User.compImg)
                                .placeholder(R.drawable.ic_default_photo)
                                .error(R.drawable.ic_default_photo)
                                .override(1600, 1600)
                                .into(binding.imgCompany);

                    } else {
                       binding.noImgFound.setVisibility(View.VISIBLE);
                    }

                    binding.restaurantName.setText(response.body().data.User.companyName);
                    // The company id is stored under "sghjdghfd" for other screens to read.
                    baseActivity.store.saveString("sghjdghfd", response.body().data.User.companyID);
                    // Saves the raw creditPoints string as returned, without the formatting used
                    // for display.
                    baseActivity.store.saveString("creditspoints", response.body().data.User.creditPoints);
                }
            }
        };
    }
}
