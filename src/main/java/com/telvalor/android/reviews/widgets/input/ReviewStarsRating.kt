/*
 * Star-rating question that labels itself from the question, marking required ones with a leading
 * asterisk. It reports the chosen rating as a whole-number string and counts as submittable only
 * when the rating is nonzero.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.pellavio.android.databinding.ReviewInputStarRatingBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText

class ReviewStarsRating @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
        ReviewQuestionView(context, attrs, defStyleAttr) {

    private val binding = ReviewInputStarRatingBinding.inflate(LayoutInflater.from(context), this, true)
    private val error = binding.errorMsg
    private val starsWidget = binding.stars

    override fun loadUI() {
        binding.label.text =
                if (question?.isRequired == true) "*${question?.title}" else question?.title
    }

    override fun showError(errorMsg: String?) {
        error.setOrHideText(errorMsg)
    }

    override fun hideError() {
        error.hide()
    }

    override fun getInput(): String? =
            starsWidget.rating.toInt().toString()

    override fun validForSubmit(): Boolean {
        // An untouched widget has a rating of 0, so this fails until at least one star is picked.
        return starsWidget.rating.toDouble() != 0.0
    }
}
