package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ReviewsResponse {

    @Serializable
    class ProductReview(
        val id: String? = null
    ) { @Serializable
        /**
         * JSON keys arrive capitalized as "Id" and "Url"; absent keys decode to null.
         */
        data class ReviewPhotoSize(
            @SerialName("Id")
            val id: String? = null,
            @SerialName("Url")
            val url: String? = null
        )
    }
}
