/*
 * Extends the collapsing layout with a bottom bar that slides the opposite way: it is hidden below
 * by range - y as the top collapses. The pager and bottom bar are found by tag. Touch handling is
 * always active, but the pager only moves while the tab container is visible, and the tab
 * container moves whenever it exists.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.pellavio.android.R;

public class CollapsingPagerLayoutWithBottomBar extends CollapsingPagerLayout {
    private View bottomBar;

    public CollapsingPagerLayoutWithBottomBar(Context context) {
        super(context);
    }

    public CollapsingPagerLayoutWithBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews() {
        // The pager here is any descendant tagged "collapsingViewContentContainer", not the
        // R.id.pager view.
        viewPager = findViewWithTag("collapsingViewContentContainer");
        tabContainer = (TabContainer) findViewById(R.id.pagerIndicator);
        bottomBar = findViewWithTag("bottomBar");
    }

    @Override
    protected void initViewPositions() {
        if (tabContainer != null && tabContainer.getVisibility() == View.VISIBLE) {
            viewPager.offsetTopAndBottom(y);
            tabContainer.offsetTopAndBottom(y - range);
        }
        // At y==range the bar stays at its layout position; at y==0 it is pushed down by range.
        bottomBar.offsetTopAndBottom(-y + range);
    }

    @Override
    protected boolean dispatchConditions() {
        // Always true, so touches are handled and the onLayout setup runs even with the tab
        // container hidden or missing.
        return true;
    }

    @Override
    protected void handleScroll(int dY) {
        int newY = Math.min(range, Math.max(0, y - dY));
        int scrolled = newY - y;
        if (tabContainer != null && tabContainer.getVisibility() == View.VISIBLE) {
            viewPager.offsetTopAndBottom(scrolled);
        }
        // The bottom bar moves by the opposite amount, so collapsing the top by 20px pushes the
        // bar down 20px.
        bottomBar.offsetTopAndBottom(-scrolled);
        if (tabContainer != null) {
            tabContainer.offsetTopAndBottom(scrolled);
        }
        y = newY;
    }

    /**
     * Animate this layout back to its fully expanded position
     * @param page Currently selected page
     */
    @Override
    public void onPageSelected(int page) {
        // Unlike the parent, the expand animation runs whenever the tab container exists, even if
        // it is hidden.
        if (tabContainer != null) {
            // Animate from the current position back to the fully expanded one
            final int startingTop = y;

            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    int translation = range - (int)((1.0f - interpolatedTime) * (range - startingTop));
                    handleScroll(y - translation);
                }
            };
            a.setDuration(200);
            startAnimation(a);
        }
    }
}
