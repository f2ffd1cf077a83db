/*
 * Spaces the items of a vertical LinearLayoutManager list and draws a drawable divider in the gap
 * under each item. getItemOffsets leaves space above and below each item; onDrawOver then paints
 * the divider over the children, starting space pixels below each child's bottom edge.
 * getOrientation throws for other layout managers, so the decoration can only be attached to a
 * LinearLayoutManager list.
 */
package com.telvalor.android.utility;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationListDivider extends RecyclerView.ItemDecoration {

    public static final String TAG = "ItemDecorationListDivider";

    /**
     * May be null if the resource gives no drawable, in which case onDrawOver draws nothing.
     */
    private final Drawable divider;
    /**
     * Pixels left clear at both ends of each divider, measured from the RecyclerView's own edges
     * and ignoring its padding.
     */
    private final int dividerInsetSize;
    /**
     * Pixels added above and below items; between two items the gap is 2 * space.
     */
    private final int space;

    public ItemDecorationListDivider(Context context, @DrawableRes int dividerResId, int dividerInsetSize, int space) {
        divider = ContextCompat.getDrawable(context, dividerResId);
        this.dividerInsetSize = dividerInsetSize;
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // total is the item count from the state, so it matches what is being laid out even while
        // adapter changes are pending.
        final int total = state.getItemCount();
        final int position = parent.getChildAdapterPosition(view);

        // Only the first item has no top offset. The last-item branch and the default branch set
        // the same values, so every other item gets space above and below.
        if (position == 0) {
            // first item
            outRect.top = 0;
            outRect.bottom = space;
        } else if (total > 0 && position == total - 1) {
            // Last item
            outRect.top = space;
            outRect.bottom = space;
        } else {
            outRect.top = space;
            outRect.bottom = space;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a drawable the super call does the default work, and the method returns before
        // getOrientation can throw.
        if (divider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        int left;
        int right;
        int top;
        int bottom;
        int orientation = getOrientation(parent);
        int childCount = parent.getChildCount();

        // A horizontal list gets offsets but no dividers.
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The divider is as tall as the drawable's intrinsic height.
            final int size = divider.getIntrinsicHeight();
            left = dividerInsetSize;
            right = parent.getWidth() - dividerInsetSize;

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                // The last attached child gets bounds with top equal to bottom, which is zero
                // height, so no visible divider is drawn under it.
                if (i == childCount - 1) {
                    top = child.getBottom();
                    bottom = top;

                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                } else {
                    // The divider starts space pixels below the child, in the middle of the 2 *
                    // space gap; with space 8 and a 2px drawable it covers 8 to 10 pixels below
                    // the child.
                    top = child.getBottom() + space;
                    bottom = top + size;

                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
            }
        }
    }

    /**
     * Any subclass of LinearLayoutManager, such as GridLayoutManager, passes the instanceof test;
     * other layout managers get an IllegalStateException.
     */
    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException(
                    TAG + " is only for use with LinearLayoutManager, "
                            + parent.getLayoutManager().getClass().getSimpleName() + " is not supported");
        }
    }

}
