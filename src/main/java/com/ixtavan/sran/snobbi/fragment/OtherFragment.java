/*
 * Menu screen with four rows. FAQ and Promo Code replace fragment_container, and Terms and Privacy
 * open TermsAndPrivacyActivity with a type extra. onCreateView inflates the binding and sets the
 * toolbar, then onViewCreated wires the back arrow and calls init. init binds the rows to the
 * inherited onClick. Promo Code opens only when the stored "is_login" flag is true.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.BaseActivity;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.activity.TermsAndPrivacyActivity;
import com.ixtavan.sran.snobbi.databinding.FragmentOtherBinding;
import com.ixtavan.sran.snobbi.utils.Utils;

public class OtherFragment extends BaseFragment {


    /**
     * Looked up by id in init rather than taken from the binding.
     */
    LinearLayout faqLL, promoCodeLL, termsLL, privacyLL;
    private View view;

    FragmentOtherBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_other, container, false);
        ((MainActivity) getActivity()).setActionBarCustom(getString(R.string.others), false);
        // The toolbar reuses backIV as the back arrow, and onViewCreated wires its click.
        binding.customToolbar.backIV.setBackgroundResource(R.drawable.ic_back_arrow);
        binding.customToolbar.titleTV.setText(getString(R.string.others));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.customToolbar.backIV.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        init(view);
    }

    private void init(View view) {
        faqLL = view.findViewById(R.id.faqLL);
        promoCodeLL = view.findViewById(R.id.promoCodeLL);
        termsLL = view.findViewById(R.id.termsLL);
        privacyLL = view.findViewById(R.id.privacyLL);
        // Passing this compiles because BaseFragment is a View.OnClickListener, and onClick below
        // overrides it.
        promoCodeLL.setOnClickListener(this);
        faqLL.setOnClickListener(this);
        privacyLL.setOnClickListener(this);
        termsLL.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.faqLL:
                Utils.goToFragment(mContext, new faqFragment(), R.id.fragment_container);
                break;
            case R.id.privacyLL:
                sendToTermsPrivacy(0);
                break;
            case R.id.promoCodeLL:
                // When "is_login" is false the tap does nothing.
                if (((BaseActivity) mContext).store.getBoolean("is_login")) {
                    Utils.goToFragment(mContext, new PromoCodeFragment(), R.id.fragment_container);
                }
                break;
            case R.id.termsLL:
                sendToTermsPrivacy(1);
                break;
        }
    }


    /**
     * Privacy sends 0 and terms sends 1, both as the strings "0" and "1" under the key
     * "terms_privacy".
     */
    private void sendToTermsPrivacy(int type) {
        Intent intent = new Intent(baseActivity, TermsAndPrivacyActivity.class);
        intent.putExtra("terms_privacy", "" + type);
        startActivity(intent);
    }
}
