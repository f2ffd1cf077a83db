/*
 * Defines a serializable request body holding an optional event, best-match location and cookie
 * strings, and a query object.
 */
package com.telvalor.apiservices.routes.interactionstudio.models

import kotlinx.serialization.Serializable

/**
 * bestMatch and queries have no defaults, so decoding needs both keys present, though null is
 * accepted.
 */
@Serializable
data class InteractionStudioRequest(
    val isEvent: InteractionStudioEvent? = null,
    val bestMatch: BestMatch?,
    val queries: Queries?
){
    @Serializable
    class BestMatch(
        val tokenScope: String? = null,
        val country: String? = null,
        val region: String? = null,
        val zipCodes: String? = null,
        val city: String? = null,
        val cookie: String? = null
    )

    /**
     * Has no properties, so it encodes as an empty object.
     */
    @Serializable
    class Queries() {

    }
}
