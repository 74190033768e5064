/*
 * Shows an alert with one single-line text field. On OK it passes the trimmed code to the summary
 * fragment given at construction, or shows a toast when the field is blank. Cancel only closes the
 * dialog.
 */
package com.ixtavan.sran.snobbi.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixtavan.sran.snobbi.R;
import com.ixtavan.sran.snobbi.fragment.SummaryOrderFragment;

/**
 * Asks for an order promo code and hands it to the summary screen, which checks it with the server.
 */
public class PromoCodeDialog extends DialogFragment {
    /**
     * Screen that receives the entered code through hitPromoApi.
     */
    private SummaryOrderFragment summaryOrderFragment;

    public PromoCodeDialog(SummaryOrderFragment summaryOrderFragment) {
        this.summaryOrderFragment = summaryOrderFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        EditText promoET = new EditText(getActivity());
        promoET.setSingleLine(true);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.promo_code)
                .setView(promoET)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // After trimming, a code of only spaces counts as empty, so it gets the toast
                    // and no server call.
                    String promo = promoET.getText().toString().trim();
                    if (promo.isEmpty()) {
                        Utils.showToast(getActivity(), getString(R.string.please_add_promo));
                    } else {
                        summaryOrderFragment.hitPromoApi(promo);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
