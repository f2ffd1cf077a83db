/*
 * Draws a drawable divider at the leading edge of each attached child of a LinearLayoutManager
 * list, vertical or horizontal, with flags to add a divider before the first child and after the
 * last. It sets no item offsets, so dividers are drawn over the children rather than in reserved
 * gaps. onDrawOver reads the orientation once, fixes the cross-axis bounds, then moves the divider
 * along the main axis child by child.
 */
package com.telvalor.android.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationListDividerREMOVE extends RecyclerView.ItemDecoration {

    public static final String TAG = "DividerItemDecoration";

    private final Drawable divider;
    private final int dividerInsetSize;
    /**
     * When false, drawing starts at the second attached child, which is not always adapter
     * position 0 while scrolling.
     */
    private final boolean showFirstDivider;
    /**
     * When true, the last attached child also gets a divider along its trailing edge.
     */
    private final boolean showLastDivider;

    public ItemDecorationListDividerREMOVE(Context context, @DrawableRes int dividerResId, int dividerInsetSize, boolean showFirstDivider, boolean showLastDivider) {
        divider = ContextCompat.getDrawable(context, dividerResId);
        this.dividerInsetSize = dividerInsetSize;
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A null drawable falls back to the default drawing and skips the orientation check.
        if (divider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        int orientation = getOrientation(parent);
        int childCount = parent.getChildCount();

        int size;
        // Vertical lists draw horizontal bars inset by dividerInsetSize; horizontal lists draw
        // vertical bars spanning the padded height.
        if (orientation == LinearLayoutManager.VERTICAL) {
            size = divider.getIntrinsicHeight();
            left = dividerInsetSize + parent.getPaddingRight();
            right = parent.getWidth() - parent.getPaddingRight() - dividerInsetSize;
        } else {
            size = divider.getIntrinsicWidth();
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
        }

        for (int i = showFirstDivider ? 0 : 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (orientation == LinearLayoutManager.VERTICAL) {
                // The leading-edge divider sits just above the child's top margin and extends size
                // pixels down into that space.
                top = child.getTop() - layoutParams.topMargin;
                bottom = top + size;
            } else {
                // In a horizontal list the divider starts at the child's left edge minus its left
                // margin and is size pixels wide.
                left = child.getLeft() - layoutParams.leftMargin;
                right = left + size;
            }

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);

            // The trailing divider is drawn inside the child, ending exactly at its bottom or
            // right edge, so it overlaps the last size pixels of the child.
            if (i == childCount - 1 && showLastDivider) {
                if (orientation == LinearLayoutManager.VERTICAL) {
                    top = child.getBottom() - size;
                    bottom = child.getBottom();
                } else {
                    left = child.getRight() - size;
                    right = child.getRight();
                }

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    /**
     * Accepts LinearLayoutManager and its subclasses and throws IllegalStateException for any
     * other layout manager.
     */
    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException(
                    "DividerItemDecoration is only for use with LinearLayoutManager, "
                            + parent.getLayoutManager().getClass().getSimpleName() + " is not supported");
        }
    }

}
