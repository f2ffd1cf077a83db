/*
 * Declares the Retrofit endpoints for one user's likes, with every path scoped by siteId under
 * "me". Liked products are read a page at a time through offset and limit, while liked styles come
 * back in a single list. Liking and unliking a style use POST and DELETE on the same path.
 */
package com.telvalor.apiservices.routes.likes

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.likes.models.LikeProductResponse
import com.telvalor.apiservices.routes.likes.models.LikeStyleResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LikesService {
    /**
     * The offset gives where the page starts and the limit gives how many items to return.
     */
    @GET("likes/v0/{siteId}/me/likes/products")
    suspend fun getLikedProducts(@Path("siteId") siteId: String,
                                 @Query("offset") offset: Int,
                                 @Query("limit") limit: Int): ApiResult<LikeProductResponse>

    @GET("likes/v0/{siteId}/me/likes/styles")
    suspend fun getLikedStyles(@Path("siteId") siteId: String): ApiResult<List<LikeStyleResponse>>

    /**
     * No return type is declared, so this call yields Unit and not an ApiResult like unlikeStyle.
     */
    @POST("likes/v0/{siteId}/me/styles/{styleNumber}/likes")
    suspend fun likeStyle(@Path("styleNumber") styleNumber: String,
                          @Path("siteId") siteId: String)

    @DELETE("likes/v0/{siteId}/me/styles/{styleNumber}/likes")
    suspend fun unlikeStyle(@Path("styleNumber") styleNumber: String,
                            @Path("siteId") siteId: String): ApiResult<Unit>
}
