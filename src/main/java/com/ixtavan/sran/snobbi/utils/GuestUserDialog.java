/*
 * Shows a dialog centred vertically with a caller-supplied message, and closes it only when its OK
 * button is tapped.
 */
package com.ixtavan.sran.snobbi.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixtavan.sran.snobbi.R;

public class GuestUserDialog extends Dialog implements View.OnClickListener {
    private Context context;
    TextView guest_Text,ok;
    String text_message;

    public GuestUserDialog(Context context, String text_message) {
        super(context);
        this.context = context;
        this.text_message = text_message;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER_VERTICAL;
        getWindow().setAttributes(lp);

        setTitle(null);
        // With cancelling turned off, the back key and taps outside do not close the dialog, so OK
        // is the only way out.
        setCancelable(false);
        setOnCancelListener(null);

        // The content view must be set before findViewById, or both lookups would find nothing.
        setContentView(R.layout.guest_user_dialog);
        guest_Text = findViewById(R.id.guest_Text);
        ok = findViewById(R.id.ok);

        guest_Text.setText(text_message);
        ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.ok:
                dismiss();
                break;
        }
    }

}
