package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so a payload that omits any field still decodes;
 * callers must handle null rather than expect an empty list.
 */
@Serializable
data class SubBrandContentTileResponse(
    val subBrands: List<SubBrand>? = null,
    val personalizationSessionDetails: PersonalizationSessionDetails? = null
) {

    /**
     * Decoding an unknown type name fails unless the Json instance is configured to coerce or
     * ignore it.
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
        UGC;
    }

    @Serializable
    data class SubBrand(
        val brand: String? = null,
        val image: String? = null,
        val tiles: List<Tile>? = null
    )

    /**
     * Only one payload property is expected to apply per tile, selected by tileType. Nothing here
     * enforces that pairing, so a tile may carry none or several.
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
        var fallbackData: FallbackData? = null
    )
}
