/*
 * Forwards each likes request to LikesService with its arguments unchanged. The two read methods
 * return the service's ApiResult directly. The like and unlike methods hand nothing back, so
 * callers get no outcome from them here.
 */
package com.telvalor.apiservices.routes.likes

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.likes.models.LikeProductResponse
import com.telvalor.apiservices.routes.likes.models.LikeStyleResponse

class LikesDataSource constructor(val service: LikesService) {

    suspend fun getLikedProducts(siteId: String, offset: Int, limit: Int): ApiResult<LikeProductResponse> {
        return service.getLikedProducts(siteId, offset, limit)
    }

    suspend fun getLikedStyles(siteId: String): ApiResult<List<LikeStyleResponse>> {
        return service.getLikedStyles(siteId)
    }

    suspend fun likeStyle(styleNumber: String, siteId: String) {
        service.likeStyle(styleNumber, siteId)
    }

    suspend fun unlikeStyle(styleNumber: String, siteId: String) {
        service.unlikeStyle(styleNumber, siteId)
    }
}
