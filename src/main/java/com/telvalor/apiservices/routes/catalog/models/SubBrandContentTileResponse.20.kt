package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.Serializable

/**
 * Has no fields of its own; it only groups the nested serializable response types.
 */
@Serializable
class SubBrandContentTileResponse {

    /**
     * The null default lets JSON without a carousel key still decode.
     */
    @Serializable
    data class Tile(
        val carousel: Carousel? = null
    ) {
        // Holds a list of tile images and an optional pre-peek count.
        @Serializable
        data class PeekingCarousel(
            val images: List<TileImage>? = null,
            val imagesPrePeek: Int? = null
        )
    }
}
