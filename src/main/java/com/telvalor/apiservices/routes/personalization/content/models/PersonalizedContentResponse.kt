/*
 * Models a personalized-content response for kotlinx.serialization as a nested tree: campaign,
 * then payloads, then slots, beside session and user records. Every property is nullable and
 * defaults to null, so a JSON field that is absent decodes to null instead of failing.
 */
package com.telvalor.apiservices.routes.personalization.content.models

import kotlinx.serialization.Serializable

@Serializable
data class PersonalizedContentResponse(
    val campaign: Campaign? = null,
    val session: Session? = null,
    val user: User? = null
) {

    /**
     * Content reaches callers through payloads, each of which lists its own slots.
     */
    @Serializable
    data class Campaign(
        val id: Int? = null,
        val name: String? = null,
        val type: String? = null,
        val groups: List<String>? = null,
        val payloads: List<Payload>? = null,
        val decisionId: String? = null
    )

    /**
     * maxAge stays a String and is never parsed into a number here.
     */
    @Serializable
    data class Session(
        val id: String? = null,
        val maxAge: String? = null
    )

    @Serializable
    data class User(
        val id: String? = null,
        val maxAge: String? = null
    )

    @Serializable
    data class Payload(
        val id: Int? = null,
        val type: String? = null,
        val locationId: String? = null,
        val contentfulEntryId: String? = null,
        val title: String? = null,
        val placement: String? = null,
        val slots: List<Slot>? = null
    ) {

        /**
         * Each slot pairs a slotId with an sku and a primarySliceId, and any of the three may be
         * null.
         */
        @Serializable
        data class Slot(
            val slotId: String? = null,
            val sku: String? = null,
            val primarySliceId: String? = null
        )
    }

}
