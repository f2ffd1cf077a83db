/*
 * Compares an old and a new swatch list for DiffUtil, which turns the differences into row moves,
 * inserts, removes and changes.
 */
package com.telvalor.android.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.telvalor.android.view.widget.ColorSwatch

internal class ColorSwatchDiffCallback(private val oldList: List<ColorSwatch>, private val newList: List<ColorSwatch>): DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Rows count as the same swatch when their codes match, even if their other fields differ.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].code == newList[newItemPosition].code

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]

}
