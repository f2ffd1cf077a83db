package com.telvalor.apiservices.routes.catalog.models

import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so callers set only what applies and ContentTileRequest() is a valid
 * empty request.
 */
@Serializable
data class ContentTileRequest(
    val personalizedContent: PersonalizationContentRequest? = null,
    val supportedTileTypeOverrides: List<SubBrandContentTileResponse.TileType>? = null,
    val gatewaySlug: String? = null,
    val categorySlug: String? = null
)
