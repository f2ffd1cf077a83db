package com.telvalor.apiservices.routes.catalog.models

import com.telvalor.apiservices.common.bffmodels.BFFImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SubBrandContentTileResponse {

    enum class VerticalAlignment {
        @SerialName("top") TOP,
        @SerialName("center") CENTER,
        @SerialName("bottom") BOTTOM,
        @SerialName("below") BELOW,
        @SerialName("above") ABOVE
    }

    enum class HorizontalAlignment {
        @SerialName("left") LEFT,
        @SerialName("center") CENTER,
        @SerialName("right") RIGHT
    }


    enum class CountdownDisplayType {
        NONE, DAYS, DAYS_AND_HOURS
    }

    @Serializable
    class Tile {
        /**
         * Body properties with initializers are still serialized. A missing key leaves null, and a
         * null value is left out of the output unless the Json instance encodes defaults.
         */
        private val image: TileImage? = null
        private val analytics: Analytics? = null

        @Serializable
        class Editorial(
            private val title: TitleInfo? = null,
            private val preTitle: TitleInfo? = null,
            private val subTitle: TitleInfo? = null,
            private val body: TitleInfo? = null,
            private val buttons: List<Button>? = null,
            private val image: BFFImage? = null,
            private val analytics: Analytics? = null,
            private val overlay: String? = null,
            private val horizontalAlignment: HorizontalAlignment? = null,
            private val verticalAlignment: VerticalAlignment? = null,
            private val buttonFullWidth: Boolean? = null,
            private val buttonStacked: Boolean? = null
        )

        /**
         * Every field is optional, so a tile decodes even when all countdown keys are absent.
         */
        @Serializable
        class CountdownTimer(
            private val countdownTextStyle: String? = null,
            private val countdownTextColor: String? = null,
            private val countdownDisplayType: CountdownDisplayType? = null,
            private val refreshOnCompletion: Boolean? = null,
            private val endDate: String? = null,
            private val title: TitleInfo? = null,
            private val buttons: List<Button>? = null,
            private val buttonFullWidth: Boolean? = null,
            private val buttonStacked: Boolean? = null,
            private val image: BFFImage? = null,
            private val overlay: String? = null,
            private val horizontalAlignment: HorizontalAlignment? = null,
            private val verticalAlignment: VerticalAlignment? = null
        )
    }
}
