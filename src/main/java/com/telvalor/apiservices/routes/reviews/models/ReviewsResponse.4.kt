package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * results and errors have no defaults, so decoding fails with a missing-field error when either
 * key is absent, while totalResults falls back to 0 and every other field to null.
 */
@Serializable
data class ReviewsResponse(
    val limit: Int? = null,
    val includes: Includes? = null,
    val totalResults: Int = 0,
    val newAvailableSortOption: String? = null,
    val results: List<ProductReview>,
    val locale: String? = null,
    val hasErrors: Boolean? = null,
    val errors: List<Error>,
) {

    @Serializable
    data class Includes(
        val products: Map<String, Products>? = null,
        val productsOrder: List<String>? = null,
    ) {
        /**
         * Product keys are PascalCase in the payload, so each property maps to its key through
         * SerialName. Renaming a property keeps decoding intact, but changing a SerialName string
         * breaks it.
         */
        @Serializable
        data class Products(
            @SerialName("Description")
            val description: String? = null,
            @SerialName("AttributesOrder")
            val attributesOrder: List<String>? = null,
            @SerialName("UPCs")
            val upcs: List<String>? = null,
            @SerialName("ImageUrl")
            val imageUrl: String? = null,
            @SerialName("Name")
            val name: String? = null,
            @SerialName("Id")
            val id: String? = null,
            @SerialName("CategoryId")
            val categoryId: String? = null,
            @SerialName("BrandExternalId")
            val brandExternalId: String? = null,
            @SerialName("Brand")
            val brand: Brand? = null,
            @SerialName("Active")
            val active: Boolean? = null,
            @SerialName("ProductPageUrl")
            val productPageUrl: String? = null,
            @SerialName("Disabled")
            val disabled: Boolean? = null,
            @SerialName("ReviewStatistics")
            val reviewStatistics: ReviewStatistics? = null,
            @SerialName("TotalReviewCount")
            val totalReviewCount: Int? = null,
        ) {
            @Serializable
            data class Brand(
                @SerialName("Id")
                val id: String? = null,
                @SerialName("Name")
                val name: String? = null,
            )

            /**
             * Unlike Products, these properties carry no SerialName, so the payload keys must
             * match the camelCase property names exactly. The lists admit null elements.
             */
            @Serializable
            data class ReviewStatistics(
                val secondaryRatingsAveragesOrder: List<String?>? = null,
                val secondaryRatingsAverages: SecondaryRatingsAverages? = null,
                val averageOverallRating: Double? = null,
                val firstSubmissionTime: String? = null,
                val lastSubmissionTime: String? = null,
                val totalReviewCount: Int? = null,
                val helpfulVoteCount: Int? = null,
                val ratingsOnlyReviewCount: Int? = null,
                val ratingDistribution: List<RatingDistribution?>? = null,
                val notHelpfulVoteCount: Int? = null,
                val notRecommendedCount: Int? = null,
                val featuredReviewCount: Int? = null,
                val recommendedCount: Int? = null,
                val overallRatingRange: Int? = null,
            )
        }
    }
}
