/*
 * A horizontal strip of color swatches for a product, with a label that shows the chosen color's
 * name. Swatch data, the selected size and the selection are handed to an adapter. Selection
 * callbacks are passed on to an optional outside listener. Each non-empty swatch update selects
 * the first color, and only the first update also scrolls the selected swatch into view after a
 * short delay.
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
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.models.moshi.ProductSliceItem
import com.telvalor.android.utility.SmoothScroller
import com.telvalor.android.view.adapter.PdpColorPickerAdapter

/**
 * Handles everything related to displaying the "color picker" components.
 */
class PdpColorPicker(context: Context, attrs: AttributeSet) :
  FrameLayout(context, attrs), ColorPickerListener {

  /**
   * Stays null until setListener is called; colorSelected drops events until then.
   */
  private var listener: ColorPickerListener ?= null

  private val binding: ViewPdpColorPickerBinding =
    ViewPdpColorPickerBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * This view is passed to the adapter as its ColorPickerListener argument.
   */
  private val pdpColorPickerAdapter: PdpColorPickerAdapter = PdpColorPickerAdapter(this)
  private val colorLabelLabel: FontTextView = binding.colorLabelLabel
  private val colorLabel: FontTextView = binding.colorLabel
  private val colorList: RecyclerView = binding.colorPickerRecyclerView

  /**
   * Cleared on the first animateToPosition call, so the delayed scroll is scheduled at most once
   * per view.
   */
  private var initialLoad = true

  init {
    colorList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    // A transparent divider as wide as the large swatch-spacing dimension, used only to space the
    // swatches apart.
    DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply {
      val drawable = ShapeDrawable().apply {
        intrinsicWidth = colorList.resources.getDimension(R.dimen.spacing_product_color_circle_large).toInt()
        paint.color = Color.TRANSPARENT
      }
      setDrawable(drawable)
      colorList.addItemDecoration(this)
    }
    colorList.adapter = pdpColorPickerAdapter
  }

  fun setListener(listener: ColorPickerListener) {
    this.listener = listener
  }

  fun setPdpDataSource(dataSource: PDPDataSource?) {
    pdpColorPickerAdapter.setPdpDataSource(dataSource)
  }

  fun updateSwatches(colorSources: List<ProductSliceItem>?) {
    colorLabelLabel.text = context.getText(R.string.color)
    pdpColorPickerAdapter.updateSwatchUrls(colorSources)
    // A null or empty list returns here without selecting or scrolling, but the label and adapter
    // are already updated.
    colorSources?.let { item ->
      val selectedColor = item.firstOrNull() ?: return
      selectColor(selectedColor)
      animateToPosition()
    }
  }

  private fun animateToPosition() {
    if (initialLoad) {
      initialLoad = false
      postDelayed({
        val selectedColor = pdpColorPickerAdapter.currentSelectedItemIndex
        // With selected index 7 and last visible item 4, the list smooth-scrolls to 7. Without a
        // LinearLayoutManager the bound is 0.
        if (selectedColor > ((colorList.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0)) {
          colorList.layoutManager?.startSmoothScroll(SmoothScroller(context).apply {
            targetPosition = selectedColor
          })
        }
      }, resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
    }
  }

  fun selectColor(color: ProductSliceItem?) {
    // A null color clears the label.
    colorLabel.text = color?.displayName
    pdpColorPickerAdapter.selectColor(color)
  }

  fun updateSelectedSize(sizeId: String?) {
    pdpColorPickerAdapter.updateSelectedSize(sizeId)
  }

  override fun colorSelected(source: Int) {
    listener?.colorSelected(source)
  }
}
