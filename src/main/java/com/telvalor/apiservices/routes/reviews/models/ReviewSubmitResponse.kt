package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a response body that omits either one still deserializes.
 */
@Serializable
data class ReviewSubmitResponse(
    val error: String? = null,
    val fieldErrors: HashMap<String, String>? = null,
)
