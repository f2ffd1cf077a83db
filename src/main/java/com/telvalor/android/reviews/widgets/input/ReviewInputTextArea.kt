/*
 * Multi-line review input whose length cap, counter, hint and prefilled value come from the bound
 * field when loadUI runs. Submit readiness and the submitted value both use the trimmed text.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pellavio.android.databinding.ReviewInputTextAreaBinding
import com.telvalor.android.view.widget.FontTextView

class ReviewInputTextArea @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ReviewInputView(context, attributeSet, defStyle) {

    private val binding = ReviewInputTextAreaBinding.inflate(LayoutInflater.from(context), this, true)

    private val label: TextInputLayout = binding.inputLayout
    private val textLayout: TextInputLayout = binding.inputLayout
    private val textInput: TextInputEditText = binding.editTextField

    var maxReviewLength: Int? = null

    override fun loadUI() {
        // For "reviewtext", maxReviewLength overrides the field's maxLength, so it must be set
        // before reviewInputModel, whose setter calls loadUI; a null maxReviewLength and a field
        // maxLength of 5000 give a 5000-character cap.
        val maxLength = if (field?.id == "reviewtext") {
            maxReviewLength ?: field?.maxLength ?: 0
        } else {
            field?.maxLength ?: 0
        }

        // Zero means no limit, so neither the counter nor a length filter is added.
        if (maxLength != 0) {
            textLayout.isCounterEnabled = true
            textLayout.counterMaxLength = maxLength

            // Appends to the existing filters rather than replacing them.
            textInput.filters = textInput.filters + InputFilter.LengthFilter(maxLength)
        }

        label.hint = field?.localizedTitle

        textInput.setText(field?.value)
    }

    override fun validForSubmit(): Boolean = getInput().isNotEmpty()

    override fun getInput(): String = "${textInput.text}".trim()

    override fun showError(errorMsg: String?) {
        textLayout.error = errorMsg
    }

    override fun hideError() {
        textLayout.error = null
    }
}
