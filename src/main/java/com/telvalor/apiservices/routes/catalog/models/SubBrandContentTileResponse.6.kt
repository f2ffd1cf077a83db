package com.telvalor.apiservices.routes.catalog.models

import com.telvalor.apiservices.common.bffmodels.BFFImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized by kotlinx.serialization; total is carried as its own field and is not recomputed
 * from the size of data.
 */
@Serializable
data class SubBrandContentTileResponse(
    val `data`: List<SubBrand>,
    val total: Int
) {

    enum class HorizontalAlignment {
        /**
         * The SerialName gives the lowercase wire value; renaming the constant leaves the JSON
         * format unchanged.
         */
        @SerialName("left")
        LEFT,

        @SerialName("center")
        CENTER,

        @SerialName("right")
        RIGHT
    }

    /**
     * BELOW and ABOVE sit beside TOP, CENTER and BOTTOM, so code that maps this enum must handle
     * all five values.
     */
    enum class VerticalAlignment {
        @SerialName("top")
        TOP,

        @SerialName("center")
        CENTER,

        @SerialName("bottom")
        BOTTOM,

        @SerialName("below")
        BELOW,

        @SerialName("above")
        ABOVE
    }

    @Serializable
    data class Tile(
        val type: TileType,
        val image: TileImage?,
        val button: Button?,
        val text: TextInfo?,
    ) {

        /**
         * Every field defaults to null, so a payload that omits any key still decodes.
         */
        @Serializable
        data class BackgroundVideo(
            val image: BFFImage? = null,
            val video: VideoInfo? = null,
            val button: Button? = null,
            val title: String? = null,
            val playbackRate: Double? = null,
            val overlay: VideoOverlay? = null,
            val text: List<TitleInfo>? = null,
            val horizontalAlignment: HorizontalAlignment? = null,
            val verticalAlignment: VerticalAlignment? = null,
            val loop: Boolean? = null,
            val autoplay: Boolean? = null
        ) {
            // Kept out of equals, hashCode, toString and copy.
            var isPaused: Boolean = false
        }
    }
}
