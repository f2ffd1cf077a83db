package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a payload that leaves out any top-level key
 * still decodes. The serialized names are the PascalCase keys of the JSON, and each one maps to a
 * camelCase property.
 */
@Serializable
data class ReviewsResponse(
    @SerialName("HasErrors") val hasErrors: Boolean? = null,
    @SerialName("SubjectType") val subjectType: String? = null,
    @SerialName("SubjectId") val subjectId: String? = null,
    @SerialName("Locale") val locale: String? = null,
    @SerialName("Results") val results: List<ProductReview>? = null,
    @SerialName("HasUserToken") val hasUserToken: Boolean? = null,
    @SerialName("TotalResults") val totalResults: Int? = null,
    @SerialName("Errors") val errors: List<Error>? = null
) {
    /**
     * ContextDataValues, SecondaryRatings and AdditionalFields have no default and are not
     * nullable. Decoding fails if any of them is absent or sent as null, but an empty object
     * decodes to an empty map. The review is decoded as part of Results, so one bad entry makes
     * the whole ReviewsResponse fail to decode, not just that review. Every other field here
     * tolerates being missing.
     */
    @Serializable
    data class ProductReview(
        @SerialName("Id") val id: String? = null,
        @SerialName("CID") val cID: String? = null,
        @SerialName("SourceClient") val sourceClient: String? = null,
        @SerialName("LastModeratedTime") val lastModeratedTime: String? = null,
        @SerialName("LastModificationTime") val lastModificationTime: String? = null,
        @SerialName("ProductId") val productId: String? = null,
        @SerialName("CampaignId") val campaignId: String? = null,
        @SerialName("UserLocation") val userLocation: String? = null,
        @SerialName("AuthorId") val authorId: String? = null,
        @SerialName("ContentLocale") val contentLocale: String? = null,
        @SerialName("IsFeatured") val isFeatured: Boolean? = null,
        @SerialName("TotalInappropriateFeedbackCount") val totalInappropriateFeedbackCount: Int? = null,
        @SerialName("TotalClientResponseCount") val totalClientResponseCount: Int? = null,
        @SerialName("TotalCommentCount") val totalCommentCount: Int? = null,
        @SerialName("Rating") val rating: Int? = null,
        @SerialName("IsRatingsOnly") val isRatingsOnly: Boolean? = null,
        @SerialName("IsRecommended") val isRecommended: Boolean? = null,
        @SerialName("TotalFeedbackCount") val totalFeedbackCount: Int? = null,
        @SerialName("TotalNegativeFeedbackCount") val totalNegativeFeedbackCount: Int? = null,
        @SerialName("TotalPositiveFeedbackCount") val totalPositiveFeedbackCount: Int? = null,
        @SerialName("ModerationStatus") val moderationStatus: String? = null,
        @SerialName("SubmissionId") val submissionId: String? = null,
        @SerialName("SubmissionTime") val submissionTime: String? = null,
        @SerialName("ReviewText") val reviewText: String? = null,
        @SerialName("Title") val title: String? = null,
        @SerialName("UserNickname") val userNickname: String? = null,
        @SerialName("BadgesOrder") val badgesOrder: List<String>? = null,
        @SerialName("ContextDataValuesOrder") val contextDataValuesOrder: List<String>? = null,
        @SerialName("SecondaryRatingsOrder") val secondaryRatingsOrder: List<String>? = null,
        @SerialName("AdditionalFieldsOrder") val additionalFieldsOrder: List<String>? = null,
        // These three maps are required in the payload.
        @SerialName("ContextDataValues") val contextDataValues: Map<String, SecondaryReviewInfo>,
        @SerialName("SecondaryRatings") val secondaryRatings: Map<String, SecondaryReviewInfo>,
        @SerialName("AdditionalFields") val additionalFields: Map<String, SecondaryReviewInfo>,
        @SerialName("Badges") val badges: Map<String, ReviewBadge>? = null,
        @SerialName("RatingRange") val ratingRange: Int? = null,
        @SerialName("IsSyndicated") val isSyndicated: Boolean? = null,
        @SerialName("Photos") val photos: List<ReviewPhoto>? = null,
    )
}
