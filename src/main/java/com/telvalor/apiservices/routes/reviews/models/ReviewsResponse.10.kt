package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.Serializable

/**
 * productId and totalResults have no default, so decoding fails if either key is missing. An
 * absent reviews key decodes to the empty-list default, but an explicit null stays null.
 */
@Serializable
data class ReviewsResponse(val productId: String, val reviews: List<ProductReview>? = emptyList(), val totalResults: Int) : ResponseBody() {

    /**
     * Only contextDataValues, secondaryRatings and additionalFields lack defaults, so one review
     * missing any of these keys fails decoding of the whole response. Every other field may be
     * absent and becomes null.
     */
    @Serializable
    data class ProductReview(
            val id: String? = null,
            val cID: String? = null,
            val sourceClient: String? = null,
            val lastModeratedTime: String? = null,
            val lastModificationTime: String? = null,
            val productId: String? = null,
            val campaignId: String? = null,
            val userLocation: String? = null,
            val authorId: String? = null,
            val contentLocale: String? = null,
            val isFeatured: Boolean? = null,
            val totalInappropriateFeedbackCount: Int? = null,
            val totalClientResponseCount: Int? = null,
            val totalCommentCount: Int? = null,
            val rating: Int? = null,
            val isRatingsOnly: Boolean? = null,
            val isRecommended: Boolean? = null,
            val totalFeedbackCount: Int? = null,
            val totalNegativeFeedbackCount: Int? = null,
            val totalPositiveFeedbackCount: Int? = null,
            val moderationStatus: String? = null,
            val submissionId: String? = null,
            val submissionTime: String? = null,
            val reviewText: String? = null,
            val title: String? = null,
            val userNickname: String? = null,
            val badgesOrder: List<String>? = null,
            val contextDataValuesOrder: List<String>? = null,
            val secondaryRatingsOrder: List<String>? = null,
            val additionalFieldsOrder: List<String>? = null,
            val contextDataValues: Map<String, SecondaryReviewInfo>,
            val secondaryRatings: Map<String, SecondaryReviewInfo>,
            val additionalFields: Map<String, SecondaryReviewInfo>,
            val badges: Map<String, ReviewBadge>? = null,
            val ratingRange: Int? = null,
            val isSyndicated: Boolean? = null,
            val photos: List<ReviewPhoto>? = null
    )

}
