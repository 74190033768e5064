/*
 * Bottom sheet for choosing how an order is paid: by card, marked by paymentType "2" (the
 * default), or by credit points, marked by "1". onCreateDialog reads the arguments written by
 * newInstance, and setupDialog inflates the layout and wires the three clicks. Choosing credits
 * first fetches the user profile and switches the type only if the balance covers orderTotal. The
 * pay button then hands descItem and paymentType to the target SummaryOrderFragment, or opens
 * CardPaymentFragment when card payment is chosen but the activity holds no card number.
 */
package com.ixtavan.sran.snobbi.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.data.UserModel;
import com.ixtavan.sran.snobbi.fragment.CardPaymentFragment;
import com.ixtavan.sran.snobbi.fragment.SummaryOrderFragment;

import retrofit2.Call;
import retrofit2.Response;

public class ChoosePaymentDialog extends BottomSheetDialogFragment {

    LinearLayout cardPaymnets, creditPoints;
    boolean friendscheck;
    String orderTotal, friendsString;
    String descItem;
    Button paymentbt;@Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Both values are read back under the keys newInstance wrote them with. getArguments()
        // must be non-null, so the dialog has to be built through newInstance.
        descItem = getArguments().getString("");
        orderTotal = getArguments().getString("totalAmount");
        return dialog;
    }

    /**
     * The amount ends up in descItem and is passed on as the first argument of hitPlacedOrdersApi.
     * mTotalAmount becomes orderTotal, which the credit-balance check parses as a float.
     */
    public static ChoosePaymentDialog newInstance(String amount, String mTotalAmount) {
        ChoosePaymentDialog f = new ChoosePaymentDialog();
        Bundle args = new Bundle();
        args.putString("", amount);
        args.putString("totalAmount", mTotalAmount);
        f.setArguments(args);
        return f;
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {


        context = getActivity();

        View contentView = View.inflate(getContext(), R.layout.choose_payment_layout, null);

        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        cardPaymnets = contentView.findViewById(R.id.cardPaymnets);
        creditPoints = contentView.findViewById(R.id.creditPoints);
        paymentbt = contentView.findViewById(R.id.paymentBT);
        online = contentView.findViewById(R.id.online);
        credits = contentView.findViewById(R.id.credits);


        // Starts with the card icon active and the coins icon grey, matching the default
        // paymentType of "2".
        online.setImageResource(R.drawable.ic_credit_card);
        credits.setImageResource(R.drawable.ic_coins_grey);

        cardPaymnets.setOnClickListener(view -> {

            // A non-empty card number on the activity selects card payment in place. A null or
            // empty one closes the sheet, calls the activity's onBackPressed and opens
            // CardPaymentFragment so a card can be entered.
            if (((BaseActivity) getContext()).cardnumber != null) {
                if (!((BaseActivity) getContext()).cardnumber.isEmpty()) {
                    online.setImageResource(R.drawable.ic_credit_card);
                    credits.setImageResource(R.drawable.ic_coins_grey);
                    paymentType = "2";
                } else {
                    dialog.dismiss();
                    ((BaseActivity) getContext()).onBackPressed();
                    Utils.goToFragments(getContext(), new CardPaymentFragment(), R.id.fragment_container);
                }
            } else {
                dialog.dismiss();
                ((BaseActivity) getContext()).onBackPressed();
                Utils.goToFragments(getContext(), new CardPaymentFragment(), R.id.fragment_container);
            }


        });
        creditPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting credits waits on the server reply handled in getProfile.
                getProfile();

            }
        });
        paymentbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment targetFragment = getTargetFragment();
                SummaryOrderFragment targetfrag = null;
                // The target fragment is cast to SummaryOrderFragment, so it must be one. With no
                // target set, the click does nothing.
                if (targetFragment != null)
                    targetfrag = (SummaryOrderFragment) targetFragment;
                if (targetfrag != null) {
                    // With a stored card number, the order is placed with whichever type is
                    // selected and the sheet stays open. Without one, only a credit-point order
                    // goes ahead, and a card order is redirected to card entry.
                    if (((BaseActivity) getContext()).cardnumber != null) {
                        if (!((BaseActivity) getContext()).cardnumber.isEmpty()) {
                            targetfrag.hitPlacedOrdersApi(descItem, paymentType);
                        } else {
                            if (paymentType.equals("1")) {
                                dialog.dismiss();
                                targetfrag.hitPlacedOrdersApi(descItem, paymentType);
                            } else {
                                dialog.dismiss();
                                ((BaseActivity) getContext()).onBackPressed();
                                Utils.goToFragments(getContext(), new CardPaymentFragment(), R.id.fragment_container);
                            }
                        }
                    } else {
                        if (paymentType.equals("1")) {
                            dialog.dismiss();
                            targetfrag.hitPlacedOrdersApi(descItem, paymentType);
                        } else {
                            dialog.dismiss();
                            ((BaseActivity) getContext()).onBackPressed();
                            Utils.goToFragments(getContext(), new CardPaymentFragment(), R.id.fragment_container);
                        }
                    }
                }
            }
        });


    }

    Context context;
    String paymentType = "2";
    ImageView online, credits;

    public void getProfile() {
        // Loads the current user's profile to read creditPoints. The balance check runs in
        // onCompletion, so paymentType changes only after the reply arrives.
        new ServerRequest<UserModel>(getContext(), Consts.getUserData(((BaseActivity) getContext()).store.getString("user_id")), true) {

            @Override
            public void onCompletion(Call<UserModel> call, Response<UserModel> response) {
                // Only a response code of "1" is acted on; any other reply leaves the selection
                // unchanged.
                if (response.body().response.equalsIgnoreCase("1")) {
                    // first check if the user has enough credit points for this order
                    if (Float.valueOf(response.body().data.User.creditPoints) == 0f) {
                        Utils.showToast(getContext(), "You don’t currently have sufficient balance to purchase this, feel free to use a credit card to complete the transaction");
                    } else if (Float.valueOf(orderTotal) > Float.valueOf(response.body().data.User.creditPoints)) {
                        Utils.showToast(getContext(), "You don’t currently have sufficient balance to purchase this, feel free to use a credit card to complete the transaction");

                    } else {
                        // The activity's friendsData is copied. With friendscheck set, the coins
                        // icon is highlighted and paymentType becomes "1".
                        friendsString = ((BaseActivity) getContext()).friendsData;
                        friendscheck = true;
                        if (friendscheck) {
                            online.setImageResource(R.drawable.ic_credit_card_grey);
                            credits.setImageResource(R.drawable.ic_coins);
                            paymentType = "1";
                        } else {
                            Utils.showToast(getContext(), "Recipient phone number is not registered with your organisation so you cannot use your company balance to complete this transaction");
                        }
                    }

                }
            }
        };
    }


}
