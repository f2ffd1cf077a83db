/*
 * Computes offsets from each child's span index and span size, read from
 * GridLayoutManager.LayoutParams, so the RecyclerView must use a GridLayoutManager. columns must
 * equal that manager's span count for the sums to come out even.
 */
package com.telvalor.android.utility;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing for a product grid on a GridLayoutManager: every column ends up the same width,
 * with spacing at both outer edges, between columns and below each row. Items spanning every
 * column, such as headers, get no offsets.
 */
public class ItemDecorationProduct extends RecyclerView.ItemDecoration {

    private final int columns;
    private final int spacing;

    public ItemDecorationProduct(final int columns, final int spacing) {
        this.columns = columns;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        final int spanIndex = params.getSpanIndex();
        final int spanSize = params.getSpanSize();
        if (spanSize >= columns) {
            return;
        }
        // With 2 columns and spacing 20: the left item gets 20 and 10, the right one 10 and 20.
        outRect.left = spacing - spanIndex * spacing / columns;
        // Every item's left plus right comes to spacing + spanSize*spacing/columns, which is 30 in
        // the two-column example, so items of equal span shrink by the same amount. Integer
        // division can leave a pixel of difference when spacing is not a multiple of columns.
        outRect.right = (spanIndex + spanSize) * spacing / columns;
        outRect.bottom = spacing;
    }
}
