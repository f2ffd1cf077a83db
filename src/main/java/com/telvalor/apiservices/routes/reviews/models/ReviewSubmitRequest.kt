/*
 * JSON body for a review submission. Every field is nullable and defaults to null, so any of them
 * can be left out when the request is built.
 */
package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.Serializable

@Serializable
data class ReviewSubmitRequest(
    val productId: String? = null,
    val merchandiseClass: String? = null,
    val isEmployee: Boolean? = null,
    val formAnswers: HashMap<String, String>? = null
)
