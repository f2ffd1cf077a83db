/*
 * Catalog repository contract: network fetches for shop home, endpoint and PDP tiles, plus cache
 * accessors. In CatalogRepository, successful shop home and endpoint fetches fill these caches,
 * and callers read them back without making a request.
 */
package com.telvalor.apiservices.routes.catalog

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.catalog.models.ContentTileRequest
import com.telvalor.apiservices.routes.catalog.models.ContentTileResponse
import com.telvalor.apiservices.routes.catalog.models.PdpContentTileRequest
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

interface CatalogRepositable {

    /**
     * Settable from outside, so callers can replace or clear the shop home copy directly as well
     * as through clearShopHomeCache.
     */
    var shopHomeCached: SubBrandContentTileResponse?
    val contentTilesCached: Map<String, ContentTileResponse>

    /**
     * In CatalogRepository the key is endpointSlug, a dash and the slug, for example
     * categoryDetails-shoes.
     */
    fun getCachedContentTiles(string: String): ContentTileResponse?
    fun clearShopHomeCache()

    suspend fun fetchShopHomeTiles(request: ContentTileRequest): ApiResult<SubBrandContentTileResponse>

    /**
     * Like fetchShopHomeTiles, and remembers whether the new shop home was on for the cached
     * response; getShopHomeNewTiles tells it.
     */
    suspend fun fetchShopHomeTiles(request: ContentTileRequest, newTilesEnabled: Boolean): ApiResult<SubBrandContentTileResponse>
    fun getShopHomeNewTiles(): Boolean

    suspend fun fetchContentTiles(
        request: ContentTileRequest,
        endpointSlug: String
    ): ApiResult<ContentTileResponse>

    suspend fun fetchPDPTiles(
        request: PdpContentTileRequest,
    ): ApiResult<ContentTileResponse>
}
