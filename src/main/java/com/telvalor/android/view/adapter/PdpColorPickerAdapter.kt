/*
 * Binds product slice items to large colour swatches, showing placeholder loaders until a list
 * arrives and real swatches after that. Callers set the slices, the chosen colour, the chosen size
 * and the PDP data source, and each setter stores its value and redraws every row. Binding decides
 * per slice whether it is shown as unavailable. Taps are reported by adapter position through
 * ColorPickerListener.
 */
package com.telvalor.android.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.databinding.ItemColorPickerLargeBinding
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.models.moshi.ProductSliceItem
import com.telvalor.android.view.widget.ColorPickerListener

class PdpColorPickerAdapter(
    private val listener: ColorPickerListener
) : RecyclerView.Adapter<PdpColorPickerAdapter.ItemViewHolder>() {

    private val sliceItems = mutableListOf<ProductSliceItem>()
    private var selectedColor: ProductSliceItem? = null
    private var selectedSizeId: String? = null
    private var pdpDataSource: PDPDataSource? = null

    /**
     * Index of the selected colour in sliceItems; indexOf makes it -1 when the colour is null or
     * not in the list.
     */
    var currentSelectedItemIndex = 0
    var loading: Boolean = true
    /**
     * Number of placeholder rows that getItemCount reports while loading is true.
     */
    var loadingNum: Int = 1

    fun setPdpDataSource(pdpDataSource: PDPDataSource?) {
        this.pdpDataSource = pdpDataSource
    }

    /**
     * Clears loading even when slices is null; the list then stays as it was and replaces the
     * placeholders.
     */
    fun updateSwatchUrls(slices: List<ProductSliceItem>?) {
        loading = false
        slices?.run {
            sliceItems.clear()
            sliceItems.addAll(this)
        }
        notifyDataSetChanged()
    }

    fun selectColor(color: ProductSliceItem?) {
        selectedColor = color
        currentSelectedItemIndex = sliceItems.indexOf(color)
        notifyDataSetChanged()
    }

    fun updateSelectedSize(sizeId: String?) {
        selectedSizeId = sizeId
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemColorPickerLargeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (loading) {
            holder.bindLoader()
        } else {
            val slice = sliceItems[position]
            // A slice is unavailable only when a size is chosen and none of its SKUs both has that
            // size and is available for order; a null SKU list counts as unavailable. For example,
            // size "M" with SKUs M (not orderable) and L (orderable) gives true, and with no size
            // chosen the result is false.
            val isUnselectable = if (pdpDataSource?.isPreSaleProduct == true ||
                pdpDataSource?.isPreSaleSliceItem(slice) == true
            ) {
                //we always want to be able to select a slice item for a presale product
                false
            } else {
                selectedSizeId?.let { selectedSizeId ->
                    slice.includedSkus?.none { it.sizeId == selectedSizeId && it.availableForOrder } ?: true
                } ?: false
            }

            holder.bindSlice(slice, position, isUnselectable, slice == selectedColor)
        }
    }

    override fun getItemCount(): Int = if (loading) loadingNum else sliceItems.size

    inner class ItemViewHolder(binding: ItemColorPickerLargeBinding) : RecyclerView.ViewHolder(binding.root) {

        private val colorCircle = binding.colorSwatch

        fun bindSlice(slice: ProductSliceItem, position: Int, isUnselectable: Boolean, isSelected: Boolean) {
            colorCircle.loadColorSwatch(slice.swatchUrl, slice.hexColor)
            colorCircle.contentDescription = slice.displayName
            colorCircle.setUnavailable(isUnselectable)
            colorCircle.isSelected = isSelected
            // Sends the position captured at bind time and leaves selection to the listener, since
            // the adapter does not change its own selection on a tap.
            colorCircle.setOnClickListener {
                listener.colorSelected(position)
            }
        }

        fun bindLoader() {
            colorCircle.showLoadingSwatch()
        }
    }
}
