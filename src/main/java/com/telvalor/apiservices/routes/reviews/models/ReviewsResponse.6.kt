package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only results and hasErrors lack defaults, so decoding fails when either key is missing. Every
 * other field decodes to null when absent.
 */
@Serializable
class ReviewsResponse (
        val limit: Int? = null,
        val offset: Int? = null,
        val totalResults: Int? = null,
        val locale: String? = null,
        val results: List<ProductReview>,
        val includes: Includes? = null,
        val hasErrors: Boolean,
        val errors: List<Error>? = null
) {

    /**
     * The map is read from the JSON key "Products", capitalised exactly as the property name.
     */
    @Serializable
    class Includes(
            val Products: Map<String, Products>? = null,
            val productsOrder: List<String>? = null,
    ) {

        /**
         * reviewStatistics has no default, so a product entry without that key fails to decode.
         */
        @Serializable
        class Products(
            val errors: List<Error>? = null,
            val totalReviewCount: Int? = null,
            val reviewStatistics: ReviewStatistics
        ) {
            @Serializable
            data class ReviewStatistics(
                @SerialName("SecondaryRatingsAveragesOrder")
                val secondaryRatingsAveragesOrder: List<String>? = null,
                @SerialName("SecondaryRatingsAverages")
                val secondaryRatingsAverages: SecondaryRatingsAverages? = null,
                @SerialName("AverageOverallRating")
                val averageOverallRating: Double? = null,
                @SerialName("FirstSubmissionTime")
                val firstSubmissionTime: String? = null,
                @SerialName("LastSubmissionTime")
                val lastSubmissionTime: String? = null,
                @SerialName("TotalReviewCount")
                val totalReviewCount: Int? = null,
                @SerialName("HelpfulVoteCount")
                val helpfulVoteCount: Int? = null,
                @SerialName("RatingsOnlyReviewCount")
                val ratingsOnlyReviewCount: Int? = null,
                @SerialName("RatingDistribution")
                val ratingDistribution: List<RatingDistribution>? = null,
                @SerialName("NotHelpfulVoteCount")
                val notHelpfulVoteCount: Int? = null,
                @SerialName("NotRecommendedCount")
                val notRecommendedCount: Int? = null,
                @SerialName("FeaturedReviewCount")
                val featuredReviewCount: Int? = null,
                @SerialName("RecommendedCount")
                val recommendedCount: Int? = null,
                @SerialName("OverallRatingRange")
                val overallRatingRange: Int? = null
            ) {

            }
        }
    }
}
