/*
 * String constants naming analytics page types; the values mix spaces and underscores, so callers
 * must match each string exactly.
 */
package com.telvalor.android.analytics

object AnalyticsPageType {
    const val CATEGORY = "category"
    const val PRODUCT = "product"
    const val PLP = "plp"
    const val SEARCH = "search"
    const val SEARCH_REDIRECTED = "search redirected"
    const val ACCOUNT = "account"
    const val GATEWAY = "gateway"
    const val LOYALTY = "loyalty"
    const val EXPLORE_HOME = "explore_home"
    const val SHOP_HOME = "shop_home"
}
