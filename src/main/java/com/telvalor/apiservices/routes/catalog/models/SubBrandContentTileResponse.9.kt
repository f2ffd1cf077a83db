package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response body holding the sub-brand content tiles; the list element type is SubBrand, which is
 * declared elsewhere and is not the nested Tile.
 */
@Serializable
data class SubBrandContentTileResponse(
    val tiles: List<SubBrand>
) {

    /**
     * A tile's carousel is nullable with no default, so the key must be present in the payload,
     * even as null.
     */
    @Serializable
    data class Tile(
        val type: TileType,
        val carousel: Carousel?
    ) {

        // Carousel settings of a tile; every field is optional in the payload.
        @Serializable
        data class Carousel(
            @SerialName("images")
            val images: List<TileImage>? = null,
            @SerialName("autoPaginate")
            val autoPaginate: Boolean? = null,
            @SerialName("pageDuration")
            val pageDuration: Int? = null,
            @SerialName("componentSpacing")
            val componentSpacing: String? = null
        )
    }
}
