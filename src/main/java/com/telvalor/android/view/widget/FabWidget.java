package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.pellavio.android.R;

public abstract class FabWidget extends LinearLayout {
    private final Animation animateShow;
    private final Animation animateHide;

    /**
     * Starts false; show() also checks visibility, so a view inflated as GONE can still be
     * shown before hide() has run.
     */
    private boolean hidden;

    public FabWidget(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        animateShow = AnimationUtils.loadAnimation(context, R.anim.animate_fab_in);
        animateHide = AnimationUtils.loadAnimation(context, R.anim.animate_fab_out);
    }

    public void show() {
        show(true);
    }

    public void show(final boolean animate) {
        // Either the flag or the visibility disagreeing with VISIBLE triggers a show; once shown,
        // repeated calls never restart the animation.
        if (hidden || !(getVisibility() == View.VISIBLE)) {
            hidden = false;
            setVisibility(View.VISIBLE);
            if (animate) {
                startAnimation(animateShow);
            }
        }
    }

    public void hide() {
        hide(true);
    }

    public void hide(final boolean animate) {
        // Mirror of show(): a no-op when already hidden or already GONE, so the hide animation
        // plays at most once per change.
        if (!hidden && !(getVisibility() == View.GONE)) {
            hidden = true;
            setVisibility(View.GONE);
            if (animate) {
                startAnimation(animateHide);
            }
        }
    }


}
