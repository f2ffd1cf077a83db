/*
 * Shows a review question as a labelled group of radio buttons, one per answer, and reports the
 * tapped answer's value as its input. loadUI builds the options from the inherited question, and
 * each button's click stores its answer value. validForSubmit passes once a non-empty value has
 * been chosen, and error text is shown or hidden in a dedicated view.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavio.android.databinding.ReviewAnswerButtonBinding
import com.pellavio.android.databinding.ReviewInputSelectButtonsBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.view.widget.FontTextView

class ReviewButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ReviewQuestionView(context, attrs, defStyleAttr) {

    private val binding = ReviewInputSelectButtonsBinding.inflate(LayoutInflater.from(context), this, true)
    private val error: FontTextView = binding.errorMsg
    override fun getInput(): String? = selectionValue

    /**
     * This is null until an option is tapped, and then keeps the last tapped answer's value.
     */
    private var selectionValue: String? = null

    override fun loadUI() {
        // Required questions get a leading asterisk; with no question the label text is set to
        // null.
        binding.label.text = if (question?.isRequired == true) "*" + question?.title else question?.title
        question?.answers?.forEach { answer ->
            val radioButton = ReviewAnswerButtonBinding.inflate(LayoutInflater.from(context), binding.radioGroupOptions, false)
            radioButton.radioButton.text = answer.label
            radioButton.radioButton.textSize = 12.0f
            radioButton.radioButton.id = ConstraintLayout.generateViewId()
            radioButton.radioButton.setOnClickListener{
                selectionValue = answer.value
            }
            binding.radioGroupOptions.addView(radioButton.root)
        }
    }

    override fun showError(errorMsg: String?) = error.setOrHideText(errorMsg)

    override fun hideError() = error.hide()

    override fun validForSubmit(): Boolean = !getInput().isNullOrEmpty()
}
