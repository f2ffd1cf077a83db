/*
 * Gives the app its own names for the framework number wheel and for an AppCompat text field, each
 * with only the two-argument constructor that layout inflation uses.
 */
package com.telvalor.android.view.widget.pickers;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The spinner wheel used by the app's {@link DatePicker}.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text field of the selector wheel layout.
     */
    public static class CustomEditText extends AppCompatEditText {
        public CustomEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
