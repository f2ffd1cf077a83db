package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Content tile response for a sub-brand, with the nested Tile model (and its VideoInfo and
 * VideoOverlay types) and the TileType and VerticalAlignment enums.
 */
@Serializable
data class SubBrandContentTileResponse(
    val uuid: String? = null,
    val type: String? = null,
    val contentType: String? = null,
    val alignment: String? = null,
    val contentUuid: String? = null,
    val decisionId: String? = null,
    val tiles: List<Tile>? = null,
    val tabs: List<Tab>? = null,
    val text: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val styles: TileStyle? = null,
) {
    /**
     * Every field is nullable with a null default, so a payload that omits any key still decodes;
     * callers must handle null for each value, including width.
     */
    @Serializable
    data class Tile(
        val tileUuid: String? = null,
        val type: String? = null,
        val layoutType: String? = null,
        val header: String? = null,
        val text: String? = null,
        val imageUrl: String? = null,
        val textColor: String? = null,
        val backgroundColor: String? = null,
        val width: Int? = null,
        val tileOverlayVideoInfo: VideoInfo? = null,
        val tileVideoOverlay: VideoOverlay? = null,
        val verticalAlignment: String? = null,
    ) {
        @Serializable
        data class VideoInfo(
            val url: String? = null,
            val contentType: String? = null,
        )

        /**
         * Kotlin names differ from the JSON keys: topColor reads and writes "overlayColor" and
         * topOpacity "overlayOpacity", so renaming either property leaves the wire format
         * unchanged.
         */
        @Serializable
        data class VideoOverlay(
            val overlayType: String? = null,
            @SerialName("overlayColor") val topColor: String? = null,
            @SerialName("overlayOpacity") val topOpacity: Double? = null,
        )
    }

    /**
     * Tile.type and layoutType are plain strings, so this enum is never applied during decoding
     * and an unknown value cannot make decoding fail.
     */
    enum class TileType {
        PRODUCT_LISTING,
        CAROUSEL,
        PEEKING_CAROUSEL,
        IMAGE,
        IMAGE_GRID,
        CATEGORY,
        CATEGORY_GRID,
        TEXT,
        EDITORIAL,
        PUSH_PERMISSION,
        ITEM,
        BACKGROUND_VIDEO,
        GIVEAWAY_CAROUSEL,
        REWARD_LOCKER,
        COUNTDOWN_TIMER,
        FALLBACK,
        UGC
    }

    /**
     * verticalAlignment is also kept as a String, and matching it to these constants is left to
     * the reader of the model.
     */
    enum class VerticalAlignment {
        TOP,
        CENTER,
        BOTTOM,
        BELOW,
        ABOVE
    }
}
