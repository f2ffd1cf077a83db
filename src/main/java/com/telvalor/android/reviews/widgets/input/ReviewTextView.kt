/*
 * Shows one review question as a text field, reading the inherited `question` to set the hint,
 * length limit and tap behaviour. `loadUI` sets up the field and then fills it in. When the
 * question has answers, taps fire `optionSelectionEvent` instead of opening the keyboard, so the
 * text arrives through `setText`. `getInput` maps a shown label back to its stored value for
 * multiple choice, and `validForSubmit` only checks that this result is non-empty.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import com.pellavio.android.databinding.ReviewInputTextBinding

/**
 * Text response view used to ask open response and multiple choice questions.
 */
class ReviewTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ReviewQuestionView(context, attrs, defStyleAttr) {

    private val binding = ReviewInputTextBinding.inflate(LayoutInflater.from(context), this, true)

    private val inputLayout = binding.inputLayout
    private val textInput = binding.editTextField

    var optionSelectionEvent: (() -> Unit)? = null

    fun isMultipleChoice(): Boolean {
        return question?.type == ReviewQuestionType.QuestionType.MULTIPLE_CHOICE.type
    }

    override fun loadUI() {
        // Required questions are marked with a leading asterisk
        inputLayout.hint = if (question?.isRequired == true) "*" + question?.title else question?.title

        // The max length does two jobs: it turns on the counter and appends a `LengthFilter` to
        // the existing filters, so extra characters are blocked rather than only flagged.
        question?.textConfig?.maxLength?.let {
            inputLayout.isCounterEnabled = true
            inputLayout.counterMaxLength = it
            textInput.filters = textInput.filters + InputFilter.LengthFilter(it)
        }

        // Any question with answers becomes tap-to-pick, not only multiple choice. The field can't
        // take focus, and both the layout and the field fire the event so a tap on either one is
        // handled.
        if (!question?.answers.isNullOrEmpty()) {
            inputLayout.isClickable = true
            inputLayout.setOnClickListener {
                optionSelectionEvent?.invoke()
            }

            textInput.isClickable = true
            textInput.isFocusable = false
            textInput.setOnClickListener {
                optionSelectionEvent?.invoke()
            }
        }

        autoPopulate()
    }

    private fun autoPopulate() {
        // The preselected value is matched against each answer's value. If no answer matches, the
        // field stays empty and the prefilled text is not used in its place.
        if (isMultipleChoice() && !question?.preselectedAnswer.isNullOrEmpty()) {
            // With multiple choice questions, the returned json value will be a different
            // string than what displays in the UI. Fetch the UI string using the json value
            question?.preselectedAnswer?.let { jsonValue ->
                question?.answers?.firstOrNull { it.value == jsonValue }?.let { displayText ->
                    setText(displayText.label)
                }
            }
        } else if (!question?.textConfig?.prefilledText.isNullOrEmpty()) {
            setText(question?.textConfig?.prefilledText)
        }
    }

    fun setText(text: String?) {
        textInput.setText(text)
    }

    override fun showError(errorMsg: String?) {
        inputLayout.error = errorMsg
    }

    override fun hideError() {
        inputLayout.error = null
    }

    /**
     * With answers [label "Red", value "r"], the text "Red" returns "r". Text that matches no
     * label returns "", so `validForSubmit` fails.
     */
    override fun getInput(): String {
        return if (isMultipleChoice()) {
            question?.answers
                ?.firstOrNull { it.label == textInput.trimmedText }
                ?.value.orEmpty()
        } else {
            textInput.trimmedText
        }
    }

    override fun validForSubmit(): Boolean {
        return getInput().isNotEmpty()
    }
}
