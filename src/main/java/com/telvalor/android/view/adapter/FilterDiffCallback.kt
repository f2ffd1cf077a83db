/*
 * Tells DiffUtil how two filter lists differ by matching items on identifier, and rebinds a
 * matched item only when it is not equal to its new version.
 */
package com.telvalor.android.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telvalor.android.viewmodels.FilterItem

class FilterDiffCallback(private val oldFilterSections: List<FilterItem>, private val newFilterSections: List<FilterItem>): DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldFilterSections[oldItemPosition] == newFilterSections[newItemPosition]


    /**
     * Identifier alone decides identity, so two items that share one are treated as the same row.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldFilterSections[oldItemPosition].identifier == newFilterSections[newItemPosition].identifier


    override fun getNewListSize() = newFilterSections.size


    override fun getOldListSize() = oldFilterSections.size
}
