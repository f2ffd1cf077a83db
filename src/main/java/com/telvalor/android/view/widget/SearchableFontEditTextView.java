/*
 * Ties the soft keyboard to focus for this edit text. A focus gain requested through setFocusHack
 * shows the keyboard, while any other focus gain leaves it as it is. Every focus loss hides it.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.telvalor.android.utility.Utilities;

public class SearchableFontEditTextView extends FontEditTextView implements View.OnFocusChangeListener {

    /**
     * Set by setFocusHack and cleared by the next focus gain, so only that one gain shows the
     * keyboard.
     */
    boolean forcedFocus;

    public SearchableFontEditTextView(Context context) {
        super(context);
        setup();
    }

    public SearchableFontEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public SearchableFontEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup() {
        // The view listens to its own focus, so a caller that installs another focus listener
        // replaces this keyboard handling.
        setOnFocusChangeListener(this);
    }

    public void setFocusHack() {
        forcedFocus = true;
        Utilities.postRequestFocus(this);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (forcedFocus) {
                Utilities.keyboardShow(getContext(), view);
                forcedFocus = false;
            }
        } else {
            // Runs on every focus loss, including losses that come before a forced gain has been
            // handled.
            Utilities.keyboardHide(getContext(), view);
        }
    }
}
