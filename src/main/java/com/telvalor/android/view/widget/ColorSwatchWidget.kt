/*
 * Shows a horizontal, scrollable row of colour swatches through ColorSwatchWidgetAdapter, which
 * holds the list and the current selection. The swatch size read from XML sets the adapter's size,
 * the transparent gap between items and, for LARGE, a left padding. updateSwatchesAndAnimate
 * replaces the list, selects the first entry and, after a short-animation delay, may smooth-scroll
 * to the selection. refreshSwatches only replaces the list and never selects or scrolls.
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
import com.pellavio.android.databinding.ViewListingColorPickerBinding
import com.telvalor.android.utility.SmoothScroller
import com.telvalor.android.view.adapter.ColorSwatchWidgetAdapter

class ColorSwatchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewListingColorPickerBinding =
        ViewListingColorPickerBinding.inflate(LayoutInflater.from(context), this, true)
    private val colorList: RecyclerView = binding.listingColorPickerRecyclerView
    /**
     * Reads attribute index 0 of the styleable, defaulting to SMALL's value, and maps it through
     * SwatchSize.fromValue.
     */
    private val swatchSize: SwatchSize = SwatchSize.fromValue(
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ColorSwatchWidget,
            DEFAULT_SWATCH_STYLE_ATTR,
            DEFAULT_SWATCH_STYLE,
        ).let { typedArray ->
            val swatchSizeValue = typedArray.getInt(
                0,
                SwatchSize.SMALL.value,
            )
            typedArray.recycle()
            swatchSizeValue
        },
    )
    /**
     * Built with the size read above, so the adapter and the spacing below always agree.
     */
    private val colorSwatchWidgetAdapter: ColorSwatchWidgetAdapter = ColorSwatchWidgetAdapter(swatchSize)

    /**
     * Reset to true by each updateSwatchesAndAnimate and cleared by animateToPosition, so each
     * update schedules at most one delayed scroll.
     */
    private var initialLoad = true

    init {
        val colorDividerDimen = when (swatchSize) {
            SwatchSize.SMALL -> R.dimen.spacing_product_color_circle_small
            SwatchSize.LARGE -> R.dimen.spacing_product_color_circle_large
        }
        colorList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The divider is an invisible ShapeDrawable whose intrinsic width is the size-specific
        // spacing, so it only adds gaps between swatches.
        colorList.addItemDecoration(
            DividerItemDecoration(context, RecyclerView.HORIZONTAL).apply {
                setDrawable(ShapeDrawable().apply {
                    intrinsicWidth = colorList.resources.getDimension(colorDividerDimen).toInt()
                    paint.color = Color.TRANSPARENT
                })
            }
        )
        // Only LARGE swatches get the small left inset; SMALL starts flush.
        if (swatchSize == SwatchSize.LARGE) {
            val horizontalPadding = colorList.resources.getDimensionPixelSize(R.dimen.new_spacing_small)
            colorList.setPadding(horizontalPadding, 0, 0, 0)
        }
        colorList.adapter = colorSwatchWidgetAdapter
    }

    fun updateSwatchesAndAnimate(colorSources: List<ColorSwatch>?) {
        initialLoad = true
        refreshSwatches(colorSources)
        // For a null or empty list nothing is selected or scrolled, and initialLoad stays true.
        colorSources?.firstOrNull()?.let {
            selectColor(it)
            animateToPosition()
        }
    }

    fun refreshSwatches(colorSources: List<ColorSwatch>?) {
        colorSwatchWidgetAdapter.updateSwatchList(colorSources)
    }

    // Scrolls to the selected swatch once, if it lies beyond the visible range
    private fun animateToPosition() {
        if (initialLoad) {
            initialLoad = false
            // The delay gives the RecyclerView time to lay out the new items before visible
            // positions are read.
            postDelayed({
                val relativeSelectedPosition = colorSwatchWidgetAdapter.currentSelectedItemIndex
                // With no LinearLayoutManager the visible end counts as 0, so any index above 0
                // triggers a scroll.
                val visibleEnd = (colorList.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
                // Example: with the selection at index 7 and items up to 4 visible, it scrolls; at
                // index 2 it does not, and it never scrolls back toward earlier items.
                if (relativeSelectedPosition > visibleEnd) {
                    val layoutManager = colorList.layoutManager ?: return@postDelayed
                    val smoothScroller = SmoothScroller(context).apply {
                        targetPosition = relativeSelectedPosition
                    }
                    layoutManager.startSmoothScroll(smoothScroller)
                }
            }, resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        }
    }

    fun selectColor(color: ColorSwatch?) = colorSwatchWidgetAdapter.selectColor(color)

    fun setOnColorSelectedListener(listener: (ColorSwatch) -> Unit) {
        // Replaces any earlier listener, because the adapter holds a single callback.
        colorSwatchWidgetAdapter.onColorSelected = listener
    }

    companion object {
        private const val DEFAULT_SWATCH_STYLE_ATTR = 0
        private const val DEFAULT_SWATCH_STYLE = 0
    }
}
