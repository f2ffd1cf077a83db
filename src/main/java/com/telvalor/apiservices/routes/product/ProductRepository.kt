/*
 * Implements ProductRepositable on top of A15ProductDataSource. The id, pool and projection
 * lookups forward their arguments unchanged. The two searches first pack their paging, refinement,
 * sort, consent and store arguments into a ProductSearchRequest that becomes the POST body.
 * Defaults such as startIndex 0 and pageSize 20 come from the interface, because Kotlin overrides
 * inherit the base declaration's default values.
 */
package com.telvalor.apiservices.routes.product

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.product.models.ProductListResponseItem
import com.telvalor.apiservices.routes.product.models.ProductProjection
import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest
import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest.RefinementRequest
import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest.SelectedStore
import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest.Sort
import com.telvalor.apiservices.routes.product.models.search.ProductSearchResponse

class ProductRepository(private val a15CatalogDataSource: A15ProductDataSource) : ProductRepositable {


    override suspend fun fetchProductsById(
        siteId: String,
        poolId: String,
        productIds: String
    ): ApiResult<List<ProductListResponseItem>?> = a15CatalogDataSource.fetchProductsById(siteId, poolId, productIds)


    /**
     * Slug search always turns autocorrect off and sends the slug twice: as the request query and,
     * through the data source, as the tile path segment. startIndex becomes the request's skip, so
     * with startIndex 40 and pageSize 20 the body asks for up to 20 results after skipping the
     * first 40.
     */
    override suspend fun fetchProductsBySlug(
        siteId: String,
        categorySlug: String,
        startIndex: Int,
        pageSize: Int,
        refinements: List<RefinementRequest>?,
        sort: Sort?,
        customerConsent: String?,
        selectedStores: List<SelectedStore>?
    ): ApiResult<ProductSearchResponse> {
        // TODO user should pass in objects like this like we do for PDP
        val request = ProductSearchRequest(
            skip = startIndex,
            query = categorySlug,
            disableAutocorrect = true,
            refinements = refinements,
            pageSize = pageSize,
            sort = sort,
            customerConsent = customerConsent,
            selectedStores = selectedStores,
        )
        return a15CatalogDataSource.fetchCatalogForSlug(request, siteId, categorySlug)
    }


    /**
     * Unlike slug search, here the caller decides disableAutocorrect, which defaults to false
     * through the interface, and skip is passed straight through.
     */
    override suspend fun fetchProductsByQuery(
        siteId: String,
        query: String,
        pageSize: Int,
        skip: Int,
        refinements: List<RefinementRequest>?,
        sort: Sort?,
        customerConsent: String?,
        selectedStores: List<SelectedStore>?,
        disableAutocorrect: Boolean
    ): ApiResult<ProductSearchResponse> {
        // TODO user should pass in objects like this like we do for PDP
        val request = ProductSearchRequest(
            skip = skip,
            query = query,
            disableAutocorrect = disableAutocorrect,
            refinements = refinements,
            pageSize = pageSize,
            sort = sort,
            customerConsent = customerConsent,
            selectedStores = selectedStores,
        )
        return a15CatalogDataSource.fetchCatalogForQuery(siteId, request)
    }

    /**
     * The styleNumbers string is forwarded as one value, so several styles must arrive already
     * comma separated.
     */
    override suspend fun fetchProductProjectionListByStyleNumber(
        siteId: String,
        projectionSlug: String,
        countryCode: String,
        includeRealtimeInventory: Boolean,
        styleNumbers: String
    ): ApiResult<List<ProductProjection>?> =
        a15CatalogDataSource.fetchProductProjectionListByStyleNumber(
            siteId,
            projectionSlug,
            countryCode,
            includeRealtimeInventory,
            styleNumbers
        )

    /**
     * excludeFilter stays null unless the caller sets it; while it is null, the service omits the
     * exclude-filter query parameter.
     */
    override suspend fun fetchProductProjectionListById(
        siteId: String,
        projectionSlug: String,
        countryCode: String,
        includeRealtimeInventory: Boolean,
        productIds: String,
        excludeFilter: String?
    ): ApiResult<List<ProductProjection>?> =
        a15CatalogDataSource.fetchProductProjectionListById(
            siteId,
            projectionSlug,
            countryCode,
            includeRealtimeInventory,
            productIds,
            excludeFilter
        )
}
