/*
 * Shows a three-choice fit rating as radio buttons and turns the checked button into a rating
 * code. loadUI sets the title and the button texts from the shared localization. getInput reads
 * which button is checked, and validForSubmit depends on it, so this field cannot pass until a
 * choice is made.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import com.pellavio.android.databinding.ReviewInputFitRatingBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText

/**
 * These three codes are what getInput returns for btn1, btn2 and btn3. The key suffixes 1, 3 and 5
 * in loadUI pair each label with its code.
 */
private const val FIT_RATING_SMALL = "1"

private const val FIT_RATING_TRUE = "3"

private const val FIT_RATING_LARGE = "5"

internal class ReviewInputFitSlide @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) :
    ReviewInputView(context, attr, defStyle) {

    private val binding: ReviewInputFitRatingBinding =
        ReviewInputFitRatingBinding.inflate(LayoutInflater.from(context), this, true)
    private val btn1: RadioButton = binding.btn1
    private val btn2: RadioButton = binding.btn2
    private val btn3: RadioButton = binding.btn3
    private val label = binding.label
    private val error = binding.errorMsg

    override fun loadUI() {
        label.text = field?.localizedTitle

        // Each button's text key ends in the code that button returns, so btn1 is labelled for 1,
        // btn2 for 3 and btn3 for 5.
        btn1.setOrHideText(
            shopHelper.localizationFromCache?.sharedLocalization?.getTextForKey(
                "product_write-review-rating_fitSlide-1",
                "product_write-review-rating_fitSlide-1"
            )
        )
        btn2.setOrHideText(
            shopHelper.localizationFromCache?.sharedLocalization?.getTextForKey(
                "product_write-review-rating_fitSlide-3",
                "product_write-review-rating_fitSlide-3"
            )
        )
        btn3.setOrHideText(
            shopHelper.localizationFromCache?.sharedLocalization?.getTextForKey(
                "product_write-review-rating_fitSlide-5",
                "product_write-review-rating_fitSlide-5"
            )
        )
    }

    override fun validForSubmit(): Boolean = getInput().isNotEmpty()

    override fun getInput(): String {
            // The checks run in order, so if more than one button were checked, the smallest code
            // wins. With none checked, the empty string makes validForSubmit false.
            return when {
                btn1.isChecked -> FIT_RATING_SMALL
                btn2.isChecked -> FIT_RATING_TRUE
                btn3.isChecked -> FIT_RATING_LARGE
                else -> ""
            }
        }

    override fun showError(errorMsg: String?) = error.setOrHideText(errorMsg)

    override fun hideError() = error.hide()
}
