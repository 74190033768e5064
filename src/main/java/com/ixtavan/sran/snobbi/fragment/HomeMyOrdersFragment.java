/*
 * Shows the signed-in user's orders as a list, lets the user narrow that list from a toolbar
 * filter menu, and emails a PDF of orders for a chosen date range. onCreateView inflates the
 * binding, wires the date pickers and the export button, and calls init to fetch orders.
 * onViewCreated installs the local toolbar and requests the not-redeemed coupon count, which turns
 * dots on MainActivity on or off. Fetched orders are kept in mLits in reversed server order. Each
 * filter choice rebuilds list from mLits and sets a new adapter. Every request takes the user id
 * from baseActivity.store.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.MyOrderFragmentAdapter;
import com.ixtavan.sran.snobbi.data.AddNewFriendFriend;
import com.ixtavan.sran.snobbi.data.HomeEvent;
import com.ixtavan.sran.snobbi.data.MyOrdersData;
import com.ixtavan.sran.snobbi.data.NotRedeemedCouponData;
import com.ixtavan.sran.snobbi.databinding.EmailDialogLayoutBinding;
import com.ixtavan.sran.snobbi.databinding.FragmentHomeMyOrdersBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class HomeMyOrdersFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and read later by click handlers and server callbacks, which update
     * these views after their requests return.
     */
    FragmentHomeMyOrdersBinding binding;
    private MenuItem filter;
    private MenuItem date;
    private Dialog dialog;
    private EmailDialogLayoutBinding emailDialogLayoutBinding;
    /**
     * Keeps the last radio choice as a field. If no button is checked, the switch below matches
     * nothing and the earlier value stays, which is "" on the first export.
     */
    private String cardType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_my_orders, container, false);
        ((MainActivity) mContext).setActionBarCustom(getString(R.string.my_orders), false);
        View mView = binding.getRoot();

        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);

        // INVISIBLE hides the back arrow but keeps the space it takes up in the toolbar layout.
        binding.localToolbar.backIV.setVisibility(View.INVISIBLE);
        binding.localToolbar.titleTV.setText(getString(R.string.my_feed_));

        // Each date field opens a picker that writes the chosen date back into that field. The
        // export check and sendPdfToEmailApi read these texts as they are.
        binding.startDate.setOnClickListener(view -> Utils.showDatePicker(mContext, binding.startDate));
        binding.endDate.setOnClickListener(view -> Utils.showDatePicker(mContext, binding.endDate));
        binding.exoprtPDFButton.setOnClickListener(view -> {

            // Card type sent with the export: 1 personal, 2 business, 3 other
            int selectedId = binding.radioGroup.getCheckedRadioButtonId();
            switch (selectedId){

                case R.id.personal:
                    cardType = "1";
                    break;

                case R.id.business:
                    cardType = "2";
                    break;

                case R.id.other:
                    cardType = "3";
                    break;
            }

            // Start date is checked first, then end date. The dialog opens only when both are
            // non-empty, and the two dates are never compared with each other.
            if (binding.startDate.getText().toString().isEmpty()){
                Toast.makeText(mContext, "Please select start date", Toast.LENGTH_SHORT).show();
            }else if (binding.endDate.getText().toString().isEmpty()){
                Toast.makeText(mContext, "Please select end date", Toast.LENGTH_SHORT).show();
            }else {

                // Black with alpha 0 is fully transparent, so only the dialog layout's own drawing
                // shows and the window adds no background of its own.
                ColorDrawable transparentBackground = new ColorDrawable(Color.BLACK);
                transparentBackground.setAlpha(0);

                // A new Dialog is created on every valid export tap and kept in the field so that
                // sendPdfToEmailApi can dismiss it after success.
                dialog = new Dialog(mContext);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                emailDialogLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.email_dialog_layout, null, false);

                dialog.setContentView(emailDialogLayoutBinding.getRoot());
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(transparentBackground);
                dialog.show();

                // Only emptiness is checked, not email format. cardType is read from the field
                // when done is tapped.
                emailDialogLayoutBinding.done.setOnClickListener(view1 -> {

                    if (emailDialogLayoutBinding.email.getText().toString().isEmpty()){
                        Toast.makeText(mContext, "Enter email", Toast.LENGTH_SHORT).show();
                    }else {
                        // The dialog stays open until the server reports success, so a failed send
                        // can be tried again from the same dialog.
                        sendPdfToEmailApi(emailDialogLayoutBinding.email.getText().toString(), cardType);
                    }

                });
            }

        });
        init();

        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.localToolbar.toolbar);

        // Runs on every view creation, so the dots on MainActivity are refreshed each time this
        // screen is built.
        couponsNotRedeemedApi();

        // Posts a HomeEvent that carries the send_a_gift string to the default EventBus, for
        // whichever subscriber is registered.
        binding.btnSendGift.setOnClickListener(view1 -> EventBus.getDefault().post(new HomeEvent(getString(R.string.send_a_gift))));

    }

    /**
     * Sends the start and end texts, today's date from Utils.getCurrentDate, the email, the stored
     * user id and cardType through Consts.sendEmail.
     */
    private void sendPdfToEmailApi(String email, String cardType) {
        new ServerRequest<AddNewFriendFriend>(mContext, Consts.sendEmail(binding.startDate.getText().toString(), binding.endDate.getText().toString(), Utils.getCurrentDate() , email, baseActivity.store.getString("user_id"), cardType), true) {
            @Override
            public void onCompletion(Call<AddNewFriendFriend> call, Response<AddNewFriendFriend> response) {
                // A response of "1" means success: the dialog closes, the date layout is hidden
                // and both dates are cleared, so the next export needs new dates. Any other value
                // shows the server message and leaves everything as it is.
                if (response.body().response.equalsIgnoreCase("1")){
                    if (dialog != null){
                        dialog.dismiss();
                    }
                    binding.dateLayout.setVisibility(View.GONE);
                    binding.startDate.setText("");
                    binding.endDate.setText("");
                    // Concatenating with "" turns a null mesg into the text "null" instead of
                    // passing null to Toast.
                    Toast.makeText(mContext, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(mContext, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // These lookups run after inflate, since the items exist only once filter_menu has been
        // added to the menu.
        filter = menu.findItem(R.id.filter);
        date = menu.findItem(R.id.date);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The filter branch returns true itself. The date branch breaks and falls through to the
        // super call.
        switch (item.getItemId()) {

            case R.id.filter:

                // The popup is anchored to the search icon in MainActivity's static binding
                // toolbar, not to this fragment's local toolbar.
                PopupMenu popup = new PopupMenu(mContext, MainActivity.binding.customToolbar.searchIV);
                popup.getMenuInflater().inflate(R.menu.my_fragment_menu, popup.getMenu());

                popup.setOnMenuItemClickListener(item1 -> {

                    // Every option clears list first, so an earlier filter's results never carry
                    // over. "all" shows mLits directly, and the others show the rebuilt list.
                    switch (item1.getItemId()){

                        case R.id.all:
                            list.clear();
                            MyOrderFragmentAdapter adapter1 = new MyOrderFragmentAdapter(mContext, mLits);
                            binding.itemsRV.setAdapter(adapter1);
                            break;
                        case R.id.receive:
                            list.clear();
                            // Receive rule when a Friend.Users recipient exists: keep the order if
                            // the buyer (User.id) is not the current user, or if the recipient is
                            // the current user. With current user "7": buyer "3" and recipient "9"
                            // is kept, buyer "7" and recipient "7" is kept, buyer "7" and
                            // recipient "9" is dropped.
                            for (int i = 0; i < mLits.size(); i++) {

                                if (mLits.get(i).Friend != null) {
                                    if (mLits.get(i).Friend.Users != null) {
                                        if (!mLits.get(i).User.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id")) || mLits.get(i).Friend.Users.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))) {
                                            list.add(mLits.get(i));
                                        }
                                    } else {
                                        // A Friend without Users keeps only orders bought by
                                        // someone else.
                                        if (!mLits.get(i).User.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))) {
                                            list.add(mLits.get(i));
                                        }
                                    }
                                } else {
                                    // With no Friend the same buyer test applies, and orders with
                                    // a null User.id are skipped.
                                    if (mLits.get(i).User.id != null) {
                                        if (!mLits.get(i).User.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id")))
                                            list.add(mLits.get(i));
                                    }
                                }
                            }

                            if (list != null) {
                                binding.itemsRV.setVisibility(View.VISIBLE);
                                MyOrderFragmentAdapter adapter = new MyOrderFragmentAdapter(mContext, list);
                                binding.itemsRV.setAdapter(adapter);
                            } else {
                                binding.itemsRV.setVisibility(View.GONE);
                            }
                            break;
                        case R.id.bought:
                            list.clear();
                            // Bought rule: the current user is the buyer and, when a recipient
                            // exists, the recipient is someone else. With current user "7": buyer
                            // "7" and recipient "9" is kept, while buyer "7" and recipient "7" is
                            // left out here and shown under receive.
                            for (int i = 0; i < mLits.size(); i++) {

                                if (mLits.get(i).Friend != null) {
                                    if (mLits.get(i).Friend.Users != null) {
                                        if (mLits.get(i).User.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))) {
                                            if (!mLits.get(i).Friend.Users.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id")))
                                                list.add(mLits.get(i));
                                        }
                                    } else {
                                        if (mLits.get(i).User.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))) {
                                            list.add(mLits.get(i));
                                        }
                                    }
                                } else {
                                    if (mLits.get(i).User.id != null) {
                                        if (mLits.get(i).User.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id")))
                                            list.add(mLits.get(i));
                                    }
                                }

                            }

                            if (list != null) {
                                binding.itemsRV.setVisibility(View.VISIBLE);
                                MyOrderFragmentAdapter adapter = new MyOrderFragmentAdapter(mContext, list);
                                binding.itemsRV.setAdapter(adapter);
                            } else {
                                binding.itemsRV.setVisibility(View.GONE);
                            }
                            break;
                        case R.id.creditCard:
                            list.clear();
                            for (int i = 0; i < mLits.size(); i++) {
                                // The creditCard option keeps orders whose paymentType is "2". A
                                // null paymentType is excluded from both payment filters.
                                if (mLits.get(i).Order.paymentType != null){
                                    if (mLits.get(i).Order.paymentType.equalsIgnoreCase("2")){
                                        list.add(mLits.get(i));
                                    }
                                }
                            }

                            if (list != null) {
                                binding.itemsRV.setVisibility(View.VISIBLE);
                                MyOrderFragmentAdapter adapter = new MyOrderFragmentAdapter(mContext, list);
                                binding.itemsRV.setAdapter(adapter);
                            } else {
                                binding.itemsRV.setVisibility(View.GONE);
                            }
                            break;
                        case R.id.companyCredits:
                            list.clear();
                            for (int i = 0; i < mLits.size(); i++) {
                                if (mLits.get(i).Order.paymentType != null){
                                    // The companyCredits option keeps orders whose paymentType is
                                    // "1".
                                    if (mLits.get(i).Order.paymentType.equalsIgnoreCase("1")){
                                        list.add(mLits.get(i));
                                    }
                                }
                            }

                            if (list != null) {
                                binding.itemsRV.setVisibility(View.VISIBLE);
                                MyOrderFragmentAdapter adapter = new MyOrderFragmentAdapter(mContext, list);
                                binding.itemsRV.setAdapter(adapter);
                            } else {
                                binding.itemsRV.setVisibility(View.GONE);
                            }
                            break;
                        case R.id.redeem:
                            list.clear();
                            for (int i = 0; i < mLits.size(); i++) {
                                // Redeem keeps any Order.redeem other than "0", and unredeem keeps
                                // any value other than "1". A value such as "2" would therefore
                                // appear under both options.
                                if (mLits.get(i).User.id != null) {
                                    if (!mLits.get(i).Order.redeem.equalsIgnoreCase("0"))
                                        list.add(mLits.get(i));
                                }
                            }

                            if (list != null) {
                                binding.itemsRV.setVisibility(View.VISIBLE);
                                MyOrderFragmentAdapter adapter = new MyOrderFragmentAdapter(mContext, list);
                                binding.itemsRV.setAdapter(adapter);
                            } else {
                                binding.itemsRV.setVisibility(View.GONE);
                            }
                            break;
                        case R.id.unredeem:
                            list.clear();
                            for (int i = 0; i < mLits.size(); i++) {
                                if (mLits.get(i).User.id != null) {
                                    if (!mLits.get(i).Order.redeem.equalsIgnoreCase("1"))
                                        list.add(mLits.get(i));
                                }
                            }

                            if (list != null) {
                                binding.itemsRV.setVisibility(View.VISIBLE);
                                MyOrderFragmentAdapter adapter = new MyOrderFragmentAdapter(mContext, list);
                                binding.itemsRV.setAdapter(adapter);
                            } else {
                                binding.itemsRV.setVisibility(View.GONE);
                            }
                            break;
                    }

                    // Returning true marks the popup click as handled.
                    return true;
                });

                popup.show();
                return true;

            case R.id.date:
                // Shows the date range inputs. sendPdfToEmailApi hides them again after a
                // successful send.
                binding.dateLayout.setVisibility(View.VISIBLE);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * mLits holds the full order list and is replaced on each fetch. list is the filtered subset,
     * reused for every filter choice. Both start empty, so a filter chosen before the fetch
     * returns produces an empty list.
     */
    ArrayList<MyOrdersData.Data> mLits = new ArrayList<>();
    ArrayList<MyOrdersData.Data> list = new ArrayList<>();

    private void couponsNotRedeemedApi() {

        // The activity is captured before the request so that the callback can use it as
        // MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();

        new ServerRequest<NotRedeemedCouponData>(mContext, Consts.getCouponsCountData(baseActivity.store.getString("user_id")), false) {
            @Override
            public void onCompletion(Call<NotRedeemedCouponData> call, Response<NotRedeemedCouponData> response) {

                if(response.body().response.equalsIgnoreCase("1"))
                {

                    // A not_redeemed value of exactly "0" hides the dots. Any other string shows
                    // them.
                    if (response.body().not_redeemed.equalsIgnoreCase("0")){

                        mainActivity.showDots(false);

                    }else {
                        mainActivity.showDots(true);
                    }

                }
                else
                {
                    Toast.makeText(mainActivity, response.body().mesg+"", Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    private void init() {

        // The layout manager is set before any adapter, which init's callback and the filters rely
        // on.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.itemsRV.setLayoutManager(linearLayoutManager);

        String userId = baseActivity.store.getString("user_id");

        new ServerRequest<MyOrdersData>(mContext, Consts.getMyOrdersData(userId), true) {
            @Override
            public void onCompletion(Call<MyOrdersData> call, Response<MyOrdersData> response) {

                if (response.body().response.equalsIgnoreCase("1")) {

                    // Assigning the response list to mLits means later filters read this list.
                    mLits = response.body().data;
                    // Reverses the list in place, so the last entry from the server is shown at
                    // the top.
                    Collections.reverse(mLits);

                    MyOrderFragmentAdapter adapter = new MyOrderFragmentAdapter(mContext, mLits);
                    binding.itemsRV.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                } else {
                    // On failure the list is hidden and noCouponLayout is shown, and mLits keeps
                    // its earlier contents.
                    binding.noCouponLayout.setVisibility(View.VISIBLE);
                    binding.itemsRV.setVisibility(View.GONE);
                }
            }
        };
    }
}
