/*
 * Draws a scanner viewfinder over a camera preview. Once a CameraManager is set, each draw asks it
 * for the scan frame at this view's pixel size, outlines that frame in white and draws a red
 * horizontal line across its middle. It then darkens everything outside the frame. The frame is
 * recomputed on every draw, so size changes are picked up without stored state.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.pellavio.android.R;
import com.telvalor.android.utility.CameraManager;
import com.telvalor.android.utility.Utilities;

public class BarcodeBoundingView extends View {

    /**
     * Shared across draws. Color and stroke width are set on it before each group of lines, so it
     * keeps the last values it was given between frames.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;

    private final int overlayFillColor;
    private final int redLineColor;
    private final int whiteLineColor;
    private final float strokeWidth;

    public BarcodeBoundingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayFillColor = ContextCompat.getColor(context, R.color.black_alpha_40);
        redLineColor = Color.argb(150, 193, 38, 34);
        whiteLineColor = Color.argb(150, 255, 255, 255);
        // A line thickness of 2 dp, converted to pixels for this screen's density.
        strokeWidth = Utilities.dipToPx(context.getResources(), 2);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        // Redraws so the overlay appears as soon as the manager is available; until then onDraw
        // draws nothing.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(cameraManager != null) {

            setLayerType(LAYER_TYPE_SOFTWARE, null);

            Rect frame = cameraManager.getBoundingRectUi(canvas.getWidth(), canvas.getHeight());

            // Both sizes scale with the frame: a 500 x 200 frame gives 20-pixel corner ticks and a
            // red line inset 50 pixels from each side.
            int cornerLineHeight = frame.height() / 10;
            int zigLineWidth = frame.width() / 10;



            // Draw the corners of the scanning area
            paint.setColor(whiteLineColor);
            // The top and bottom edges span the full width. The next four lines add short vertical
            // ticks down from the top corners and up from the bottom corners.
            canvas.drawLine(frame.left, frame.top, frame.right, frame.top, paint);
            canvas.drawLine(frame.left, frame.bottom, frame.right, frame.bottom, paint);

            canvas.drawLine(frame.left, frame.top, frame.left, frame.top + cornerLineHeight, paint);
            canvas.drawLine(frame.left, frame.bottom, frame.left, frame.bottom - cornerLineHeight, paint);
            canvas.drawLine(frame.right, frame.top, frame.right, frame.top + cornerLineHeight, paint);
            canvas.drawLine(frame.right, frame.bottom, frame.right, frame.bottom - cornerLineHeight, paint);

            // Draw the scanning line
            paint.setStrokeWidth(strokeWidth);
            // The stroke width set just above stays on the shared paint, so it also applies to the
            // white lines on every later draw.
            paint.setColor(redLineColor);
            // The lines are drawn before the clip is set, so they are not cut away. The later fill
            // is clipped to everything outside the frame, which leaves the frame interior clear.
            canvas.drawLine(frame.left + zigLineWidth, frame.centerY(), frame.right - zigLineWidth, frame.centerY(), paint);

            // Clip the inner area of the scanning box
            canvas.clipRect(frame, Region.Op.DIFFERENCE);

             // Fill the whole canvas with semi transparent color
            canvas.drawColor(overlayFillColor);
        }
    }

}
