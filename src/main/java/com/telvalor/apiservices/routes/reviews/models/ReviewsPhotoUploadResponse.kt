/*
 * Models the JSON reply to a review photo upload, decoded with kotlinx.serialization; every field
 * defaults to null except the photo's Id, which has no default and so must appear in the JSON,
 * though it may be null.
 */
package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReviewsPhotoUploadResponse(
    @SerialName("HasErrors") val hasErrors: Boolean? = null,
    @SerialName("AuthorSubmissionToken") val authorSubmissionToken: String? = null,
    @SerialName("Errors") val errors: List<Error>? = null,
    @SerialName("Photo") val photo: ReviewPhoto? = null,
) {
    @Serializable
    data class Error(
        @SerialName("Message") val message: String? = null,
        @SerialName("Code") val code: String? = null,
    )

    @Serializable
    data class ReviewPhoto(
        @SerialName("Id") val id: String?,
        @SerialName("Sizes") val sizes: Map<String, ReviewPhotoSize>? = null,
    ) {
        /**
         * Matches on each size's own Id, ignoring case, not on the map key; gives null when sizes
         * is null, no size matches, or the matching size has no url.
         */
        val thumbnailUrl: String? get() = sizes?.values?.firstOrNull { it.id.equals("thumbnail", true) }?.url
    }

    @Serializable
    data class ReviewPhotoSize(
        @SerialName("Id") val id: String? = null,
        @SerialName("Url") val url: String? = null,
    )
}
