/*
 * Describes the input for paging a product listing, given either as a text query or as a slug,
 * with shared search options. A `when` over this sealed type can cover both cases without an
 * `else` branch.
 */
package com.telvalor.apiservices.routes.product.paging

import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest

sealed class PLPPagingInput {

    /**
     * Options shared by both cases. Every one but pageSize is nullable and defaults to null in
     * each case, and pageSize has no default.
     */
    abstract val refinements: List<ProductSearchRequest.RefinementRequest>?
    abstract val sort: ProductSearchRequest.Sort?
    abstract val customerConsent: String?
    abstract val selectedStores: List<ProductSearchRequest.SelectedStore>?
    abstract val pageSize: Int

    /**
     * Text-search case, where disableAutocorrect defaults to false.
     */
    data class Query(
        val query: String,
        val disableAutocorrect: Boolean = false,
        override val refinements: List<ProductSearchRequest.RefinementRequest>? = null,
        override val sort: ProductSearchRequest.Sort? = null,
        override val customerConsent: String? = null,
        override val selectedStores: List<ProductSearchRequest.SelectedStore>? = null,
        override val pageSize: Int,
    ) : PLPPagingInput()

    /**
     * Slug case, which has no autocorrect flag.
     */
    data class Slug(
        val slug: String,
        override val refinements: List<ProductSearchRequest.RefinementRequest>? = null,
        override val sort: ProductSearchRequest.Sort? = null,
        override val customerConsent: String? = null,
        override val selectedStores: List<ProductSearchRequest.SelectedStore>? = null,
        override val pageSize: Int,
    ) : PLPPagingInput()
}
