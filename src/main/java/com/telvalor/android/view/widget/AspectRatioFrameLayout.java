/*
 * Frame layout that sizes one dimension from the other with a ratio. The ratio comes from setRatio
 * or, while that is 0, from the tag parsed as a float. If the height is fixed by the layout params
 * and the height spec is bounded, width is height times ratio. Otherwise, if the width is fixed
 * the same way, height is width times ratio. Note that the same value multiplies in both
 * directions: a ratio of 1.5 turns a height of 200 into a width of 300, or a width of 200 into a
 * height of 300. A ratio of 0, or neither dimension fixed, leaves normal FrameLayout measuring.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {

//=============================================================================================
// Class Properties
//=============================================================================================

    private float ratio;

//=============================================================================================
// Initialization
//=============================================================================================

    public AspectRatioFrameLayout(Context context) {

        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

//=============================================================================================
// Public Methods
//=============================================================================================

    public void setRatio(float ratio) {

        this.ratio = ratio;
    }

    /**
     * A non-zero ratio set in code takes priority over the tag. A null tag with a zero ratio
     * returns 0, which turns the sizing off.
     */
    private float getRatio() {

        final Object tag = getTag();

        if (ratio != 0) {

            return ratio;
        } else if (tag != null) {

            // The tag's string must parse as a float, for example "0.75"; Float.valueOf throws
            // NumberFormatException for any other text.
            return Float.valueOf(tag.toString());
        } else {

            return 0;
        }
    }

    @Override
    public void setTag(Object tag) {

        super.setTag(tag);

        // Requests a new layout so a ratio carried by the new tag is measured at once.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (getRatio() == 0) {

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {

            final ViewGroup.LayoutParams layoutParams = getLayoutParams();

            // The height branch is tried first, so when both width and height are fixed sizes,
            // height decides and width is computed.
            if (layoutParams != null && layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT && View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {

                int measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
                // Rounded to the nearest pixel; for example, 101 times 0.5 is 50.5, which becomes
                // 51.
                int computedWidth = Math.round(measuredHeight * getRatio());

                super.onMeasure(View.MeasureSpec.makeMeasureSpec(computedWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY));

            } else if (layoutParams != null && layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT && View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {

                int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
                int computedHeight = Math.round(measuredWidth * getRatio());

                super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(computedHeight, View.MeasureSpec.EXACTLY));

            } else {

                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
