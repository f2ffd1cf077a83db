/*
 * Wraps a horizontal RecyclerView of small colour swatches driven by ListingColorPickerAdapter.
 * updateSwatches hands the list to the adapter and marks the first slice selected. On the first
 * non-empty update only, it also schedules a scroll that brings the selection into view.
 * selectColor and setOnColorSelectedListener forward straight to the adapter.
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
import com.pellavio.android.R
import com.pellavio.android.databinding.ViewListingColorPickerBinding
import com.telvalor.android.utility.SmoothScroller
import com.telvalor.apiservices.routes.product.models.ProductResponse

class ListingColorPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ViewListingColorPickerBinding =
        ViewListingColorPickerBinding.inflate(LayoutInflater.from(context), this, true)
    private val listingColorPickerAdapter = ListingColorPickerAdapter()
    private val colorList = binding.listingColorPickerRecyclerView
    private var initialLoad = true

    init {
        colorList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // A transparent ShapeDrawable that has only an intrinsic width serves as fixed spacing
        // between swatches rather than a visible line.
        val colorDivider = DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).also {
            val divider = ShapeDrawable()
            divider.intrinsicWidth = colorList.resources.getDimension(R.dimen.spacing_product_color_circle_small).toInt()
            divider.paint.color = Color.TRANSPARENT
            it.setDrawable(divider)
        }
        colorList.addItemDecoration(colorDivider)
        colorList.adapter = listingColorPickerAdapter
    }

    fun updateSwatches(colorSources: List<ProductResponse.SkuInfo.PrimarySlice.SliceItem>?) {
        listingColorPickerAdapter.updateSwatchUrls(colorSources)
        // A null or empty list skips selection and scrolling, even though the adapter has already
        // left its loading state.
        colorSources?.firstOrNull()?.let {
            selectColor(it)
            animateToPosition()
        }
    }

    private fun animateToPosition() {
        if (initialLoad) {
            initialLoad = false
            // Runs after the short animation time so the list has been laid out. The index is read
            // when the delay ends, so a selectColor call in between changes the target.
            this.postDelayed({
                val position = listingColorPickerAdapter.currentSelectedItemIndex
                // Scrolls only when the selection lies past the last visible row, for example
                // index 5 with rows 0–3 visible. A -1 from an empty layout lets index 0 scroll
                // too.
                if (position > ((colorList.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0)) {
                    colorList.layoutManager?.let { layoutManager ->
                        val smoothScroller = SmoothScroller(context)
                        smoothScroller.targetPosition = position
                        layoutManager.startSmoothScroll(smoothScroller)
                    }
                }
            }, resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        }
    }

    fun selectColor(color: ProductResponse.SkuInfo.PrimarySlice.SliceItem?) {
        listingColorPickerAdapter.selectColor(color)
    }

    fun setOnColorSelectedListener(listener: (ProductResponse.SkuInfo.PrimarySlice.SliceItem?) -> Unit) {
        listingColorPickerAdapter.onColorSelected = listener
    }
}
