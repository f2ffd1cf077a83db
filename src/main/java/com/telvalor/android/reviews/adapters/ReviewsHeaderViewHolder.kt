/*
 * Holds direct references to the header views at the top of the reviews list, read once from the
 * generated binding, so the code that binds the header can fill them without looking views up
 * again.
 */
package com.telvalor.android.reviews.adapters

import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.databinding.ItemReviewsListHeaderBinding
import com.telvalor.android.reviews.widgets.RatingDistributionWidget
import com.telvalor.android.reviews.widgets.ReviewImageCarouselWidget
import com.telvalor.android.reviews.widgets.ReviewStarsWidget
import com.telvalor.android.view.widget.FontTextView

class ReviewsHeaderViewHolder(binding: ItemReviewsListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    val reviewStarsWidget: ReviewStarsWidget = binding.averageStars
    val overallRating: FontTextView = binding.ratingValue
    /**
     * Exposed as customerSays, but it is the layout's fit-rating label view.
     */
    val customerSays: FontTextView = binding.fitRatingLabel
    val imageCarousel: ReviewImageCarouselWidget = binding.reviewImageCarousel
    val ratingDistribution: RatingDistributionWidget = binding.ratingDistribution
    /**
     * These three controls are plain text views, and nothing here sets click listeners, so they
     * respond to taps only once a listener is attached elsewhere.
     */
    val writeReviewButton: FontTextView = binding.writeReview
    val filterReviewsButton: FontTextView = binding.filterReviews
    val sortReviewsButton: FontTextView = binding.sortReviews
}
