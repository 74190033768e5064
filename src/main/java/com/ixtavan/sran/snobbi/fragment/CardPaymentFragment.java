/*
 * Lets the user pick a card category, enter a card, turn it into a Stripe token and register it
 * with the server, then shows the saved cards in a list. onCreateView wires the toolbar and
 * buttons, selects the personal category by default and loads saved cards at once. Tapping add
 * card runs checkPaymentIntegration, which gets a token and passes it to hitSaveCardApi. On
 * success that clears the input and calls getSavedCards again. The cardstatus field is shared
 * state: the category buttons set it and the save request sends it. Skip clears the activity's
 * card number and token id before opening SummaryOrderFragment.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.SavedCardListAdapter;
import com.ixtavan.sran.snobbi.data.RegisterData;
import com.ixtavan.sran.snobbi.data.SvaedCardData;
import com.ixtavan.sran.snobbi.databinding.PaymentCardFragmentBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class CardPaymentFragment  extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView; the server callbacks write to these views when they finish.
     */
    PaymentCardFragmentBinding binding;
    /**
     * Replaced by the server's list on each successful load rather than appended to.
     */
    ArrayList<SvaedCardData.Data> mlist=new ArrayList<>();
    /**
     * cardstatus is "1" for personal, "2" for business and "3" for other, matching the cases in
     * onClick; it goes out as the last argument of the save request.
     */
    String muserId,userId,cardstatus;
    /**
     * Stays null when the input widget holds no valid card.
     */
    Card cardToSave;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.payment_card_fragment, container, false);
        ((MainActivity) mContext).setActionBarCustom("", false);
        View view = binding.getRoot();
        binding.cardPaymentToolbar.backIV.setOnClickListener(this);
        binding.cardPaymentToolbar.titlesTV.setText(getString(R.string.payment_method));
        binding.cardPaymentToolbar.userImage.setVisibility(View.INVISIBLE);
        binding.cardPaymentToolbar.Skip.setVisibility(View.VISIBLE);
        binding.cardPaymentToolbar.Skip.setOnClickListener(this);
        binding.addCard.setOnClickListener(this);
        binding.personal.setOnClickListener(this);
        binding.bussiness.setOnClickListener(this);
        binding.other.setOnClickListener(this);
        binding.info.setOnClickListener(this);
        // The default category must agree with the highlight set just below, which copies the
        // personal case in onClick.
        cardstatus = "1";
        binding.personal.setBackground(getResources().getDrawable(R.drawable.purple_round));
        binding.personal.setHintTextColor(getResources().getColor(R.color.white));
        binding.bussiness.setBackground(getResources().getDrawable(R.drawable.purplecorners));
        binding.other.setBackground(getResources().getDrawable(R.drawable.purplecorners));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.itemsRV.setLayoutManager(layoutManager);
        // Starts the saved-card request while the view is built; its response fills itemsRV later.
        getSavedCards();
        return view;
    }
    public void getSavedCards(){
        // The user id is read from the activity's store on every call, not cached.
        userId = baseActivity.store.getString("user_id");
        new ServerRequest<SvaedCardData>(mContext, Consts.getSavedDatadetails(userId), true) {
            @Override
            public void onCompletion(Call<SvaedCardData> call, Response<SvaedCardData> response) {
                // onCompletion reads response.body() directly, so it needs a parsed body; only a
                // response of "1" (in any case) changes the views, and any other value leaves them
                // as they were.
                if (response.body().response.equalsIgnoreCase("1")){
                    mlist = response.body().data;
                    // A null data list shows the placeholder image; an empty but non-null list
                    // still shows the recycler, which then has no rows.
                    if (mlist!=null){
                        binding.cardIMG.setVisibility(View.GONE);
                        binding.itemsRV.setVisibility(View.VISIBLE);
                        // A new adapter is built on each load, so the screen shows exactly the
                        // latest server list.
                        SavedCardListAdapter adapter = new SavedCardListAdapter(mContext,mlist,baseActivity,CardPaymentFragment.this);
                        binding.itemsRV.setAdapter(adapter);
                       adapter.notifyDataSetChanged();
                    }
                    else{
                         binding.cardIMG.setVisibility(View.VISIBLE);
                        binding.itemsRV.setVisibility(View.GONE);
                    }
                }
            }
        };
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.backIV:
                ((MainActivity) mContext).onBackPressed();
                Utils.goToFragments(mContext, new SummaryOrderFragment(), R.id.fragment_container);
                break;
            case R.id.add_card:
                checkPaymentIntegration();
                break;
            case R.id.Skip:
            ((MainActivity) mContext).onBackPressed();
            // Skip empties both card fields on the activity, so no card chosen earlier stays
            // stored there.
            baseActivity.cardnumber = "";
            baseActivity.token_id = "";
            Utils.goToFragments(mContext, new SummaryOrderFragment(), R.id.fragment_container);
            break;
            case R.id.personal:
                // Each category case sets cardstatus, gives its own button the purple_round
                // background with a white hint, and resets the other two to purplecorners with
                // black hints, so exactly one button looks selected.
                cardstatus="1";
                binding.personal.setBackground(getResources().getDrawable(R.drawable.purple_round));
                binding.personal.setHintTextColor(getResources().getColor(R.color.white));
                binding.bussiness.setBackground(getResources().getDrawable(R.drawable.purplecorners));
                binding.bussiness.setHintTextColor(getResources().getColor(R.color.black));
                binding.other.setBackground(getResources().getDrawable(R.drawable.purplecorners));
                binding.other.setHintTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.bussiness:
                cardstatus="2";
                binding.bussiness.setBackground(getResources().getDrawable(R.drawable.purple_round));
                binding.bussiness.setHintTextColor(getResources().getColor(R.color.white));
                binding.personal.setBackground(getResources().getDrawable(R.drawable.purplecorners));
                binding.personal.setHintTextColor(getResources().getColor(R.color.black));
                binding.other.setBackground(getResources().getDrawable(R.drawable.purplecorners));
                binding.other.setHintTextColor(getResources().getColor(R.color.black));

                break;
            case R.id.other:
                cardstatus="3";
                binding.other.setBackground(getResources().getDrawable(R.drawable.purple_round));
                binding.other.setHintTextColor(getResources().getColor(R.color.white));
                binding.bussiness.setBackground(getResources().getDrawable(R.drawable.purplecorners));
                binding.bussiness.setHintTextColor(getResources().getColor(R.color.black));
                binding.personal.setBackground(getResources().getDrawable(R.drawable.purplecorners));
                binding.personal.setHintTextColor(getResources().getColor(R.color.black));
                break;
            case R.id.info:
                showMessage();
                break;
        }
    }
    /**
     * OK dismisses the dialog; the negative button has an empty label and its case does nothing.
     */
    private void showMessage() {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(R.string.card_messages).setPositiveButton("OK", dialogClickListener)
                .setNegativeButton("", dialogClickListener).show();
    }
    public void checkPaymentIntegration() {
        // The Stripe card widget returns null when its number, date or CVC is incomplete or
        // invalid, which is the only case that shows the toast.
        cardToSave = binding.cardInputWidget.getCard();
                if (cardToSave == null) {
                    Toast.makeText(mContext, "Invalid Card Data", Toast.LENGTH_SHORT).show();
                } else {
                   // Built with the publishable key from Consts for each attempt.
                   Stripe stripe = new Stripe(mContext, Consts.PUBLISH_KEY);
                   // The progress dialog opens before the token request starts, and both callbacks
                   // stop it, so it closes on success and on error.
                   baseActivity.startProgressDialog();
                   stripe.createToken(cardToSave, new TokenCallback() {
                        public void onSuccess(Token token) {
                            baseActivity.stopProgressDialog();
                            hitSaveCardApi(token);
                        }
                        public void onError(Exception error) {
                            baseActivity.stopProgressDialog();
                            // The toast shows the exception's string form.
                            Toast.makeText(mContext, ""+error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
    private void hitSaveCardApi(Token token) {
        userId = baseActivity.store.getString("user_id");
        // Token fields go out as strings, with year before month: a card ending 4242 that expires
        // month 7 of 2030 sends "4242", "2030", "7", then the token id and cardstatus.
        new ServerRequest<RegisterData>(mContext, Consts.getcardDetails(userId, String.valueOf(token.getCard().getLast4()), String.valueOf(token.getCard().getExpYear()), String.valueOf(token.getCard().getExpMonth()), String.valueOf(token.getId()), cardstatus), true) {
            @Override
            public void onCompletion(Call<RegisterData> call, Response<RegisterData> response) {
                if (response.body().response.equalsIgnoreCase("1")) {

                    // On success the input is cleared and the list reloaded, so the new card shows
                    // up.
                    binding.cardInputWidget.clear();
                    Toast.makeText(mContext,""+response.body().mesg,Toast.LENGTH_SHORT).show();
                    getSavedCards();
                } else {
                    // On failure the server's message is shown and the card input is kept for
                    // another try.
                    Toast.makeText(mContext,""+response.body().mesg,Toast.LENGTH_SHORT).show();

                }
            }
        };
    }
}
