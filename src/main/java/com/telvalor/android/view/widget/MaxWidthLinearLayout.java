/*
 * A LinearLayout that narrows the width offered by its parent to android:maxWidth when that limit
 * is smaller.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaxWidthLinearLayout extends LinearLayout {

    private int maxWidth = 0;

    public MaxWidthLinearLayout(Context context) {
        super(context);
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{ android.R.attr.maxWidth });
        // The value is -1 when the attribute is absent. Like the 0 left by the one-argument
        // constructor, it disables the cap.
        maxWidth = Math.round(a.getDimension(0, -1));
        a.recycle();
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        // Requests layout so the new cap is applied at the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // Only narrows, and keeps the mode. A parent offering 1080 px in EXACTLY mode with a cap
        // of 600 yields EXACTLY 600, while an offer of 400 is left unchanged.
        if (maxWidth > 0 && maxWidth < widthSize) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
