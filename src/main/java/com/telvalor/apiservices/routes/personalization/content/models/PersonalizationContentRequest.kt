/*
 * Models the JSON body of a personalization content request as nested serializable classes; every
 * field is nullable with a null default, so a body that omits any key still decodes.
 */
package com.telvalor.apiservices.routes.personalization.content.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PersonalizationContentRequest(
    val contentfulEnvironment: Environment? = null,
    val bestMatch: BestMatch? = null,
    val locale: String? = null,
    val queries: Queries? = null,
    val user: User? = null,
    val context: Context? = null,
    val timestamp: String? = null
) {

    @Serializable
    data class BestMatch(
        val cookie: String? = null,
        val tokenScope: String? = null,
        val country: String? = null,
        val region: String? = null,
        val zipCodes: String? = null,
        val city: String? = null,
        val url: String? = null,
        val sort: Boolean? = null
    )

    @Serializable
    data class Context(
        val sessionId: String? = null,
        val channel: Channel? = null,
        val referrer: String? = null
    ) {

        /**
         * Although not annotated, this enum is still encoded by kotlinx.serialization through its
         * constant names, so the JSON must carry exactly "WEB" or "APP".
         */
        enum class Channel {
            WEB, APP
        }
    }

    @Serializable
    data class User(
        val personalized: Boolean? = null,
        val id: String? = null,
        val type: String? = null,
        val segments: List<String>? = null
    )

    @Serializable
    data class Page(
        val type: Type? = null,
        val properties: List<String>? = null,
        val attributes: Attributes? = null,
        val locale: String? = null,
        val url: String? = null,
        val updateWebClient: Boolean? = null,
        val useForAllExperiments: Boolean? = null
    ) {
        /**
         * Matched by constant name, so "HOMEPAGE" decodes but "homepage" does not.
         */
        enum class Type {
            HOMEPAGE, CATEGORY, PRODUCT, CART, OTHER
        }

        /**
         * Declares no properties, so it encodes as an empty JSON object {}.
         */
        @Serializable
        class Attributes
    }

    /**
     * Declares no properties and encodes as {}.
     */
    @Serializable
    class Queries

    @Serializable
    enum class Environment {
        /**
         * Maps the JSON string "master" to Master; without it the exact name "Master" would be
         * required.
         */
        @SerialName("master")
        Master
    }
}
