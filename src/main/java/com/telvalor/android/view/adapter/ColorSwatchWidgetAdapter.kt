/*
 * Shows a row of color swatches in a RecyclerView, with loadingNum placeholder rows until the
 * first list arrives. updateSwatchList ends the loading state and diffs the stored list against
 * the new one. selectColor records the chosen swatch and its position and refreshes the old and
 * new rows. Each bound row marks itself selected by comparing its code with the chosen swatch, and
 * a tap on an unselected row selects it and then calls onColorSelected.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.databinding.ItemColorPickerLargeBinding
import com.pellavio.android.databinding.ItemColorPickerSmallBinding
import com.telvalor.android.view.widget.ColorCircle
import com.telvalor.android.view.widget.ColorSwatch
import com.telvalor.android.view.widget.SwatchSize

class ColorSwatchWidgetAdapter(private val swatchSize: SwatchSize = SwatchSize.SMALL) : RecyclerView.Adapter<ColorSwatchWidgetAdapter.ItemViewHolder>() {

    /**
     * Position of the selected row; selectColor sets it, and taps compare against it to ignore a
     * repeat tap on the same row.
     */
    var currentSelectedItemIndex = 0

    var onColorSelected: ((ColorSwatch) -> Unit)? = null
    private var selectedColor: ColorSwatch? = null

    private val colorSwatches: MutableList<ColorSwatch> = ArrayList()

    /**
     * While true, getItemCount reports loadingNum rows and each one binds as a loading swatch;
     * only updateSwatchList clears it.
     */
    var loading = true
    var loadingNum = 1

    fun updateSwatchList(swatches: List<ColorSwatch>?) {
        if (loading) {
            // The placeholder rows give way to the held swatches first, so the diff below starts
            // from the rows the list shows.
            notifyItemRangeRemoved(0, loadingNum)
            notifyItemRangeInserted(0, colorSwatches.size)
        }
        loading = false

        swatches?.let {
            // The diff runs before colorSwatches is cleared, because the callback keeps a
            // reference to that same list as its old side.
            val result = DiffUtil.calculateDiff(ColorSwatchDiffCallback(colorSwatches, swatches))
            colorSwatches.clear()
            colorSwatches.addAll(swatches)
            // Dispatching after the list is swapped means the rows rebound by these notifications
            // read the new swatches.
            result.dispatchUpdatesTo(this)
        }

    }
    /**
     * Selects the given color. When index is -1, the position is looked up
     * by the swatch code in the current list.
     */
    fun selectColor(color: ColorSwatch?, index: Int = -1) {
        val preSelectedItemIndex = currentSelectedItemIndex

        selectedColor = color

        // With the default index, selectColor(swatch) searches colorSwatches for a matching code;
        // a tap passes the row's own position instead.
        currentSelectedItemIndex = if (index != -1) {
            index
        } else{
            colorSwatches.indexOfFirst { it.code == color?.code }
        }

        // The previous row is refreshed only when the position moved, so reselecting the same
        // index notifies a single row.
        if (preSelectedItemIndex != currentSelectedItemIndex) {
            notifyItemChanged(preSelectedItemIndex)
        }

        notifyItemChanged(currentSelectedItemIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (swatchSize) {
            SwatchSize.LARGE -> {
                ItemColorPickerLargeBinding.inflate(inflater, parent, false).run {
                    ItemViewHolder(root, colorSwatch)
                }
            }
            SwatchSize.SMALL -> {
                ItemColorPickerSmallBinding.inflate(inflater, parent, false).run {
                    ItemViewHolder(root, colorSwatch)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (loading) {
            holder.bindLoader()
        } else {
            holder.bindSwatch(colorSwatches[position], position)
        }
    }

    override fun getItemCount(): Int = if (loading) loadingNum else colorSwatches.size

    inner class ItemViewHolder(root: View, private val colorCircle: ColorCircle) : RecyclerView.ViewHolder(root) {

        fun bindSwatch(swatch: ColorSwatch, index: Int) {

            colorCircle.loadColorSwatch(swatch.swatchUrl, swatch.hexColor)
            colorCircle.contentDescription = swatch.displayName
            colorCircle.setUnavailable(swatch.isUnavailable)

            colorCircle.setSelected(swatch.code == selectedColor?.code)

            colorCircle.setOnClickListener {
                if (currentSelectedItemIndex != index) {
                    selectColor(swatch, index)

                    onColorSelected?.invoke(swatch)
                }
            }
        }

        fun bindLoader() {
            colorCircle.showLoadingSwatch()
        }
    }

}
