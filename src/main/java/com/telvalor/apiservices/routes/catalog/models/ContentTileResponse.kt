/*
 * Serializable tile response carrying an optional title, tiles and personalization session
 * details, reusing the nested types of SubBrandContentTileResponse.
 */
package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the JSON decode as null.
 */
@Serializable
data class ContentTileResponse(
    val title: String? = null,
    val tiles: List<SubBrandContentTileResponse.Tile>? = null,
    val personalizationSessionDetails: SubBrandContentTileResponse.PersonalizationSessionDetails? = null
)
