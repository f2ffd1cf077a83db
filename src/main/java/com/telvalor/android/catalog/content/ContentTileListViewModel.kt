package com.telvalor.android.catalog.content

/**
 * The "explore" gateway gets its own origin; every other gateway reports "category", while a
 * Category container reports "catalog".
 */
fun ContentTileContainer.toRecTrayScreenOfOrigin(): String {
    return when (this) {
        is ContentTileContainer.ShopHome -> "shop_home"
        is ContentTileContainer.Gateway -> if (gatewaySlug == "explore") "explore" else "category"
        is ContentTileContainer.Category -> "catalog"
        is ContentTileContainer.LoyaltyHome -> "loyalty_home"
        is ContentTileContainer.PdpContent -> "product"
    }
}
