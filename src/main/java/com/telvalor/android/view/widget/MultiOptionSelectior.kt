/*
 * Shows a labelled picker value with a selector indicator, inflated into this LinearLayout. The
 * label is read from the ProductDetailPicker styleable at inflation and can be replaced with
 * setLabel. setValue shows the given value or, when it is null, the stored default, so setDefault
 * must be called first for that fallback to apply. enable and disable toggle the selector and
 * recolour the texts.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.pellavio.android.R
import com.pellavio.android.databinding.MultiOptionSelectorBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show

/**
 * Displays and handles a product picker UI
 */
class MultiOptionSelectior @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = MultiOptionSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    private var defaultValue: String? = null

    private val pickerSelector = binding.pickerSelector
    private val pickerValue = binding.pickerValue
    private val pickerLabel = binding.pickerLabel

    init {
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ProductDetailPicker, defStyleAttr, 0
        )
        try {
            // Index 0 is the first attribute declared in the ProductDetailPicker styleable; an
            // unset attribute yields null, which is passed to setOrHideText.
            pickerLabel.setOrHideText(styledAttributes.getString(0))
        } finally {
            // Recycling in finally releases the TypedArray even if reading the label throws.
            styledAttributes.recycle()
        }
    }

    /**
     * Returns whatever text is currently shown, which may be the default rather than a value the
     * caller set.
     */
    val value: String
        get() = pickerValue.text.toString()

    /**
    * Set the default value to return to when value gets reset
    */
    fun setDefault(value: String?) {
        this.defaultValue = value
    }

    /**
     * Update the value of the picker
     */
    fun setValue(value: String?) {
        pickerValue.setOrHideText(value ?: defaultValue)
    }

    fun setLabel(label: String) {
        pickerLabel.setOrHideText(label)
    }

    fun enable() {
        pickerSelector.show()
        setValueColor(R.color.secondary)
        setLabelColor(R.color.primary)
    }

    fun disable() {
        pickerSelector.hide()
        setValueColor(R.color.primary)
        setLabelColor(R.color.primary)
    }

    /**
     * Takes a color resource id, not a packed color int; it is resolved against this view's
     * context.
     */
    fun setLabelColor(color: Int) {
        pickerLabel.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setValueColor(color: Int) {
        pickerValue.setTextColor(ContextCompat.getColor(context, color))
    }
}
