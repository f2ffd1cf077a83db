package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.Serializable

@Serializable
class SubBrandContentTileResponse {
    @Serializable
    data class Tile(private val margins: Margins)  {
        @Serializable
        data class ImageGrid(val images: List<TileImage>? = null, val componentSpacing: String? = null)
        @Serializable
        data class Margins(val sideMargin: String? = null, val bottomMargin: String? = null)
    }
}
