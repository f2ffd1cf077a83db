/*
 * Yes/no radio input for a review field: loadUI sets the label and shows both buttons, and the
 * answer is submitted as one of the lowercase strings below.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import com.pellavio.android.databinding.ReviewInputYesNoBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.view.widget.FontTextView

private const val INPUT_NO = "no"
private const val INPUT_YES = "yes"

class ReviewInputYesNo @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ReviewInputView(context, attributeSet, defStyle) {

    private val binding = ReviewInputYesNoBinding.inflate(LayoutInflater.from(context), this, true)
    private val yesBtn: RadioButton = binding.yesBtn
    private val noBtn: RadioButton = binding.noBtn

    private val label: FontTextView = binding.label
    private val error: FontTextView = binding.errorMsg

    override fun loadUI() {
        label.text = field?.localizedTitle

        yesBtn.show()
        noBtn.show()
    }

    /**
     * Ready to submit only once either button is checked.
     */
    override fun validForSubmit(): Boolean = yesBtn.isChecked || noBtn.isChecked

    /**
     * Anything but a checked yes button, including no selection at all, yields "no".
     */
    override fun getInput(): String = if (yesBtn.isChecked) INPUT_YES else INPUT_NO

    override fun showError(errorMsg: String?) {
        error.setOrHideText(errorMsg)
    }

    override fun hideError() {
        // The error view is hidden, not given empty text.
        error.hide()
    }
}
