/*
 * Sets only the left and right offsets of each child, taken from its adapter position and the item
 * count in the RecyclerView.State.
 */
package com.telvalor.android.utility;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal product carousel: the outer items get the edge spacing on their outer
 * side and neighbours are itemSpacing apart, half on each side.
 */
public class ItemDecorationCarouselPdp extends RecyclerView.ItemDecoration {

    private final int itemSpacing;
    private final int edgeSpacing;

    public ItemDecorationCarouselPdp(final int itemSpacing, final int edgeSpacing) {
        this.itemSpacing = itemSpacing;
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // A child being removed, or not yet bound, has no adapter position and keeps zero
            // offsets.
            return;
        }
        final int lastPosition = state.getItemCount() - 1;
        // With itemSpacing 16 and edgeSpacing 24, the first item gets 24 left and 8 right and
        // middle items get 8 and 8, so neighbours end up 16 apart. A single item gets 24 on both
        // sides.
        outRect.left = (position == 0) ? edgeSpacing : itemSpacing / 2;
        outRect.right = (position == lastPosition) ? edgeSpacing : itemSpacing / 2;
    }
}
