/*
 * Models the answer to a review submission for kotlinx.serialization, with every field nullable
 * and defaulting to null so that absent keys decode as null. The top-level error and fieldErrors
 * have no SerialName and keep their Kotlin names, while the capitalised names map the nested
 * Errors and FormErrors shapes.
 */
package com.telvalor.apiservices.routes.reviews.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReviewSubmitResponse(
    val error: String? = null,
    val fieldErrors: HashMap<String, String>? = null,
    // BazaarVoice's own submission answer: HasErrors with Errors and per-field FormErrors.
    @SerialName("HasErrors") val hasErrors: Boolean? = null,
    @SerialName("Errors") val errors: List<Error>? = null,
    @SerialName("FormErrors") val formErrors: FormErrors? = null,
    @SerialName("TypicalHoursToPost") val typicalHoursToPost: Int? = null,
) {
    /**
     * One entry of the Errors list; its message and code may each be absent.
     */
    @Serializable
    data class Error(
        @SerialName("Message") val message: String? = null,
        @SerialName("Code") val code: String? = null,
    )

    @Serializable
    data class FormErrors(
        @SerialName("FieldErrors") val fieldErrors: Map<String, FieldError>? = null,
    ) {
        // For example Field "reviewtext", Code "ERROR_FIELD_MINLENGTH".
        @Serializable
        data class FieldError(
            @SerialName("Field") val field: String? = null,
            @SerialName("Code") val code: String? = null,
            @SerialName("Message") val message: String? = null,
        )
    }
}
