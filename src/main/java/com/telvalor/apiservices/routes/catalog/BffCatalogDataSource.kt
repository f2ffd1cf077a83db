/*
 * Thin pass-through between the catalog repository and the Retrofit service. Each call forwards
 * its request unchanged and returns the service's ApiResult as is, with no caching or error
 * handling. It never passes a version, so the service's default BFF_CATALOG_VERSION path segment
 * applies to the shop home and content tile calls.
 */
package com.telvalor.apiservices.routes.catalog

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.catalog.models.ContentTileRequest
import com.telvalor.apiservices.routes.catalog.models.ContentTileResponse
import com.telvalor.apiservices.routes.catalog.models.PdpContentTileRequest
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

class BffCatalogDataSource(private val service: BffCatalogService) {
    suspend fun fetchShopHomeTiles(request: ContentTileRequest): ApiResult<SubBrandContentTileResponse> {
        return service.fetchShopHomeTiles(body = request)
    }

    suspend fun fetchTiles(request: ContentTileRequest, endpoint: String): ApiResult<ContentTileResponse> {
        return service.fetchContentTiles(endpoint = endpoint, body = request)
    }

    suspend fun fetchPdpTiles(request: PdpContentTileRequest): ApiResult<ContentTileResponse> {
        return service.fetchPdpContentTiles(body = request)
    }
}
