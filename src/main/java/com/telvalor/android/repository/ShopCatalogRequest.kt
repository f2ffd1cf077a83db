package com.telvalor.android.repository

import com.telvalor.android.models.jackson.SortableAttribute
import com.telvalor.android.models.jackson.UrbnRefinement
import com.telvalor.android.models.moshi.StoreInfo

/**
 * Used to describe the shop catalog request
 * @param slug The slug to catalog
 * @param pageSize The amount of products per page to bring in on the catalog
 * @param offset The number to offset the catalog
 * @param sorting The type of sort option currently selected.
 * @param refinements The refinements currently used by the catalog request
 * @param store The currently selected store.
 */
data class ShopCatalogRequest(
    val slug: String,
    val pageSize: Int,
    val offset: Int,
    val sorting: SortableAttribute,
    val refinements: List<UrbnRefinement>?,
    val store: StoreInfo?
)
