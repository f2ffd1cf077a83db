/*
 * Snaps a horizontally scrolling RecyclerView so the chosen item's leading edge lines up with the
 * list's padded start. For other orientations or layout managers it falls back to LinearSnapHelper
 * behaviour. findSnapView picks the target through getStartView. calculateDistanceToFinalSnap then
 * returns the x offset from that view to the start, with no vertical movement.
 */
package com.telvalor.android.view.widget

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class HorizontalSnapHelper : LinearSnapHelper() {
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? =
        if (layoutManager.canScrollHorizontally()) {
            val helper = layoutManager.getHorizontalHelper()

            // The result is [x, y]: a view whose decorated start is 40 with start padding 16 gives
            // [24, 0], moving it 24 px back to the start edge.
            listOf(
                distanceToStart(targetView, helper),
                0
            ).toIntArray()
        } else {
            super.calculateDistanceToFinalSnap(layoutManager, targetView)
        }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? =
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) layoutManager.getStartView(layoutManager.getHorizontalHelper())
            else super.findSnapView(layoutManager)
        } else super.findSnapView(layoutManager)

    private fun distanceToStart(targetView: View, helper: OrientationHelper) =
        helper.getDecoratedStart(targetView) - helper.startAfterPadding

    private fun LinearLayoutManager.getStartView(orientationHelper: OrientationHelper): View? {
        val firstVisibleItemPosition = findFirstVisibleItemPosition()
        // When the last item is fully visible no snap view is returned, so the list can rest at
        // its end instead of being pulled back.
        val isLastItem = findLastCompletelyVisibleItemPosition() == itemCount - 1

        return if (firstVisibleItemPosition != RecyclerView.NO_POSITION && !isLastItem) {
            val firstView = findViewByPosition(firstVisibleItemPosition)
            when {
                // Snap to the first view while at least half of it is still visible
                orientationHelper.getDecoratedEnd(firstView) >= orientationHelper.getDecoratedMeasurement(firstView) / 2 &&
                        orientationHelper.getDecoratedEnd(firstView) > 0 -> firstView
                // Reached when the first view is less than half visible; for example, width 200
                // with decorated end 80 gives 80 < 100, so the next position is chosen, unless the
                // first fully visible item is already the last.
                findFirstCompletelyVisibleItemPosition() != itemCount - 1 ->
                    findViewByPosition(firstVisibleItemPosition + 1)
                else -> null
            }
        } else null
    }

    private fun RecyclerView.LayoutManager.getHorizontalHelper(): OrientationHelper =
        OrientationHelper.createHorizontalHelper(this)
}
