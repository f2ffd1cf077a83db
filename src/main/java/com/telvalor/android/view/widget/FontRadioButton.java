/*
 * A radio button that enables subpixel text and applies a typeface chosen by an integer font
 * family. The family is read from the FontTextView styleable or set later through setFontFamily.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.pellavio.android.R;
import com.telvalor.android.utility.FontUtil;

/**
 * A Custom {@link android.widget.RadioButton} with proper font handling
 */
public class FontRadioButton extends AppCompatRadioButton {

    private static final int DEFAULT_FONT_FAMILY = 0;

    public FontRadioButton(Context context) {
        super(context);
        setup(context, null, DEFAULT_FONT_FAMILY);
    }

    public FontRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs, DEFAULT_FONT_FAMILY);
    }

    public FontRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passes defStyle as the default style attribute, while the other constructors pass 0,
        // meaning none.
        setup(context, attrs, defStyle);
    }

    private void setup(Context context, AttributeSet attrs, int defStyle) {

        // ORs the flag in, keeping the flags already set on the paint.
        this.setPaintFlags(this.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyle, 0);
        // Reads the first attribute of the styleable; the value is -1 when the attribute is
        // absent.
        int fontFamily = typedArray.getInteger(0, -1);
        typedArray.recycle();

        setFontFamily(fontFamily);
    }

    public void setFontFamily(int fontFamily) {
        Typeface tf = FontUtil.getTypefaceForFontFamily(getContext(), fontFamily);

        // When FontUtil returns null, the current typeface stays as it is.
        if(tf != null){
            setTypeface(tf);
        }
    }

}
