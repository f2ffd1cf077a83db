package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SubBrandContentTileResponse(
){

    /**
     * Analytics defaults to null, so a tile without it still decodes.
     */
    @Serializable
    data class Tile(
        val analytics: Analytics? = null
    ){

        /**
         * Every field is nullable and defaults to null, so missing keys decode without error.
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
    }

    enum class HorizontalAlignment {
        @SerialName("left")
        LEFT,

        @SerialName("center")
        CENTER,

        @SerialName("right")
        RIGHT
    }
}
