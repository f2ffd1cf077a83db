/*
 * Lets the user pick a star rating for a review field and reports it as a whole-number string.
 * loadUI seeds the stars from the field's stored value, and a rating equal to UNSELECTED is not
 * submittable.
 */
package com.telvalor.android.reviews.widgets.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.pellavio.android.databinding.ReviewInputStarRatingBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText

private const val UNSELECTED = 0.0

class ReviewInputStarsRating @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ReviewInputView(context, attrs, defStyleAttr) {

    private val binding = ReviewInputStarRatingBinding.inflate(LayoutInflater.from(context), this, true)
    private val label = binding.label
    private val starsWidget = binding.stars
    private val error = binding.errorMsg

    var rating = UNSELECTED

    override fun loadUI() {
        label.text = field?.localizedTitle
        try {
            // A missing field or value gives 0.0, and a non-numeric value is caught below, so in
            // both cases no stars start selected.
            starsWidget.rating = field?.value?.toDouble() ?: 0.0
        } catch (e: NumberFormatException) {
            starsWidget.rating = 0.0
        }
    }

    override fun validForSubmit(): Boolean {
        return starsWidget.rating != UNSELECTED
    }

    override fun getInput(): String {
        // Drops any fraction, so 4.5 stars is sent as "4".
        return starsWidget.rating.toInt().toString()
    }

    override fun showError(errorMsg: String?) {
        setOrHideText(error, errorMsg)
    }

    override fun hideError() {
        error.hide()
    }
}
