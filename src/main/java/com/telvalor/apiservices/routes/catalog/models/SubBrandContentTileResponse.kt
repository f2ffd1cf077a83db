/*
 * Models a sub-brand content payload for decoding with kotlinx.serialization: the response holds
 * sub-brands, each sub-brand holds tiles, and personalization session details sit alongside them.
 * Each Tile names its kind in tileType and carries its content in nullable nested objects. Shared
 * pieces such as Button, Navigation, TitleInfo, TileImage and Analytics are reused across those
 * nested objects. Enums map JSON strings to entries through @SerialName. ProductInfo and TileImage
 * derive values from their fields on each read, and mutable body properties let callers attach
 * state to a decoded instance without changing its equality.
 */
package com.telvalor.apiservices.routes.catalog.models

import android.os.Parcelable
import com.telvalor.apiservices.common.bffmodels.BFFImage
import com.telvalor.apiservices.routes.personalization.content.models.PersonalizedContentResponse
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayResponse
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Content tile response holding the sub-brand list and the personalization session details,
 * with the enums and the session details class nested in it.
 */
@Serializable
data class SubBrandContentTileResponse(

        @SerialName("subBrands")
        val subBrands: List<SubBrand>? = null,

        val personalizationSessionDetails: PersonalizationSessionDetails? = null

) {
        /**
         * Reuses the Session and User types from PersonalizedContentResponse, so sessionId and
         * userId decode with those classes' JSON shapes rather than as plain strings.
         */
        @Serializable
        data class PersonalizationSessionDetails(

                val sessionId: PersonalizedContentResponse.Session? = null,

                val userId: PersonalizedContentResponse.User? = null
        )

    /**
     * The wire value "ultra thin" contains a space and must match exactly. A string that matches
     * no entry fails decoding unless the Json instance is configured to coerce or ignore it.
     */
    enum class ButtonBlurStyle {
        @SerialName("regular")
        REGULAR,

        @SerialName("thin")
        THIN,

        @SerialName("ultra thin")
        ULTRA_THIN
    }

    /**
     * Has the same three values as HorizontalAlignment but is a separate type that only
     * CategoryGrid uses here, so a value added to one enum is not added to the other.
     */
    enum class Alignment {

        @SerialName("left")
        LEFT,

        @SerialName("center")
        CENTER,

        @SerialName("right")
        RIGHT
    }

    /**
     * Used for horizontal placement by BackgroundVideo, CountdownTimer, Editorial, PushPermission
     * and TileImage.
     */
    enum class HorizontalAlignment {
        @SerialName("left")
        LEFT,

        @SerialName("center")
        CENTER,

        @SerialName("right")
        RIGHT
    }

    /**
     * Accepts five wire values, below and above as well as top, center and bottom. It is used by
     * BackgroundVideo, CountdownTimer, Editorial and TileImage.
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

    /**
     * Read only through CountdownTimer.countdownDisplayType, and the third wire value uses
     * underscores, as in "days_and_hours".
     */
    enum class CountdownDisplayType {
        @SerialName("none") NONE,
        @SerialName("days") DAYS,
        @SerialName("days_and_hours") DAYS_AND_HOURS
    }

    /**
     * Read through TileImage.buttonLayout.
     */
    enum class ImageButtonLayout {
        @SerialName("horizontal") HORIZONTAL,
        @SerialName("vertical") VERTICAL
    }

    /**
     * Read through TileImage.buttonWidth.
     */
    enum class ImageButtonWidth {
        @SerialName("full") FULL,
        @SerialName("dynamic") DYNAMIC
    }

        enum class DestinationType {
                PLP,
                PDP,
                GATEWAY,
                BRAND,
                WEBVIEW,
                CATEGORIES,
                DEEPLINK,
                NONE
        }

    /**
     * Maps camelCase wire strings such as "titleAndPrice" to the upper-case entries.
     */
    enum class ProductTileType {
        @SerialName("titleOnly")
        TITLE_ONLY,

        @SerialName("noDetails")
        NO_DETAILS,

        @SerialName("titleAndPrice")
        TITLE_AND_PRICE
    }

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

    /**
     * The brand and image fields are plain strings, and tiles keeps the order of the payload's
     * array.
     */
    @Serializable
    data class SubBrand(
        val brand: String? = null,
        val image: String? = null,
        val tiles: List<Tile>? = null
    )

    /**
     * Every constructor field defaults to null, so an absent key decodes as null. Nothing here
     * ties tileType to which nested field is filled, so readers must null-check whichever object
     * they expect.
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

        /**
         * Nested in Tile but also reused by Editorial, PushPermission and TileImage, so the same
         * campaign fields can arrive at several levels of one tile.
         */
        @Serializable
        data class Analytics(
            val contentfulModuleTitle: String? = null,
            val campaignInfo: CampaignInfo? = null
        ) {
            /**
             * The variationId field is an Int while every other field is a string, so a
             * non-numeric JSON value there fails decoding.
             */
            @Serializable
            data class CampaignInfo(
                val campaignName: String? = null,
                val experienceName: String? = null,
                val experience: String? = null,
                val userGroup: String? = null,
                val decisionId: String? = null,
                val slotId: String? = null,
                val variationId: Int? = null
            )
        }

        /**
         * Holds a still image next to the video, and its text is a list of TitleInfo entries
         * rather than a single title.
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

        /**
         * The blurStyle field is the only enum-typed field here. Colors and textStyle stay as
         * unparsed strings, and the tap target comes from the nested Navigation.
         */
        @Serializable
        data class Button(
            val title: String? = null,
            val backgroundColor: String? = null,
            val textColor: String? = null,
            val borderColor: String? = null,
            val textStyle: String? = null,
            val blurred: Boolean? = null,
            val blurStyle: ButtonBlurStyle? = null,
            val navigation: Navigation? = null
        )

        // Carousel settings of a tile; every field is optional in the payload.
        @Serializable
        data class Carousel(
            @SerialName("images")
            val images: List<TileImage>? = null,
            @SerialName("autoPaginate")
            val autoPaginate: Boolean? = null,
            @SerialName("pageDuration")
            val pageDuration: Int? = null,
            @SerialName("componentSpacing")
            val componentSpacing: String? = null
        )

        /**
         * Positions the grid with Alignment instead of HorizontalAlignment. The grid carries its
         * own navigation, and each CategoryInfo in categories carries another.
         */
        @Serializable
        data class CategoryGrid(
            val categories: List<CategoryInfo>? = null,
            val navigation: Navigation? = null,
            val alignment: Alignment? = null,
            val componentSpacing: String? = null
        )

        /**
         * Also used directly as Tile.categoryInfo, outside any grid.
         */
        @Serializable
        data class CategoryInfo(
            val image: TileImage? = null,
            val navigation: Navigation? = null
        )

        /**
         * Refers to itself through items, so a decoded category forms a tree of any depth. The
         * parentSlug field is a separate string, not a link to the parent object.
         */
        @Serializable
        data class CategoryItem(
            val title: String? = null,
            val parentSlug: String? = null,
            val navigation: Navigation? = null,
            val items: List<CategoryItem>? = null,
            val slug: String? = null,
        )

        @Serializable
        public data class CountdownTimer(
            @SerialName(value = "countdownTextStyle")
            public val countdownTextStyle: String? = null,
            @SerialName(value = "countdownTextColor")
            public val countdownTextColor: String? = null,
            @SerialName(value = "countdownDisplayType")
            public val countdownDisplayType: CountdownDisplayType? = null,
            @SerialName(value = "refreshOnCompletion")
            public val refreshOnCompletion: Boolean? = null,
            @SerialName(value = "endDate")
            public val endDate: String? = null,
            @SerialName(value = "title")
            public val title: TitleInfo? = null,
            @SerialName(value = "buttons")
            public val buttons: List<Button>? = null,
            @SerialName(value = "buttonFullWidth")
            public val buttonFullWidth: Boolean? = null,
            @SerialName(value = "buttonStacked")
            public val buttonStacked: Boolean? = null,
            @SerialName(value = "image")
            public val image: BFFImage? = null,
            @SerialName(value = "overlay")
            public val overlay: String? = null,
            @SerialName(value = "horizontalAlignment")
            public val horizontalAlignment: HorizontalAlignment? = null,
            @SerialName(value = "verticalAlignment")
            public val verticalAlignment: VerticalAlignment? = null,
        )

        /**
         * Uses TitleInfo for four separate text parts, and its own analytics is distinct from the
         * enclosing Tile.analytics.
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

        /**
         * Unlike the other models here, both fields are non-null with no defaults, so decoding
         * JSON that lacks either key throws. It reaches a Tile through the mutable fallbackData
         * property, not through the constructor.
         */
        @Serializable
        data class FallbackData(
            val title: String,
            val deepLinkSlug: String,
        )

        /**
         * It is both Serializable and Parcelable, so the same value can be decoded from JSON and
         * then passed through an Android Bundle or Intent.
         */
        @Serializable
        @Parcelize
        data class GiveAway(
            @SerialName("title")
            val title: String? = null,
            @SerialName("image")
            val image: GiveAwayImage? = null,
            @SerialName("description")
            val description: String? = null,
            @SerialName("campaignId")
            val campaignId: Int? = null,
            @SerialName("eventName")
            val eventName: String? = null,
            @SerialName("details")
            val details: String? = null,
            @SerialName("startDate")
            val startDate: String? = null,
            @SerialName("endDate")
            val endDate: String? = null
        ) : Parcelable

        /**
         * Pairs the giveaway list with the text to show when giveaways are unavailable.
         */
        @Serializable
        data class GiveawayTile(
            val giveaways: List<GiveAway>? = null,
            val giveawayUnavailableText: String? = null,
        )

        @Serializable
        @Parcelize
        data class GiveAwayImage(
            val title: String? = null,
            val primaryImage: BFFImage? = null,
            val alternateImage: BFFImage? = null,
            val alternateText: String? = null
        ) : Parcelable

        /**
         * Uses the same TileImage type as Carousel and PeekingCarousel.
         */
        @Serializable
        data class ImageGrid(val images: List<TileImage>? = null, val componentSpacing: String? = null)
        /**
         * Both margins are strings whose units this code does not define.
         */
        @Serializable
        data class Margins(val sideMargin: String? = null, val bottomMargin: String? = null)

        /**
         * Reused by Tile, Button, CategoryGrid, CategoryInfo, CategoryItem and TileImage, and
         * queryParams arrives as one unparsed string.
         */
        @Serializable
        data class Navigation(
            val slug: String? = null,
            val destinationType: DestinationType? = null,
            val title: String? = null,
            val queryParams: String? = null
        ) {
            // Serialized, but left out of equals, hashCode, toString and copy
            var productIdOverride: String? = null
            var colorCodeOverride: String? = null
            var sourceInfo: String? = null
        }

        // Holds a list of tile images and an optional pre-peek count.
        @Serializable
        data class PeekingCarousel(
            val images: List<TileImage>? = null,
            val imagesPrePeek: Int? = null
        )

        /**
         * Supplies product ids from one of two sources, resolved in availableProductIds below.
         */
        @Serializable
        data class ProductInfo(
            val titleInfo: TitleInfo? = null,
            val secondaryTitleInfo: TitleInfo? = null,
            val categorySlug: String? = null,
            val productIds: List<String>? = null,
            val urbnCampaign: RecTrayResponse.CampaignResponse? = null,
            val productTileType: ProductTileType? = null,
        ) {
            /**
             * Data class hashCode covers the six constructor properties, so equal ProductInfo
             * values share a trayId and changing any field will usually give a different one. It
             * is recomputed on each read and is not guaranteed unique.
             */
            val trayId: String
                get() = hashCode().toString()

            // Explicit product ids win; otherwise ids are taken from the campaign slots' slice ids.
            val availableProductIds: List<String>
                get() {
                    // For example, productIds ["A1"] returns ["A1"] whatever the campaign holds.
                    // An empty productIds list falls through to the campaign branch just as null
                    // does.
                    return when {
                        !productIds.isNullOrEmpty() -> productIds
                        // Each slice id is cut at its last hyphen, so "12345-red-M" becomes
                        // "12345-red". An id with no hyphen is returned whole.
                        !urbnCampaign?.slots.isNullOrEmpty() ->
                            urbnCampaign.slots.map { it.primarySliceId?.substringBeforeLast('-').toString() }

                        else -> emptyList()
                    }
                }
        }

        /**
         * Has no buttons list, unlike Editorial and CountdownTimer, although buttonFullWidth and
         * buttonStacked are still sent.
         */
        @Serializable
        data class PushPermission(
            @SerialName("title")
            val title: TitleInfo? = null,
            @SerialName("body")
            val body: TitleInfo? = null,
            @SerialName("showDismiss")
            val showDismiss: Boolean? = null,
            @SerialName("buttonFullWidth")
            val buttonFullWidth: Boolean? = null,
            @SerialName("buttonStacked")
            val buttonStacked: Boolean? = null,
            @SerialName("horizontalAlignment")
            val horizontalAlignment: HorizontalAlignment? = null,
            @SerialName("analytics")
            val analytics: Analytics? = null
        )

        /**
         * Parcelable like GiveAway. Its dates stay strings and are not parsed here.
         */
        @Parcelize
        @Serializable
        data class RewardInfo(
            val name: String? = null,
            val description: String? = null,
            val rewardNo: String? = null,
            val startDate: String? = null,
            val endDate: String? = null
        ) : Parcelable

        /**
         * An empty class body adds nothing beyond the three constructor fields.
         */
        @Serializable
        data class RewardsLocker(
            val title: String? = null,
            val rewardsUnavailableText: String? = null,
            val rewards: List<RewardInfo>? = null
        ){
        }
        /**
         * The alignment field is a free string rather than one of the alignment enums, so any
         * value decodes.
         */
        @Serializable
        data class TextInfo(
            val text: String? = null,
            val textColor: String? = null,
            val textStyle: String? = null,
            val alignment: String? = null
        )

        /**
         * Shared by Carousel, ImageGrid, PeekingCarousel and CategoryInfo. For aspectRatio, height
         * 600 and width 400 give 1.5, while height 600 with no width gives 600.0.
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
            val aspectRatio get() = (imageHeight?.toFloat()?.div((imageWidth ?: 1))) ?: 1f
        }

        @Serializable
        data class TitleInfo(
            @SerialName("title") val title: String? = null,
            @SerialName("titleColor") val titleColor: String? = null,
            @SerialName("titleStyle") val titleStyle: String? = null,
            @SerialName("backgroundColor") val backgroundColor: String? = null
        )

        /**
         * The brandId field is an Int, so a quoted numeric string in the payload fails decoding.
         */
        @Serializable
        data class UgcInfo(
            @SerialName("title") val title: String? = null,
            @SerialName("galleryId") val galleryId: String? = null,
            @SerialName("brandId") val brandId: Int? = null
        )

        /**
         * The url and contentType fields are kept as plain strings and are not validated here.
         */
        @Serializable
        data class VideoInfo(
            val url: String? = null,
            val contentType: String? = null,
        )

        /**
         * The JSON keys overlayColor and overlayOpacity decode into topColor and topOpacity, so
         * searching the payload needs the wire names, not the Kotlin ones.
         */
        @Serializable
        data class VideoOverlay(
            val overlayType: String? = null,
            @SerialName("overlayColor") val topColor: String? = null,
            @SerialName("overlayOpacity") val topOpacity: Double? = null,
        )
    }
}
