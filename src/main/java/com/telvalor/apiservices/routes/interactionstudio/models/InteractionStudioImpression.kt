/*
 * Serializable impression or click payload holding the event source, user, per-experience campaign
 * stats and flags; every field is nullable and defaults to null, so missing keys decode as null.
 */
package com.telvalor.apiservices.routes.interactionstudio.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class InteractionStudioImpression(
        val source: InteractionStudioEvent.Source? = null,
        val user: InteractionStudioUser? = null,
        val campaignStats: List<CampaignStats>? = null,
        val flags: InteractionStudioEvent.Flags? = null
) {

    @Serializable
    data class CampaignStats(
            val experienceId: String? = null,
            var stat: Stat? = null,
            val control: Boolean? = null,
            val catalog: Catalog? = null
    ) {

        /**
         * The JSON key "Product" fills productIds.
         */
        @Serializable
        data class Catalog(
                @SerialName("Product")
                val productIds: List<String>? = null
        )
    }

    /**
     * With no SerialName, each constant is encoded by its exact name, such as "Click".
     */
    @Serializable
    enum class Stat {
        Impression,
        Click
    }
}
