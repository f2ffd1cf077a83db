package com.telvalor.apiservices.routes.reviews.bazarr

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit interface for BazaarVoice's review display API, on the BazaarVoice base URL.
 */
interface ReviewsBazaarVoiceService {

    /**
     * Filter is repeated once per filter; a null user is left out of the query.
     */
    @GET("data/reviews.json")
    suspend fun fetchReviews(
        @Query("apiversion") apiVersion: String,
        @Query("passkey") passkey: String,
        @Query("Filter") filters: List<String>,
        @Query("Include") include: String,
        @Query("Stats") stats: String,
        @Query("Locale") locale: String,
        @Query("User") userId: String?,
        @Query("Limit") limit: Int,
        @Query("Offset") offset: Int,
    ): ApiResult<ReviewResponse>
}
