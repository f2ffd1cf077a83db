package com.telvalor.apiservices.routes.product

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.product.models.ProductListResponseItem
import com.telvalor.apiservices.routes.product.models.ProductProjection
import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest.RefinementRequest
import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest.SelectedStore
import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest.Sort
import com.telvalor.apiservices.routes.product.models.search.ProductSearchResponse

/**
 * Product lookups exposed to callers; the defaults here are the only defaults that apply, because
 * overriding implementations cannot redeclare them.
 */
interface ProductRepositable {

    /**
     * Gets products by category slug.
     *
     * @param siteId site identifier
     * @param categorySlug category slug, call the 'category hierarchy' endpoint to get a list of slugs
     * @param startIndex 0 indexed
     * @param pageSize how many results per page
     * @param refinements optional refinements which filter the results
     * @param sort optional sort input
     * @param customerConsent may be null
     * @param selectedStores for in store searches
     */
    suspend fun fetchProductsBySlug(
        siteId: String,
        categorySlug: String,
        startIndex: Int = 0,
        pageSize: Int = 20,
        refinements: List<RefinementRequest>? = null,
        sort: Sort? = null,
        customerConsent: String? = null,
        selectedStores: List<SelectedStore>? = null
    ): ApiResult<ProductSearchResponse>

    /**
     * Sends a quick generic search query.
     * @param siteId site identifier
     * @param query generic search query e.g. "jeans"
     * @param pageSize how many results per page
     * @param skip 0 indexed
     * @param refinements optional refinements which filter the results
     * @param sort optional sort input
     * @param customerConsent may be null
     * @param selectedStores for in store searches
     * @param disableAutocorrect whether the search should skip autocorrecting the query
     */
    suspend fun fetchProductsByQuery(
        siteId: String,
        query: String,
        pageSize: Int,
        skip: Int = 0,
        refinements: List<RefinementRequest>? = null,
        sort: Sort? = null,
        customerConsent: String? = null,
        selectedStores: List<SelectedStore>? = null,
        disableAutocorrect: Boolean = false
    ): ApiResult<ProductSearchResponse>


    /**
     * @param productIds comma separated String
     */

    suspend fun fetchProductsById(
        siteId: String,
        poolId: String,
        productIds: String,
    ): ApiResult<List<ProductListResponseItem>?>

    /**
     * @param styleNumbers comma separated String
     */
    suspend fun fetchProductProjectionListByStyleNumber(
        siteId: String,
        projectionSlug: String,
        countryCode: String,
        includeRealtimeInventory: Boolean,
        styleNumbers: String,
    ): ApiResult<List<ProductProjection>?>


    /**
     * @param productIds comma separated String
     */
    suspend fun fetchProductProjectionListById(
        siteId: String,
        projectionSlug: String,
        countryCode: String,
        includeRealtimeInventory: Boolean,
        productIds: String,
        excludeFilter: String? = null
    ): ApiResult<List<ProductProjection>?>


}
