/*
 * Wraps ViewPager's two touch entry points in the same try and catch, turning an
 * IllegalArgumentException into a false result; other exceptions still propagate.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager for zoomable images. Zooming with several fingers can hand the pager a pointer index
 * that is no longer valid, and ViewPager then throws IllegalArgumentException; such an event is
 * ignored instead.
 */
public class ViewPagerWithTouchExceptionHack extends ViewPager {
    public ViewPagerWithTouchExceptionHack(Context context) {
        super(context);
    }

    public ViewPagerWithTouchExceptionHack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False means the pager does not take over the gesture, so the event goes on to the
            // zoomable child.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // False reports the event as not handled by the pager.
            return false;
        }
    }
}
