/*
 * Multiline review answer field. When the base class assigns a question, loadUI sets the hint, an
 * optional counter and length filter, and any prefilled text. The base validation then reads the
 * trimmed text through getInput and shows errors on the layout.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pellavio.android.databinding.ReviewInputTextAreaBinding

class ReviewMultilineText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ReviewQuestionView(context, attrs, defStyleAttr) {
    private val binding = ReviewInputTextAreaBinding.inflate(LayoutInflater.from(context), this, true)

    private val inputLayout: TextInputLayout = binding.inputLayout
    private val textInput: TextInputEditText = binding.editTextField

    override fun loadUI() {
        // Required questions get a leading "*" in the hint
        inputLayout.hint = if (question?.isRequired == true) "*${question?.title}" else question?.title
        // With maxLength 50, a 0/50 counter is shown and typing stops at 50 characters. With no
        // maxLength, neither is set.
        question?.textConfig?.maxLength?.let {
            inputLayout.isCounterEnabled = true
            inputLayout.counterMaxLength = it
            textInput.filters += InputFilter.LengthFilter(it)
        }
        autoPopulate()
    }

    private fun autoPopulate() {
        if (!question?.textConfig?.prefilledText.isNullOrEmpty()) {
            textInput.setText(question?.textConfig?.prefilledText)
        }
    }

    override fun showError(errorMsg: String?) {
        inputLayout.error = errorMsg
    }

    override fun hideError() {
        inputLayout.error = null
    }

    /**
     * Trimmed, so the base length checks ignore surrounding whitespace, while the counter counts
     * the raw text.
     */
    override fun getInput(): String = textInput.text.toString().trim()

    /**
     * Whitespace-only text trims to empty and counts as unanswered.
     */
    override fun validForSubmit(): Boolean {
        return getInput().length > 0
    }
}
