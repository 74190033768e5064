/*
 * Shows the signed-in user's orders in a list fetched from the server. The user can narrow that
 * list through a popup of filters, or email a PDF of orders between two chosen dates. onCreateView
 * inflates the binding, wires the toolbar, date fields and export button, then calls init, which
 * requests the orders and stores the reversed result in mLits. The filter handlers read mLits and
 * rebuild the shared list field, so they show nothing until init's response has filled it. The
 * export path opens an email dialog whose done button calls sendPdfToEmailApi, which on success
 * hides the date row and clears both dates.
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
import com.ixtavan.sran.snobbi.data.MyOrdersData;
import com.ixtavan.sran.snobbi.data.NotRedeemedCouponData;
import com.ixtavan.sran.snobbi.databinding.EmailDialogLayoutBinding;
import com.ixtavan.sran.snobbi.databinding.FragmentMyOrderBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Response;

public class MyOrdersFragment extends BaseFragment {
    /**
     * Created in onCreateView and used by every later callback, including the server callbacks
     * that run after the request returns.
     */
    FragmentMyOrderBinding binding;
    /**
     * Full set of orders; init replaces it with the server data, and each filter reads it to build
     * its subset.
     */
    ArrayList<MyOrdersData.Data> mLits = new ArrayList<>();
    private MenuItem filter, date;
    /**
     * Buffer for the current filtered subset; each filter choice clears it before refilling it
     * from mLits.
     */
    ArrayList<MyOrdersData.Data> list = new ArrayList<>();
    /**
     * Holds the most recent email dialog so a successful send can dismiss it.
     */
    private Dialog dialog;
    private EmailDialogLayoutBinding emailDialogLayoutBinding;
    /**
     * Type code sent with the PDF request; if no listed radio button is checked, the switch
     * matches no case and the previous value stays, empty at first.
     */
    private String cardType = "";


    /**
     * Inflates the layout without attaching it to the container; the cast to MainActivity means
     * the host activity must be a MainActivity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_order, container, false);
        ((MainActivity) mContext).setActionBarCustom(getString(R.string.my_orders), false);

        final View v = binding.getRoot();
        // Needed so the framework calls onCreateOptionsMenu and onOptionsItemSelected for this
        // fragment.
        setHasOptionsMenu(true);
        binding.localToolbar.backIV.setVisibility(View.VISIBLE);
        binding.localToolbar.backIV.setBackgroundResource(R.drawable.ic_back_arrow);
        binding.localToolbar.titleTV.setText(getString(R.string.my_feed_));

        binding.localToolbar.backIV.setOnClickListener(v1 -> {
            getActivity().onBackPressed();
        });

        // Each date field opens a picker that writes the chosen date into that field, and the
        // export button later reads those texts.
        binding.startDate.setOnClickListener(v1 -> {
            Utils.showDatePicker(mContext, binding.startDate);
        });

        binding.startDate.setOnClickListener(v1 -> {
            Utils.showDatePicker(mContext, binding.startDate);
        });

        binding.endDate.setOnClickListener(v1 -> {
            Utils.showDatePicker(mContext, binding.endDate);
        });

        // Maps the checked radio button to a type code, then requires both dates before asking for
        // an email; for example, business checked with both dates set gives cardType "2" and opens
        // the dialog.
        binding.exoprtPDFButton.setOnClickListener(v12 -> {
            switch (binding.radioGroup.getCheckedRadioButtonId()) {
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
            if (binding.startDate.getText().toString().isEmpty()) {
                Toast.makeText(mContext, "Please select start date", Toast.LENGTH_SHORT).show();
            } else if (binding.endDate.getText().toString().isEmpty()) {
                Toast.makeText(mContext, "Please select end date", Toast.LENGTH_SHORT).show();
            } else {
                // Alpha 0 makes the window background fully transparent, so only the inflated
                // layout is visible.
                ColorDrawable cd = new ColorDrawable(Color.BLACK);
                cd.setAlpha(0);
                // Each valid tap builds a new dialog and overwrites the field, so a later success
                // dismisses only the latest one.
                dialog = new Dialog((mContext));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                emailDialogLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.email_dialog_layout, null, false);
                dialog.setContentView(emailDialogLayoutBinding.getRoot());
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//Controlling width and height.
                dialog.getWindow().setBackgroundDrawable(cd);
                dialog.show();
                // The dialog stays open while the email is empty or the request is pending; only a
                // successful response closes it.
                emailDialogLayoutBinding.done.setOnClickListener(v13 -> {
                    if (emailDialogLayoutBinding.email.getText().toString().isEmpty()) {
                        Toast.makeText(mContext, "Enter email", Toast.LENGTH_SHORT).show();
                    } else {

                        // Sends cardType as set by the most recent export tap, together with the
                        // dates still shown in the fields.
                        sendPdfToEmailApi(emailDialogLayoutBinding.email.getText().toString(), cardType);
                    }
                });
            }
        });
        // Starts loading the orders only after all listeners are wired.
        init();
        return v;
    }


    /**
     * Makes the layout's own toolbar the support action bar so the inflated menu items appear on
     * it; this requires an AppCompatActivity host.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        setHasOptionsMenu(true);
        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.localToolbar.toolbar);
    }

    /**
     * Asks the server for the user's coupon data and shows the toolbar dot unless the not-redeemed
     * count is exactly "0".
     */
    private void couponsNotRedeemedApi() {
        new ServerRequest<NotRedeemedCouponData>(mContext, Consts.getCouponsCountData(baseActivity.store.getString("user_id")), false) {
            @Override
            public void onCompletion(Call<NotRedeemedCouponData> call, Response<NotRedeemedCouponData> response) {

                if (response.body().response.equalsIgnoreCase("1")) {
                    if (response.body().not_redeemed.equalsIgnoreCase("0")) {
                        binding.localToolbar.dot.setVisibility(View.GONE);
                    } else {
                        binding.localToolbar.dot.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Concatenating with "" yields a String even when mesg is null, which then
                    // shows as the text "null".
                    Toast.makeText(getContext(), "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }


    /**
     * Sends the start and end date texts, today's date, the email, the stored user id and the type
     * code as one request.
     */
    private void sendPdfToEmailApi(String email, String type) {
        new ServerRequest<AddNewFriendFriend>(mContext, Consts.sendEmail(
                binding.startDate.getText().toString(),
                binding.endDate.getText().toString(),
                Utils.getCurrentDate(),
                email,
                baseActivity.store.getString("user_id"),
                type
        ), true) {
            @Override
            public void onCompletion(Call<AddNewFriendFriend> call, Response<AddNewFriendFriend> response) {

                // On a "1" response, closes the dialog, hides the date row and empties both dates,
                // so the next export needs new dates.
                if (response.body().response.equalsIgnoreCase("1")) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    binding.dateLayout.setVisibility(View.GONE);
                    binding.startDate.setText("");
                    binding.endDate.setText("");

                    Toast.makeText(mContext, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, "" + response.body().mesg, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }


    /**
     * Inflates the filter menu into the toolbar menu and keeps references to its two items.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.filter_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        filter = menu.findItem(R.id.filter);
        date = menu.findItem(R.id.date);
    }

    /**
     * The filter item opens a popup anchored on the search icon of MainActivity's static binding;
     * each popup choice rebuilds list from mLits and gives the list view a new adapter.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.filter:
                PopupMenu popupMenu = new PopupMenu(mContext, MainActivity.binding.customToolbar.searchIV);
                popupMenu.getMenuInflater().inflate(R.menu.my_fragment_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(menuItem -> {
                    switch (menuItem.getItemId()) {
                        // Shows the full mLits unfiltered and empties the buffer.
                        case R.id.all:
                            list.clear();
                            MyOrderFragmentAdapter adapter = new MyOrderFragmentAdapter(mContext, mLits);
                            binding.itemsRV.setAdapter(adapter);
                            break;
                        // Keeps orders the user did not buy, or where the user is the friend
                        // recipient, using case-insensitive id matches. With user id "7": buyer
                        // "3" and recipient "9" is kept, buyer "7" and recipient "7" is kept,
                        // buyer "7" with no friend is dropped.
                        case R.id.receive:

                            list.clear();
                            for (int i = 0; i < mLits.size(); i++) {
                                if (mLits.get(i).Friend != null) {
                                    if (mLits.get(i).Friend.Users != null) {
                                        if (!mLits.get(i).User.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))
                                                || mLits.get(i).Friend.Users.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))) {
                                            list.add(mLits.get(i));
                                        }

                                    } else {
                                        if (!mLits.get(i).User.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))) {
                                            list.add(mLits.get(i));
                                        }
                                    }

                                } else {
                                    // Only this branch checks User.id for null before comparing;
                                    // the branches above compare it directly.
                                    if (mLits.get(i).User.id != null) {
                                        if (!mLits.get(i).User.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))) {
                                            list.add(mLits.get(i));
                                        }
                                    }
                                }

                            }

                            if (list != null) {
                                binding.itemsRV.setVisibility(View.VISIBLE);
                                MyOrderFragmentAdapter adapter1 = new MyOrderFragmentAdapter(mContext, list);
                                binding.itemsRV.setAdapter(adapter1);
                            } else {
                                binding.itemsRV.setVisibility(View.GONE);
                            }

                            break;
                        // Keeps orders the user bought for someone else or for no friend. With
                        // user id "7": buyer "7" and recipient "9" is kept, but buyer "7" and
                        // recipient "7" is dropped, since that order counts as received.
                        case R.id.bought:
                            list.clear();
                            for (int i = 0; i < mLits.size(); i++) {
                                if (mLits.get(i).Friend != null) {
                                    if (mLits.get(i).Friend.Users != null) {
                                        if (mLits.get(i).User.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))
                                                && !mLits.get(i).Friend.Users.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))) {
                                            list.add(mLits.get(i));
                                        }

                                    } else {
                                        if (mLits.get(i).User.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))) {
                                            list.add(mLits.get(i));
                                        }
                                    }

                                } else {
                                    if (mLits.get(i).User.id != null) {
                                        if (mLits.get(i).User.id.equalsIgnoreCase(((BaseActivity) mContext).store.getString("user_id"))) {
                                            list.add(mLits.get(i));
                                        }
                                    }
                                }

                            }

                            if (list != null) {
                                binding.itemsRV.setVisibility(View.VISIBLE);
                                MyOrderFragmentAdapter adapter1 = new MyOrderFragmentAdapter(mContext, list);
                                binding.itemsRV.setAdapter(adapter1);
                            } else {
                                binding.itemsRV.setVisibility(View.GONE);
                            }

                            break;
                        // Keeps orders whose redeem flag is anything but "0", skipping orders with
                        // a null User.id; for example, redeem "1" is kept.
                        case R.id.redeem:
                            list.clear();
                            for (int i = 0; i < mLits.size(); i++) {
                                if (mLits.get(i).User.id != null) {
                                    if (!mLits.get(i).Order.redeem.equalsIgnoreCase("0")) {
                                        list.add(mLits.get(i));
                                    }
                                }
                            }
                            if (list != null) {
                                binding.itemsRV.setVisibility(View.VISIBLE);
                                MyOrderFragmentAdapter adapter1 = new MyOrderFragmentAdapter(mContext, list);
                                binding.itemsRV.setAdapter(adapter1);
                            } else {
                                binding.itemsRV.setVisibility(View.GONE);
                            }
                            break;
                        // Keeps orders whose redeem flag is anything but "1", so a flag other than
                        // "0" or "1" appears under both this and the redeemed filter.
                        case R.id.unredeem:
                            list.clear();
                            for (int i = 0; i < mLits.size(); i++) {
                                if (mLits.get(i).User.id != null) {
                                    if (!mLits.get(i).Order.redeem.equalsIgnoreCase("1")) {
                                        list.add(mLits.get(i));
                                    }
                                }
                            }
                            if (list != null) {
                                binding.itemsRV.setVisibility(View.VISIBLE);
                                MyOrderFragmentAdapter adapter1 = new MyOrderFragmentAdapter(mContext, list);
                                binding.itemsRV.setAdapter(adapter1);
                            } else {
                                binding.itemsRV.setVisibility(View.GONE);
                            }
                            break;
                        // Keeps orders whose payment type is "2"; orders with a null payment type
                        // are skipped.
                        case R.id.creditCard: {
                            list.clear();
                            for (int i = 0; i < mLits.size(); i++) {

                                if (mLits.get(i).Order.paymentType != null) {
                                    if (mLits.get(i).Order.paymentType.equalsIgnoreCase("2")) {
                                        list.add(mLits.get(i));
                                    }
                                }
                            }
                            if (list != null) {
                                binding.itemsRV.setVisibility(View.VISIBLE);
                                MyOrderFragmentAdapter adapter1 = new MyOrderFragmentAdapter(mContext, list);
                                binding.itemsRV.setAdapter(adapter1);
                            } else {
                                binding.itemsRV.setVisibility(View.GONE);
                            }

                        }
                        break;
                        // Same test as the credit card filter, but matching payment type "1".
                        case R.id.companyCredits:
                            list.clear();
                            for (int i = 0; i < mLits.size(); i++) {
                                if (mLits.get(i).Order.paymentType != null) {
                                    if (mLits.get(i).Order.paymentType.equalsIgnoreCase("1")) {
                                        list.add(mLits.get(i));
                                    }
                                }
                            }

                            if (list != null) {
                                binding.itemsRV.setVisibility(View.VISIBLE);
                                MyOrderFragmentAdapter adapter1 = new MyOrderFragmentAdapter(mContext, list);
                                binding.itemsRV.setAdapter(adapter1);
                            } else {
                                binding.itemsRV.setVisibility(View.GONE);
                            }
                            break;
                    }
                    // Reports every popup click as handled, including items that match no case.
                    return true;
                });
                popupMenu.show();
                // Returns at once; the filtering runs later, inside the popup listener, when the
                // user picks an item.
                return true;
            case R.id.date:

                // Reveals the row of date fields and export controls, then falls through to the
                // superclass handler.
                binding.dateLayout.setVisibility(View.VISIBLE);

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets a vertical layout manager on the list before any adapter arrives, then requests the
     * orders for the stored user id.
     */
    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        binding.itemsRV.setLayoutManager(layoutManager);
        String user_id = baseActivity.store.getString("user_id");
        new ServerRequest<MyOrdersData>(mContext, Consts.getMyOrdersData(user_id), true) {
            @Override
            public void onCompletion(Call<MyOrdersData> call, Response<MyOrdersData> response) {
                if (response.body().response.equalsIgnoreCase("1")) {
                    // The server's list replaces the field, and reversing it in place flips the
                    // display order; for example, server order [A, B, C] is shown as [C, B, A].
                    mLits = response.body().data;

                    Collections.reverse(mLits);

                    MyOrderFragmentAdapter adapter = new MyOrderFragmentAdapter(mContext, mLits);
                    binding.itemsRV.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {

                    // Any response other than "1" shows the empty-state layout and hides the list.
                    binding.noCouponLayout.setVisibility(View.VISIBLE);
                    binding.itemsRV.setVisibility(View.GONE);
                }
            }
        };
    }
}
