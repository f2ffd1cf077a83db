package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails if the tiles key is absent, since it has no default.
 */
@Serializable
data class SubBrandContentTileResponse(
    val tiles: List<Tile>
    ) {

    @Serializable
    data class Tile(
        val priority: Int,
        val position: String,
        val fallbackData: FallbackData? = null,
    ) {

        @Serializable
        data class FallbackData(
            val title: String,
            val deepLinkSlug: String,
        )
    }
}
