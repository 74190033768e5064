/*
 * Builds the order summary and places the order. init fills the recipient names, restaurant name
 * and item list from the activity's shared itemsbaseList and addonsBaseList. It then shows the
 * stored card or fetches saved cards, and computes the total with getitemTotal. Tapping place
 * order packs each cart item with its add-ons into CartData JSON, then either sends it straight
 * through hitPlacedOrdersApi or hands it with the total to ChoosePaymentDialog, whose target is
 * this fragment. The contactCheckout flag switches between a group order for the decoded friends
 * list, whose size multiplies the total, and a single recipient.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.SummaryOrderAdapter;
import com.ixtavan.sran.snobbi.data.AddONModelClass;
import com.ixtavan.sran.snobbi.data.CartData;
import com.ixtavan.sran.snobbi.data.OrderPlaceData;
import com.ixtavan.sran.snobbi.data.PhoneData;
import com.ixtavan.sran.snobbi.data.PromoCodeData;
import com.ixtavan.sran.snobbi.data.RestaurantDetialData;
import com.ixtavan.sran.snobbi.data.SvaedCardData;
import com.ixtavan.sran.snobbi.databinding.FragmentSummaryOrderBinding;
import com.ixtavan.sran.snobbi.utils.ChoosePaymentDialog;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.PromoCodeDialog;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SummaryOrderFragment extends BaseFragment implements View.OnClickListener {
    FragmentSummaryOrderBinding binding;
    /**
     * totalAmount holds getitemTotal's result as a float string and is passed to the payment
     * dialog and the order request.
     */
    String card_number, totalAmount;
    /**
     * After init these are the activity's own cart and add-on lists, not copies; each add-on
     * belongs to the item whose id equals its itemId.
     */
    ArrayList<RestaurantDetialData.Item> mlist = new ArrayList<>();
    ArrayList<AddONModelClass> add = new ArrayList<>();
    private String userId;
    CardPaymentFragment cardPaymentFragment = new CardPaymentFragment();
    /**
     * Friends decoded from friendsData in group checkout; stays empty otherwise.
     */
    ArrayList<PhoneData> list = new ArrayList<>();
    CongratulationFragment congratulationFragment = new CongratulationFragment();
    ChoosePaymentDialog choosePaymentDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_summary_order, container, false);
        View view = binding.getRoot();
        init();
        binding.summaryOrderToolbar.userImage.setVisibility(View.INVISIBLE);
        binding.summaryOrderToolbar.titlesTV.setText(getString(R.string.summary_orders));
        binding.summaryOrderToolbar.backIV.setOnClickListener(this);
        ((MainActivity) mContext).setActionBarCustom("", false);
        return view;
    }

    private void init() {
        if (baseActivity.store.getBoolean("contactCheckout")) {
            // Names are joined with a trailing comma, e.g. "A,B,"; an empty list leaves the label
            // untouched.
            String names = "";
            list = new Gson().fromJson(baseActivity.friendsData, new TypeToken<ArrayList<PhoneData>>() {
            }.getType());
            for (int i = 0; i < list.size(); i++) {
                names = names + list.get(i).getName() + ",";
                binding.friendNameTv.setText(names);
            }
        } else
            binding.friendNameTv.setText(baseActivity.store.getString("user_name"));
        Utils.slideUp(binding.placeOrder, mContext);
        binding.merchantNameTv.setText(baseActivity.restaurantname);
        LinearLayoutManager llm=new LinearLayoutManager(getContext());
        binding.itemsRV.setLayoutManager(llm);
        mlist = baseActivity.itemsbaseList;
        add = baseActivity.addonsBaseList;
        SummaryOrderAdapter adapter = new SummaryOrderAdapter(baseActivity, mlist,this);
        binding.itemsRV.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.cardScreenButton.setOnClickListener(this);
        binding.addPromo.setOnClickListener(this);
        binding.placeOrder.setOnClickListener(this);
        card_number = baseActivity.cardnumber;
        // A null or empty card number hides the card row and asks the server; otherwise the stored
        // number is shown after the R.string.stars prefix.
        if (card_number == null) {
            binding.cardLayout.setVisibility(View.GONE);
            getSavedCards();
        } else if (!card_number.isEmpty()) {
            binding.cardLayout.setVisibility(View.VISIBLE);
            binding.savedCardList.setText(getString(R.string.stars) + card_number);
        } else {
            binding.cardLayout.setVisibility(View.GONE);
            getSavedCards();
        }
        // Runs last because it reads mlist, add and list, which are set above.
        getitemTotal();

    }

    /**
     * Uses only the first saved card. Its customer_id becomes token_id and is also saved under
     * Consts.EXP_YAER, and its card type is saved under the "dhdjgfhffg" key that
     * hitPlacedOrdersApi reads back. Every non-success path hides the card row.
     */
    public void getSavedCards() {
        userId = baseActivity.store.getString("user_id");
        new ServerRequest<SvaedCardData>(mContext, Consts.getSavedDatadetails(userId), true) {
            public void onCompletion(Call<SvaedCardData> call, Response<SvaedCardData> response) {
                if (response.body().response.equalsIgnoreCase("1")) {
                    ArrayList<SvaedCardData.Data> data = response.body().data;
                    if (data != null) {
                        if (data.size() > 0) {
                            baseActivity.token_id = data.get(0).customer_id;
                            baseActivity.cardTypes = data.get(0).cardType;
                            baseActivity.store.saveString(Consts.EXP_YAER, baseActivity.token_id);
                            baseActivity.store.saveString("dhdjgfhffg", baseActivity.cardTypes);
                            baseActivity.cardnumber = data.get(0).card_no;
                            card_number = data.get(0).card_no;
                            binding.cardLayout.setVisibility(View.VISIBLE);
                            binding.savedCardList.setText(getString(R.string.stars) + card_number);
                        } else {
                            binding.cardLayout.setVisibility(View.GONE);
                        }
                    } else {
                        binding.cardLayout.setVisibility(View.GONE);
                    }
                } else {
                    binding.cardLayout.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.backIV:
                ((MainActivity) mContext).onBackPressed();
                break;
            case R.id.card_screen_button:
                // Pops this screen first, then opens the card payment screen.
                getActivity().onBackPressed();
                Utils.goToFragment(mContext, cardPaymentFragment, R.id.fragment_container, true);
                break;
            case R.id.addPromo:
                new PromoCodeDialog(this).show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                break;
            case R.id.placeOrder:
                // For each cart item, gathers the add-ons whose itemId matches its id ignoring
                // case, the same pairing getitemTotal uses; an item with none gets an empty list.
                ArrayList<CartData> itemsLists = new ArrayList<>();
                for (int i = 0; i < mlist.size(); i++) {
                    ArrayList<AddONModelClass> addONModelClasses = new ArrayList<>();
                    for (int k = 0; k < add.size(); k++) {
                        if (mlist.get(i).id.equalsIgnoreCase(add.get(k).itemId)) {
                            addONModelClasses.add(add.get(k));
                        }
                    }
                    itemsLists.add(new CartData(mlist.get(i).name, mlist.get(i).quantity, mlist.get(i).id, mlist.get(i).price, mlist.get(i).image, addONModelClasses));
                }
                Gson gson = new Gson();
                String jsonString = gson.toJson(itemsLists);
                Log.e("jsonString", "" + jsonString);
                // An empty "sghjdghfd" store value places the order at once with payment method
                // "2"; otherwise the payment dialog gets the JSON and total with request code
                // 1337.
                if (baseActivity.store.getString("sghjdghfd").isEmpty()) {
                    hitPlacedOrdersApi(jsonString, "2");
                } else {
                    choosePaymentDialog = choosePaymentDialog.newInstance(jsonString, totalAmount);
                    choosePaymentDialog.setTargetFragment(this, 1337);
                    choosePaymentDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "");
                }
                break;
        }
    }

    /**
     * Sums item price times quantity plus add-on price times the owning item's quantity, each
     * multiplied by the friend count in group checkout. Example: A at 10 x2 with a 1.5 add-on and
     * B at 5 x1 give 25 + 3 = 28.0 for one person, or 75 + 9 = 84.0 for three friends. An empty
     * cart yields "0.0".
     */
    public void getitemTotal() {

        ArrayList<AddONModelClass> addList = new ArrayList<>();
        // itemTotal and oldTotal are running sums across items; total is overwritten on each pass,
        // so after the loop it covers every item.
        float total = 0, itemTotal = 0, addTotal = 0, oldTotal = 0, itemSum;
        int qty;
        for (int i = 0; i < mlist.size(); i++) {
            if (add != null && !add.isEmpty()) {
                for (int k = 0; k < add.size(); k++) {
                    if (mlist.get(i).id.equalsIgnoreCase(add.get(k).itemId)) {
                        addList.add(add.get(k));
                        // Add-on cost scales with the item's quantity; addTotal is recomputed from
                        // the cumulative oldTotal each time a match is found.
                        oldTotal = (float) (oldTotal + Double.valueOf(add.get(k).price) * mlist.get(i).quantity);
                        if (baseActivity.store.getBoolean("contactCheckout")) {
                            addTotal = list.size() * oldTotal;
                        } else {
                            addTotal = oldTotal;
                        }
                    }
                }
                // Prices are strings; a non-numeric price makes Float.parseFloat throw.
                itemSum = itemTotal + Float.parseFloat(mlist.get(i).price) * mlist.get(i).quantity;
                if (!baseActivity.store.getBoolean("contactCheckout")) {
                    itemTotal = itemSum;
                } else {
                    // keep the running sum per person, show it multiplied by the friend count
                    qty = list.size();
                    itemTotal = itemSum;
                    itemSum = qty * itemSum;
                }
            } else {
                // Same item sum for the case where no add-ons exist at all.
                itemSum = itemTotal + Float.parseFloat(mlist.get(i).price) * mlist.get(i).quantity;
                if (!baseActivity.store.getBoolean("contactCheckout")) {
                    itemTotal = itemSum;
                } else {
                    qty = list.size();
                    itemTotal = itemSum;
                    itemSum = qty * itemSum;
                }
            }
            total = itemSum + addTotal;
        }
        // String.valueOf on a float gives a decimal form such as "28.0"; the value is also stored
        // on the activity as totalmoney.
        totalAmount = String.valueOf(total);
        baseActivity.totalmoney = totalAmount;
        binding.subTotal.setText(Consts.getPriceStr(mContext, totalAmount));
    }

    /**
     * On success the coupon code goes to promoCodeOff on the activity, which both order requests
     * send, and the button shows the off value as a percentage. On failure any earlier promo stays
     * in place.
     */
    public void hitPromoApi(String promo) {
        new ServerRequest<PromoCodeData>(mContext, Consts.getPromoCardDetails(promo), true) {
            public void onCompletion(Call<PromoCodeData> call, Response<PromoCodeData> response) {
                if (response.body().response.equalsIgnoreCase("1")) {
                    baseActivity.promoCodeOff = response.body().data.PromoCodes.coupon_code;
                    binding.addPromo.setText(response.body().data.PromoCodes.off + "% Off");
                    binding.promocodeText.setText(R.string.promo_code_applied);
                    binding.promocodeText.setTextColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    baseActivity.showToast(response.body().mesg);
                }
            }
        };
    }

    /**
     * The two requests differ only in the phone argument: group checkout sends an empty string, a
     * single order sends friendPhonenumber. Both send friendsData, the restaurant ids,
     * totalAmount, the item JSON, token_id, the typed message and the card type stored under
     * "dhdjgfhffg", empty by default.
     */
    public void hitPlacedOrdersApi(String jsonString, String paymentMethod) {
        userId = ((BaseActivity) mContext).store.getString("user_id");
        String userName = ((BaseActivity) mContext).store.getString("user_name");
        if (baseActivity.store.getBoolean("contactCheckout")) {
            new ServerRequest<OrderPlaceData>(mContext, Consts.getPlacedOrderDetails(userName, baseActivity.friendsData, userId, "", baseActivity.restaurantid, totalAmount, jsonString, "", baseActivity.cartRestaurantConnectId, baseActivity.token_id, "", paymentMethod, binding.includeMsgEt.getText().toString(), "61", baseActivity.promoCodeOff, "1", baseActivity.store.getString("dhdjgfhffg", "")), true) {
                public void onCompletion(Call<OrderPlaceData> call, Response<OrderPlaceData> response) {
                    // On success the order id is kept on the activity, the payment dialog is
                    // closed if one was opened, and the congratulation screen is shown.
                    if (response.body().response.equalsIgnoreCase("1")) {
                        baseActivity.showToast("Your shout is successful!");
                        baseActivity.orderId = response.body().order_id.toString();
                        if (choosePaymentDialog != null) choosePaymentDialog.dismiss();
                        Utils.goToFragment(mContext, congratulationFragment, R.id.fragment_container, false);
                    } else {
                        baseActivity.showToast(response.body().mesg);
                    }
                }
            };
        } else {
            new ServerRequest<OrderPlaceData>(mContext, Consts.getPlacedOrderDetails(userName, baseActivity.friendsData, userId, "", baseActivity.restaurantid, totalAmount, jsonString, baseActivity.friendPhonenumber, baseActivity.cartRestaurantConnectId, baseActivity.token_id, "", paymentMethod, binding.includeMsgEt.getText().toString(), "61", baseActivity.promoCodeOff, "1", baseActivity.store.getString("dhdjgfhffg", "")), true) {
                public void onCompletion(Call<OrderPlaceData> call, Response<OrderPlaceData> response) {
                    if (response.body().response.equalsIgnoreCase("1")) {
                        baseActivity.showToast("Your shout is successful!");
                        baseActivity.orderId = response.body().order_id.toString();
                        if (choosePaymentDialog != null) choosePaymentDialog.dismiss();
                        Utils.goToFragment(mContext, congratulationFragment, R.id.fragment_container, false);
                    } else {
                        // Failure shows the server message and leaves this screen as it is.
                        baseActivity.showToast(response.body().mesg);
                    }
                }
            };
        }

    }
}
