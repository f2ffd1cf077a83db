/*
 * Smooth-scrolls a RecyclerView so the target's start aligns with the parent's start, moving
 * slower than the default.
 */
package com.telvalor.android.utility

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    protected override fun calculateTimeForScrolling(dx: Int): Int {
        val time = super.calculateTimeForScrolling(dx)
        // A base 40 ms becomes 120 ms.
        return time * 3
    }
}
