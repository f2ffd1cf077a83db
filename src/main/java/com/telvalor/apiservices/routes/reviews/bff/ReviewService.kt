/*
 * Retrofit contract for the template and submit endpoints that ReviewDataSource calls. Headers are
 * supplied whole on each call rather than fixed in annotations, so whatever headers the back end
 * needs must come from the caller.
 */
package com.telvalor.apiservices.routes.reviews.bff

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.reviews.models.ReviewSubmitRequest
import com.telvalor.apiservices.routes.reviews.models.ReviewSubmitResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReviewService {

    /**
     * countryCode fills the path segment. A null productId or merchandiseClass leaves that query
     * parameter out entirely.
     */
    @GET("product-reviews/v1/template/{countryCode}")
    suspend fun fetchReviewTemplate(
        @HeaderMap headers: Map<String, String>,
        @Path("countryCode") countryCode: String,
        @Query("productId") productId: String?,
        @Query("merchandiseClass") merchandiseClass: String?,
    ): ApiResult<ReviewTemplateResponse>

    /**
     * The request is serialized by whichever converter the injected Retrofit was built with.
     */
    @POST("product-reviews/v1/submit")
    suspend fun submitReview(
        @HeaderMap headers: Map<String, String>,
        @Body request: ReviewSubmitRequest,
    ): ApiResult<ReviewSubmitResponse>

}
