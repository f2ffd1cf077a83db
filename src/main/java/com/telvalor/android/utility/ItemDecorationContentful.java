/*
 * Supplies item offsets for a RecyclerView in one of two modes, chosen by the constructor used.
 * The grid mode, built from a span count and a spacing, splits the spacing between columns of a
 * StaggeredGridLayoutManager so that inner gaps and outer edges come out about equal. The
 * named-margin mode, built from a Context, reads margin names from each item's
 * ReferenceModuleAdapter.ViewHolder and turns them into pixels through
 * getDimensionForContentfulMargin. The static helper can also be called on its own to turn a size
 * name into a pixel offset.
 */
package com.telvalor.android.utility;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pellavio.android.R;
import com.telvalor.android.view.adapter.ReferenceModuleAdapter;

public class ItemDecorationContentful extends RecyclerView.ItemDecoration {

    /**
     * Set only by the Context constructor; null in grid mode.
     */
    private final Context context;
    /**
     * Spacing and spanCount are either both set or both null, and getItemOffsets picks its mode by
     * testing them for null.
     */
    private final Integer spacing;
    private final Integer spanCount;

    /**
     * Named-margin mode: offsets come from the view holder's sideMargin and bottomMargin names.
     */
    public ItemDecorationContentful(final Context context) {
        this.context = context;
        this.spacing = null;
        this.spanCount = null;
    }

    /**
     * Grid mode: spacing is in pixels and spanCount must match the layout manager's span count,
     * because span indexes are compared against spanCount - 1.
     */
    public ItemDecorationContentful(final int spanCount, final int spacing) {
        this.context = null;
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // The view holder supplies the margin names that the named-margin branch reads.
        final ReferenceModuleAdapter.ViewHolder viewHolder = (ReferenceModuleAdapter.ViewHolder) parent.getChildViewHolder(view);

        if (this.spacing != null && this.spanCount != null) {
            // With spacing 16 and three spans, span 0 gets 16 left and 8 right, span 1 gets 8 and
            // 8, and span 2 gets 8 left and 16 right, so each inner gap is 8 + 8 = 16, the same as
            // the outer edges. Integer division means an odd spacing of 15 gives inner gaps of 7 +
            // 7 = 14.
            if (spanCount > 1) {
                StaggeredGridLayoutManager.LayoutParams params =
                        (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                final int spanIndex = params.getSpanIndex();
                if (spanIndex == 0) {
                    outRect.left = spacing;
                    outRect.right = spacing / 2;
                } else if (spanIndex == spanCount - 1) {
                    outRect.left = spacing / 2;
                    outRect.right = spacing;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            } else {
                outRect.left = spacing;
                outRect.right = spacing;
            }
            // Only adapter positions 0 through spanCount - 1 get top spacing; later items get
            // theirs from the bottom offset of the item above.
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // No top offset is set in this mode; unknown or null margin names give 0.
            outRect.left = getDimensionForContentfulMargin(context, viewHolder.sideMargin);
            outRect.right = getDimensionForContentfulMargin(context, viewHolder.sideMargin);
            outRect.bottom = getDimensionForContentfulMargin(context, viewHolder.bottomMargin);
        }
    }

    /**
     * Maps a size name, matched exactly and case-sensitively, to a spacing dimension in pixels. It
     * returns 0 when the context or name is null, or when the name is none of the nine known
     * sizes.
     */
    public static int getDimensionForContentfulMargin(final Context context, final String space) {
        int result = 0;
        if (context != null && space != null) {
            if ("xxxSmall".equals(space)) {
                result = context.getResources().getDimensionPixelOffset(R.dimen.spacing_xxxSmall);
            } else if ("xxSmall".equals(space)) {
                result = context.getResources().getDimensionPixelOffset(R.dimen.spacing_xxSmall);
            } else if ("xSmall".equals(space)) {
                result = context.getResources().getDimensionPixelOffset(R.dimen.spacing_xSmall);
            } else if ("small".equals(space)) {
                result = context.getResources().getDimensionPixelOffset(R.dimen.spacing_small);
            } else if ("medium".equals(space)) {
                result = context.getResources().getDimensionPixelOffset(R.dimen.spacing_medium);
            }  else if ("large".equals(space)) {
                result = context.getResources().getDimensionPixelOffset(R.dimen.spacing_large);
            }  else if ("xLarge".equals(space)) {
                result = context.getResources().getDimensionPixelOffset(R.dimen.spacing_xLarge);
            }  else if ("xxLarge".equals(space)) {
                result = context.getResources().getDimensionPixelOffset(R.dimen.spacing_xxLarge);
            } else if ("xxxLarge".equals(space)) {
                result = context.getResources().getDimensionPixelOffset(R.dimen.spacing_xxxLarge);
            }
        }
        return result;
    }
}
