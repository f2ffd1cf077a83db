package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.Serializable

/**
 * An absent reviews key decodes to null rather than an empty list, so callers have to handle both
 * null and empty.
 */
@Serializable
data class ReviewsResponse(
    val reviews: List<ProductReview>? = null,
) {
    /**
     * Fields missing from the payload decode to null, except the three maps below. If one review
     * lacks any of those maps, decoding the whole response fails, not just that entry.
     * additionalFields also rejects null values, while the other two maps accept them.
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
        // These three maps have no default and must be present in the payload
        val contextDataValues: Map<String, SecondaryReviewInfo?>,
        val secondaryRatings: Map<String, SecondaryReviewInfo?>,
        val additionalFields: Map<String, SecondaryReviewInfo>,
        val badges: Map<String, ReviewBadge>? = null,
        val ratingRange: Int? = null,
        val isSyndicated: Boolean? = null,
        val photos: List<ReviewPhoto>? = null
    )

}
