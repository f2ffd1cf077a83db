/*
 * Shows an error message on a filled shape: a rectangle with a small triangular pointer rising
 * from its top edge. Each constructor resolves the fill color and then calls setup, which adds the
 * pointer height to the top padding so the text sits inside the rectangle below the pointer.
 * onDraw paints the shape first and then lets the text view draw its text on top. show sets the
 * text and makes the view visible, and dismiss sets it to GONE, which also removes it from layout.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.pellavio.android.R;

/**
 * A view to display inline error text on a red background with a pointer at the top
 */
public class InlineErrorTextView extends AppCompatTextView {

    /**
     * Pointer height in pixels. It is used both as the extra top padding and as the y where the
     * rectangle's top edge begins, so the two stay aligned.
     */
    private static final int POINTER_HEIGHT = 15;
    private final int backgroundColor;

    public InlineErrorTextView(Context context) {
        super(context);
        backgroundColor = ContextCompat.getColor(context, R.color.red);
        setup(context, null, 0);
    }

    public InlineErrorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundColor = ContextCompat.getColor(context, R.color.red);
        setup(context, attrs, 0);
    }

    public InlineErrorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundColor = ContextCompat.getColor(context, R.color.red);
        setup(context, attrs, defStyleAttr);
    }

    private void setup(Context context, AttributeSet attrs, int defStyle) {
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        setEllipsize(TextUtils.TruncateAt.END);
        setPadding(getPaddingLeft(),
                getPaddingTop() + POINTER_HEIGHT,
                getPaddingRight(),
                getPaddingBottom());
    }

    public void show(String errorText) {
        setText(errorText);
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    private void drawBackground(final Canvas canvas) {
        // The pointer's left base sits 80 px from the left edge, pulled in to the view width on
        // narrower views. Example: width 300 and height 100 give the outline (0,15), (80,15),
        // (95,0), (110,15), (300,15), (300,100), (0,100).
        int pointerX = 80;
        int width = getWidth();
        int height = getHeight();
        if (pointerX > width) {
            pointerX = width;
        }
        final Point topLeft = new Point(0, POINTER_HEIGHT);
        final Point topPointerStart = new Point(pointerX, POINTER_HEIGHT);
        final Point topPointerTip = new Point(pointerX + POINTER_HEIGHT, 0);
        final Point topPointerEnd = new Point(pointerX + 2 * POINTER_HEIGHT, POINTER_HEIGHT);
        final Point topRight = new Point(width, POINTER_HEIGHT);
        final Point bottomRight = new Point(width, height);
        final Point bottomLeft = new Point(0, height);
        // The path is not closed here, but a default Paint fills, and a fill joins the last point
        // back to the first.
        Path path = new Path();
        path.moveTo(topLeft.x, topLeft.y);
        path.lineTo(topPointerStart.x, topPointerStart.y);
        path.lineTo(topPointerTip.x, topPointerTip.y);
        path.lineTo(topPointerEnd.x, topPointerEnd.y);
        path.lineTo(topRight.x, topRight.y);
        path.lineTo(bottomRight.x, bottomRight.y);
        path.lineTo(bottomLeft.x, bottomLeft.y);
        final Paint paint = new Paint();
        paint.setColor(backgroundColor);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // The background must be drawn before super.onDraw; drawn after, the fill would cover the
        // text.
        drawBackground(canvas);
        super.onDraw(canvas);
    }
}
