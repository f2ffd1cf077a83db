/*
 * Draws a rounded loyalty progress bar with circle markers at the silver and gold thresholds.
 * setProgress turns the tier values into shares of the gold threshold, stores them in progress and
 * silverMark and calls invalidate, so onDraw repaints from those two fields. onMeasure reserves
 * the marker diameter plus padding as the height. onDraw centers the bar vertically and insets it
 * so the markers fit.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pellavio.android.R
import com.telvalor.android.data.helper.LoyaltyHelper

/**
 * A bar from no points to the gold tier, filled up to the user's current points, with a marker
 * where silver starts and one at gold.
 */
class LoyaltyTierStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Sizes are converted from dp to pixels once. At a density of 2 the bar is 8 px tall and the
     * markers have a 12 px radius.
     */
    private val density = resources.displayMetrics.density
    private val barHeight = BAR_HEIGHT_DP * density
    private val markerRadius = MARKER_RADIUS_DP * density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.tertiary)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.primary)
    }

    /**
     * Shares of the bar, from 0 to 1.
     */
    private var progress = 0f
    /**
     * Where the silver marker sits. It is 0 when there is no silver or gold threshold, which puts
     * the marker at the bar's left end.
     */
    private var silverMark = 0f

    /**
     * Without a gold threshold above zero the bar stays empty. For example 150 points with silver
     * at 250 and gold at 500 fill 30% of the bar and put the silver marker at 50%.
     */
    fun setProgress(details: LoyaltyHelper.TierDetails) {
        val gold = details.goldTier?.tierStartsValue ?: 0
        val silver = details.silverTier?.tierStartsValue ?: 0
        val points = details.currentTierPoints ?: 0
        progress = if (gold > 0) (points.toFloat() / gold).coerceIn(0f, 1f) else 0f
        silverMark = if (gold > 0) (silver.toFloat() / gold).coerceIn(0f, 1f) else 0f
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a 12 px radius, the height asks for 24 px plus vertical padding. resolveSize then
        // caps or overrides that according to the parent's spec.
        val height = resolveSize((markerRadius * 2).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The markers overhang the bar, so the bar is inset by their radius on both ends.
        val left = paddingLeft + markerRadius
        val right = width - paddingRight - markerRadius
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val top = centerY - barHeight / 2
        val bottom = centerY + barHeight / 2
        val filledRight = left + (right - left) * progress
        val silverX = left + (right - left) * silverMark

        canvas.drawRoundRect(left, top, right, bottom, barHeight / 2, barHeight / 2, trackPaint)
        canvas.drawRoundRect(left, top, filledRight, bottom, barHeight / 2, barHeight / 2, progressPaint)
        // The silver marker fills once progress reaches it. The gold marker fills only at a full
        // bar, when points reach gold.
        canvas.drawCircle(silverX, centerY, markerRadius, if (progress >= silverMark) progressPaint else trackPaint)
        canvas.drawCircle(right, centerY, markerRadius, if (progress >= 1f) progressPaint else trackPaint)
    }

    private companion object {
        const val BAR_HEIGHT_DP = 4
        const val MARKER_RADIUS_DP = 6
    }
}
