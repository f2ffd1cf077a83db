package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without defaults, a missing key fails decoding here. Tiles may be null, and so may each entry.
 */
@Serializable
data class SubBrandContentTileResponse(
    @SerialName("pageId") val pageId: Int?,
    @SerialName("layoutId") val layoutId: Int?,
    @SerialName("tiles") val tiles: List<Tile?>?
) {
    /**
     * Tile fields have no defaults, so each key must be present in the JSON, though it may be
     * null.
     */
    @Serializable
    data class Tile(
        @SerialName("clickUrl") val clickUrl: String?,
        @SerialName("titleInfo") val titleInfo: TitleInfo?,
        @SerialName("ugcInfo") val ugcInfo: UgcInfo?
    ) {


        /**
         * Every field defaults to null, so missing keys decode without error.
         */
        @Serializable
        data class TitleInfo(
            @SerialName("title") val title: String? = null,
            @SerialName("titleColor") val titleColor: String? = null,
            @SerialName("titleStyle") val titleStyle: String? = null,
            @SerialName("backgroundColor") val backgroundColor: String? = null
        )

        @Serializable
        data class UgcInfo(
            @SerialName("title") val title: String? = null,
            @SerialName("galleryId") val galleryId: String? = null,
            @SerialName("brandId") val brandId: Int? = null
        )
    }
}
