package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SubBrandContentTileResponse {

    enum class Alignment {

        /**
         * SerialName maps each constant to the lowercase JSON value, so "left", "center" and
         * "right" decode here; any other string fails to decode.
         */
        @SerialName("left")
        LEFT,

        @SerialName("center")
        CENTER,

        @SerialName("right")
        RIGHT
    }

    @Serializable
    class Tile {

        /**
         * Every field defaults to null, so a missing key decodes as null rather than failing.
         */
        private val image: TileImage? = null

        private val navigation: Navigation? = null

        @Serializable
        data class CategoryGrid(
            val categories: List<CategoryInfo>? = null,
            val navigation: Navigation? = null,
            val alignment: Alignment? = null,
            val componentSpacing: String? = null
        )

        @Serializable
        data class CategoryInfo(
            val image: TileImage? = null,
            val navigation: Navigation? = null
        )
    }
}
