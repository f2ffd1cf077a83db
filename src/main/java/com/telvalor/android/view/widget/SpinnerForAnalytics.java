/*
 * A Spinner that registers itself as its own item-selected and touch listener and forwards every
 * event to the listener a caller supplied. The two setters are overridden to store the caller's
 * listener instead of replacing this object. A touched flag records whether a touch has happened
 * since the analytics event name was last set.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public class SpinnerForAnalytics
        extends Spinner
        implements AdapterView.OnItemSelectedListener,
        View.OnTouchListener {

    private String analyticsEventName;
    private boolean touched;

    private AdapterView.OnItemSelectedListener onItemSelectedListener;
    private View.OnTouchListener onTouchListener;

    public SpinnerForAnalytics(final Context context) {
        super(context);
        setup();
    }

    public SpinnerForAnalytics(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public SpinnerForAnalytics(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    public void setup() {
        // Calls super because the overridden setters would only store this object as the forwarded
        // listener, and every event would then call itself forever.
        super.setOnItemSelectedListener(this);
        super.setOnTouchListener(this);
    }

    @Override
    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
        // Registers this object again so that touches still reach onTouch and set the flag before
        // they are forwarded.
        super.setOnTouchListener(this);
    }

    public void setAnalyticsEventName(String eventNameAnalytics) {
        analyticsEventName = eventNameAnalytics;
        // Resets the flag so that only touches after the new name count.
        touched = false;
    }

    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long itemId) {

        if (touched && !TextUtils.isEmpty(analyticsEventName)) {

        }

        if (this.onItemSelectedListener != null) {
            this.onItemSelectedListener.onItemSelected(adapterView, view, position, itemId);
        }
    }

    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
        if (this.onItemSelectedListener != null) {
            this.onItemSelectedListener.onNothingSelected(adapterView);
        }
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        touched = true;

        if (this.onTouchListener != null) {
            return this.onTouchListener.onTouch(v, event);
        }

        // With no listener to forward to, returning false leaves the touch unconsumed, so the
        // Spinner's own touch handling still runs.
        return false;
    }
}
