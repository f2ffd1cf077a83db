/*
 * Wraps a labelled toggle as a review input that passes validation only when switched on; its
 * input is "true" when on and an empty string when off.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.pellavio.android.databinding.ReviewInputCheckBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText

/**
 * The only non-empty value getInput returns; a switch that is off yields "" rather than "false".
 */
private const val INPUT_TRUE = "true"

class ReviewInputSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ReviewInputView(context, attrs, defStyleAttr) {

    val binding = ReviewInputCheckBinding.inflate(LayoutInflater.from(context), this, true)
    private val switch = binding.toggle
    private val label = binding.label
    private val error = binding.errorMsg

    override fun loadUI() {
        label.text = field?.localizedTitle
    }

    override fun validForSubmit(): Boolean {
        return switch.isChecked
    }

    override fun getInput(): String {
        return if (switch.isChecked) INPUT_TRUE else ""
    }

    override fun showError(errorMsg: String?) {
        setOrHideText(error, errorMsg)
    }

    override fun hideError() {
        error.hide()
    }
}
