/*
 * A text view that takes its typeface from a font family key. Each constructor calls setup, which
 * adds subpixel positioning and reads the family from the FontTextView styleable. setup then
 * applies the family through setFontFamily, and FontUtil turns the key into a typeface. Callers
 * can also use setFontFamily later to change the font.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.pellavio.android.R;
import com.telvalor.android.utility.FontUtil;

/**
 * A Custom {@link android.widget.TextView} with proper font handling
 */
public class FontTextView extends AppCompatTextView {

    /**
     * Zero means no default style when none is passed in.
     */
    private static final int DEFAULT_FONT_FAMILY = 0;

    public FontTextView(Context context) {
        super(context);
        setup(context, null, DEFAULT_FONT_FAMILY);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs, DEFAULT_FONT_FAMILY);
    }

    /**
     * defStyle names a theme attribute that points at a default style.
     */
    public FontTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context, attrs, defStyle);
    }

    /**
     * Reads the font family from the FontTextView styleable and applies it; -1 when unset.
     */
    private void setup(Context context, AttributeSet attrs, int defStyle) {

        // Subpixel positioning is added on top of existing paint flags.
        this.setPaintFlags(this.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

        // Values come from the XML attributes first, then the style from defStyle, with no
        // fallback style resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyle, 0);
        // Reads the styleable's first attribute, which holds the font family key.
        int fontFamily = typedArray.getInteger(0, -1);
        // Returns the TypedArray to the framework, so the value is copied out first.
        typedArray.recycle();

        setFontFamily(fontFamily);
    }

    /**
     * Takes one of the FontUtil keys, e.g. 1 for bold and 5 for light.
     */
    public void setFontFamily(int fontFamily) {
        // Resolved against this view's context on every call.
        Typeface tf = FontUtil.getTypefaceForFontFamily(getContext(), fontFamily);

        // An unknown family leaves the inherited typeface in place.
        if(tf != null){
            setTypeface(tf);
        }
    }

}
