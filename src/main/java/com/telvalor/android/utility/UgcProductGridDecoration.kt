/*
 * Sets the offsets RecyclerView leaves around each item of the tagged products grid. The column
 * comes from the item's adapter position and the grid's span count, and every item gets the full
 * spacing below it.
 */
package com.telvalor.android.utility

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the tagged products grid: margin on the outer sides of the first and last column,
 * half the spacing on each inner side and the full spacing below every item.
 */
class UgcProductGridDecoration(
    private val spacing: Int,
    private val margin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // A layout manager that is not a GridLayoutManager counts as one column, so each item gets
        // the margin on both sides.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // The column assumes every item spans one column. With spanCount 2, spacing 16 and margin
        // 24, position 3 gives column 1, so left is 8, right is 24 and bottom is 16.
        val column = position % spanCount
        outRect.left = if (column == 0) margin else spacing / 2
        outRect.right = if (column == spanCount - 1) margin else spacing / 2
        outRect.bottom = spacing
    }
}
