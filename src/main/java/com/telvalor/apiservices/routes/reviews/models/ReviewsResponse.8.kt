package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A response with no "Includes" key decodes with includes as null rather than failing.
 */
@Serializable
data class ReviewsResponse(
    @SerialName("Includes")
    val includes: Includes? = null
) {

    @Serializable
    data class Includes(
        @SerialName("Products")
        val products: Map<String, Products>
    ) {

        /**
         * "Id" has no default, so a product entry without it fails decoding of the whole response.
         */
        @Serializable
        data class Products(
            @SerialName("Id")
            val id: String
        ) {
            @Serializable
            data class ReviewStatistics(
                @SerialName("SecondaryRatingsAverages")
                val secondaryRatingsAverages: SecondaryRatingsAverages? = null
            ) {
                /**
                 * Every field here is optional with a null default, so a partial or empty object
                 * still decodes.
                 */
                @Serializable
                data class SecondaryRatingsAverages(
                    @SerialName("FitSlide") val fitSlide: FitSlide? = null,
                ) {

                    /* A fit slider's rating with its range and labels. */
                    @Serializable
                    data class FitSlide(
                        @SerialName("Value") val value: Int? = null,
                        @SerialName("Id") val id: String? = null,
                        @SerialName("AverageRating") val averageRating: Double? = null,
                        @SerialName("DisplayType") val displayType: String? = null,
                        @SerialName("ValueRange") val valueRange: Int? = null,
                        @SerialName("MaxLabel") val maxLabel: String? = null,
                        @SerialName("MinLabel") val minLabel: String? = null,
                        @SerialName("Label") val label: String? = null,
                        @SerialName("ValueLabel") val valueLabel: List<String>? = null
                    ) {

                    }
                }
            }
        }
    }

}
