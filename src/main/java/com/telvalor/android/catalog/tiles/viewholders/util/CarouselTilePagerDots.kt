/*
 * Draws page-indicator dots over a RecyclerView after its items are drawn. Each onDrawOver pass
 * paints circleCount dots in inactiveColor, centred horizontally and raised from the bottom edge.
 * It then repaints the dot for the first visible item, wrapped modulo circleCount, in activeColor.
 * Both drawing methods share one Paint and set its colour before they paint.
 */
package com.telvalor.android.catalog.tiles.viewholders.util

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

class CarouselTilePagerDots : RecyclerView.ItemDecoration() {

    private val mPaint: Paint = Paint()

    var circleRadius = 0f
    var circlePadding = 0
    var circleCount = 0
    var circleCenter = 0
    var bottomPadding = 0
    var activeColor = 0
    var inactiveColor = 0

    /**
     * Round caps and fill-and-stroke give solid dots, and anti-aliasing smooths their edges.
     */
    init {
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.isAntiAlias = true
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDrawOver(c, parent, state)

        // Calculate measurements required for the view
        val indicatorWidthTotal = (circleCount * circleRadius) + (max(0, circleCount - 1) * circlePadding)
        // Example: 3 dots with radius 4 and padding 8 give a width of 3*4 + 2*8 = 28, so on a
        // 100-wide parent the row starts at (100 - 28) / 2 = 36.
        val indicatorStartX = (parent.width - indicatorWidthTotal) / 2f
        // Dot centres sit circleCenter plus bottomPadding above the parent's bottom edge.
        val indicatorPosY = (parent.height - (circleCenter + bottomPadding)).toFloat()

        // Draw the placeholders
        drawPlaceholders(c, indicatorStartX, indicatorPosY)

        // Draw the active circle
        val layoutManager = (parent.layoutManager as? LinearLayoutManager) ?: return

        // Find active page (which should be highlighted)
        val itemPosition = layoutManager.findFirstVisibleItemPosition()
        // When no item is laid out there is no active page, so only the inactive dots stay drawn.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return
        }
        val currentImageView: View? = layoutManager.findViewByPosition(itemPosition)
        if (currentImageView != null) {
            // Find the residual position of the active page
            mPaint.color = activeColor
            val circleStride = circleRadius + circlePadding
            // Positions wrap over the dots: with 3 dots, item 4 lights dot 1, one stride (radius
            // plus padding) right of the first dot.
            val highlightStart = (circleStride * (itemPosition % circleCount))
            c.drawCircle(indicatorStartX + highlightStart, indicatorPosY, circleRadius, mPaint)
        }
    }

    private fun drawPlaceholders(c: Canvas, indicatorStartX: Float, indicatorPosY: Float) {
        // Draw inactive circles
        mPaint.color = inactiveColor
        val circleStride = circleRadius + circlePadding
        var cx: Float
        for (i in 0 until circleCount) {
            cx = indicatorStartX + (i * circleStride)
            c.drawCircle(cx, indicatorPosY, circleRadius, mPaint)
        }

        // Reset the color
        mPaint.color = activeColor
    }
}
