package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SubBrandContentTileResponse {
    /**
     * Each constant maps to a lowercase wire value through its SerialName.
     */
    enum class ButtonBlurStyle {
        @SerialName("regular")
        REGULAR,

        @SerialName("thin")
        THIN,

        /**
         * The serialized value contains a space, so it cannot match the constant name and must be
         * mapped explicitly for decoding to succeed.
         */
        @SerialName("ultra thin")
        ULTRA_THIN
    }

    @Serializable
    data class Tile(
        val button: Button? = null,
        val navigation: Navigation? = null
    ) {
        /**
         * Every field is nullable with a null default, so absent keys decode to null rather than
         * failing.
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
    }
}
