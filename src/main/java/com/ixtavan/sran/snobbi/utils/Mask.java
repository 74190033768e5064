package com.ixtavan.sran.snobbi.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formats a phone number while it is typed. In the mask each '#' takes one digit and any other
 * character is inserted as is, so with "#### ### ###" typing 0412345678 shows "0412 345 678".
 * Digits beyond the mask are dropped.
 */
public class Mask {

    public static TextWatcher insert(final String mask, final EditText editText) {
        return new TextWatcher() {
            boolean isUpdating;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdating) {
                    return;
                }
                String digits = s.toString().replaceAll("[^0-9]", "");
                StringBuilder masked = new StringBuilder();
                int i = 0;
                for (int m = 0; m < mask.length() && i < digits.length(); m++) {
                    if (mask.charAt(m) == '#') {
                        masked.append(digits.charAt(i++));
                    } else {
                        masked.append(mask.charAt(m));
                    }
                }
                if (!masked.toString().equals(s.toString())) {
                    isUpdating = true;
                    editText.setText(masked);
                    editText.setSelection(masked.length());
                    isUpdating = false;
                }
            }
        };
    }
}
