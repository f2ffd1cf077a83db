package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.Serializable

/**
 * The outer class has no properties and only groups the tile types. The constructor parameters of
 * Tile have no defaults, so kotlinx.serialization treats all four keys as required; a null value
 * decodes, but a missing key fails. TileImage gives every field a default, so any of its keys may
 * be absent.
 */
@Serializable
class SubBrandContentTileResponse {

    /**
     * A class that represents an image tile.
     */
    @Serializable
    class Tile(val slug: String?,
               val image: TileImage?,

               /**
                * Tracking data for the tile
                */
               val analytics: Analytics?,

               val navigation: Navigation?) {

        /**
         * A class that represents the information for an image. It can be used to populate the image
         * itself, as well as a title for the image.
         */
        @Serializable
        data class TileImage(val image: String? = null,
                             val imageHeight: Int? = null,
                             val imageWidth: Int? = null,
                             val slug: String? = null,

                             /**
                              * The content of the title that will be overlaid on the image.
                              */
                             val titleInfo: TitleInfo? = null,

                             /**
                              * The content of the secondary title for the image tile. It will be overlaid
                              * on the image.
                              */
                             val secondaryTitleInfo: TitleInfo? = null,

                             /**
                              * The buttons for the image of a content tile.
                              */
                             val buttons: List<Button>? = null,

                             /**
                              * The layout of the buttons for the image tile.
                              */
                             val buttonLayout: ImageButtonLayout? = null,

                             /**
                              * The width of the buttons for the image tile.
                              */
                             val buttonWidth: ImageButtonWidth? = null,

                             /**
                              * Background color of the text block
                              */
                             val backgroundColor: String? = null,

                             /**
                              * Background color of the image tile (or part of the image tile)
                              */
                             val overlay: String? = null,

                             /**
                              * The horizontal alignment of the title
                              */
                             val horizontalAlignment: HorizontalAlignment? = null,

                             /**
                              * The vertical alignment of the title info
                              */
                             val verticalAlignment: VerticalAlignment? = null,

                             val navigation: Navigation? = null,

                             /**
                              * Tracking data for the tile image
                              */
                             val analytics: Analytics? = null,

                             val altText: String? = null)
    }

    /**
     * The layout of how the buttons of the image tiles should be displayed.
     */
    enum class ImageButtonLayout {
        /**
         * kotlinx.serialization matches enum constants by name, so renaming a constant changes the
         * accepted wire value. A value outside the listed names fails decoding unless the Json
         * instance is set to coerce input values.
         */
        HORIZONTAL,
        VERTICAL
    }

    /**
     * The width of the buttons for an image tile.
     */
    enum class ImageButtonWidth {
        /**
         * These names are the serialized values, so adding or renaming one has to match the
         * payload.
         */
        FULL,
        DYNAMIC
    }

    /**
     * The horizontal alignment of the title info for an image tile.
     */
    enum class HorizontalAlignment {
        /**
         * CENTER also exists in VerticalAlignment, but the two are separate types and do not
         * convert into each other.
         */
        LEFT,
        CENTER,
        RIGHT
    }

    /**
     * The vertical alignment of the title info for an image tile.
     */
    enum class VerticalAlignment {
        /**
         * BELOW and ABOVE sit beside the in-image positions, so code that handles this enum has to
         * cover all five cases.
         */
        TOP,
        CENTER,
        BOTTOM,
        BELOW,
        ABOVE
    }
}
