/*
 * Shows a fixed list of twelve question-and-answer entries in a vertical RecyclerView, under a
 * custom toolbar whose back icon returns to the previous screen. onCreateView inflates the
 * data-bound layout and sets the host activity's action bar title. onViewCreated then wires the
 * back button and calls init, which sets up the list and calls getData to fill faqDatas and attach
 * a FaqAdapter. The entries are built in code, so changing the content means editing getData, and
 * the host activity has to be a MainActivity because onCreateView casts to it.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.adapter.FaqAdapter;
import com.ixtavan.sran.snobbi.data.FaqData;
import com.ixtavan.sran.snobbi.databinding.FragmentFaqBinding;

import java.util.ArrayList;

/**
 * Extends BaseFragment, whose baseActivity field is handed to the adapter in getData.
 */
public class faqFragment extends BaseFragment {

    /**
     * Set in onCreateView before onViewCreated reads its toolbar views, so that order of callbacks
     * is required.
     */
    FragmentFaqBinding binding;
    RecyclerView faqRV;
    private View view;
    /**
     * Backing list passed to FaqAdapter; getData clears it first, so building the view again does
     * not append a second set of twelve entries.
     */
    ArrayList<FaqData> faqDatas=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false);
        ((MainActivity) getActivity()).setActionBarCustom(getString(R.string.faq),false);
        binding.customToolbar.backIV.setBackgroundResource(R.drawable.ic_back_arrow);
        binding.customToolbar.titleTV.setText(getString(R.string.faq));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hands the click to the activity's back handling, so the toolbar arrow behaves like the
        // system back button.
        binding.customToolbar.backIV.setOnClickListener(view1 -> getActivity().onBackPressed());
        // The view passed on is the root returned from onCreateView, which is where init looks up
        // faqRV.
        init(view);
    }

    private void init(View view) {
        // Looked up by id rather than through binding; both resolve to the same inflated layout.
        faqRV=view.findViewById(R.id.faqRV);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout on updates.
        faqRV.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        faqRV.setLayoutManager(layoutManager);

        getData();
    }

    /**
     * Each loop index selects one question and answer through the branch chain, so index 0 is the
     * first entry shown and index 11 the last. Every entry starts with isCheck false before the
     * adapter receives the list.
     */
    private void getData() {

        faqDatas.clear();
        // The bound of 12 must match the number of branches below. With 13, a thirteenth entry
        // would be added with no question or answer set. With 11, the last entry would be dropped.
        for (int i=0;i<12;i++){
            FaqData fData=new FaqData();
            fData.isCheck=false;
            if (i==0){
                fData.question="I am receiving an error message";
                fData.answer="Common issues include not having the latest version of the Treatly app, or poor internet connectivity. To ensure you have the latest updated version of the Treatly app, simply head to the App Store or Google Play and check for updates. If your internet connection is poor, consider connecting to a nearby Wi-Fi.";
            }
            else if (i==1){
                fData.question="I’m continuing to experience issues with my app";
                fData.answer="Please send an email to support@treatly.example and we will look into this issue for you. We regret the inconvenience for you so we’ll also send you a little something to thank you for raising an issue.";
            }
            else if (i==2){
                fData.question="How do I redeem an item?";
                fData.answer="Go to My Feed to see all the items you have received in the last 180 days. As all redemptions are done in-store, simply visit the relevant business, show the staff member the voucher on your phone and when you receive the item, just Swipe to Redeem.";
            }
            else if (i==3){
                fData.question="I don’t see any items in My Feed";
                fData.answer="My Feed lists all activity from the past 180 days. To view your full history, visit Activity History.";
            }
            else if (i==4){
                fData.question="How do I know my corporate account balance?";
                fData.answer="Your corporate account balance is shown in your profile. You can only use your corporate balance to purchase for others within your company. To purchase for someone outside your company you will need to add your personal credit card to complete a purchase.";
            }
            else if (i==5){
                fData.question="I purchased an item for a co-worker, how do I know if they received it?";
                fData.answer="All recipients are notified by SMS instantly. You can also share through Whatsapp, Facebook or email directly through the Treatly app.";
            }
            else if (i==6){
                fData.question="What is the Lucky Dip?";
                fData.answer="All items purchased on Treatly are valid for 180 days. After 180 days, all unredeemed items become available to all users on Treatly through our Lucky Dip. You need to have a credit to be able to redeem these items, and you earn a credit each time you make a purchase.";
            }
            else if (i==7){
                fData.question="How do I redeem an item in the Lucky Dip?";
                fData.answer="First, check to ensure you have a credit. If you do, then simply visit the participating business, show the staff member the voucher on your phone and when you receive the item, just Swipe to Redeem. You will have one (1) credit deducted for each item you redeem from the Lucky Dip.";
            }
            else if (i==8){
                fData.question="How do I earn Lucky Dip credits?";
                fData.answer="You will earn a Lucky Dip credit every time you make a purchase. One credit is issued for each purchase.";
            }
            else if (i==9){
                fData.question="How do I change my payment methods?";
                fData.answer="At the checkout screen you will have the option to change your payment methods. This includes adding or deleting credit cards.";
            }
            else if (i==10){
                fData.question="Can I redeem the voucher for a different item or experience?";
                fData.answer="In many cases, you can substitute for something of equal or lesser value. Simply speak to the staff member who will let you know your options.";
            }
            else if (i==11){
                fData.question="I have more questions";
                fData.answer="For any additional questions, please send us an email at support@treatly.example and we will get right back to you.";
            }

            // Added after the branch chain so that each index yields exactly one entry.
            faqDatas.add(fData);
        }
        // The adapter is created only after all twelve entries are in the list, so it sees the
        // complete data on its first layout.
        FaqAdapter faqAdapter=new FaqAdapter(faqDatas,baseActivity);
        faqRV.setAdapter(faqAdapter);

    }
}
