/*
 * A vertical LinearLayoutManager whose list never scrolls vertically itself, for a RecyclerView
 * nested inside a parent that scrolls.
 */
package com.telvalor.android.catalog.content

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical layout manager that never scrolls by itself, for a list nested in a scrolling
 * parent that scrolls it instead.
 */
class NonScrollingLinearLayoutManager(context: Context) :
    LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    /**
     * Returning false makes the RecyclerView ignore vertical drags and flings, which leaves them
     * to the parent.
     */
    override fun canScrollVertically(): Boolean = false
}
