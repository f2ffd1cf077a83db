package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.Serializable

@Serializable
class SubBrandContentTileResponse {

    @Serializable
    class Tile() {
        @Serializable
        data class Analytics(
            val contentfulModuleTitle: String? = null,
            val campaignInfo: CampaignInfo? = null,
        ) {
            /**
             * Empty companion objects let companion extensions be declared on these types.
             */
            companion object
        }

        /**
         * Every field defaults to null, so a tile whose JSON omits any of these keys still
         * decodes. Being private does not stop kotlinx.serialization from reading or writing them.
         */
        private val image: TileImage? = null
        private val button: Button? = null
        private val carousel: Carousel? = null
        private val margins: Margins? = null
        private val item: CategoryItem? = null
        private val analytics: Analytics? = null
        private val editorial: Editorial? = null
        private val navigation: Navigation? = null

        companion object {
        }
    }

    /**
     * With default kotlinx.serialization settings, a tile type name not listed here fails
     * decoding.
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
        UGC,
    }

    companion object {
    }
}
