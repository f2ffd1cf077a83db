/*
 * Edit text that, in every constructor, turns on subpixel text rendering and tints its background
 * with the tertiary colour; it also offers password masking and trimmed text.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.pellavio.android.R;

public class FontEditTextView extends AppCompatEditText {


    public FontEditTextView(Context context) {
        super(context);
        setup(context);
    }

    public FontEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public FontEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    private void setup(Context context) {
        int flags = getPaintFlags();
        // The existing paint flags are kept, and only the subpixel flag is added.
        flags |= Paint.SUBPIXEL_TEXT_FLAG;
        setPaintFlags(flags);

        // SRC_ATOP recolours the background drawable's visible pixels with the tertiary colour,
        // keeping its shape.
        getBackground().setColorFilter(ContextCompat.getColor(context, R.color.tertiary), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Shows the password in plain text when visible is set, masked otherwise; the cursor stays at
     * the end of the text.
     */
    public void setPasswordMaskVisibility(boolean visible) {
        setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
        setSelection(length());
    }

    public String getTrimmedText() {
        // Leading and trailing whitespace is removed; text that is only whitespace gives an empty
        // string.
        return getText().toString().trim();
    }
}
