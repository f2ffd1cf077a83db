/*
 * Gives every RecyclerView item the same spacing on all four sides, plus a horizontal margin
 * computed as a fraction of the RecyclerView's width.
 */
package com.telvalor.android.utility;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationDashboard extends RecyclerView.ItemDecoration {

    private int spacing;
    private int marginDivisor;

    public ItemDecorationDashboard(final int marginDivisor, final int spacing) {
        this.spacing = spacing;
        this.marginDivisor = marginDivisor;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {

        int margin = 0;
        // A divisor of 0 turns the width margin off and avoids dividing by zero.
        if (marginDivisor != 0) {
            // With a width of 1080 and a divisor of 10 the margin is 108, so each side offset is
            // 108 + spacing; before layout the width is 0 and so is the margin.
            margin = parent.getWidth() / marginDivisor;
        }

        //add margin to all items
        outRect.top = spacing;
        outRect.bottom = spacing;
        outRect.left = margin + spacing;
        outRect.right = margin + spacing;
    }
}
