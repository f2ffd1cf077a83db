/*
 * Declares the catalog HTTP endpoints as Retrofit suspend functions. Path parameters fill the URL
 * placeholders, query parameters are appended to the URL, and the two searches send a
 * ProductSearchRequest as the POST body. Lookups by pool, style number or product id are GETs on
 * the catalog service, while slug and free-text searches are POSTs to the search service. Each
 * call returns an ApiResult that the data source passes upward unchanged.
 */
package com.telvalor.apiservices.routes.product

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.product.models.ProductListResponseItem
import com.telvalor.apiservices.routes.product.models.ProductProjection
import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest
import com.telvalor.apiservices.routes.product.models.search.ProductSearchResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Id and style arguments are sent as one query value each, so several ids must already be joined
 * into a single comma separated string.
 */
interface A15ProductService {
    //From A15 catalog service

    @GET("catalog/v0/{siteId}/pools/{poolId}/products")
    suspend fun getProductsById(
        @Path("siteId") siteId: String,
        @Path("poolId") poolId: String,
        @Query("productId") productIds: String,
    ): ApiResult<List<ProductListResponseItem>?>

    /**
     * Gets products by category slug.
     * TODO Assign labels to refinement fields, sort fields etc
     *
     * @return a list of products
     */
    @POST("catalog-search-service/v0/{siteId}/tiles/{tileId}")
    suspend fun searchCatalogBySlug(
        @Body request: ProductSearchRequest,
        @Path("siteId")  siteId: String,
        @Path("tileId")  tileId: String?,
    ): ApiResult<ProductSearchResponse>


    /**
     * Sends a quick generic search query.
     * @return a list of products
     */
    @POST("catalog-search-service/v0/{siteId}/products/searches")
    suspend fun searchCatalogByQuery(
        @Path("siteId") siteId: String,
        @Body request: ProductSearchRequest,
    ): ApiResult<ProductSearchResponse>

    // TODO implement projectionSlug as enum
    @GET("catalog/v0/{siteId}/products")
    suspend fun getProductProjectionListByStyle(
        @Path("siteId") siteId: String,
        @Query("projection-slug") projectionSlug: String,
        @Query("countryCode") countryCode: String,
        @Query("include-realtime-inventory") includeRealtimeInventory: Boolean,
        @Query("style-number") styleNumbers: String
    ): ApiResult<List<ProductProjection>?>

    /**
     * Uses the same URL as the style-number lookup; the two are told apart only by sending
     * product-id instead of style-number. Retrofit leaves out a query parameter whose value is
     * null, so with the default excludeFilter no exclude-filter appears in the URL.
     */
    @GET("catalog/v0/{siteId}/products")
    suspend fun getProductProjectionListById(
        @Path("siteId") siteId: String,
        @Query("projection-slug") projectionSlug: String,
        @Query("countryCode") countryCode: String,
        @Query("include-realtime-inventory") includeRealtimeInventory: Boolean,
        @Query("product-id") productIds: String,
        @Query("exclude-filter") excludeFilter: String? = null
    ): ApiResult<List<ProductProjection>?>
}
