package com.telvalor.apiservices.routes.catalog.models

import com.telvalor.apiservices.common.bffmodels.BFFImage
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a payload that omits any key still decodes.
 * Tiles are typed as SubBrand, not the nested Tile.
 */
@Serializable
class SubBrandContentTileResponse(
    val tiles: List<SubBrand>? = null,
    val title: String? = null
) {
    /**
     * The type property has no default, so decoding fails when the payload lacks it. Every other
     * field may be absent.
     */
    @Serializable
    class Tile(
        val type: TileType,
        val distribution: String? = null,
        val image: TileImage? = null,
        val video: TileImage? = null,
        val title: TitleInfo? = null,
        val subTitle: TitleInfo? = null,
        val preTitle: TitleInfo? = null,
        val body: TitleInfo? = null,
        val analytics: Analytics? = null,
        val floatable: Boolean? = null,
        val style: String? = null,
        val class_name: String? = null) {

        /**
         * Being a data class, Editorial gets value equality and copy, which Tile does not.
         */
        @Serializable
        data class Editorial(
            val title: TitleInfo? = null,
            val preTitle: TitleInfo? = null,
            val subTitle: TitleInfo? = null,
            val body: TitleInfo? = null,
            val buttons: List<Button>? = null,
            val image: BFFImage? = null,
            val analytics: Analytics? = null,
            val overlay: String? = null,
            val horizontalAlignment: HorizontalAlignment? = null,
            val verticalAlignment: VerticalAlignment? = null,
            val buttonFullWidth: Boolean? = null,
            val buttonStacked: Boolean? = null
        )
    }

    /**
     * The enums are decoded by constant name, so an unlisted value fails decoding.
     */
    enum class VerticalAlignment {
        TOP, CENTER, BOTTOM, BELOW, ABOVE
    }

    enum class HorizontalAlignment {
        LEFT, CENTER, RIGHT
    }
}
