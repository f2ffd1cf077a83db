/*
 * Displays a paged list of product reviews in a RecyclerView, where header items and review items
 * share one adapter. getItemViewType picks a view type from the item's class, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder fills that holder from the item, showing or
 * hiding each optional view. Localized strings come from shopHelper, while date formatting and
 * locale checks come from localeManager. The host supplies behaviour through the nullable callback
 * properties, which the header's buttons invoke when clicked.
 */
package com.telvalor.android.reviews.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellavio.android.R
import com.pellavio.android.databinding.ItemReviewsListBinding
import com.pellavio.android.databinding.ItemReviewsListHeaderBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.reviews.getFitRatingString
import com.telvalor.android.reviews.getFitString
import com.telvalor.android.reviews.getSecondaryRatingsString
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.reviews.a15.ReadReviewListItem

/**
 * ReviewDiffCallback decides which items PagingDataAdapter treats as the same or as changed when
 * new paging data is submitted.
 */
class ReviewListPagedAdapter(
    val localeManager: LocaleManager,
    val shopHelper: ShopHelper,
) :
    PagingDataAdapter<ReadReviewListItem, RecyclerView.ViewHolder>(ReviewDiffCallback()) {

    /**
     * This callback runs on each header bind before the adapter fills the header views. Anything
     * it sets on those views, such as the rating, texts, button labels or click listeners, is
     * overwritten by the binding that follows.
     */
    var onHeaderBound: ((ReviewsHeaderViewHolder) -> Unit)? = null
    var sortReviewsClick: (() -> Unit)? = null
    var filterReviewsClick: (() -> Unit)? = null
    var writeReviewClick: (() -> Unit)? = null
    val imagePagingAdapter = ReviewImagePagingAdapter()

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_REVIEW = 1
    }

    /**
     * Only ReviewHeader items get VIEW_TYPE_HEADER, and every other item is treated as a review
     * row.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ReadReviewListItem.ReviewHeader -> VIEW_TYPE_HEADER
        else -> VIEW_TYPE_REVIEW
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> {
            val binding = ItemReviewsListHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ReviewsHeaderViewHolder(binding)
        }
        else -> {
            val binding = ItemReviewsListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ReviewViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is ReviewViewHolder -> {
                val review = (getItem(position) as ReadReviewListItem.Review).productReview

                with(holder) {
                    // A missing rating shows 0.0 stars instead of leaving the stars from a
                    // previously bound review.
                    reviewStars.rating = review.rating?.toDouble() ?: 0.0

                    reviewTitle.setOrHideText(review.title)

                    reviewDescription.setOrHideText(review.reviewText)

                    reviewFit.setOrHideText(review.getFitString())

                    // The date is formatted once and reused for both the date-of-experience label
                    // and reviewDate.
                    val submissionDate =
                        review.getSubmissionDate(localeManager.localizedNumericDateFormat)

                    // The date-of-experience label appears only when the locale is France and a
                    // submission date exists. In every other case it is hidden, so a recycled row
                    // never shows a stale date.
                    if (localeManager.isFrance()) {
                        if (submissionDate != null) {
                            reviewDateOfExperience.setOrHideText(
                                shopHelper.contentfulLocalization(
                                    "product_reviews-date-of-experience",
                                    LocalizationType.SHARED,
                                    submissionDate
                                )
                            )
                        } else {
                            reviewDateOfExperience.hide()
                        }
                    } else {
                        reviewDateOfExperience.hide()
                    }

                    // An empty secondary-ratings string hides reviewSpecifications, so a recycled
                    // row never keeps text from an earlier review.
                    reviewSpecifications.setOrHideText(
                        review.getSecondaryRatingsString(shopHelper).takeIf { it.isNotEmpty() }
                    )

                    reviewDate.setOrHideText(submissionDate)

                    // Photos go to the holder's own image adapter. A null or empty photo list
                    // hides the image strip instead.
                    if (!review.photos.isNullOrEmpty()) {
                        reviewImagesRecyclerView.show()
                        imageAdapter.submitPhotos(review.photos)
                    } else {
                        reviewImagesRecyclerView.hide()
                    }

                    // Badge labels are reloaded from the cached shared localization on every bind.
                    // A review without badges passes an empty map, so earlier badges are replaced,
                    // and invalidate redraws the widget.
                    with(badgesWidget) {
                        loadBadgeLocalizations(shopHelper.getLocalizationFromCache()?.sharedLocalization)
                        showBadges(review.badges ?: emptyMap())
                        invalidate()
                    }

                    // Syndication text is set only for syndicated reviews; other reviews hide
                    // this view.
                    if (review.isSyndicated == true) {
                        reviewSyndicationSource.setOrHideText(
                            shopHelper.contentfulLocalization(
                                "product_reviews-syndicated-text",
                                LocalizationType.SHARED,
                                review.syndicationSource?.name ?: ""
                            )
                        )
                    } else {
                        reviewSyndicationSource.hide()
                    }

                    // A null or empty nickname hides reviewUser; otherwise the nickname is
                    // inserted into the localized username label. The location block below follows
                    // the same rule.
                    review.author?.userNickname?.takeIf { it.isNotEmpty() }?.let {
                        reviewUser.setOrHideText(
                            shopHelper.contentfulLocalization(
                                "product_reviews-username-label",
                                LocalizationType.SHARED,
                                it
                            )
                        )
                    } ?: run {
                        reviewUser.hide()
                    }

                    review.author?.location?.takeIf { it.isNotEmpty() }?.let {
                        reviewLocation.setOrHideText(
                            shopHelper.contentfulLocalization(
                                "product_reviews-user-location-label",
                                LocalizationType.SHARED,
                                it
                            )
                        )
                    } ?: run {
                        reviewLocation.hide()
                    }

                    // This check must come after both the user and location views are set, because
                    // the container's visibility is derived from theirs. The container hides only
                    // when both child views are hidden.
                    if (reviewUser.isVisible || reviewLocation.isVisible) {
                        reviewUserAndLocation.show()
                    } else {
                        reviewUserAndLocation.hide()
                    }

                    // Only the first client response is used. A null list, an empty list or an
                    // empty response hides the whole brand-response container.
                    val brandResponse = review.clientResponses?.firstOrNull()?.response

                    if (!brandResponse.isNullOrEmpty()) {
                        brandResponseContainer.show()
                        brandResponseTitle.setOrHideText(
                            shopHelper.contentfulLocalization(
                                "product_reviews-brand-review-response",
                            )
                        )
                        brandResponseMessage.setOrHideText(brandResponse)
                    } else {
                        brandResponseContainer.hide()
                    }
                }
            }
            is ReviewsHeaderViewHolder -> {
                val statistics = (getItem(position) as ReadReviewListItem.ReviewHeader).reviewStatistics
                // A missing count becomes 0, which selects the plural key below and hides the
                // rating histogram.
                val totalReviews = statistics.totalReviewCount ?: 0

                onHeaderBound?.invoke(holder)

                with(holder) {
                    reviewStarsWidget.rating = statistics.averageOverallRating?.toDouble() ?: 0.0

                    statistics.averageOverallRating?.let {
                        // The singular key is used only for exactly one review. For example, 1
                        // gives "product_reviews-count-1", while 0 or 12 gives
                        // "product_reviews-count". The localized pattern is then formatted with
                        // the count and combined with productRatingString through pdp_num_reviews.
                        // overallRating is set only when an average rating exists.
                        val key = if (totalReviews == 1) "product_reviews-count-1" else "product_reviews-count"
                        val valueString = String.format(
                            shopHelper.contentfulLocalization(key),
                            totalReviews
                        )

                        overallRating.setOrHideText(
                            overallRating.context.getString(
                                R.string.pdp_num_reviews,
                                statistics.productRatingString,
                                valueString
                            )
                        )
                    }

                    // The fit summary needs both a fit-slide average and a cached shared
                    // localization. If either is missing, null is handed to setOrHideText for
                    // customerSays.
                    customerSays.setOrHideText(
                        statistics.secondaryRatingsAverages?.fitSlide?.averageRating?.toDouble()
                            ?.let { rating ->
                                shopHelper.getLocalizationFromCache()?.sharedLocalization?.let {
                                    it.getFitRatingString(
                                        holder.customerSays.context,
                                        rating
                                    )
                                }
                            }
                    )
                    ratingDistribution.loadRatingDistribution(statistics)

                    // Hide the rating distribution histogram when no reviews exist
                    if (totalReviews > 0) ratingDistribution.show() else ratingDistribution.hide()

                    writeReviewButton.setText(shopHelper.contentfulLocalization("product_reviews-write-review"))
                    // These lambdas read the callback properties at click time, so callbacks
                    // assigned after binding still apply. When a callback is null, the click does
                    // nothing.
                    writeReviewButton.setOnClickListener {
                        writeReviewClick?.invoke()
                    }

                    filterReviewsButton.setOnClickListener {
                        filterReviewsClick?.invoke()
                    }

                    sortReviewsButton.setText(shopHelper.contentfulLocalization("product_reviews-sort-label"))
                    sortReviewsButton.setOnClickListener {
                        sortReviewsClick?.invoke()
                    }
                }
            }
        }
    }
}
