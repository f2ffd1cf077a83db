/*
 * Binds product-response slice items to small colour swatches, showing loadingNum placeholder rows
 * until the first updateSwatchUrls call. Selection is kept as both the slice and its index, and
 * each row compares its slice with the selected one to set its selected state. A tap on a
 * different row updates the selection itself and then passes the slice to onColorSelected, so
 * programmatic selectColor calls never fire the callback.
 */
package com.telvalor.android.view.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.databinding.ItemColorPickerSmallBinding
import com.telvalor.apiservices.routes.product.models.ProductResponse

class ListingColorPickerAdapter : RecyclerView.Adapter<ListingColorPickerAdapter.ItemViewHolder>() {

    private val sliceItems = mutableListOf<ProductResponse.SkuInfo.PrimarySlice.SliceItem>()
    private var selectedColor: ProductResponse.SkuInfo.PrimarySlice.SliceItem? = null
    var onColorSelected: ((ProductResponse.SkuInfo.PrimarySlice.SliceItem?) -> Unit)? = null

    var currentSelectedItemIndex = 0
    var loading: Boolean = true
    var loadingNum: Int = 1

    /**
     * Clears loading even for null, keeping the old list, which then replaces the placeholders.
     */
    fun updateSwatchUrls(slices: List<ProductResponse.SkuInfo.PrimarySlice.SliceItem>?) {
        loading = false
        slices?.run {
            sliceItems.clear()
            sliceItems.addAll(this)
        }
        notifyDataSetChanged()
    }

    /**
     * An index of -1 means the colour is looked up in the list, which yields -1 again when it is
     * absent. Taps pass their position directly and skip the search.
     */
    fun selectColor(color: ProductResponse.SkuInfo.PrimarySlice.SliceItem?, index: Int = -1) {
        selectedColor = color
        currentSelectedItemIndex = if (index == -1) sliceItems.indexOf(color) else index
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemColorPickerSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (loading) {
            holder.bindLoader()
        } else {
            val slice = sliceItems[position]
            holder.bindSlice(slice, position)
        }
    }

    override fun getItemCount(): Int = if (loading) loadingNum else sliceItems.size

    inner class ItemViewHolder(binding: ItemColorPickerSmallBinding) : RecyclerView.ViewHolder(binding.root) {

        private val colorCircle = binding.colorSwatch

        fun bindSlice(slice: ProductResponse.SkuInfo.PrimarySlice.SliceItem, position: Int) {
            colorCircle.loadColorSwatch(slice.swatchUrl, slice.hexColor)
            colorCircle.contentDescription = slice.displayName
            // Listing swatches are never shown as unavailable.
            colorCircle.setUnavailable(false)
            colorCircle.isSelected = (slice == selectedColor)
            colorCircle.setOnClickListener {
                // Tapping the already-selected row does nothing, so the callback fires only on a
                // real change.
                if (currentSelectedItemIndex != position) {
                    selectColor(slice, position)
                    onColorSelected?.invoke(slice)
                }
            }
        }

        fun bindLoader() {
            colorCircle.showLoadingSwatch()
        }
    }
}
