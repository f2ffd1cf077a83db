package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * This view is meant to be used in place of a FrameLayout that has a defined height to match it's content.
 * By default, FrameLayout will take the height of the tallest view within after measuring the views,
 * however you can define the height of the FrameLayout to a fixed value by using dp or match_parent.
 *
 * MatchContentHeightLayout expects the layout_height of all direct children views to be either match_parent or wrap_content
 *
 * Example usage:
 * <com.telvalor.android.view.widget.MatchContentHeightLayout
 *      android:layout_width="match_parent"
 *      android:layout_height="wrap_content">
 *
 *    <View1
 *       android:layout_width="match_parent"
 *       android:layout_height="match_parent" />
 *
 *    <View2
 *       android:layout_width="@dimen/View2Width"
 *       android:layout_height="match_parent" />
 *
 *    <View3
 *       android:layout_width="match_parent"
 *       android:layout_height="wrap_content" />
 * </com.telvalor.android.view.widget.MatchContentHeightLayout>
 *
 * <b>Note:</b> The width of the layout will <i>not</i> be similar to wrapping content and <i>is</i> treated the same
 * as a FrameLayout. However, setting the width through wrap_content or match_parent to the MatchContentHeightLayout
 * will resolve the overall width of the children.
 */

public class MatchContentHeightLayout extends FrameLayout {
    public MatchContentHeightLayout(Context context) {
        super(context);
    }

    public MatchContentHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Height is the tallest child, measured children-first; width is always the parent's spec
     * size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Unbounded height spec for children that are not MATCH_PARENT
        final int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int maxHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            //measure children without a height limit
            measureChild(child, widthMeasureSpec, heightSpec);

            //track the tallest child bound
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }

        //measure MATCH_PARENT children against the tallest child height
        final int matchSpec = MeasureSpec.makeMeasureSpec(maxHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
                measureChild(child, widthMeasureSpec, matchSpec);
            }
        }

        //set the size of self
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), maxHeight);
    }
}
