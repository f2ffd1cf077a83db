/*
 * A LinearLayout whose height is capped by a dimension read from its MaxHeightLinearLayout
 * attribute.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pellavio.android.R;

public class MaxHeightLinearLayout extends LinearLayout {
    private int maxHeight;

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightLinearLayout, 0, 0);
        int attrIdx = 0;
        for (int i = 0, N = a.getIndexCount(); i < N; i++) {
            attrIdx = a.getIndex(i);
            switch (attrIdx) {
                // Index 0 is the first attribute of the styleable; if it is absent, maxHeight
                // stays 0.
                case 0:
                    maxHeight = a.getDimensionPixelOffset(attrIdx,0);
                    break;
                default:
                    break;
            }
        }
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the parent's height spec with AT_MOST maxHeight, so the layout may be shorter
        // than the cap but never taller, whatever the parent offered. With maxHeight 0 its height
        // is 0.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
    }
}
