package com.telvalor.apiservices.routes.catalog.models

import kotlinx.serialization.Serializable

@Serializable
class SubBrandContentTileResponse {

    /**
     * Constants are written by name when serialized, so renaming one changes the wire format and
     * breaks decoding of data that still uses the old name.
     */
    enum class DestinationType {
        PLP, PDP, GATEWAY, BRAND, WEBVIEW, CATEGORIES, DEEPLINK, NONE
    }

    @Serializable
    data class Tile(
        private val slug: String,
        private val navigation: Navigation
    ) {

        @Serializable
        data class Navigation(
            val slug: String? = null,
            val destinationType: DestinationType? = null,
            val title: String? = null,
            val queryParams: String? = null
        ) {
            // Serialized, but left out of equals, hashCode, toString and copy
            var productIdOverride: String? = null
            /**
             * Default to null when absent from the input.
             */
            var colorCodeOverride: String? = null
            var sourceInfo: String? = null
        }
    }
}
