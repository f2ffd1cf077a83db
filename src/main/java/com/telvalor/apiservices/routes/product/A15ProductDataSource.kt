/*
 * Thin pass-through layer between the repository and the Retrofit catalog interface. Each method
 * hands its arguments to the matching A15ProductService call and returns that call's ApiResult as
 * is, with no mapping, caching or error handling here. The only reshaping is renaming the category
 * slug to the tile id the service expects.
 */
package com.telvalor.apiservices.routes.product

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.product.models.ProductListResponseItem
import com.telvalor.apiservices.routes.product.models.ProductProjection
import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest
import com.telvalor.apiservices.routes.product.models.search.ProductSearchResponse

/**
 * Wraps the service it is given. The property is public, so callers can also reach the service
 * directly and bypass this layer.
 */
class A15ProductDataSource(val service: A15ProductService) {

    suspend fun fetchProductsById(
        siteId: String,
        poolId: String,
        productIds: String
    ): ApiResult<List<ProductListResponseItem>?> = service.getProductsById(siteId, poolId, productIds)

    /**
     * The category slug goes to the service as tileId, which fills the {tileId} segment of the
     * tile search URL. The repository also puts this same slug into the request body as its query.
     */
    suspend fun fetchCatalogForSlug(request: ProductSearchRequest, siteId: String, categorySlug: String): ApiResult<ProductSearchResponse> {
        return service.searchCatalogBySlug(
            request = request,
            siteId = siteId,
            tileId = categorySlug
        )
    }

    suspend fun fetchCatalogForQuery(siteId: String, request: ProductSearchRequest): ApiResult<ProductSearchResponse> {
        return service.searchCatalogByQuery(siteId, request)
    }

    suspend fun fetchProductProjectionListByStyleNumber(
        siteId: String,
        projectionSlug: String,
        countryCode: String,
        includeRealtimeInventory: Boolean,
        styleNumbers: String
    ): ApiResult<List<ProductProjection>?>  =
        service.getProductProjectionListByStyle(
            siteId,
            projectionSlug,
            countryCode,
            includeRealtimeInventory,
            styleNumbers
        )


    suspend fun fetchProductProjectionListById(
        siteId: String,
        projectionSlug: String,
        countryCode: String,
        includeRealtimeInventory: Boolean,
        productIds: String,
        excludeFilter: String? = null
    ): ApiResult<List<ProductProjection>?>  =
        service.getProductProjectionListById(
            siteId,
            projectionSlug,
            countryCode,
            includeRealtimeInventory,
            productIds,
            excludeFilter
        )

}
