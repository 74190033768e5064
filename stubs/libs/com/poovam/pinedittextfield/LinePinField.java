package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for com.poovam.pinedittextfield.LinePinField, the PinField class that the
 * activity_verfication layout names (inputOTP). It behaves as PinField and draws as a plain
 * EditText.
 */
public class LinePinField extends PinField {

    public LinePinField(Context context) {
        super(context);
    }

    public LinePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
