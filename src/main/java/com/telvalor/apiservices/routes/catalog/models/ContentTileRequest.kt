/*
 * Serializable request for content tiles. It carries optional personalization, tile-type
 * overrides, gateway and category slugs, Interaction Studio context and locale. Every field is
 * nullable and defaults to null, so callers set only what applies and absent fields decode to
 * null.
 */
package com.telvalor.apiservices.routes.catalog.models

import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioRequest
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioUser
import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest
import kotlinx.serialization.Serializable

/**
 * The tile-type overrides use SubBrandContentTileResponse.TileType, so the request and the
 * response share one set of tile types.
 */
@Serializable
data class ContentTileRequest(
    val personalizedContent: PersonalizationContentRequest? = null,
    val supportedTileTypeOverrides: List<SubBrandContentTileResponse.TileType>? = null,
    val gatewaySlug: String? = null,
    val categorySlug: String? = null,
    val interactionStudioDetails: InteractionStudioDetails? = null,
    val languageLocale: String? = null,
) {
    /**
     * The Interaction Studio context of the request: the event user, the language, the channel
     * ("android") and the best-match data.
     */
    @Serializable
    data class InteractionStudioDetails(
        val user: InteractionStudioUser? = null,
        val lang: String? = null,
        val channel: String? = null,
        val bestMatch: InteractionStudioRequest.BestMatch? = null,
    )
}
