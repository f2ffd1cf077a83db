/*
 * Renders a five-to-one star breakdown of review counts, one row per star with a label and a
 * proportional bar. loadRatingDistribution clears the previous rows and turns the statistics into
 * a star-to-count map. It then calls addRatingRow for each star, which records each label in
 * ratingLabelViews so setSelectedRating can later make the chosen star bold. onRatingFilterClick
 * must be assigned before loading, because a row becomes a clickable link only if the callback is
 * non-null when that row is built.
 */
package com.telvalor.android.reviews.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.pellavio.android.R
import com.pellavio.android.databinding.RatingDistributionItemBinding
import com.pellavio.android.databinding.WidgetRatingDistributionBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RatingDistributionWidget(context: Context, attrs: AttributeSet? = null) : Hilt_RatingDistributionWidget(context, attrs) {

    private val binding: WidgetRatingDistributionBinding =
        WidgetRatingDistributionBinding.inflate(LayoutInflater.from(context), this, true)

    var onRatingFilterClick: ((Int) -> Unit)? = null

    /**
     * Maps each star value to its row label and is rebuilt on every load, so restyling only
     * touches the current rows.
     */
    private val ratingLabelViews = mutableMapOf<Int, FontTextView>()

    @Inject
    lateinit var shopHelper: ShopHelper

    private var selectedRating: Int? = null

    private val boldStyle = R.style.Paragraph_Normal_Bold
    private val normalStyle = R.style.Paragraph_Normal

    /**
     * The choice is stored before restyling so rows added by a later load also pick it up; null
     * makes every label normal.
     */
    fun setSelectedRating(rating: Int?) {
        selectedRating = rating
        updateLabelStyles()
    }

    fun loadRatingDistribution(statistics: ReviewResponse.Result.Product.ReviewStatistics?) {
        // Rows and label lookups are cleared first, so a null or zero-total input leaves the list
        // empty rather than stale.
        binding.ratingsList.removeAllViews()
        ratingLabelViews.clear()

        val total = statistics?.totalReviewCount ?: 0
        if (total == 0) return

        // Entries with no rating value are dropped and a missing count becomes 0; if two entries
        // share a value, toMap keeps the later one.
        val distribution = statistics?.ratingDistribution
            ?.mapNotNull { rating ->
                rating?.ratingValue?.let { it to (rating.count ?: 0) }
            }
            ?.toMap() ?: emptyMap()

        for (stars in 5 downTo 1) {
            val count = distribution[stars] ?: 0
            // Example: 4 five-star reviews out of 10 fill 0.4 of the bar.
            val percentage = if (total > 0) count.toFloat() / total.toFloat() else 0f
            addRatingRow(stars, count, percentage)
        }
    }

    private fun updateLabelStyles() {
        ratingLabelViews.forEach { (rating, textView) ->
            textView.setTextAppearance(
                if (selectedRating != null && rating == selectedRating) boldStyle else normalStyle
            )
        }
    }

    private fun addRatingRow(stars: Int, count: Int, fillPercentage: Float) {
        val inflater = LayoutInflater.from(context)
        val itemBinding = RatingDistributionItemBinding.inflate(inflater, binding.ratingsList, false)

        binding.apply {
            val labelView = itemBinding.ratingLabel

            // The single template takes only the count, while the multi template takes the star
            // value and then the count.
            if (stars == 1) {
                val template = shopHelper.contentfulLocalization("product_reviews-rating-count-single")
                labelView.setOrHideText(String.format(template, count))
            } else {
                val template = shopHelper.contentfulLocalization("product_reviews-rating-count-multi")
                labelView.setOrHideText(String.format(template, stars, count))
            }

            ratingLabelViews[stars] = labelView
            labelView.setTextAppearance(
                if (selectedRating != null && stars == selectedRating) boldStyle else normalStyle
            )

            onRatingFilterClick?.let {
                labelView.setTextColor(labelView.context.getColor(R.color.link))
                // Rows with no reviews keep the link colour but are disabled and get no listener,
                // so tapping them does nothing.
                labelView.isEnabled = count > 0
                labelView.setOnClickListener(
                    if (count > 0) OnClickListener { onRatingFilterClick?.invoke(stars) } else null
                )
            }

            val fgView = itemBinding.progressForeground

            // A zero share hides the foreground instead of sizing it to zero width.
            if (fillPercentage > 0f) {
                fgView.visibility = View.VISIBLE
            } else {
                fgView.visibility = View.GONE
            }

            // Posting waits until the background bar has been laid out so its width is known; with
            // a share of 0.4 and a 300 px bar the foreground becomes 120 px, and a width that is
            // still zero leaves it unchanged.
            itemBinding.progressBackground.post {
                val totalBarWidth = itemBinding.progressBackground.width
                if (totalBarWidth > 0) {
                    val params = fgView.layoutParams
                    params.width = (totalBarWidth * fillPercentage).toInt()
                    fgView.layoutParams = params
                }
            }

            ratingsList.addView(itemBinding.root)
        }
    }
}
