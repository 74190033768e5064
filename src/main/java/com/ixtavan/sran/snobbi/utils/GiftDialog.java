/*
 * Shows a bottom sheet that asks the user to confirm redeeming an order, then sends that
 * confirmation to the server. newInstance packs three JSON strings and a check flag into the
 * arguments. onCreateDialog reads them back and parses the first non-empty string into one of four
 * order models. onClick picks a request method by Consts.hitApiVariable and, for lucky dip, by the
 * check flag; each method reads only its own model field, so that value must match the string that
 * was parsed. Each completion shows the server message and, on response "1", opens
 * RedeemedCongratulationFragment.
 */
package com.ixtavan.sran.snobbi.utils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.LuckyDipData;
import com.ixtavan.sran.snobbi.data.MyFeedsData;
import com.ixtavan.sran.snobbi.data.MyOrdersData;
import com.ixtavan.sran.snobbi.data.MyfeedAndLuckyDipData;
import com.ixtavan.sran.snobbi.data.NewHomeData;
import com.ixtavan.sran.snobbi.fragment.RedeemedCongratulationFragment;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Only one of the four order fields is filled per instance; which one depends on the arguments
 * given to newInstance.
 */
public class GiftDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    TextView yeahSure, notNow;
    private Context context;
    String myfeedsData, myOrderData;
    MyFeedsData.Data redeemMyFeedsOrder;
    MyOrdersData.Data redeemMyOrder;
    LuckyDipData.Data redeemLuckyOrder;
    String checks;
    String luckydipData;
    NewHomeData.Luckydip redeemhomeLuckyOrder;

    /**
     * All four values go in as strings under fixed keys; onCreateDialog must read them with
     * identical keys, including the leading space in the lucky dip key. The three data strings
     * must be non-null, since onCreateDialog calls isEmpty on them.
     */
    public static GiftDialog newInstance(String myFeedsData, String luckyDipData, String myOrderData, String check) {
        GiftDialog giftDialog = new GiftDialog();
        Bundle args = new Bundle();
        args.putString("my recents order data from base activity", myOrderData);
        args.putString(" lucky dip data from base activity", luckyDipData);
        args.putString("my feeds data from base activity", myFeedsData);
        args.putString("check", check);
        giftDialog.setArguments(args);
        return giftDialog;

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        myfeedsData = getArguments().getString("my feeds data from base activity");
        luckydipData = getArguments().getString(" lucky dip data from base activity");
        myOrderData = getArguments().getString("my recents order data from base activity");
        checks = getArguments().getString("check");

        // Feeds data wins over lucky dip data, and lucky dip wins over order data. For example,
        // feeds "" and lucky dip non-empty with check "1" parses a LuckyDipData.Data. A check
        // other than "0" or "1" leaves both lucky dip fields unset.
        if (!myfeedsData.isEmpty()) {
            redeemMyFeedsOrder = new Gson().fromJson(myfeedsData, MyFeedsData.Data.class);
        } else if (!luckydipData.isEmpty()) {
            if (checks.equalsIgnoreCase("0")) {
                redeemhomeLuckyOrder = new Gson().fromJson(luckydipData, NewHomeData.Luckydip.class);
            } else if (checks.equalsIgnoreCase("1")) {
                redeemLuckyOrder = new Gson().fromJson(luckydipData, LuckyDipData.Data.class);
            }
        } else {
            redeemMyOrder = new Gson().fromJson(myOrderData, MyOrdersData.Data.class);
        }
        return dialog;
    }

    @Override
    public void setupDialog(@NonNull final Dialog dialog, int style) {
        // The activity is kept in a field so the request callbacks can use it after the dialog has
        // been dismissed.
        context = getActivity();
        @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.gift_dialog, null);
        // Clearing the background of the sheet's parent container leaves only the inflated
        // layout's own background visible.
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        yeahSure = contentView.findViewById(R.id.yeahSure);
        notNow = contentView.findViewById(R.id.notNow);

        yeahSure.setOnClickListener(this);
        notNow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The three checks are separate ifs rather than else-if: 0 confirms a feed order, 2 a
        // recent order, and 1 a lucky dip order. Each branch dismisses the sheet before starting
        // its request.
        switch (v.getId()) {
            case R.id.yeahSure:
                if (Consts.hitApiVariable == 0) {
                    dismiss();
                    myFeedsConfirmApi();
                }
                if (Consts.hitApiVariable == 2) {
                    dismiss();
                    hitMyordersApi();
                }
                if (Consts.hitApiVariable == 1) {
                    dismiss();
                    if (checks.equalsIgnoreCase("0")) {
                        luckyDipHomeApi();
                    } else if (checks.equalsIgnoreCase("1")) {
                        luckyDip();
                    }
                }
                break;
            case R.id.notNow:
                dismiss();
                break;
        }
    }

    /**
     * Sends the feed order's id and coupon code with the user id taken from the activity's store;
     * redeemMyFeedsOrder must have been parsed.
     */
    public void myFeedsConfirmApi() {
        new ServerRequest<MyfeedAndLuckyDipData>(getContext(), Consts.getConfirmationData(redeemMyFeedsOrder.Order.id,
                redeemMyFeedsOrder.Order.coupon_code,
                ((BaseActivity) getActivity()).store.getString("user_id")), true) {
            @Override
            public void onCompletion(Call<MyfeedAndLuckyDipData> call, Response<MyfeedAndLuckyDipData> response) {
                // Only the string "1" counts as success; any other value just shows the server
                // message.
                if (response.body().response.equalsIgnoreCase("1")) {
                    Toast.makeText(GiftDialog.this.context, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                    // The activity keeps its total count as a string, so it is parsed, decremented
                    // and written back, for example "5" becomes "4".
                    int total = Integer.parseInt(((BaseActivity) GiftDialog.this.context).totalCount);
                    total -= 1;
                    ((BaseActivity) GiftDialog.this.context).totalCount = String.valueOf(total);
                    Utils.goToFragment(GiftDialog.this.context, new RedeemedCongratulationFragment(), R.id.fragment_container);
                } else {
                    Toast.makeText(GiftDialog.this.context, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    /**
     * Uses the lucky dip confirmation data, whose argument order is "1", user id, order id, coupon
     * code, unlike getConfirmationData. Needs redeemhomeLuckyOrder, which is set only when check
     * was "0".
     */
    public void luckyDipHomeApi() {
        new ServerRequest<MyfeedAndLuckyDipData>(getContext(), Consts.getLuckyConfirmationData("1",
                ((BaseActivity) getActivity()).store.getString("user_id"),
                redeemhomeLuckyOrder.Order.id,
                redeemhomeLuckyOrder.Order.coupon_code), true) {
            @Override
            public void onCompletion(Call<MyfeedAndLuckyDipData> call, Response<MyfeedAndLuckyDipData> response) {
                if (response.body().response.equalsIgnoreCase("1")) {
                    Toast.makeText(GiftDialog.this.context, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                    // Lucky dip redemptions leave the activity's total count unchanged, unlike the
                    // feed and order confirmations.
                    Utils.goToFragment(GiftDialog.this.context, new RedeemedCongratulationFragment(), R.id.fragment_container);
                } else {
                    Toast.makeText(GiftDialog.this.context, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    /**
     * Same request as luckyDipHomeApi but built from redeemLuckyOrder, which is set only when
     * check was "1".
     */
    public void luckyDip() {
        new ServerRequest<MyfeedAndLuckyDipData>(getContext(), Consts.getLuckyConfirmationData("1",
                ((BaseActivity) getActivity()).store.getString("user_id"),
                redeemLuckyOrder.Order.id,
                redeemLuckyOrder.Order.coupon_code), true) {
            @Override
            public void onCompletion(Call<MyfeedAndLuckyDipData> call, Response<MyfeedAndLuckyDipData> response) {
                if (response.body().response.equalsIgnoreCase("1")) {
                    Toast.makeText(GiftDialog.this.context, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                    Utils.goToFragment(GiftDialog.this.context, new RedeemedCongratulationFragment(), R.id.fragment_container);
                } else {
                    Toast.makeText(GiftDialog.this.context, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    /**
     * Same flow as myFeedsConfirmApi, including the count decrement, but built from the recent
     * order parsed from myOrderData.
     */
    public void hitMyordersApi() {
        new ServerRequest<MyfeedAndLuckyDipData>(getContext(), Consts.getConfirmationData(redeemMyOrder.Order.id,
                redeemMyOrder.Order.coupon_code,
                ((BaseActivity) getActivity()).store.getString("user_id")), true) {
            @Override
            public void onCompletion(Call<MyfeedAndLuckyDipData> call, Response<MyfeedAndLuckyDipData> response) {
                if (response.body().response.equalsIgnoreCase("1")) {
                    Toast.makeText(GiftDialog.this.context, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                    int total = Integer.parseInt(((BaseActivity) GiftDialog.this.context).totalCount);
                    total -= 1;
                    ((BaseActivity) GiftDialog.this.context).totalCount = String.valueOf(total);
                    Utils.goToFragment(GiftDialog.this.context, new RedeemedCongratulationFragment(), R.id.fragment_container);
                } else {
                    Toast.makeText(GiftDialog.this.context, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }
}
