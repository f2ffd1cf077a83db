/*
 * Sets left, right and bottom offsets for items of a StaggeredGridLayoutManager, splitting the
 * spacing between neighbouring columns so inner gaps match the outer edges. It never sets a top
 * offset, so any space above the first row has to come from elsewhere.
 */
package com.telvalor.android.utility;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDecorationGridSpace extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public ItemDecorationGridSpace(final int spanCount, final int spacing) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // Layout params are cast to StaggeredGridLayoutManager.LayoutParams only when spanCount is
        // above 1, so a single-column list may use any layout manager.
        if (spanCount > 1) {
            StaggeredGridLayoutManager.LayoutParams params =
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            final int spanIndex = params.getSpanIndex();
            // With spacing 12 and two spans, span 0 gets 12 left and 6 right and span 1 gets 6
            // left and 12 right, so the middle gap is 6 + 6 = 12.
            if (spanIndex == 0) {
                outRect.bottom = spacing;
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (spanIndex == spanCount - 1) {
                outRect.bottom = spacing;
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.bottom = spacing;
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
        } else {
            // A single column gets the full spacing on both sides and below.
            outRect.bottom = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
        }
    }
}
