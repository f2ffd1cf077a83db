package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ReviewsResponse {

    @Serializable
    class Includes {

        @Serializable
        class Products {

            @Serializable
            class ReviewStatistics {

                /**
                 * JSON keys are capitalized here; null defaults let entries missing either key
                 * still decode.
                 */
                @Serializable
                data class RatingDistribution(
                    @SerialName("RatingValue")
                    val ratingValue: Int? = null,
                    @SerialName("Count")
                    val count: Int? = null
                )

                /**
                 * Any other key here fails decoding unless the Json instance ignores unknown keys.
                 */
                @Serializable
                data class SecondaryRatingsAverages(
                    @SerialName("fitSlide")
                    val fitSlide: FitSlide? = null
                )
            }
        }
    }
}
