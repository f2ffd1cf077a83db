/*
 * Declares Retrofit endpoints that return recommendations wrapped in ApiResult: one GET by product
 * id and one multipart image upload, both taking their other parameters as a query map.
 */
package com.telvalor.apiservices.routes.visenze.recommendations

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.visenze.models.VisenzeRecommendationsResponse

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface VisenzeRecommendationsService {

    @GET("v1/product/recommendations/{productId}")
    suspend fun fetchVisenzeRecommendations(
        @Path(value = "productId") productId: String,
        @QueryMap params: HashMap<String, String>
    ): ApiResult<VisenzeRecommendationsResponse>

    /**
     * Multipart sends the image as a form part, while params still travel in the URL query string.
     */
    @Multipart
    @POST("v1/product/multisearch")
    suspend fun fetchVisenzeImageSearchResults(
        @QueryMap params: HashMap<String, String>,
        @Part image: MultipartBody.Part
    ): ApiResult<VisenzeRecommendationsResponse>
}
