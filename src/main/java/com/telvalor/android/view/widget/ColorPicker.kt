/*
 * Shows a product's colours as a horizontal strip of swatches, with a label naming the selected
 * colour. Colours arrive either as ProductSliceItems through updateSwatches, which selects the
 * first one at once, or from the older response through addColors, which converts and stores them
 * in legacySwatches to be selected later by index. The adapter gets this view as its
 * ColorPickerListener and calls back through colorSelected, which forwards to both listeners. The
 * scroll to the selected swatch is shared by both paths and runs only on the first call for each
 * view.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pellavio.android.R
import com.pellavio.android.databinding.ViewPdpColorPickerBinding
import com.telvalor.android.data.model.UrbnProductDetailResponse
import com.telvalor.android.models.moshi.ProductSliceItem
import com.telvalor.android.utility.SmoothScroller
import com.telvalor.android.view.adapter.ColorPickerAdapter

class ColorPicker
@JvmOverloads
constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), ColorPickerListener {

    private val binding = ViewPdpColorPickerBinding.inflate(LayoutInflater.from(context), this, true)
    private val colorPickerAdapter = ColorPickerAdapter(this)

    private val colorLabelLabel: FontTextView = binding.colorLabelLabel
    private val colorLabel: FontTextView = binding.colorLabel
    private val colorList: RecyclerView = binding.colorPickerRecyclerView
    private var listener: ColorPickerListener? = null
    private var colorChangeListener: ColorChangeListener? = null
    private var legacySwatches: List<ProductSliceItem> = emptyList()
    // Stays true until the first animateToPosition, so later swatch updates never scroll the
    // strip.
    private var initialLoad = true

    /**
     * Listener of the legacy product screens, told the primary slice index of each colour chosen,
     * whether tapped or selected through selectColorIndex.
     */
    interface ColorChangeListener {
        fun onColorChanged(position: Int)
    }

    init {
        // Dynamically size our list spacing.
        DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).let {
            // The divider is a transparent shape whose only job is its width, so it leaves an
            // empty gap between swatches.
            it.setDrawable(ShapeDrawable().apply {
                this.intrinsicWidth = colorList.resources.getDimension(R.dimen.spacing_product_color_circle).toInt()
                this.paint.color = Color.TRANSPARENT
            })
            colorList.addItemDecoration(it)
        }
        colorList.adapter = colorPickerAdapter
    }

    fun setListener(listener: ColorPickerListener) {
        this.listener = listener
    }

    fun updateSwatches(colorSources: List<ProductSliceItem>?) {
        colorLabelLabel.text = context.getText(R.string.color)
        colorPickerAdapter.updateSwatchUrls(colorSources)
        // With a null or empty list the adapter is still updated, but the label keeps its old text
        // and nothing is selected or scrolled.
        colorSources?.firstOrNull()?.let {
            selectColor(it)
            animateToPosition()
        }
    }

    fun setOnColorChangeListener(listener: ColorChangeListener) {
        colorChangeListener = listener
    }

    /**
     * Shows the colours of the older product model. Nothing is selected until selectColorIndex;
     * with animate set, the strip then scrolls to that colour, as after updateSwatches.
     */
    fun addColors(product: UrbnProductDetailResponse, animate: Boolean) {
        // Order is kept, so a swatch's position here equals its primary slice index, which
        // selectColorIndex relies on. A null display name becomes an empty label.
        legacySwatches = product.skuInfo.primarySlice.sliceItems.map {
            ProductSliceItem(it.id, null, it.code, it.displayName ?: "", it.hexColor, it.swatchUrl, null, it.images,
                    null, null, null, null, null, null, null)
        }
        colorLabelLabel.text = context.getText(R.string.color)
        colorPickerAdapter.updateSwatchUrls(legacySwatches)
        if (animate) {
            animateToPosition()
        }
    }

    /**
     * Selects the colour at a primary slice index given to addColors and reports it as a tap does.
     */
    fun selectColorIndex(index: Int) {
        // An out-of-range index yields null, which clears the label and passes null to the
        // adapter, yet the listener is still told the index.
        selectColor(legacySwatches.getOrNull(index))
        colorChangeListener?.onColorChanged(index)
    }

    private fun animateToPosition() {
        if (initialLoad) {
            initialLoad = false
            // The selection and visible range are read after the short animation delay, not at
            // call time. If the last visible position is 3 and selection is 5 it scrolls; at 2 it
            // does not. Without a LinearLayoutManager the bound is 0, so any selection above 0
            // scrolls.
            postDelayed({
                val newPosition: Int = colorPickerAdapter.currentSelectedItemIndex
                val linearLayoutManager: LinearLayoutManager? = colorList.layoutManager as? LinearLayoutManager
                if (newPosition > linearLayoutManager?.findLastVisibleItemPosition() ?: 0) {
                    colorList.layoutManager?.let { _layoutManager ->
                        val linearSmoothScroller = SmoothScroller(context).apply {
                            targetPosition = newPosition
                        }
                        _layoutManager.startSmoothScroll(linearSmoothScroller)
                    }

                }
            }, resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        }
    }

    fun selectColor(color: ProductSliceItem?) {
        colorLabel.text = color?.displayName
        colorPickerAdapter.selectColor(color)
    }

    override fun colorSelected(source: Int) {
        listener?.colorSelected(source)
        // When a ColorChangeListener is set, the tapped source is also used as an index into
        // legacySwatches, which updates the label and reports onColorChanged after the
        // ColorPickerListener has been told.
        colorChangeListener?.let { selectColorIndex(source) }
    }
}
