/*
 * Lets a vertical drag collapse or expand a band at the top of the layout by shifting the pager
 * view and the TabContainer together, while horizontal drags go on to the pager. The offset y runs
 * from 0 (collapsed) to range (expanded). dispatchTouchEvent feeds touches below that band to a
 * gesture detector. Once that detector has judged a drag vertical, its onScroll and onFling
 * callbacks call handleScroll, and a fling is stepped frame by frame through a posted
 * FlingRunnable. The ViewPager page callbacks mark a gesture as paging, and selecting a page
 * animates y back to range. The detector callbacks, dispatchTouchEvent and handleScroll all share
 * the fields y, lastY, dY, isScrolling and isPaging.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.viewpager.widget.ViewPager;

import com.pellavio.android.R;

/**
 * A {@link FrameLayout} derivative which collapses a {@link TabContainer} when a user
 * scrolls or swipes up on the view
 */
public class CollapsingPagerLayout extends FrameLayout implements ViewPager.OnPageChangeListener
{
    /**
     * y is the current offset, kept between 0 and range by handleScroll; lastY is y as it was at
     * the last ACTION_DOWN, used to tell whether a drag was undone.
     */
    protected int y,
                range,
                lastY;

    private OverScroller scroller;

    protected View viewPager;
    protected TabContainer tabContainer;
    protected boolean isScrolling = false,
                    isPaging = false, hasSubtitle;

    protected float motionX,
                    motionY;

    protected float dX, dY;

    protected int touchSlop;

    protected GestureDetectorCompat gestureDetector;

    public CollapsingPagerLayout(Context context) {
        super(context);
        init();
    }

    public CollapsingPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CollapsingPagerLayout, 0, 0);
        // Reads the first attribute of the styleable by index, default false. It must be set
        // before init() because init() uses it to pick the container height; the one-argument
        // constructor leaves it false.
        hasSubtitle = a.getBoolean(0, false);
        a.recycle();
        init();
    }

    private void init() {
        // range is the tab container height minus the tab strip height; for example, 96px and 48px
        // give a range of 48px.
        int tabStripHeightDifference = (hasSubtitle ? getResources().getDimensionPixelOffset(R.dimen.tab_container_height_with_subtitle) : getResources().getDimensionPixelOffset(R.dimen.tab_container_height))
                - getResources().getDimensionPixelOffset(R.dimen.tab_strip_height);

        range = tabStripHeightDifference; // Max top margin for pager
        // The layout starts fully expanded, with y, lastY and range all equal.
        lastY = range;
        y = range;

        scroller = new OverScroller(getContext());
        // The paging touch slop is used both to decide the drag direction and to decide whether a
        // scroll was undone.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(getContext()));

        gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Each new gesture stops any running fling and clears the per-gesture state;
                // returning false leaves the event to the children.
                scroller.forceFinished(true);
                isScrolling = false;
                isPaging = false;
                dX = 0;
                dY = 0;
                lastY = y;
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, so handleScroll lowers y and
                // moves the views up.
                if (isScrolling) {
                    scroller.forceFinished(true);
                    handleScroll((int) distanceY);
                }
                // dY keeps growing after scrolling starts, because dispatchTouchEvent compares it
                // with the change in y.
                dY += distanceY;

                // The direction is decided once per gesture; motionX and motionY keep the
                // gesture's start point so that dispatchTouchEvent can pin a coordinate.
                if (!isScrolling && !isPaging && e1 != null) {
                    motionX = e1.getX();
                    motionY = e1.getY();

                    dX += distanceX;

                    float xD = Math.abs(dX);
                    float yD = Math.abs(dY);
                    // Any drag at least as vertical as it is horizontal is claimed. For example,
                    // with dX=20, dY=4 and a slop of 16, the drag is left to the pager.
                    if (yD >= xD || yD > touchSlop) {
                        isScrolling = true;
                    }
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (isScrolling) {
                    // Y is unbounded here because handleScroll clamps every step. A downward fling
                    // has positive velocityY, which raises currY, and FlingRunnable turns that
                    // rise into a negative dY, so y grows.
                    scroller.fling(
                            0, /*startX*/
                            scroller.getCurrY(), /*startY*/
                            0, /*velocityX*/
                            (int) velocityY, /*velocityY*/
                            0, 0, /*minX - maxX*/
                            Integer.MIN_VALUE, Integer.MAX_VALUE /*minY - maxY*/
                    );
                    post(new FlingRunnable(scroller, CollapsingPagerLayout.this, new FlingUpdateListener() {
                        @Override
                        public void onFlingUpdate(int dY) {
                            handleScroll(dY);
                        }
                    }));
                }
                return false;
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The child views are looked up once, on the first layout pass.
        if (viewPager == null) {
            initViews();
        }
        super.onLayout(changed, left, top, right, bottom);
        // super.onLayout puts the children back at their layout positions, so the y offsets are
        // applied again after it.
        if (dispatchConditions()) {
            ViewGroup.MarginLayoutParams pagerParams = (ViewGroup.MarginLayoutParams) viewPager.getLayoutParams();
            // A pager with no top margin gets the tab strip height as its margin. setLayoutParams
            // triggers a new layout, in which the margin is no longer 0.
            if (pagerParams.topMargin == 0 && tabContainer != null) {
                pagerParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.tab_strip_height);
                viewPager.setLayoutParams(pagerParams);
            }
            initViewPositions();
        }
    }

    protected void initViews() {
        viewPager = findViewById(R.id.pager);
        tabContainer = (TabContainer) findViewById(R.id.pagerIndicator);
    }

    protected void initViewPositions() {
        // At y==range the tab container sits at its layout position; at y==0 it is shifted up by
        // range, while the pager loses its y offset.
        viewPager.offsetTopAndBottom(y);
        tabContainer.offsetTopAndBottom(y - range);
    }

    protected boolean dispatchConditions() {
        return tabContainer != null && tabContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchConditions()) {
            // Only touches below the collapsible band go to the detector, plus every UP or CANCEL,
            // so the gesture state still resets when the finger lifts in the band.
            if (ev.getY() > range || ev.getAction() == MotionEvent.ACTION_UP
                    || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                // Do not intercept touch events to this view
                // unless the touch event occurs outside the collapsable range
                ev.setLocation((int) ev.getX(), (int) ev.getY());
                gestureDetector.onTouchEvent(ev); // Record the touch event

                // During a vertical scroll the children see a fixed X, so the pager does not page;
                // during paging they see a fixed Y.
                ev.setLocation(
                        isScrolling ? motionX : ev.getX(),
                        isPaging ? motionY : ev.getY()
                );

                // TRUE if the user undoes any vertical scrolling within the expected bounds
                boolean motionUndone = Math.abs(lastY - y - dY) < touchSlop;

                // Example: the finger goes up 30px and back down 30px, so dY is 0 and y is back at
                // lastY; the difference is 0, below the slop.
                if (isScrolling && motionUndone && ev.getAction() == MotionEvent.ACTION_UP) {
                    // Scrolling undone e.g. the user scrolled down X pixels and then scrolled up X pixels
                    isScrolling = false;
                    // Instead of the UP, the children get a synthetic CANCEL at (0,0) with zero
                    // times, so the release ends their gesture without acting as a tap.
                    return super.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_CANCEL, 0, 0, 0));
                }

                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    // Lifted finger, reset scrolling/paging props
                    isPaging = false;
                    isScrolling = false;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected static interface FlingUpdateListener {
        public void onFlingUpdate(int dY);
    };

    /**
     * Each run advances the shared scroller, reports how far currY moved since the previous frame,
     * and posts itself again until the fling ends.
     */
    protected static class FlingRunnable implements Runnable {

        private OverScroller scroller;

        private View pager;

        private FlingUpdateListener listener;

        private int lastY;

        public FlingRunnable(OverScroller scroller, View pager, FlingUpdateListener listener) {
            this.scroller = scroller;
            this.listener = listener;
            this.pager = pager;

            lastY = scroller.getCurrY();
        }

        @Override
        public void run() {
            // Nothing is stepped or reposted once the view's context is gone.
            if (pager.getContext() != null) {
                boolean more = scroller.computeScrollOffset();
                // Example: lastY 0 and currY 30 give onFlingUpdate(-30), which raises y by 30 up
                // to range.
                listener.onFlingUpdate(lastY - scroller.getCurrY());
                if (more) {
                    lastY = scroller.getCurrY();
                    pager.post(this);
                }
            }
        }
    }

    protected void handleScroll(int dY) {
        // Example with range 48: y=40 and dY=20 give newY 20, and both views move up 20px; y=40
        // and dY=-30 clamp to 48, a move of only 8px.
        int newY = Math.min(range, Math.max(0, y - dY));
        int scrolled = newY - y;
        viewPager.offsetTopAndBottom(scrolled);
        tabContainer.offsetTopAndBottom(scrolled);
        y = newY;
    }

    /* OnPageChangeListener methods */

    @Override
    public void onPageScrolled(int i, float v, int i2) {
        // Once the pager reports horizontal movement, the rest of the gesture is treated as
        // paging, and onScroll no longer moves the views.
        isPaging = true;
        isScrolling = false;
    }

    @Override
    public void onPageSelected(int page) {
        if (tabContainer != null && tabContainer.getVisibility() == View.VISIBLE) {
            // Animate from the current position back to the fully expanded one
            final int startingTop = y;

            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // The translation runs from startingTop at time 0 to range at time 1; with
                    // range 48 and a start of 8, the halfway value is 48-(int)(0.5*40)=28.
                    int translation = range - (int)((1.0f - interpolatedTime) * (range - startingTop));
                    // Passing y - translation makes handleScroll set y to exactly translation.
                    handleScroll(y - translation);
                }
            };
            a.setDuration(200);
            startAnimation(a);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // no op
    }
}
