/*
 * Retrofit contract for a reviews back end that takes the site and product in the URL path. One
 * call reads reviews using query parameters the caller builds, and the other uploads a photo as a
 * multipart form. Both return ApiResult wrapping the parsed response body.
 */
package com.telvalor.apiservices.routes.reviews.a15

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewsPhotoUploadResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ReviewsA15Service {

    /**
     * Unless the caller passes bvHeader, the header carries the literal "BV-Locale". Every
     * queryMap entry is appended as a query parameter, so the caller alone decides which
     * parameters are sent.
     */
    @GET("review/v0/{siteId}/products/{productId}/reviews")
    suspend fun fetchReviewsForProduct(
        @Header("BV-Locale-Header") bvHeader: String = "BV-Locale",
        @Path("siteId") siteId: String,
        @Path("productId") productId: String,
        @QueryMap queryMap: HashMap<String, String>,
    ): ApiResult<ReviewResponse>

    /**
     * The merchandise class is sent as a form field named merchandise-class. photoPart has no name
     * in its annotation, so Retrofit takes the part's name and filename from the
     * MultipartBody.Part itself, which must be built with them.
     */
    @Multipart
    @POST("review/v0/{siteId}/products/{productId}/images")
    suspend fun uploadPhoto(
        @Path("siteId") siteId: String,
        @Path("productId") productId: String,
        @Part("merchandise-class") merchandiseClassPart: RequestBody,
        @Part photoPart: MultipartBody.Part,
    ): ApiResult<ReviewsPhotoUploadResponse>

}
