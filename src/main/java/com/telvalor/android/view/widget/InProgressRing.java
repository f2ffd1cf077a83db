/*
 * Draws a circular progress indicator. onMeasure derives a centered ring from the view size, and
 * onDraw paints a full background circle and then an arc whose length follows the progress passed
 * to setProgress.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.pellavio.android.R;

/**
 * A ring that shows progress as an arc drawn over a background circle.
 */
public class InProgressRing extends View {

    private Paint primary;
    private Paint secondary;

    private RectF bounds;
    private float radius = 0F;
    private float centerX;
    private float centerY;

    /**
     * The fraction of the ring to fill: 1 gives a full 360-degree arc, 0.25 a quarter.
     */
    private float progress = 0F;

    public InProgressRing(Context context) {
        super(context);
        init(context);
    }

    public InProgressRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        primary = new Paint();
        primary.setColor(ContextCompat.getColor(context, R.color.primary));
        primary.setStrokeCap(Paint.Cap.BUTT);
        primary.setStyle(Paint.Style.STROKE);
        primary.setFlags(Paint.ANTI_ALIAS_FLAG);

        // Copies the stroke style, cap and anti-aliasing from primary, then changes only the
        // color.
        secondary = new Paint(primary);
        secondary.setColor(ContextCompat.getColor(context, R.color.tertiary));

        bounds = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        // The stroke is one eighth of the smaller side and is centered on the radius, so the
        // ring's outer edge lands on the view's edge. For a 160-pixel side the stroke is 20, the
        // radius 70, and the outer edge sits 80 from the center.
        radius = (size - size / 8F) / 2F;

        // Centered on the full width and height, so in a non-square view the ring sits in the
        // middle of the longer side.
        centerX = MeasureSpec.getSize(widthMeasureSpec) / 2F;
        centerY = MeasureSpec.getSize(heightMeasureSpec) / 2F;
        primary.setStrokeWidth(size / 8F);
        secondary.setStrokeWidth(size / 8F);

        bounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawCircle(centerX, centerY, radius, secondary);

        float sweep = 360.0F * progress;
        // Starts at 90 degrees, which is the bottom of the circle on an Android canvas, and sweeps
        // clockwise.
        canvas.drawArc(bounds, 90, sweep, false, primary);
    }

    public void setProgress(float f) {
        progress = f;
        // Redraws so the new arc shows on the next frame.
        invalidate();
    }

}
