/*
 * Draws a row of rounded bars, one per page, across the view's width, and runs its own
 * ValueAnimator to grow the current bar's fill. attachTo feeds the settled page into
 * setCurrentPage, which only clears the fill; the owner then calls restartAutoFill, pauseAutoFill
 * or resumeAutoFill to run it. currentProgress is the state that the animator and onDraw share,
 * and it survives a pause, so a resume continues from where the bar stopped. Reaching 1 only
 * leaves the bar full: nothing here moves to another page.
 */
package com.telvalor.android.view.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Page indicator made of one segment per page: segments before the current page are full, later
 * ones empty. With a segment duration the current segment fills up over that time, showing how
 * long until the carousel moves on; without one it is shown full.
 */
class ProgressPaginationWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Scales the dp constants to pixels; with density 2 a bar is 4 px tall and the gaps are 8 px.
     */
    private val density = resources.displayMetrics.density
    private val segmentHeight = SEGMENT_HEIGHT_DP * density
    private val segmentGap = SEGMENT_GAP_DP * density

    /**
     * The track is translucent white (alpha 102 of 255) under the opaque white fill, so the
     * unfilled part of a bar stays visible.
     */
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = TRACK_COLOR }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    private var pageCount = 0
    private var currentPage = 0
    private var segmentDurationMs = 0L
    /**
     * Non-null only while a fill runs; stopFill cancels and drops it before any new one starts, so
     * two animators never write currentProgress at once.
     */
    private var fillAnimator: ValueAnimator? = null

    /**
     * How much of the current segment has filled, from 0 to 1.
     */
    var currentProgress = 0f
        private set

    /**
     * Follows the page the list settles on after a swipe; [pageForPosition] maps a layout position
     * to a page index.
     */
    fun attachTo(recyclerView: RecyclerView, snapHelper: SnapHelper, pageForPosition: (Int) -> Int) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Acts only once the list comes to rest, so pages passed during a fling are
                // skipped; with no layout manager or no snapped view the page stays as it is.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager ?: return
                val snappedView = snapHelper.findSnapView(layoutManager) ?: return
                setCurrentPage(pageForPosition(layoutManager.getPosition(snappedView)))
            }
        })
    }

    /**
     * Stops any fill and goes back to the first page.
     */
    fun resetState() {
        stopFill()
        currentProgress = 0f
        currentPage = 0
        invalidate()
    }

    fun setPageCount(count: Int) {
        pageCount = count
        invalidate()
    }

    /**
     * 0 turns the filling off.
     */
    fun setSegmentDurationMs(durationMs: Long) {
        segmentDurationMs = durationMs
        invalidate()
    }

    /**
     * A new page starts with an empty segment and no fill running; the caller restarts it.
     */
    fun setCurrentPage(page: Int) {
        // Every idle scroll state reports the page again, and repeating the shown page leaves a
        // running fill untouched.
        if (page == currentPage) return
        stopFill()
        currentPage = page
        currentProgress = 0f
        invalidate()
    }

    fun restartAutoFill() {
        stopFill()
        currentProgress = 0f
        resumeAutoFill()
    }

    fun pauseAutoFill() {
        stopFill()
    }

    /**
     * Fills the rest of the current segment in the part of the duration that is left.
     */
    fun resumeAutoFill() {
        stopFill()
        // With no duration nothing animates, and onDraw shows the current bar full.
        if (segmentDurationMs <= 0L) return
        fillAnimator = ValueAnimator.ofFloat(currentProgress, 1f).apply {
            // Only the remaining share of the time is used, so the fill keeps its speed: with 5000
            // ms and progress 0.4 it runs 3000 ms from 0.4 to 1.
            duration = (segmentDurationMs * (1f - currentProgress)).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                currentProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun stopFill() {
        // A cancelled animator sends no further updates, so currentProgress keeps the value it had
        // reached.
        fillAnimator?.cancel()
        fillAnimator = null
    }

    override fun onDetachedFromWindow() {
        // Stops the animator so that it no longer invalidates a view that is off screen.
        stopFill()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is the bar plus the vertical padding unless the parent fixes it; the width
        // takes whatever the parent offers.
        val height = resolveSize(segmentHeight.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A single page gets no indicator, and zero pages draw nothing.
        if (pageCount <= 1) return
        // Example: a width of 1000 px, no padding, 4 pages and 8 px gaps give 976 px available and
        // bars 244 px wide, starting at 0, 252, 504 and 756.
        val available = width - paddingLeft - paddingRight - segmentGap * (pageCount - 1)
        val segmentWidth = available / pageCount
        // Centers the bar vertically when the view is taller than the bar.
        val top = paddingTop + (height - paddingTop - paddingBottom - segmentHeight) / 2
        val bottom = top + segmentHeight
        val radius = segmentHeight / 2
        for (page in 0 until pageCount) {
            val left = paddingLeft + page * (segmentWidth + segmentGap)
            val right = left + segmentWidth
            canvas.drawRoundRect(left, top, right, bottom, radius, radius, trackPaint)
            // Earlier pages are full and later ones empty, whatever the progress.
            val filled = when {
                page < currentPage -> 1f
                page > currentPage -> 0f
                segmentDurationMs <= 0L -> 1f
                else -> currentProgress
            }
            if (filled > 0f) {
                canvas.drawRoundRect(left, top, left + segmentWidth * filled, bottom, radius, radius, fillPaint)
            }
        }
    }

    private companion object {
        const val SEGMENT_HEIGHT_DP = 2
        const val SEGMENT_GAP_DP = 4
        val TRACK_COLOR = Color.argb(102, 255, 255, 255)
    }
}
