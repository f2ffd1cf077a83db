package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Reviews response model. SecondaryReviewInfo, nested in ProductReview, holds the secondary
// rating fields of a review.
@Serializable
class ReviewsResponse {
    /**
     * The constructor is private, so code outside this class cannot build one directly.
     */
    @Serializable
    class ProductReview private constructor(private val id: String) {
        /**
         * Every field defaults to null, so a key absent from the JSON decodes as null instead of
         * failing; SerialName maps the capitalised JSON keys.
         */
        @Serializable
        data class SecondaryReviewInfo (
            @SerialName("Value") val value: String? = null,
            @SerialName("Id") val id: String? = null,
            @SerialName("ValueLabel") val valueLabel: String? = null,
            @SerialName("DisplayType") val displayType: String? = null,
            @SerialName("Label") val label: String? = null,
            @SerialName("MinLabel") val minLabel : String? = null,
            @SerialName("ValueRange") val valueRange: Int? = null,
            @SerialName("MaxLabel") val maxLabel:String? = null,
            )
    }
}
