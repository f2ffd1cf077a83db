/*
 * Retrofit POST routes for BFF catalog content tiles: shop home data, tiles for a named endpoint,
 * and product detail page tiles, each returning an ApiResult.
 */
package com.telvalor.apiservices.routes.catalog

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.catalog.models.ContentTileRequest
import com.telvalor.apiservices.routes.catalog.models.ContentTileResponse
import com.telvalor.apiservices.routes.catalog.models.PdpContentTileRequest
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface BffCatalogService {

    /*
    * key endpoints to fetch content tiles from BFF
    * */
    companion object {
        /**
         * Values for the endpoint path segment of fetchContentTiles; for example, CATEGORY_DETAILS
         * gives shop/v6/categoryDetails.
         */
        const val CATEGORY_DETAILS = "categoryDetails"
        const val GATEWAY_DETAILS = "gatewayDetails"
        /**
         * Default version path segment. Changing it moves both the shopData route and the
         * {endpoint} route, but not the PDP route, which is fixed at v3.
         */
        const val BFF_CATALOG_VERSION = "v6"
    }

    @POST("shop/{version}/shopData")
    suspend fun fetchShopHomeTiles(
        @Path("version") version: String = BFF_CATALOG_VERSION,
        @Body body: ContentTileRequest
    ): ApiResult<SubBrandContentTileResponse>

    @POST("shop/{version}/{endpoint}")
    suspend fun fetchContentTiles(
        @Path("version") version: String = BFF_CATALOG_VERSION,
        @Path("endpoint") endpoint: String,
        @Body body: ContentTileRequest
    ): ApiResult<ContentTileResponse>

    @POST("shop/v3/marketing-tiles-pdp")
    suspend fun fetchPdpContentTiles(
        @Body body: PdpContentTileRequest
    ): ApiResult<ContentTileResponse>

}
