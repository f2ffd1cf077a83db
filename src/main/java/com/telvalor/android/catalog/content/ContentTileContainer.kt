/*
 * Identifies which screen's tiles to load and is parcelable so it can travel in saved state.
 * Category and Gateway carry a slug and an optional title, and PdpContent carries a creative
 * content slug.
 */
package com.telvalor.android.catalog.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ContentTileContainer : Parcelable {
    @Parcelize
    class ShopHome : ContentTileContainer()

    @Parcelize
    class Category(val title: String? = null, val categorySlug: String) : ContentTileContainer()

    @Parcelize
    class Gateway(val title: String? = null, val gatewaySlug: String) : ContentTileContainer()

    @Parcelize
    class LoyaltyHome : ContentTileContainer()

    @Parcelize
    class PdpContent(val creativeContentSlug: String) : ContentTileContainer()
}
