package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.Serializable

@Serializable
class ReviewsResponse {
    // --- Nested Types ---
    @Serializable
    class Includes {
        @Serializable
        class Products {
            /**
             * kotlinx.serialization still decodes private properties that have a backing field, so
             * this is filled from a "totalReviewCount" key and stays null when the key is absent.
             */
            private val totalReviewCount: Int? = null

            /**
             * Every field defaults to null, so a partial statistics object still decodes, and a
             * missing count reads as null rather than zero.
             */
            @Serializable
            data class ReviewStatistics(
                val secondaryRatingsAveragesOrder: List<String>? = null,
                val secondaryRatingsAverages: SecondaryRatingsAverages? = null,
                val averageOverallRating: Double? = null,
                val firstSubmissionTime: String? = null,
                val lastSubmissionTime: String? = null,
                val totalReviewCount: Int? = null,
                val helpfulVoteCount: Int? = null,
                val ratingsOnlyReviewCount: Int? = null,
                val ratingDistribution: List<RatingDistribution>? = null,
                val notHelpfulVoteCount: Int? = null,
                val notRecommendedCount: Int? = null,
                val featuredReviewCount: Int? = null,
                val recommendedCount: Int? = null,
                val overallRatingRange: Int? = null
            )
        }
    }
}
