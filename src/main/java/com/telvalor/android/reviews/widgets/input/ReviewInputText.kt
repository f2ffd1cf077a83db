/*
 * Text field for a review form input that either takes typed text or, when the field has options,
 * lets an outside picker run through optionSelectionEvent and show the chosen label via setText.
 * loadUI sets the hint, picker clicks and email checking from the base class's field.
 * validForSubmit decides whether the input is ready to submit, and getInput maps a picked label
 * back to its option value.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.textfield.TextInputLayout
import com.pellavio.android.databinding.ReviewInputTextBinding
import com.telvalor.android.view.widget.FontEditTextView
import com.telvalor.android.view.widget.forms.EmailAddressValidator
import com.telvalor.android.view.widget.forms.FormValidationErrorType

class ReviewInputText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ReviewInputView(context, attributeSet, defStyle) {

    private val binding = ReviewInputTextBinding.inflate(LayoutInflater.from(context), this, true)

    var emailAddressValidator: EmailAddressValidator? = null
    var optionSelectionEvent: (() -> Unit)? = null
    private val inputLayout: TextInputLayout = binding.inputLayout
    private val textInput: FontEditTextView = binding.editTextField

    override fun loadUI() {
        inputLayout.hint = field?.localizedTitle

        // Fields with options are picked from a list instead of being typed in
        field?.options?.let {
            if (it.isNotEmpty()) {
                inputLayout.isClickable = true
                inputLayout.setOnClickListener {
                    // The listener is read at click time, so it can be assigned after loadUI has
                    // run.
                    optionSelectionEvent?.let { listener ->
                        listener()
                    }
                }

                textInput.isClickable = true
                // Not focusable keeps the keyboard from opening, so a tap only fires the click
                // listener.
                textInput.isFocusable = false
                textInput.setOnClickListener {
                    optionSelectionEvent?.let { listener ->
                        listener()
                    }
                }
            }
        }

        if (field?.id == "userFieldName") {
            // Only the "userFieldName" field gets email checking, which switches validForSubmit
            // and validate to the email path.
            emailAddressValidator = EmailAddressValidator()
        }
    }

    fun setText(text: String?) {
        textInput.setText(text)
    }

    override fun validForSubmit(): Boolean {
        emailAddressValidator?.let {
            // With a validator, the text passes unless the validator returns the ValidEmailAddress
            // error type; without one, any non-blank trimmed text passes.
            if (it.validate(textInput.trimmedText) != FormValidationErrorType.ValidEmailAddress) {
                return true
            }
        } ?: run {
            val textLength = textInput.trimmedText.length
            if (textLength > 0) {
                return true
            }
        }
        return false
    }

    /**
     * An option labelled "Small" with value "S" and text " Small " yields "S"; unmatched text, or
     * a match with a null value, returns the trimmed text.
     */
    override fun getInput(): String {
        // A selected option label is submitted as its option value
        field?.options?.let { optionLabels ->
            optionLabels.find { it.label == textInput.trimmedText }?.let { opt ->
                opt.value?.let { return it }
            }
        }
        return textInput.trimmedText
    }

    override fun showError(errorMsg: String?) {
        inputLayout.error = errorMsg
    }

    override fun hideError() {
        inputLayout.error = null
    }
}
