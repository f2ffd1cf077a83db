package com.telvalor.android.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvalor.android.view.adapter.ReferenceComponentAdapter;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * ViewPager that can automatically scroll through its pages at a fixed interval.
 */
public class InfiniteViewPager extends ViewPager {
    /*
     * Multiplier applied to the adapter's true item count; auto scrolling starts from the
     * middle of the resulting range
     */
    public static final int MAX_INFINITE_ITEMS = 100;
    /**
     * The Handler message id for an auto scroll step. Other messages are ignored.
     */
    public static final int MESSAGE_SCROLL = 99956;

    private static final int SCROLL_INTERVAL = 4000;


    private Handler handler;
    private boolean isStoppedFromTouch = false;

    /**
     * The flag enabled auto scroll
     */
    private boolean isAutoScroll = false;
    private float downX = 0;
    private DurationScroller scroller = null;

    /**
     * This is scroll coefficient handled by {@link #scroller}.
     */
    private double autoScrollFactor = 6;

    /**
     * Scroll duration factor used when the user swipes.
     */
    private double swipeScrollFactor = 1.0;

    public InfiniteViewPager(Context context) {
        super(context);
        init();
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        this.handler = new ScrollHandler(this);
        setViewPagerScroller();
    }

    /**
     * Use reflective to set {@link #scroller} to custom scroller.
     */
    private void setViewPagerScroller() {
        try {
            // Swaps ViewPager's private mScroller for a DurationScroller through reflection. If
            // this fails, the error is printed and the scroller field gets a detached DurationScroller.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);

            scroller = new DurationScroller(getContext(),
                                            (Interpolator) interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
            scroller = new DurationScroller(getContext(), null);
        }
    }

    /**
     * Start auto scroll after the given offset in seconds plus SCROLL_INTERVAL
     */
    public void startAutoScroll(long lastVideoTimeRemaining) {
        ReferenceComponentAdapter adapter = (ReferenceComponentAdapter) getAdapter();
        int itemCount = 0;
        if (adapter != null) {
            itemCount = adapter.getTrueCount();
        }
        if (getCurrentItem() == 0) {
            // Starts from the middle of the repeated range, so there is room to scroll either way.
            // For example, 5 true items gives 5*100/2 = item 250.
            setCurrentItem(itemCount * MAX_INFINITE_ITEMS / 2);
        }
        isAutoScroll = true;
        // The delay is lastVideoTimeRemaining seconds in milliseconds, plus the interval, plus the
        // scroller duration divided by autoScrollFactor times swipeScrollFactor.
        sendScrollMessage((long) (lastVideoTimeRemaining * 1000 + SCROLL_INTERVAL
                + scroller.getDuration() / autoScrollFactor * swipeScrollFactor));
    }

    /**
     * Stop auto scroll
     */
    public void stopAutoScroll() {
        isAutoScroll = false;
        handler.removeMessages(MESSAGE_SCROLL);
    }

    public void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int currentItem = getCurrentItem();
        int totalCount;
        if (adapter == null || (totalCount = adapter.getCount()) <= 1) {
            return;
        }

        // nextItem only falls outside 0..count-1 by reaching count, and then it wraps to 0.
        int nextItem = (currentItem + 1);
        if (nextItem < 0) {
            setCurrentItem(totalCount - 1, true);
        } else if (nextItem == totalCount) {
            setCurrentItem(0, true);
        } else {
            setCurrentItem(nextItem, true);
        }
    }

    private void sendScrollMessage(long delayTimeInMills) {
        /** remove messages before ,keeps one message is running at most **/
        handler.removeMessages(MESSAGE_SCROLL);
        handler.sendEmptyMessageDelayed(MESSAGE_SCROLL, delayTimeInMills);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pause auto scrolling while the user touches the pager, resume on release
        if (MotionEventCompat.getActionMasked(ev) == MotionEvent.ACTION_DOWN
                && isAutoScroll) {
            // Auto scrolling stops on touch down and restarts on lift, with no extra offset.
            isStoppedFromTouch = true;
            stopAutoScroll();

        } else if (ev.getAction() == MotionEvent.ACTION_UP && isStoppedFromTouch) {
            isStoppedFromTouch = false;
            startAutoScroll(0);

        }
        float touchX = ev.getX();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = touchX;
        }
        int currentItem = getCurrentItem();
        PagerAdapter adapter = getAdapter();
        int pageCount = adapter == null ? 0 : adapter.getCount();
        /**
         * Allow the parent to intercept touches when swiping past the first or the last page
         **/
        if ((currentItem == 0 && downX <= touchX) || (currentItem == pageCount - 1 && downX >= touchX)) {
            getParent().requestDisallowInterceptTouchEvent(false);

            return super.dispatchTouchEvent(ev);

        } else {
            return super.dispatchTouchEvent(ev);

        }
    }

    /**
     * Scroller that scales the duration passed to
     * startScroll(int x, int y, int dx, int dy, int duration).
     */
    public class DurationScroller extends Scroller {

        private double scrollFactor = 1;

        public DurationScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        /**
         * Set the factor by which the duration will change
         */
        public void setScrollDurationFactor(double scrollFactor) {
            this.scrollFactor = scrollFactor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Every page change animation is stretched or shrunk by scrollFactor. For example,
            // 200ms with a factor of 6 gives 1200ms.
            super.startScroll(startX, startY, dx, dy, (int) (duration * scrollFactor));
        }

    }

    private static class ScrollHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep a detached pager alive.
         */
        private final WeakReference<InfiniteViewPager> autoScrollViewPager;

        public ScrollHandler(InfiniteViewPager autoScrollViewPager) {
            this.autoScrollViewPager = new WeakReference<>(autoScrollViewPager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MESSAGE_SCROLL: {
                    InfiniteViewPager pager = autoScrollViewPager.get();
                    if (pager != null) {
                        // The slower auto factor is applied only for the automatic step, then the
                        // swipe factor is restored for user swipes.
                        pager.scroller.setScrollDurationFactor(pager.autoScrollFactor);
                        pager.scrollOnce();
                        pager.scroller.setScrollDurationFactor(pager.swipeScrollFactor);
                        // The next step is scheduled after this animation's duration plus the
                        // interval.
                        pager.sendScrollMessage(pager.scroller.getDuration() + SCROLL_INTERVAL);
                    }
                }
                break;
            }
        }
    }
}
