package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.Serializable

@Serializable
class SubBrandContentTileResponse {

    /**
     * Values decode by their exact constant names, so renaming or removing one makes any response
     * still sending the old name fail to decode.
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
        /**
         * FALLBACK pairs with fallbackData, which sits outside the constructor and is never
         * decoded from the response.
         */
        FALLBACK,
        UGC,
    }

    /**
     * Every field is nullable with a null default, so a response that omits any key still decodes;
     * which payload field is filled is expected to follow tileType.
     */
    @Serializable
    data class Tile(
        val tileType: TileType? = null,
        val slug: String? = null,
        val image: TileImage? = null,
        val button: Button? = null,
        val carousel: Carousel? = null,
        val peekingCarousel: PeekingCarousel? = null,
        val giveawayCarousel: GiveawayTile? = null,
        val rewardsLocker: RewardsLocker? = null,
        val imageGrid: ImageGrid? = null,
        val categoryGrid: CategoryGrid? = null,
        val categoryInfo: CategoryInfo? = null,
        val productInfo: ProductInfo? = null,
        val margins: Margins? = null,
        val text: TextInfo? = null,
        val item: CategoryItem? = null,
        val analytics: Analytics? = null,
        val editorial: Editorial? = null,
        val pushPermission: PushPermission? = null,
        val backgroundVideo: BackgroundVideo? = null,
        val navigation: Navigation? = null,
        val countdownTimer: CountdownTimer? = null,
        val ugcInfo: UgcInfo? = null,
    ) {
        // Not part of equals, hashCode or copy.
        var fallbackData: FallbackData? = null
    }
}
