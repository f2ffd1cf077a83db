package com.telvalor.android.repository

import com.telvalor.android.models.jackson.SortableAttribute
import com.telvalor.android.models.jackson.UrbnShopCatalog

/**
 * Used to define catalog navigation.
 *
 * @param slug The slug used by the catalog to perform the request.
 * @param shopCatalog The catalog itself.
 * @param fromSearch If the search/catalog came from a search this should be set to true.
 * @param reloadCatalog Only pass `true` if current [shopCatalog] is not up to date with current UI.
 * @param sorting The sorting parameter to use with the catalog.
 * @param requestInfo Request parameters used by the catalog.
 */
data class ShopCatalogNavigation(
    val slug: String,
    val shopCatalog: UrbnShopCatalog?,
    val fromSearch: Boolean,
    val reloadCatalog: Boolean,
    val sorting: SortableAttribute,
    val requestInfo: ShopCatalogRequest? = null
)
