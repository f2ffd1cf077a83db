/*
 * Gives each search list its own preference key, so the lists are stored separately.
 */
package com.telvalor.android.utility

enum class RecentSearchManagerKeys(val key: String) {
    PRODUCT_SEARCH( "CatalogRecentSearchesKey"),
    STORE_SEARCH("StoreRecentSearchesKey"),
}
