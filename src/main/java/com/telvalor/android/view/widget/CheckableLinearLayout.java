/*
 * A LinearLayout that can be checked. setChecked stores the flag, refreshes the drawable state
 * when the flag changes and pushes the value down to every Checkable child. onCreateDrawableState
 * then adds state_checked, so selectors on this row can react to it.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A list row that a ListView in a choice mode can check; the checked state is passed on to every
 * checkable child, such as a CheckedTextView, and to the drawable state.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean checked;

    public CheckableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // The drawable state is refreshed only on a real change, so the same value set twice does
        // not redraw.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
        // Children are updated on every call, even when the value is unchanged, so a newly added
        // child still catches up.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(checked);
            }
        }
    }

    @Override
    public void toggle() {
        // Goes through setChecked, so toggling also reaches the children and the drawable state.
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so state_checked can be merged in without overflowing the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
