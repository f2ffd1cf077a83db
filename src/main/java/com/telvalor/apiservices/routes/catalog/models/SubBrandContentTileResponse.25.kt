package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SubBrandContentTileResponse {
    /**
     * slug, image, analytics and navigation have no defaults, so a tile missing any of them fails
     * to decode.
     */
    @Serializable
    data class Tile(
        val slug: String,
        val image: TileImage,
        val analytics: Analytics,
        val navigation: Navigation,
    ) {
        /**
         * Every field defaults to null, so image objects that omit any key still decode;
         * getAspectRatio gives 600 high by 400 wide as 1.5, and 600 high with no width as 600.
         */
        @Serializable
        data class TileImage(
            val image: String? = null,
            val imageHeight: Int? = null,
            val imageWidth: Int? = null,
            val slug: String? = null,
            val titleInfo: TitleInfo? = null,
            val secondaryTitleInfo: TitleInfo? = null,
            val buttons: List<Button>? = null,
            val buttonLayout: ImageButtonLayout? = null,
            val buttonWidth: ImageButtonWidth? = null,
            val backgroundColor: String? = null,
            val overlay: String? = null,
            val horizontalAlignment: HorizontalAlignment? = null,
            val verticalAlignment: VerticalAlignment? = null,
            val navigation: Navigation? = null,
            val analytics: Analytics? = null,
            val altText: String? = null,
        ) {
            // Height over width; a missing width counts as 1, a missing height gives 1.
            fun getAspectRatio() = (imageHeight?.toFloat()?.div((imageWidth ?: 1))) ?: 1f
        }
    }

    enum class ImageButtonLayout {
        @SerialName("horizontal") HORIZONTAL,
        @SerialName("vertical") VERTICAL
    }

    enum class ImageButtonWidth {
        @SerialName("full") FULL,
        @SerialName("dynamic") DYNAMIC
    }

    enum class HorizontalAlignment {
        @SerialName("left") LEFT,
        @SerialName("center") CENTER,
        @SerialName("right") RIGHT
    }

    /**
     * A value outside these five strings fails decoding unless the Json instance is configured
     * otherwise.
     */
    enum class VerticalAlignment {
        @SerialName("top") TOP,
        @SerialName("center") CENTER,
        @SerialName("bottom") BOTTOM,
        @SerialName("below") BELOW,
        @SerialName("above") ABOVE
    }
}
