/*
 * Stacks a header view above inflated content that holds a ViewPager, and splits vertical drags
 * between the header and the current page. A GestureDetector sorts each gesture into a vertical
 * scroll or a horizontal page swipe. Vertical distances and fling steps go to dispatchScroll,
 * which moves both views by changing yOffset between 0 and range (the header's measured height),
 * and hands the rest to the current page's ScrollDelegate. onLayout applies yOffset again on every
 * layout pass. setAdapter wires the tabs, and a page selection then supplies the delegate.
 * Instance state saves and restores yOffset.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import com.etsy.android.grid.ExtendableListView;
import com.pellavio.android.R;
import com.telvalor.android.view.adapter.TabContainerPagerAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Layout that provides scrolling capabilities for a "sticky header" layout implementation.
 * The user's scrolling gestures will consume the header view until it is fully visible, or
 * hidden, at which point scroll events will be dispatched to the currently visible view in the
 * {@link ViewPager}.
 */
public class ScrollableHeaderPagerLayout extends FrameLayout {

    private static final String TAG = ScrollableHeaderPagerLayout.class.getSimpleName();
    private static final String EXTRA_OFFSET = "extra:offset";
    private static final String EXTRA_INSTANCE_STATE = "extra:instance_state";

    /**
     * Reflective handles to the private scroll methods of AbsListView and ExtendableListView,
     * looked up once per class load. Both lookups share one try block, so if the first lookup
     * fails, neither field gets set, and the compat helpers below do nothing.
     */
    private static Method trackMotionScroll;
    private static Method moveTheChildren;

    static {
        try {
            trackMotionScroll = AbsListView.class.getDeclaredMethod("trackMotionScroll", int.class, int.class);
            trackMotionScroll.setAccessible(true);
            moveTheChildren = ExtendableListView.class.getDeclaredMethod("moveTheChildren", int.class, int.class);
            moveTheChildren.setAccessible(true);

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    private ViewPager pager;
    private GestureDetectorCompat gestureDetector;

    private View content;
    private View header;
    private TabContainerPagerAdapter adapter;
    private TabContainer tabContainer;
    private ViewPager.OnPageChangeListener pageListener;

    /**
     * Receives the scroll distance that the header does not absorb. While it is null,
     * dispatchScroll ignores every scroll.
     */
    private ScrollDelegate delegate;

    /**
     * The paging touch slop, in pixels, is the distance a drag must pass before it is classed as
     * horizontal paging.
     */
    private int touchSlop;

    private OverScroller scroller;

    /**
     * Movement summed since ACTION_DOWN, used only until the gesture has been classified.
     */
    private float dX;
    private float dY;

    /**
     * At most one of these becomes true per gesture. onDown and onDetachedFromWindow reset both of
     * them.
     */
    private boolean isScrolling = false;
    private boolean isPaging = false;

    /**
     * range is the header's measured height. yOffset is how much of the header is shown: at range
     * the header sits fully visible and the content starts right below it, and at 0 the header is
     * hidden above the top. Both stay at -1 until the first layout that has a header.
     */
    private int range;
    private int yOffset;

    /**
     * Set while the header is GONE, so that once the header is visible again it opens fully
     * instead of keeping its old offset.
     */
    private boolean headerUninitialized = false;
    /**
     * An offset from saved state, or -1 when none was saved. When it is present, onLayout uses it
     * in place of the current offset.
     */
    private int restoredYOffset = -1;

    /**
     * Container view to display ViewPager contents, inflated from the given layout resource
     */
    public ScrollableHeaderPagerLayout(Context context, int viewResId) {
        super(context);
        init(context, viewResId);
    }

    public ScrollableHeaderPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Used when the XML names no content layout. Any replacement layout must still contain the
        // pager and tab views that the code looks up by id.
        int resId = R.layout.partial_scrollable_header_pager_layout_content;

        // check for custom view resource
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollableHeaderPagerLayout, 0, 0);
        // Only the first styleable attribute is read here, as the resource id of the content
        // layout.
        int N = a.getIndexCount();
        for (int i = 0; i < N; ++i) {
            int attr = a.getIndex(i);
            if (attr == 0) {
                resId = a.getResourceId(attr, R.layout.partial_scrollable_header_pager_layout_content);
            }
        }
        a.recycle();

        init(context, resId);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The superclass state goes inside a Bundle under its own key, so onRestoreInstanceState
        // can unwrap it before passing it on.
        Bundle state = new Bundle();
        state.putParcelable(EXTRA_INSTANCE_STATE, super.onSaveInstanceState());

        // remember how far the header has been drug up before losing everything
        if (header != null && header.getVisibility() == View.VISIBLE) {
            state.putInt(EXTRA_OFFSET, yOffset);
        }

        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            // restore the offset if we had one
            restoredYOffset = bundle.getInt(EXTRA_OFFSET, -1);

            // don't let the super see our extra state
            state = bundle.getParcelable(EXTRA_INSTANCE_STATE);
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Abort the scroller animation if we aren't visible
        scroller.forceFinished(true);
        // Clearing isPaging matters because canScrollUp reports true while it is set.
        isScrolling = false;
        isPaging = false;
    }

    private void init(Context context, int viewResId) {
        // A value of -1 marks both as unset, so the first layout that has a header opens it fully.
        range = -1;
        yOffset = -1;
        scroller = new OverScroller(context);
        // The content is inflated against this layout for its LayoutParams and added before any
        // header, so a header added later draws on top of it.
        content = LayoutInflater.from(context).inflate(viewResId, this, false);
        pager = (ViewPager) content.findViewById(R.id.product_image_pager);
        addView(content);

        // The paging touch slop sets the threshold for both vertical and horizontal
        // classification.
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context));
        gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning false leaves the down event with the children, because
                // onInterceptTouchEvent passes this result on, and taps and page swipes still
                // reach them.
                scroller.forceFinished(true);
                isScrolling = false;
                isPaging = false;
                dX = 0f;
                dY = 0f;
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // After the gesture is classed as vertical, each move goes straight to
                // dispatchScroll. GestureDetector's distanceY is the previous Y minus the current
                // Y, so it is positive when the finger moves up.
                if (isScrolling) {
                    scroller.forceFinished(true);
                    dispatchScroll((int) distanceY);
                } else if (!isPaging) {
                    dX += distanceX;
                    dY += distanceY;
                    float absx = Math.abs(dX);
                    float absy = Math.abs(dY);
                    // Vertical wins when it is at least half the horizontal movement or passes the
                    // slop. With a slop of 16 and totals of dX=10, dY=2, neither test passes, so
                    // the gesture stays unclassified. At dX=20, dY=3, vertical still fails (3 <
                    // 10), but 20 > 16 marks it as paging.
                    if (absy >= absx * 0.5f || absy > touchSlop) {
                        isScrolling = true;
                    } else if (absx > touchSlop) {
                        isPaging = true;
                    }
                }
                // Returning true only for vertical scrolls makes onInterceptTouchEvent take the
                // gesture away from the children once it is classified.
                return isScrolling;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (isScrolling) {
                    // Starts from the scroller's current Y with no bounds, and the listener sends
                    // each reported step through dispatchScroll, just as a drag would.
                    scroller.fling(0, scroller.getCurrY(), 0, (int) velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                    post(new CollapsingPagerLayout.FlingRunnable(scroller, ScrollableHeaderPagerLayout.this, new CollapsingPagerLayout.FlingUpdateListener() {
                        @Override
                        public void onFlingUpdate(int diff) {
                            dispatchScroll(diff);
                        }
                    }));
                }
                return isScrolling;
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places the children at the top, and the offsets below then shift them. So
        // every layout pass rebuilds their positions from yOffset rather than adding to old
        // offsets.
        super.onLayout(changed, left, top, right, bottom);

        if (header != null) {
            // A GONE header collapses to no range and no offset, and the flag makes it open fully
            // once it returns.
            if (header.getVisibility() == View.GONE) {
                headerUninitialized = true;
                range = 0;
                yOffset = 0;
            } else if (range != header.getMeasuredHeight()) {
                // When the header is first measured at 300 with yOffset -1, it opens fully
                // (yOffset 300). When it later remeasures to 200 with yOffset 250, the offset
                // clamps to 200.
                range = header.getMeasuredHeight();
                if (restoredYOffset >= 0) {
                    yOffset = Math.min(range, restoredYOffset);
                } else if (yOffset == -1 || headerUninitialized) {
                    headerUninitialized = false;
                    yOffset = range;
                } else {
                    yOffset = Math.min(range, yOffset);
                }
            }
            content.offsetTopAndBottom(yOffset);
            header.offsetTopAndBottom(yOffset - range /* <= 0 */);
        }
    }

    /**
     * For an upward scroll (diff > 0), the header absorbs the distance first and the delegate only
     * gets what exceeds yOffset. With yOffset 100, a diff of 30 sends 0 to the delegate and leaves
     * yOffset at 70, while a diff of 130 sends 30 and hides the header. For a downward scroll, the
     * delegate goes first and only its leftover reveals the header. The return value of the upward
     * call is ignored.
     */
    private void dispatchScroll(int diff) {
        if (delegate != null) {
            if (diff > 0) {
                if (yOffset > 0) {
                    delegate.scrollBy(Math.max(diff - yOffset, 0));
                    handleScroll(diff);
                } else {
                    delegate.scrollBy(diff);
                }
            } else {
                // only the part the delegate could not scroll moves the header
                int remaining = delegate.scrollBy(diff);
                if (remaining < 0 && yOffset < range) {
                    handleScroll(remaining);
                }
            }
        }
    }

    private void handleScroll(int diff) {
        // Clamps the new offset to [0, range] and shifts both views by the real change. From
        // yOffset 10, a diff of 30 gives newY 0, so both views move up by 10.
        int newY = Math.min(range, Math.max(0, yOffset - diff));
        final int dy = newY - yOffset;
        content.offsetTopAndBottom(dy);
        header.offsetTopAndBottom(dy);
        invalidate();
        yOffset = newY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // ignore cancelled gestures
            return false;
        }
        // Cancelled gestures never reach the detector, so its state only resets on the next
        // ACTION_DOWN. Coordinates are truncated to whole pixels before the detector reads them.
        ev.setLocation((int) ev.getX(), (int) ev.getY());
        return gestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // ignore cancelled gestures
            return false;
        }
        event.setLocation((int) event.getX(), (int) event.getY());
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Any earlier header is removed first. The new header goes in after the content so it draws
     * above it. Its height only becomes range on the next layout.
     */
    public void setHeaderView(View view) {
        if (header != null) {
            removeView(header);
        }
        header = view;
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // stop touches from scrolling in the background
        view.setClickable(true);
        addView(view);
    }

    public void setAdapter(TabContainerPagerAdapter adapter) {
        setAdapter(adapter, null);
    }

    /**
     * instantiateItem must return a ScrollDelegate, or the cast throws ClassCastException. This
     * selection listener and setOverrideDelegate are the only places that assign the delegate, so
     * scrolling stays inert until one of them runs. The content layout must contain the tab
     * container id looked up below.
     */
    public void setAdapter(TabContainerPagerAdapter adapter, ViewPager.OnPageChangeListener listener) {
        this.adapter = adapter;
        this.pageListener = listener;
        pager.setAdapter(this.adapter);
        tabContainer = (TabContainer) content.findViewById(R.id.product_image_pager_tabs);
        tabContainer.setViewPager(pager, this.adapter, false, new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (ScrollableHeaderPagerLayout.this.adapter != null) {
                    delegate = (ScrollDelegate) ScrollableHeaderPagerLayout.this.adapter.instantiateItem(pager, position);
                }
                if (pageListener != null) {
                    pageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * True while the gesture is paging or the header is not fully shown. Before the first layout
     * both values are -1, so it returns false.
     */
    public boolean canScrollUp() {
        return isPaging || yOffset < range;
    }

    public void setOffscreenPageLimit(int offscreenPageLimit) {
        pager.setOffscreenPageLimit(offscreenPageLimit);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int position) {
        pager.setCurrentItem(position, false);
    }

    /**
     * Passing null first clears the field, because getCurrentScrollDelegate only asks the adapter
     * for the current page's item when the delegate is null.
     */
    public void setOverrideDelegate(ScrollDelegate delegate) {
        if (delegate == null) {
            this.delegate = null;
            this.delegate = getCurrentScrollDelegate();
        } else {
            this.delegate = delegate;
        }
    }

    private ScrollDelegate getCurrentScrollDelegate() {
        if (adapter != null && delegate == null) {
            delegate = (ScrollDelegate) adapter.instantiateItem(pager, pager.getCurrentItem());
        }
        return delegate;
    }

    public TabContainer getTabContainer() {
        return tabContainer;
    }

    /**
     * Does nothing when the reflective lookup failed, and invocation errors are printed rather
     * than thrown.
     */
    public static void scrollListByCompat(AbsListView view, int y) {
        if (trackMotionScroll != null) {
            try {
                trackMotionScroll.invoke(view, -y, -y);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the reflected method's result, or false when the lookup failed or the call threw.
     */
    public static Boolean scrollGridByCompat(ExtendableListView view, int y) {
        if (moveTheChildren != null) {
            try {
                return (Boolean) moveTheChildren.invoke(view, -y, -y);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Delegate to be implemented by any scrollable view that wants to work with a ScrollableHeaderPagerLayout
     */
    public interface ScrollDelegate {
        /**
         * Scroll the delegate content y pixels and return the amount that could not scroll
         * @param y pixels to scroll
         * @return remaining pixels that could not have been scrolled
         */
        int scrollBy(int y);
    }

    /**
     * Because canScroll always reports false, ViewPager never hands a horizontal drag to a child
     * that could scroll sideways, so every such drag pages.
     */
    public static class SHViewPager extends ViewPager {
        public SHViewPager(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
            return false;
        }
    }
}
