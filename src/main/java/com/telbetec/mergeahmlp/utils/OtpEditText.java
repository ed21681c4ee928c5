/*
 * An AppCompatEditText subclass that adds no behaviour. Its three constructors only pass through
 * to the superclass, which lets layout inflation and code build it the same way as the base
 * widget.
 */
package com.telbetec.mergeahmlp.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The OTP field of activity_reset_password (id my_otp).
 */
public class OtpEditText extends AppCompatEditText {

    public OtpEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this two-argument form when it builds the view from XML, so removing
     * it makes inflating the layout fail.
     */
    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
