/*
 * Shows an action as an image with a text label, both of which can be set from layout attributes.
 * setActionText replaces the label and tints the label and image together, using the primary
 * colour when enabled and the tertiary colour when not.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pellavio.android.R
import com.pellavio.android.databinding.ViewProductDetailActionBinding

class ProductDetailActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs) {
    private val binding = ViewProductDetailActionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val styleArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ProductDetailActionView, defStyleAttr, 0)
        try {
            // Index 0: action image, index 1: action label text
            val resId = styleArray.getResourceId(0, -1)
            // A value of -1 marks a missing image attribute, and in that case the layout's own
            // image is kept.
            if (resId != -1) {
                binding.pdpActionImage.setImageResource(resId)
            }
            binding.pdpActionLabel.text = styleArray.getString(1)
        } finally {
            // The typed array is recycled even if reading an attribute throws.
            styleArray.recycle()
        }
    }

    fun setActionText(text: String, enabled: Boolean = true) {
        val color = ContextCompat.getColor(context, if (enabled) R.color.primary else R.color.tertiary)
        binding.pdpActionLabel.text = text
        binding.pdpActionLabel.setTextColor(color)
        binding.pdpActionImage.setColorFilter(color)
    }

    fun setInfoIconVisible(visible: Boolean) {
        // GONE is used rather than INVISIBLE, so a hidden info icon takes up no space.
        binding.pdpInfoIcon.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
