package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx.serialization, so a JSON property missing for subBrands or tile fails
 * decoding, since neither has a default.
 */
@Serializable
data class SubBrandContentTileResponse(
    val subBrands: List<SubBrand>,
    val tile: Tile
) {
    @Serializable
    data class Tile(
        val tileType: TileType,
        val header: String?,
        val image: TileImage?,
        val rewardsLocker: RewardsLocker?,
        val text: TextInfo,
        val videoUrl: String?
    ) {
        /**
         * Every field defaults to null, so an empty JSON object still decodes into a locker.
         */
        @Serializable
        data class RewardsLocker(
            val title: String? = null,
            val rewardsUnavailableText: String? = null,
            val rewards: List<RewardInfo>? = null
        ){
        }
        @Serializable
        data class TextInfo(
            val text: String? = null,
            val textColor: String? = null,
            val textStyle: String? = null,
            val alignment: String? = null
        )
        /**
         * Both image URLs are non-null without defaults; a tile image lacking either fails
         * decoding.
         */
        @Serializable
        data class TileImage(
            val desktopImageUrl: String,
            val imageCta: String?,
            val imageCtaUrl: String?,
            val mobileImageUrl: String
        )
    }
}
