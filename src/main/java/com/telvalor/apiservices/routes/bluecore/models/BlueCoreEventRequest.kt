/*
 * Models an event payload as nested serializable classes; every field defaults to null, so keys
 * missing from the input decode as null instead of failing.
 */
package com.telvalor.apiservices.routes.bluecore.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlueCoreEventRequest(
    val event: String? = null,
    val properties: Properties? = null
) {
    /**
     * JSON keys match the property names, such as distinctId, except searchTerm, which maps to
     * search_term.
     */
    @Serializable
    data class Properties(
        val products: List<Product>? = null,
        val distinctId: String? = null,
        val token: String? = null,
        val client: String? = null,
        val device: String? = null,
        @SerialName("search_term")
        val searchTerm: String? = null,
        val customer: Customer? = null
    ) {

        @Serializable
        data class Customer(
            val email: String? = null
        )

        @Serializable
        data class Product(
            val id: String? = null
        )
    }
}
