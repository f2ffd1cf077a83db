/*
 * Caches catalog BFF responses in memory on top of BffCatalogDataSource. Only ApiResult.Response
 * results overwrite a cache entry, so any other result leaves the previous value readable. The
 * flagged shop home fetch delegates to the plain one and then records which shop home variant the
 * cache holds.
 */
package com.telvalor.apiservices.routes.catalog

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.catalog.models.ContentTileRequest
import com.telvalor.apiservices.routes.catalog.models.ContentTileResponse
import com.telvalor.apiservices.routes.catalog.models.PdpContentTileRequest
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

class CatalogRepository(private val bffCatalogDataSource: BffCatalogDataSource) :
    CatalogRepositable {

    override var shopHomeCached: SubBrandContentTileResponse? = null
    /**
     * The key is endpointSlug, a dash, then categorySlug or else gatewaySlug. Entries are replaced
     * per key and never removed here.
     */
    override val contentTilesCached: MutableMap<String, ContentTileResponse> = mutableMapOf()

    override fun getCachedContentTiles(string: String): ContentTileResponse? {
        return contentTilesCached.get(string)
    }

    override fun clearShopHomeCache() {
        shopHomeCached = null
    }

    override suspend fun fetchShopHomeTiles(request: ContentTileRequest): ApiResult<SubBrandContentTileResponse> {
        val response = bffCatalogDataSource.fetchShopHomeTiles(request = request)
        if (response is ApiResult.Response) {
            shopHomeCached = response.body
        }
        return response
    }

    // The BFF picks the shop home from the A/B values sent with every request, so only the cache
    // needs to know which one it holds.
    private var shopHomeNewTiles = false

    override fun getShopHomeNewTiles(): Boolean = shopHomeNewTiles

    override suspend fun fetchShopHomeTiles(
        request: ContentTileRequest,
        newTilesEnabled: Boolean
    ): ApiResult<SubBrandContentTileResponse> {
        // Going through the one-argument overload fills shopHomeCached first, so the flag below is
        // only updated together with the cache it describes.
        val response = fetchShopHomeTiles(request)
        if (response is ApiResult.Response) {
            shopHomeNewTiles = newTilesEnabled
        }
        return response
    }

    override suspend fun fetchContentTiles(
        request: ContentTileRequest,
        endpointSlug: String
    ): ApiResult<ContentTileResponse> {
        val response = bffCatalogDataSource.fetchTiles(request = request, endpoint = endpointSlug)
        if (response is ApiResult.Response) {
            // For example, categoryDetails with categorySlug shoes gives categoryDetails-shoes; a
            // null slug is appended as the text null.
            val key = endpointSlug + "-" + (request.categorySlug ?: request.gatewaySlug)
            contentTilesCached[key] = response.body
        }
        return response
    }

    /**
     * PDP tiles are not cached.
     */
    override suspend fun fetchPDPTiles(request: PdpContentTileRequest): ApiResult<ContentTileResponse> {
        return bffCatalogDataSource.fetchPdpTiles(request = request)
    }

}
