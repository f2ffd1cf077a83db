/*
 * Horizontal row of tab views that paints its own selection underline, optional secondary
 * underline and vertical separators. The owning TabContainer feeds it the current page and scroll
 * fraction through the package-level page callbacks; each stores them and invalidates, so onDraw
 * slides the underline from the current tab toward the next.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pellavio.android.R;

public class TabStrip extends LinearLayout {

    private final Paint secondaryUnderlinePaint = new Paint();
    private final Paint selectedUnderlinePaint = new Paint();
    private final Paint sideSeparatorPaint = new Paint();
    private int selectedUnderlineThickness;
    private float selectionOffset;
    private int sideSeparatorHeight;
    private int secondaryUnderlineThickness;
    private int indexForSelection;

    public TabStrip(Context context) {
        this(context, null);
    }

    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);

        // LinearLayout skips onDraw by default; this turns drawing on so the underlines and
        // separators appear.
        setWillNotDraw(false);

        // Only indices 0 to 6 are matched; others are ignored, and thicknesses not given stay 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabStrip, 0, 0);
        int count = a.getIndexCount();
        int attr;
        for (int i = 0; i < count; ++i) {
            attr = a.getIndex(i);
            if (attr == 3) {
                this.selectedUnderlineThickness = a.getDimensionPixelOffset(attr, 0);
            } else if (attr == 2) {
                selectedUnderlinePaint.setColor(a.getColor(attr, 0));
            } else if (attr == 5) {
                this.sideSeparatorHeight = a.getDimensionPixelOffset(attr, 0);
            } else if (attr == 6) {
                sideSeparatorPaint.setStrokeWidth(a.getDimensionPixelOffset(attr, 0));
            } else if (attr == 4) {
                sideSeparatorPaint.setColor(a.getColor(attr, 0));
            } else if (attr == 0) {
                this.secondaryUnderlinePaint.setColor(a.getColor(attr, 0));
            } else if (attr == 1) {
                this.secondaryUnderlineThickness = a.getDimensionPixelOffset(attr, 0);
            }
        }
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();

        if (childCount > 0) {
            View selectedTitle = getChildAt(indexForSelection);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            // Moves both edges toward the next tab by the scroll fraction, e.g. 0.4 from 0–100
            // toward 100–250 gives 40–160; the last tab never interpolates.
            if (selectionOffset > 0f && indexForSelection < (this.getChildCount() - 1)) {
                View nextTitle = getChildAt(indexForSelection + 1);
                left = (int) (selectionOffset * nextTitle.getLeft() +
                                (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTitle.getRight() +
                                (1.0f - selectionOffset) * right);
            }

            // Draw selected underline
            if (childCount > 1) {
                // Drawn only when there is more than one tab.
                canvas.drawRect(left, height - selectedUnderlineThickness, right,
                        height, selectedUnderlinePaint);
            }

            // Draw secondary underline
            if (this.secondaryUnderlineThickness > 0) {
                // Drawn after the selected underline over the same span, so it paints on top where
                // they overlap.
                canvas.drawRect(left, height - this.secondaryUnderlineThickness, right,
                        height, secondaryUnderlinePaint);
            }

            // Draw side separators
            for (int i = 1; i < childCount; i++) {
                // Each tab after the first gets a line at its left edge, centred in its padded
                // area: height 48 with padding 8 and 8 centres at 24, so a 20-pixel separator runs
                // from 14 to 34.
                View separator = getChildAt(i);
                int paddingTop = separator.getPaddingTop();
                int paddingBottom = separator.getPaddingBottom();
                int actualSeparatorHeight = (separator.getHeight() - paddingTop - paddingBottom);

                int yCenter = paddingTop + (actualSeparatorHeight / 2);
                int yStart = yCenter - (sideSeparatorHeight / 2);
                canvas.drawLine(separator.getLeft(), yStart, separator.getLeft(), yStart + sideSeparatorHeight, sideSeparatorPaint);
            }
        }
    }

    /* package */ void onPageScrolled(int position, float selectionOffset, int positionOffsetPixels) {
        // Stores the page and fraction for onDraw and requests a redraw.
        this.indexForSelection = position;
        this.selectionOffset = selectionOffset;
        invalidate();
    }

    /* package */ void onPageSelected(int position) {
        this.indexForSelection = position;
        // Resets the fraction so the underline sits fully under the selected tab.
        this.selectionOffset = 0;
        invalidate();
    }

    public void setSelectedIndicatorColor(int color) {
        this.selectedUnderlinePaint.setColor(color);
    }

    public int getSelectedIndex() {
        return this.indexForSelection;
    }
}
