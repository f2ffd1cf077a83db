package com.telvalor.apiservices.routes.catalog.models

import com.telvalor.apiservices.common.bffmodels.BFFImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class SubBrandContentTileResponse {
    /**
     * Decoded by constant name, so the JSON must carry exactly "NONE", "DAYS" or "DAYS_AND_HOURS".
     * Renaming a constant changes the accepted wire value.
     */
    public enum class CountdownDisplayType {
        NONE,
        DAYS,
        DAYS_AND_HOURS,
    }

    public enum class HorizontalAlignment {
        LEFT,
        CENTER,
        RIGHT,
    }

    /**
     * Same name-based decoding as the other enums.
     */
    public enum class VerticalAlignment {
        TOP,
        CENTER,
        BOTTOM,
        BELOW,
        ABOVE,
    }

    @Serializable
    public class Tile(
        public val image: TileImage,
    ) {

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
    }
}
