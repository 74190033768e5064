/*
 * Lets the user submit a promo code: the Apply button trims the entered text, rejects it when
 * empty and otherwise sends it with the stored user id. On success it shows a confirmation and
 * replaces the current screen with a LuckyDipFragment carrying "myfeedCheck" set to "1"; on
 * failure it shows the server's message. The input views are looked up in onViewCreated, so
 * onClick can only act after that has run.
 */
package com.ixtavan.sran.snobbi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.activity.MainActivity;
import com.ixtavan.sran.snobbi.data.RegisterData;
import com.ixtavan.sran.snobbi.databinding.FragmentAddPromoCodeBinding;
import com.ixtavan.sran.snobbi.utils.Consts;
import com.ixtavan.sran.snobbi.utils.ServerRequest;
import com.ixtavan.sran.snobbi.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

public class PromoCodeFragment extends BaseFragment {

    private View view;
    FragmentAddPromoCodeBinding binding;
    Button applyBT;
    EditText promoET;

    public PromoCodeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_add_promo_code,container,false);
        ((MainActivity)getActivity()).setActionBarCustom(getString(R.string.promo_code),false);
        binding.customToolbar.backIV.setBackgroundResource(R.drawable.ic_back_arrow);
        binding.customToolbar.titleTV.setText(getString(R.string.promo_code));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.customToolbar.backIV.setOnClickListener(view1 -> {
            getActivity().onBackPressed();
        });
        // Finds promoET and applyBT by id in the inflated root, the same layout that binding was
        // created from.
        init(view);

    }

    private void init(View view)
    {
        promoET = view.findViewById(R.id.promoET);
        applyBT = view.findViewById(R.id.applyBT);
        // The fragment itself receives the click through its onClick below.
        applyBT.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.applyBT:
                checkValidation();
                break;
        }
    }

    private void checkValidation() {

        // Trimming means a code made only of spaces is rejected like an empty one.
        String promo = promoET.getText().toString().trim();
        if (promo.isEmpty())
        {
            showToast(getString(R.string.please_add_promo));
        }else {
            sendPomoToserver(promo);
        }
    }

    private void sendPomoToserver(String promo) {
        // Sends the code together with the user id read from the store; the callback runs when the
        // server answers.
        new ServerRequest<RegisterData>(mContext, Consts.addPromo(promo, baseActivity.store.getString("user_id")),true) {
            @Override
            public void onCompletion(Call<RegisterData> call, Response<RegisterData> response) {
                // Only a response of "1", in any letter case, counts as applied.
                if (response.body().response.equalsIgnoreCase("1"))
                {
                    showToast(getString(R.string.promo_applied_succsessfully));
                    LuckyDipFragment luckyDipFragment = new LuckyDipFragment();
                    Bundle bundle = new Bundle();
                    // LuckyDipFragment receives this string argument under the key myfeedCheck.
                    bundle.putString("myfeedCheck","1");
                    luckyDipFragment.setArguments(bundle);
                    Utils.goToFragment(mContext,luckyDipFragment, R.id.fragment_container);
                }
                else
                {
                    showToast(response.body().mesg);
                }
            }
        };
    }
}
