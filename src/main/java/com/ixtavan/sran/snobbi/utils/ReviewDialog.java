/*
 * Lets the user star-rate a restaurant for one order and sends the rating. newInstance stores the
 * restaurant and order ids in the arguments. onCreateView reads them back, wires cancel and close
 * to dismiss and wires submit to sendReview. sendReview takes the signed-in user's id from the
 * host BaseActivity's store and sends it with a progress dialog. It then shows the server's mesg
 * and closes only when response is "1".
 */
package com.ixtavan.sran.snobbi.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.MyfeedAndLuckyDipData;
import com.ixtavan.sran.snobbi.databinding.RateDialogboxBinding;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Rates the restaurant of a redeemed order with the star bar and sends the rating; the server's
 * message is shown either way, and a successful rating closes the dialog.
 */
public class ReviewDialog extends DialogFragment {
    /**
     * Set in onCreateView; sendReview reads the rating bar through it.
     */
    RateDialogboxBinding binding;
    private String restaurantId, orderId;

    public static ReviewDialog newInstance(String restaurantId, String orderId) {
        ReviewDialog dialog = new ReviewDialog();
        Bundle args = new Bundle();
        args.putString("restaurant_id", restaurantId);
        args.putString("order_id", orderId);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.rate_dialogbox, container, false);
        restaurantId = getArguments().getString("restaurant_id");
        orderId = getArguments().getString("order_id");
        binding.cancelTv.setOnClickListener(v -> dismiss());
        binding.closeCartDialog.setOnClickListener(v -> dismiss());
        binding.submitTv.setOnClickListener(v -> sendReview());
        return binding.getRoot();
    }

    private void sendReview() {
        // The host must be a BaseActivity, both for the cast and for its store and toast.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        String userId = baseActivity.store.getString("user_id");
        // The rating bar returns a float, so four stars is sent as "4.0".
        String rating = String.valueOf(binding.ratebar.getRating());
        new ServerRequest<MyfeedAndLuckyDipData>(baseActivity, Consts.getReviewDetailsData(restaurantId, orderId, userId, rating), true) {
            @Override
            public void onCompletion(Call<MyfeedAndLuckyDipData> call, Response<MyfeedAndLuckyDipData> response) {
                baseActivity.showToast(response.body().mesg);
                // The comparison ignores case; any other value leaves the dialog open so the user
                // can submit again.
                if (response.body().response.equalsIgnoreCase("1")) {
                    dismiss();
                }
            }
        };
    }
}
