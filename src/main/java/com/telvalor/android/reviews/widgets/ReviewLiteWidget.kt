/*
 * Shows a product's review summary from a ReviewResponse, in one of two states. When there are
 * results it fills in the rating text, stars, fit label and rating distribution, and builds a
 * horizontal snapping list of review cards. That list may end in a "More Reviews" cell. When there
 * are none it shows only an empty-state label and a write-review button. Localized strings come
 * from the injected shopHelper, which the constructor already reads, so it relies on injection
 * having finished by then. Every click is forwarded through the two nullable callback properties,
 * which are read when the click happens, so a host may assign them after construction.
 */
package com.telvalor.android.reviews.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.pellavio.android.R
import com.pellavio.android.databinding.ReviewLiteListItemBinding
import com.pellavio.android.databinding.ReviewLiteListItemMoreBinding
import com.pellavio.android.databinding.WidgetReviewLiteBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.reviews.getFitRatingString
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.view.widget.FontTextView
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * View type for a card that shows one loaded review from the response's results.
 */
private const val TYPE_REVIEW_CELL = 0

/**
 * View type for the trailing cell; the adapter uses it for every position at or past the size of
 * the loaded results.
 */
private const val TYPE_MORE_REVIEWS_BUTTON = 1

@AndroidEntryPoint
class ReviewLiteWidget : Hilt_ReviewLiteWidget {
    private val binding: WidgetReviewLiteBinding
    private val writeReview: FontTextView
    private val header: FontTextView
    private val ratingValue: FontTextView
    private val reviewStarsWidget: ReviewStarsWidget
    private val fitRatingLabel: FontTextView
    private val ratingDistribution: RatingDistributionWidget
    private val reviewList: RecyclerView
    private val noReviewsLabel: FontTextView
    private val noReviewWriteReview: MaterialButton
    private val seeAllReviews: MaterialButton
    /**
     * Public, unlike the other views; this class itself only shows or hides it along with the
     * loaded state.
     */
    val imageCarousel: ReviewImageCarouselWidget

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var shopHelper: ShopHelper

    /**
     * Inflates the layout attached to this view, then sets the texts and listeners that don't
     * depend on any response.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = WidgetReviewLiteBinding.inflate(LayoutInflater.from(context), this, true)
        writeReview = binding.writeReview
        header = binding.mainLabel
        ratingValue = binding.ratingValue
        reviewStarsWidget = binding.averageStars
        fitRatingLabel = binding.fitRatingLabel
        ratingDistribution = binding.ratingDistribution
        reviewList = binding.reviewsList
        noReviewsLabel = binding.noReviewsLabel
        noReviewWriteReview = binding.noReviewWriteReview
        seeAllReviews = binding.seeAllReviews
        imageCarousel = binding.reviewImageCarousel
        seeAllReviews.text = shopHelper.contentfulLocalization("product_write-review-see-all-reviews")
        // Starts the full review screen at the first review, with false for the translucent status
        // bar flag.
        seeAllReviews.setOnClickListener { seeAllClick?.invoke(0, false) }
        writeReview.text = shopHelper.contentfulLocalization("product_reviews-write-review")
        writeReview.setOnClickListener { writeReviewClick?.invoke() }
        noReviewsLabel.text = shopHelper.contentfulLocalization("product_reviews-empty-cta-app")
        noReviewWriteReview.setOnClickListener { writeReviewClick?.invoke() }
    }

    fun loadReviewData(reviewResponse: ReviewResponse) {
        // A null totalResults counts as zero, so a response without a total falls into the empty
        // state.
        if ((reviewResponse.totalResults ?: 0) > 0) {
            showResults(reviewResponse)
        } else {
            showNoReviews()
        }
    }

    /**
     * Each call sets visibility explicitly for every section, so a widget that showed the empty
     * state can be reloaded with results.
     */
    private fun showResults(reviewResponse: ReviewResponse) {
        noReviewsLabel.hide()
        seeAllReviews.show()
        reviewList.show()
        ratingDistribution.show()
        writeReview.show()
        noReviewWriteReview.hide()
        imageCarousel.show()
        val product = reviewResponse.product
        if (product != null) {
            val reviewStats = product.reviewStatistics
            if (reviewStats != null) {
                header.setOrHideText(context.getString(R.string.reviews))
                // A missing fit average becomes 0.0, which is still passed to getFitRatingString
                // below.
                val fitRating = reviewStats.secondaryRatingsAverages?.fitSlide?.averageRating ?: 0.0
                val reviewCount = reviewStats.totalReviewCount ?: 0
                val overallRating = reviewStats.averageOverallRating?.toDouble()
                if (overallRating != null) {
                    // The singular template is used only for exactly one review; zero and two or
                    // more use the plural key.
                    val numberCount = if (reviewCount == 1) {
                        shopHelper.contentfulLocalization("product_reviews-count-1")
                    } else {
                        shopHelper.contentfulLocalization("product_reviews-count")
                    }
                    // The count is formatted into the localized template first, and that text is
                    // then combined with productRatingString by pdp_num_reviews. Without an
                    // overall average this label keeps its previous text.
                    ratingValue.setOrHideText(
                        context.getString(
                            R.string.pdp_num_reviews,
                            reviewStats.productRatingString,
                            String.format(numberCount, reviewCount)
                        )
                    )
                }
                reviewStarsWidget.rating = reviewStats.averageOverallRating ?: 0.0

                // The fit label changes only when both the cached localization and a fit string
                // exist; otherwise it keeps whatever it showed before.
                shopHelper.getLocalizationFromCache()?.sharedLocalization?.let { localizations ->
                    localizations.getFitRatingString(context, fitRating)?.let { fitRatingString ->
                        fitRatingLabel.setOrHideText(fitRatingString)
                    }
                }

                ratingDistribution.loadRatingDistribution(reviewStats)
            }
        }

        // Each load installs a new layout manager and adapter, so any earlier list and its scroll
        // position are replaced.
        reviewList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ReviewLiteAdapter(reviewResponse)
        }
        // A snap helper is attached on the first load only; one is refused while another is set.
        if (reviewList.onFlingListener == null) LinearSnapHelper().attachToRecyclerView(reviewList)
    }

    /**
     * Hides every results section, including the fit label, and shows the empty-state pair in
     * their place.
     */
    private fun showNoReviews() {
        fitRatingLabel.hide()
        reviewList.hide()
        imageCarousel.hide()
        seeAllReviews.hide()
        ratingDistribution.hide()
        noReviewsLabel.show()
        writeReview.hide()
        noReviewWriteReview.show()
    }

    /**
     * Holds the response it was created with; both nested holders read reviewResponse and the
     * outer callbacks from it.
     */
    inner class ReviewLiteAdapter(private val reviewResponse: ReviewResponse) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == TYPE_REVIEW_CELL) {
                val reviewLiteListItemBinding = ReviewLiteListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReviewLiteViewHolder(reviewLiteListItemBinding)
            } else {
                val reviewLiteListItemMoreBinding =
                    ReviewLiteListItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ReviewLiteMoreViewHolder(reviewLiteListItemMoreBinding)
            }
        }

        override fun getItemViewType(position: Int): Int {
            // When results is null the bound is 0, so every position gets the more-reviews type.
            return if (position >= reviewResponse.results?.size ?: 0) {
                TYPE_MORE_REVIEWS_BUTTON
            } else {
                TYPE_REVIEW_CELL
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ReviewLiteViewHolder -> {
                    // get(position) is reached only when position is below the results size,
                    // because getItemViewType chose this holder type for it.
                    holder.bind(reviewResponse.results?.get(position))
                }
                is ReviewLiteMoreViewHolder -> {
                    holder.bind()
                }
            }
        }

        /**
         * When fewer reviews are loaded than exist, one extra slot is added for the more cell: 5
         * results of 20 give 6 items. Otherwise the count is capped at 8, so 10 results of 10 give
         * 8 cards and no more cell.
         */
        override fun getItemCount(): Int {
            var count: Int = reviewResponse.results?.size ?: 0
            count = if (count < (reviewResponse.totalResults ?: 0)) {
                count.inc()
            } else {
                count.coerceAtMost(8)
            }
            return count
        }

        inner class ReviewLiteViewHolder(val binding: ReviewLiteListItemBinding) : RecyclerView.ViewHolder(binding.root) {
            private val title: FontTextView
            private val stars: ReviewStarsWidget
            private val reviewDate: FontTextView
            private val description: FontTextView
            private val badgesWidget: ReviewBadgesWidget

            init {
                title = binding.reviewTitle
                stars = binding.reviewStars
                reviewDate = binding.reviewDate
                description = binding.reviewDescription
                badgesWidget = binding.reviewBadges
            }

            fun bind(review: ReviewResponse.Result?) {
                title.setOrHideText(review?.title)
                description.setOrHideText(review?.reviewText)
                // The submission date is formatted with the locale manager's numeric date format.
                reviewDate.setOrHideText(review?.getSubmissionDate(localeManager.getLocalizedNumericDateFormat()))
                stars.rating = review?.rating?.toDouble() ?: 0.0
                // Badge labels are reloaded from the cached shared localization on every bind,
                // before the review's badges are shown; a review with no badges passes an empty
                // map.
                badgesWidget.loadBadgeLocalizations(shopHelper.getLocalizationFromCache()?.sharedLocalization)
                badgesWidget.showBadges(review?.badges ?: emptyMap())
                // Rebinding replaces the listener, so a click always refers to the review bound
                // last.
                binding.root.setOnClickListener {
                    // open all reviews, start at the review that was clicked.
                    seeAllClick?.invoke(reviewResponse.results?.indexOf(review) ?: 0, true)
                }
            }
        }

        inner class ReviewLiteMoreViewHolder(val binding: ReviewLiteListItemMoreBinding) : RecyclerView.ViewHolder(binding.root) {
            private val text: FontTextView
            private val container: ConstraintLayout

            init {
                text = binding.moreReviewsButton
                container = binding.reviewContainer
            }

            fun bind() {
                text.text = "More Reviews"
                // Opens the full list at the index just past the loaded reviews, which is the
                // first review not shown as a card.
                container.setOnClickListener { seeAllClick?.invoke(reviewResponse.results?.size ?: 0, false) }
            }
        }
    }

    /**
     * Called with the review index to open at and whether to include a translucent status bar; a
     * null value makes those clicks do nothing.
     */
    var seeAllClick: ((startingPosition: Int, includeTranslucentStatusBar: Boolean) -> Unit)? = null

    /**
     * Shared by both write-review buttons; a null value makes their clicks do nothing.
     */
    var writeReviewClick: (() -> Unit)? = null
}
