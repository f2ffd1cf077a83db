/*
 * Feeds a RecyclerView of color swatches. It shows loadingNum placeholder circles until
 * updateSwatchUrls supplies slices, then one circle per slice. The chosen slice is kept in
 * selectedColor and re-marked each time a row is bound, and taps report the row index to the
 * listener. Both update methods rebind every row.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pellavio.android.R
import com.telvalor.android.models.moshi.ProductSliceItem
import com.telvalor.android.view.widget.ColorCircle
import com.telvalor.android.view.widget.ColorPickerListener

class ColorPickerAdapter(private val listener: ColorPickerListener) : RecyclerView.Adapter<ColorPickerAdapter.ItemViewHolder>() {
    private val sliceItems = mutableListOf<ProductSliceItem>()
    private var selectedColor: ProductSliceItem? = null
    var currentSelectedItemIndex: Int = 0
    var loading = true
    var loadingNum = 1

    fun updateSwatchUrls(slices: List<ProductSliceItem>?) {
        // Loading is cleared even when slices is null, so a null list switches to the held
        // swatches (none at first) instead of leaving the placeholders.
        loading = false
        slices?.let {
            sliceItems.clear()
            sliceItems.addAll(slices)
        }
        notifyDataSetChanged()
    }

    fun selectColor(color: ProductSliceItem?) {
        selectedColor = color
        // A null color, or one not in the current list, gives -1 here.
        currentSelectedItemIndex = sliceItems.indexOf(color)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_color_picker, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (loading) {
            holder.bindLoader()
        } else {
            holder.bindSlice(sliceItems[position], position)
        }
    }

    /**
     * While loading, the count is loadingNum (1 by default), so onBindViewHolder never indexes
     * sliceItems before slices arrive.
     */
    override fun getItemCount() = if(loading) loadingNum else sliceItems.size

    inner class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        private val colorCircle: ColorCircle = view.findViewById(R.id.color_swatch)

        fun bindSlice(slice: ProductSliceItem, index: Int) {
            colorCircle.loadColorSwatch(slice.swatchUrl, slice.hexColor)
            colorCircle.contentDescription = slice.displayName
            // The match is by equality, so after a reload the mark carries over to an equal slice.
            colorCircle.isSelected = slice == selectedColor
            // The listener gets the index captured at bind time, not the slice itself.
            colorCircle.setOnClickListener { listener.colorSelected(index) }
        }

        fun bindLoader() {
            colorCircle.showLoadingSwatch()
        }
    }
}
