package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class ReviewsResponse {

    @Serializable
    class ProductReview(
        @Transient
        private val id: String? = null
    ) {

        @Serializable
        data class ReviewBadge(
            @SerialName(value = "Id")
            val id: String? = null,
            @SerialName(value = "ContentType")
            val contentType: String? = null,
            @SerialName(value = "BadgeType")
            val badgeType: String? = null,
        )

        @Serializable
        data class ReviewPhoto(
            @SerialName(value = "Sizes")
            val sizes: Map<String, ReviewPhotoSize>? = null
        ) {
            // Each falls back to the other size when its own is missing
            val smallestImgUrl: String? = getNormalUrl() ?: getLargeUrl()

            val largestImgUrl: String? = getLargeUrl() ?: getNormalUrl()

            private fun getNormalUrl(): String? {
                return getUrlByName("normal")
            }

            private fun getLargeUrl(): String? {
                return getUrlByName("large")
            }

            private fun getUrlByName(name: String?): String? {
                var url: String? = null
                // Matches each size's own id, ignoring case, rather than the map key; the first
                // match in map order wins, and missing sizes give null.
                sizes?.values?.firstOrNull { it.id.equals(name, true) }?.also {
                    url = it.url
                }
                return url
            }

        }
    }

}
