package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any of these PascalCase keys
 * still decodes.
 */
@Serializable
data class ReviewsResponse(
    @SerialName("Limit")
    val limit: Int? = null,
    @SerialName("Offset")
    val offset: Int? = null,
    @SerialName("TotalResults")
    val totalResults: Int? = null,
    @SerialName("Locale")
    val locale: String? = null,
    @SerialName("Results")
    val results: List<ProductReview>? = null,
    @SerialName("Includes")
    val includes: Includes? = null,
    @SerialName("HasErrors")
    val hasErrors: Boolean? = null,
    @SerialName("Errors")
    val errors: List<Error>? = null,
) {
}
