/*
 * Defines the serializable shape of a recommendation tray response: catalog tiles, the campaigns
 * that produced them, and the user and session identifiers. Every property is nullable with a null
 * default, so any field missing from the input decodes as null rather than failing.
 */
package com.telvalor.apiservices.routes.personalization.content.recTrays.models

import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import kotlinx.serialization.Serializable

@Serializable
data class RecTrayResponse(
    val tiles: List<SubBrandContentTileResponse.Tile>? = null,
    val campaignResponses: List<CampaignResponse>? = null,
    val personalizationSessionDetails: PersonalizationSessionDetails? = null
) {

    /**
     * Nested slot data comes in two forms: a flat slots list and tabbedSlots, where each tab
     * carries its own slot list and dedup fields. Nothing here links the campaign-level dedup
     * values to the per-tab ones.
     */
    @Serializable
    data class CampaignResponse(
        val id: Int? = null,
        val decisionId: String? = null,
        val variationId: Int? = null,
        val name: String? = null,
        val type: String? = null,
        val title: String? = null,
        val placement: String? = null,
        val templateId: String? = null,
        val productViews: Int? = null,
        val productPurchases: Int? = null,
        val slots: List<Slot>? = null,
        val tabbedSlots: List<TabbedSlot>? = null,
        val analyticsMetadata: AnalyticsMetadata? = null,
        val dedupSlotCount: Int? = null,
        val isRecTrayFullyDedupped: Boolean? = null
    ) {
        @Serializable
        data class Slot(
            val slotId: String? = null,
            val primarySliceId: String? = null
        )

        @Serializable
        data class TabbedSlot(
            val title: String? = null,
            val dedupSlotCount: Int? = null,
            val isRecTrayFullyDedupped: Boolean? = null,
            val slots: List<TabbedSlotItem>? = null
        ) {
            /**
             * TabbedSlotItem has the same fields as Slot but is a separate type, so moving values
             * between them needs explicit mapping.
             */
            @Serializable
            data class TabbedSlotItem(
                val slotId: String? = null,
                val primarySliceId: String? = null
            )
        }

        @Serializable
        data class AnalyticsMetadata(
            val campaignName: String? = null,
            val experienceName: String? = null,
            val variationName: String? = null
        )
    }

    @Serializable
    data class PersonalizationSessionDetails(
        val userId: UserId? = null,
        val sessionId: SessionId? = null
    ) {
        @Serializable
        data class UserId(
            val id: String? = null,
            val maxAge: String? = null
        )

        /**
         * maxAge is kept as a String, so this model does no numeric parsing or checking of it.
         */
        @Serializable
        data class SessionId(
            val id: String? = null,
            val maxAge: String? = null
        )
    }
}
