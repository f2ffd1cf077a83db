/*
 * Shows a color label and a row of swatches for a product's slice items, and reports the index of
 * the slice the user picks. updateSliceItems and updateSelectedSize both build swatches from the
 * stored items, size id and pre-sale settings. Because of this, setPreSaleInfo only takes effect
 * on the next of those two calls.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pellavio.android.R
import com.pellavio.android.databinding.ViewPdpPrimaryPickerBinding
import com.telvalor.android.models.moshi.ProductSliceItem

class PdpPrimarySlicePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onColorSelected: ((selectedSliceIndex: Int) -> Unit)? = null
    private var currentSliceItems: List<ProductSliceItem> = emptyList()
    private var currentSizeId: String? = null

    private var isPreSaleProduct = false
    private var isPreSaleSliceItemChecker: ((ProductSliceItem) -> Boolean)? = null

    private val binding = ViewPdpPrimaryPickerBinding.inflate(LayoutInflater.from(context), this, true)
    private val colorLabelLabel = binding.colorLabelLabel
    private val colorLabel = binding.colorLabel
    private val colorSwatchWidget: ColorSwatchWidget = binding.colorSwatchWidget

    init {
        colorSwatchWidget.setOnColorSelectedListener { colorSwatch ->
            colorLabel.text = colorSwatch.displayName
            // A picked swatch is matched by code to its position in currentSliceItems. If codes
            // repeat, the first match wins. If no code matches (-1), the label still changes but
            // no callback fires.
            val sliceIndex = currentSliceItems.indexOfFirst { colorSwatch.code == it.code }
            if (sliceIndex != -1) {
                onColorSelected?.invoke(sliceIndex)
            }
        }
    }

    fun setPreSaleInfo(isPreSaleProduct: Boolean, isPreSaleSliceItem: ((ProductSliceItem) -> Boolean)?) {
        this.isPreSaleProduct = isPreSaleProduct
        this.isPreSaleSliceItemChecker = isPreSaleSliceItem
    }

    fun updateSliceItems(sliceItems: List<ProductSliceItem>) {
        currentSliceItems = sliceItems
        colorLabelLabel.text = context.getText(R.string.color)
        // The first item is labelled as the selected color. An empty list sets the label to null.
        val selectedColor = sliceItems.firstOrNull()
        colorLabel.text = selectedColor?.displayName
        val colorSwatches = sliceItems.toProductSliceColorSwatches(currentSizeId, isPreSaleProduct, isPreSaleSliceItemChecker)
        colorSwatchWidget.updateSwatchesAndAnimate(colorSwatches)
    }

    fun selectColor(color: ProductSliceItem?) {
        colorLabel.text = color?.displayName
        colorSwatchWidget.selectColor(color?.toColorSwatch())
    }

    fun updateSelectedSize(sizeId: String?) {
        this.currentSizeId = sizeId
        val colorSwatches = this.currentSliceItems.toProductSliceColorSwatches(
            currentSizeId, isPreSaleProduct, isPreSaleSliceItemChecker
        )
        // A size change rebuilds swatches for the same items and calls refreshSwatches, while new
        // items go through updateSwatchesAndAnimate.
        colorSwatchWidget.refreshSwatches(colorSwatches)
    }
}
