/*
 * Clears the refresh listener in onDetachedFromWindow before the framework's detach runs.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that drops its refresh listener when it leaves the window, so a listener
 * pointing back at a fragment does not keep that fragment alive.
 */
public class UnbindSwipeRefreshLayout extends SwipeRefreshLayout {
    public UnbindSwipeRefreshLayout(Context context) {
        super(context);
    }

    public UnbindSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nothing restores the listener on re-attach, so a layout that returns to the window needs
        // setOnRefreshListener called again.
        setOnRefreshListener(null);
        super.onDetachedFromWindow();
    }
}
