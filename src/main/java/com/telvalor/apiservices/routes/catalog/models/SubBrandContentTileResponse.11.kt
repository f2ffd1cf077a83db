package com.telvalor.apiservices.routes.catalog.models

import com.telvalor.apiservices.common.bffmodels.BFFImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Deserialization shape only: every field is private with a null default, so any key absent from
 * the payload decodes as null rather than failing.
 */
@Serializable
class SubBrandContentTileResponse {

    enum class HorizontalAlignment {
        @SerialName("left") LEFT,
        @SerialName("center") CENTER,
        @SerialName("right") RIGHT
    }

    /**
     * CENTER here and in HorizontalAlignment share the wire string "center" but are separate
     * types, so each field decodes only its own set.
     */
    enum class VerticalAlignment {
        @SerialName("top") TOP,
        @SerialName("center") CENTER,
        @SerialName("bottom") BOTTOM,
        @SerialName("below") BELOW,
        @SerialName("above") ABOVE
    }

    enum class CountdownDisplayType {
        @SerialName("none") NONE,
        @SerialName("days") DAYS,
        @SerialName("days_and_hours") DAYS_AND_HOURS
    }

    @Serializable
    class Tile {
        private val slug: String? = null
        private val image: TileImage? = null
        private val item: CategoryItem? = null
        private val navigation: Navigation? = null

        @Serializable
        data class CategoryItem(
            val title: String? = null,
            val parentSlug: String? = null,
            val navigation: Navigation? = null,
            val items: List<CategoryItem>? = null,
            val slug: String? = null,
        )

        @Serializable
        class CountdownTimer {
            private val countdownTextStyle: String? = null
            private val countdownTextColor: String? = null
            private val countdownDisplayType: CountdownDisplayType? = null
            private val refreshOnCompletion: Boolean? = null
            /**
             * Kept as the raw string; no date format is parsed or checked at decode time.
             */
            private val endDate: String? = null
            private val title: TitleInfo? = null
            private val buttons: List<Button>? = null
            private val buttonFullWidth: Boolean? = null
            private val buttonStacked: Boolean? = null
            private val image: BFFImage? = null
            private val overlay: String? = null
            private val horizontalAlignment: HorizontalAlignment? = null
            private val verticalAlignment: VerticalAlignment? = null
        }
    }
}
