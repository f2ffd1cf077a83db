/*
 * Serializable request body that maps string keys to an optional quantity and name, with each
 * field null when absent.
 */
package com.telvalor.apiservices.routes.loyalty.models

import kotlinx.serialization.Serializable

@Serializable
data class GiveawayRequest(
    val events: Map<String, EventRequest>? = null,
) {
    @Serializable
    data class EventRequest(
        val qty: Int? = null,
        val name: String? = null
    )
}
