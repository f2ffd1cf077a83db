/*
 * Lets a ScrollableHeaderPagerLayout child decide whether pull-to-refresh may start, so the
 * refresh gesture only begins once that child can no longer scroll up.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

public class SHPAwareSwipeRefreshLayout extends SwipeRefreshLayout {
    public SHPAwareSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SHPAwareSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        // The first header pager child answers, and without one the default test is used.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ScrollableHeaderPagerLayout) {
                // Returns true while the child is paging or its header is not fully shown, and
                // that blocks the refresh gesture.
                return ((ScrollableHeaderPagerLayout) child).canScrollUp();
            }
        }
        return super.canChildScrollUp();
    }
}
