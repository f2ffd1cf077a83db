/*
 * Draws a circular reward-progress dial: 49 dots on a ring, a logo, a percentage and a label, all
 * painted into an offscreen bitmap that onDraw copies to the screen. onSizeChanged sizes that
 * bitmap and computes every position, then drawBase paints the grey ring and the text. Progress is
 * drawn by drawNextLine, which joins dots twelve indices apart and punches them transparent so the
 * gradient background shows through. Callers set the value with setRewardProgress and then either
 * run startAnimation or mark the state as restored, so the next size change draws the progress at
 * once. A value of -1 shows "--" and no progress.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pellavio.android.R;
import com.telvalor.android.utility.Utilities;

public class RewardProgressRing extends View {
    /**
     * Index where progress starts. At 37 × 7.35° ≈ 272° the point lies just right of the top of
     * the ring, because screen y grows downward.
     */
    private static final int FIRST_DOT = 37;

    private Point positionLogo;
    private Point positionDescription;
    private Point positionPercentage;

    /**
     * Radius of the dot ring: half the width minus twice the dot size, which keeps the dots inside
     * the bitmap.
     */
    private int currentRadius;
    private int currentDotSize;
    private int maxCircleSize;

    /**
     * Area around the percentage text that is repainted white before each new number is drawn.
     */
    private Rect clearRect;
    private TextPaint fontDescriptionPaint;
    private Paint fontPercentagePaint;

    private Paint circlePaint;
    private Paint linePaint;
    private Paint circlePaintUnselected;
    private Paint firstCirclePaint;
    private Paint lastCirclePaint;
    private Paint clearPaint;

    private Bitmap logoBitmap;

    /**
     * Offscreen canvas over tempCanvasBitmap. It stays null until the first onSizeChanged, which
     * is why drawBase and drawNextLine check it.
     */
    private Canvas tempCanvas;
    private Bitmap tempCanvasBitmap;

    /**
     * Positions on the ring. 49 points spaced 7.35° apart cover 360.15°, so they sit evenly around
     * the circle and the last nearly meets the first.
     */
    private Point[] points = new Point[49];
    private int rewardProgress;
    /**
     * Number of drawNextLine calls made since clearCounts; each step stands for 2 percent.
     */
    private int stepCount;
    private int nextPointIndex;
    private boolean isStateRestored;

    /**
     * When true, the next onSizeChanged paints the full progress at once instead of waiting for
     * startAnimation.
     */
    public void setIsStateRestored(final boolean isStateRestored) {
        this.isStateRestored = isStateRestored;
    }

    public interface AnimationCallbacks {
        void animationComplete();
    }

    public RewardProgressRing(final Context context) {
        super(context);
        init(context);
    }

    public RewardProgressRing(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RewardProgressRing(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @SuppressWarnings("deprecation")
    private void init(final Context context) {
        setBackgroundResource(R.drawable.progress_gradient);

        clearRect = new Rect();
        positionLogo = new Point();
        positionPercentage = new Point();
        positionDescription = new Point();

        logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.rewards_logo_spinner);

        currentDotSize = getResources().getDimensionPixelOffset(R.dimen.rewards_progress_point_radius);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.TRANSPARENT);
        // A transparent source with SRC_OUT leaves zero alpha wherever it draws. Filled dots
        // therefore cut holes in the white bitmap, and the progress_gradient background shows
        // through them.
        circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));

        circlePaintUnselected = new Paint();
        circlePaintUnselected.setAntiAlias(true);
        circlePaintUnselected.setStyle(Paint.Style.FILL);
        circlePaintUnselected.setColor(ContextCompat.getColor(context, R.color.light_gray));

        fontPercentagePaint = new Paint();
        fontPercentagePaint.setColor(ContextCompat.getColor(context, R.color.primary));
        fontPercentagePaint.setTypeface(Utilities.getFontSafe(R.font.roboto_light, getResources()));
        fontPercentagePaint.setTextAlign(Paint.Align.CENTER);
        fontPercentagePaint.setAntiAlias(true);

        fontDescriptionPaint = new TextPaint();
        fontDescriptionPaint.setColor(ContextCompat.getColor(context, R.color.primary));
        fontDescriptionPaint.setTypeface(Utilities.getFontSafe(R.font.roboto_light, getResources()));
        fontDescriptionPaint.setAntiAlias(true);

        firstCirclePaint = new Paint();
        firstCirclePaint.setAntiAlias(true);
        firstCirclePaint.setStyle(Paint.Style.FILL);
        firstCirclePaint.setColor(Color.rgb(1, 126, 253));

        lastCirclePaint = new Paint();
        lastCirclePaint.setAntiAlias(true);
        lastCirclePaint.setStyle(Paint.Style.FILL);
        lastCirclePaint.setColor(Color.rgb(247, 75, 64));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.TRANSPARENT);
        // Uses the same hole-punching mode as circlePaint, so progress lines also reveal the
        // gradient background.
        linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        linePaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.rewards_progress_stroke_width));

        clearPaint = new Paint();
        clearPaint.setStyle(Paint.Style.FILL);
        clearPaint.setColor(Color.WHITE);

        // Here the points are computed with a zero radius and centre, so all of them sit at the
        // origin until onSizeChanged recomputes them.
        clearCounts();
        calcPoints();
    }

    private void clearCounts() {
        nextPointIndex = FIRST_DOT;
        stepCount = 0;
    }

    public void startAnimation(final AnimationCallbacks animationCallbacks) {
        clearCounts();

        drawBase();
        // if we have a percentage to display, then start the animation else, leave it blank
        if (rewardProgress != -1) {
            // The Handler is bound to the calling thread's looper. After 800 ms it draws one step
            // every 70 ms until checkForNextDraw fails, then calls animationComplete. With a value
            // of -1 nothing is scheduled and the callback is not called.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (checkForNextDraw()) {
                        drawNextLine(true);
                        handler.postDelayed(this, 70);
                    } else {
                        animationCallbacks.animationComplete();
                    }
                }
            }, 800);
        }
    }

    private boolean checkForNextDraw() {
        // Allows a step while stepCount × 2 is within the value, with stepCount limited by the 49
        // points. For example, a value of 30 allows steps 0 to 15, sixteen in all.
        return stepCount <= points.length && (stepCount * 2) <= rewardProgress;
    }

    private void drawProgressWithoutAnimation() {
        clearCounts();

        drawBase();
        // if we have a percentage to display, then draw the progress else, leave it blank
        if (rewardProgress != -1) {
            // The loop runs once per point, so there are at most 49 calls, and checkForNextDraw
            // stops the drawing sooner for smaller values. A single invalidate follows the loop.
            for (Point point : points) {
                if (checkForNextDraw()) {
                    drawNextLine(false);
                }
            }
            invalidate();
        }
    }

    public void setRewardProgress(final int rewardProgress) {
        // Values above 100 become 100; lower values, including -1 for no value, are kept as given.
        this.rewardProgress = (rewardProgress > 100) ? 100 : rewardProgress;
    }

    private void drawNextLine(final boolean shouldInvalidate) {
        if (tempCanvas == null) {
            // can be null if animation starts before layout has run
            return;
        }

        final int currentIndex = nextPointIndex;
        // The first step only marks the starting dot. Each later step moves the index back by 12
        // and draws a line to the new point.
        if (stepCount == 0) {
            tempCanvas.drawCircle(points[currentIndex].x, points[currentIndex].y, currentDotSize, firstCirclePaint);
        } else {
            nextPointIndex += -12;
            // The index wraps modulo 49, so from 37 the sequence runs 25, 13, 1, 38, 26, and so
            // on. Since 12 and 49 share no factor, all 49 indices are visited before the index
            // returns to 37.
            if (nextPointIndex < 0) {
                nextPointIndex += points.length;
            }

            final int fromIndex = currentIndex < 0 ? currentIndex + points.length : currentIndex;
            if (stepCount <= points.length) {
                tempCanvas.drawLine(points[fromIndex].x, points[fromIndex].y, points[nextPointIndex].x, points[nextPointIndex].y, linePaint);
                // Index 36 is reached on the 45th move (37 − 12·45 = −503 ≡ 36 mod 49) and is
                // drawn with lastCirclePaint. Returning to 37 on the 49th move repaints the start
                // colour, and every other dot is punched through.
                if (nextPointIndex == FIRST_DOT || nextPointIndex == 36) {
                    if (nextPointIndex == 36) {
                        tempCanvas.drawCircle(points[nextPointIndex].x, points[nextPointIndex].y, currentDotSize, lastCirclePaint);
                    } else {
                        tempCanvas.drawCircle(points[nextPointIndex].x, points[nextPointIndex].y, currentDotSize, firstCirclePaint);
                    }
                } else {
                    tempCanvas.drawCircle(points[nextPointIndex].x, points[nextPointIndex].y, currentDotSize, circlePaint);
                }
            }
        }
        stepCount++;

        // clear out space for text
        tempCanvas.drawRect(clearRect, clearPaint);
        if (rewardProgress == -1) {
            tempCanvas.drawText("--", positionPercentage.x, positionPercentage.y, fontPercentagePaint);
        } else {
            tempCanvas.drawText(getProgressPercentageForDisplay(), positionPercentage.x, positionPercentage.y, fontPercentagePaint);
        }
        if (shouldInvalidate) {
            invalidate();
        }

    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The bitmap is square at the view width, so the ring is laid out in a width-sized square.
        tempCanvasBitmap = Bitmap.createBitmap(getWidth(), getWidth(), Bitmap.Config.ARGB_8888);
        tempCanvas = new Canvas(tempCanvasBitmap);

        maxCircleSize = w / 2;
        // For a width of 600 and a dot size of 10, the centre is at 300 and the ring radius is
        // 280.
        currentRadius = maxCircleSize - (currentDotSize * 2);

        circlePaint.setStrokeWidth(currentDotSize);
        circlePaintUnselected.setStrokeWidth(currentDotSize);

        // Text sizes and offsets scale with the width. A 600-wide view gets a 150 px percentage, a
        // 30 px label, and offsets of 35, 10 and 15.
        fontPercentagePaint.setTextSize(w / 4);
        fontDescriptionPaint.setTextSize(w / 20);

        final int textOffsetV = w / 17;
        final int textOffsetH = w / 60;
        final int secondaryOffset = w / 40;

        Rect textBounds = new Rect();
        // Measured on "100", the widest expected number, so clearRect covers any value. The box is
        // centred horizontally and shifted by secondaryOffset − textOffsetV, which is −20 px
        // (upward) at width 600.
        fontPercentagePaint.getTextBounds("100", 0, 3, textBounds);
        clearRect.set(
                maxCircleSize - ((textBounds.width() / 2) + textOffsetH),
                (h / 2) - ((textBounds.height() / 2) + textOffsetH) + secondaryOffset - textOffsetV,
                maxCircleSize + ((textBounds.width() / 2) + textOffsetH),
                (h / 2) + ((textBounds.height() / 2) + textOffsetH) + secondaryOffset - textOffsetV);

        // Subtracting half of descent plus ascent moves the baseline below the target midline, so
        // the digits end up vertically centred on it.
        positionPercentage.set(maxCircleSize, (int) ((maxCircleSize + textOffsetH - textOffsetV) - ((fontPercentagePaint.descent() + fontPercentagePaint.ascent()) / 2f)) + secondaryOffset);
        // The logo sits centred above the cleared text box, secondaryOffset above its top.
        positionLogo.set(positionPercentage.x - (logoBitmap.getWidth() / 2), clearRect.top - logoBitmap.getHeight() - secondaryOffset);
        positionDescription.set(maxCircleSize / 2, (int) (positionPercentage.y - textOffsetH - fontPercentagePaint.ascent() + (2f * fontDescriptionPaint.ascent())) - secondaryOffset);

        // Points must be recomputed after the radius changes and before drawBase paints them.
        calcPoints();
        drawBase();
        if (isStateRestored) {
            drawProgressWithoutAnimation();
        }
    }

    private String getProgressPercentageForDisplay() {
        // 100 / 49 is 2 in integer math, so the shown value is 2 × stepCount, capped at the real
        // value; a value of 30 reads 2, 4, … 30. From step 49 on, the exact value is shown.
        int percentage = (100 / points.length) * stepCount;
        percentage = (percentage > rewardProgress) ? rewardProgress : percentage;
        percentage = stepCount < points.length ? percentage : rewardProgress;
        return String.valueOf(percentage);
    }

    private void drawBase() {
        if (tempCanvas == null) {
            // can be null if base gets drawn before layout has run
            return;
        }

        // Resets the whole bitmap to white with a grey ring, which wipes any progress already
        // drawn.
        tempCanvas.drawColor(Color.WHITE);
        for (Point point : points) {
            tempCanvas.drawCircle(point.x, point.y, currentDotSize, circlePaintUnselected);
        }
        tempCanvas.drawBitmap(logoBitmap, positionLogo.x, positionLogo.y, fontPercentagePaint);
        if (rewardProgress == -1) {
            tempCanvas.drawText("--", positionPercentage.x, positionPercentage.y, fontPercentagePaint);
        } else {
            tempCanvas.drawText(getProgressPercentageForDisplay(), positionPercentage.x, positionPercentage.y, fontPercentagePaint);
        }

        Context context = getContext();
        if (context != null) {
            drawMultilineText(
                    positionDescription,
                    context.getString(R.string.loyalty_progress_points_label).toUpperCase(),
                    tempCanvas,
                    fontDescriptionPaint);
        }

        invalidate();
    }

    private void drawMultilineText(final Point position, final String text, final Canvas canvas, final TextPaint textPaint) {
        // Text wraps at half the canvas width and is centred within that width, starting at
        // position.x. Its top is lifted by the text's bounding height.
        final StaticLayout staticLayout = new StaticLayout(text, textPaint, canvas.getWidth() / 2, Layout.Alignment.ALIGN_CENTER, 1.0F, 1.0F, true);
        final float y = position.y - getTextHeight(text, textPaint);
        final float x = position.x;
        canvas.save();
        canvas.translate(x, y);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    private float getTextHeight(final String text, final Paint paint) {
        final Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Only the offscreen bitmap reaches the screen. All drawing happens on tempCanvas, and
        // invalidate() requests the copy.
        canvas.drawBitmap(tempCanvasBitmap, 0f, 0f, null);
    }

    private void calcPoints() {
        for (int i = 0; i < points.length; i++) {
            // Converts the angle i × 7.35° to radians. Because y grows downward, increasing the
            // index moves clockwise on screen.
            final int x = (int) (maxCircleSize + currentRadius * Math.cos(i * 7.35 * Math.PI / 180));
            final int y = (int) (maxCircleSize + (currentRadius * Math.sin(i * 7.35 * Math.PI / 180)));
            points[i] = new Point(x, y);
        }
    }

}
