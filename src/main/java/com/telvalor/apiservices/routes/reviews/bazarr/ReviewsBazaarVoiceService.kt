/*
 * Declares the four BazaarVoice calls as suspend Retrofit methods that return ApiResult. The
 * Retrofit that builds this interface must therefore carry a call adapter that handles ApiResult
 * and a converter that can decode the review models. The review read and the form fetch are GETs
 * with every input in the query string, and a List query value expands into one parameter per
 * element. Submitting is a form-encoded POST in which the named fields come first and the FieldMap
 * entries follow. The relative paths are appended to the Retrofit base URL, which Retrofit
 * requires to end in a slash.
 */
package com.telvalor.apiservices.routes.reviews.bazarr

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewSubmitResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewsPhotoUploadResponse
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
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

    /**
     * Without an Action the submission endpoint answers with the fields of the product's review
     * form.
     */
    @GET("data/submitreview.json")
    suspend fun fetchReviewForm(
        @Query("apiversion") apiVersion: String,
        @Query("passkey") passkey: String,
        @Query("ProductId") productId: String,
        @Query("CampaignId") campaignId: String,
        @Query("Locale") locale: String,
        @Query("UserId") userId: String?,
    ): ApiResult<ReviewTemplateResponse>

    /**
     * Action "Submit" files the review made of the form's field values.
     */
    @FormUrlEncoded
    @POST("data/submitreview.json")
    suspend fun submitReview(
        @Field("ApiVersion") apiVersion: String,
        @Field("PassKey") passkey: String,
        @Field("Action") action: String,
        @Field("ProductId") productId: String,
        @Field("CampaignId") campaignId: String,
        @Field("Locale") locale: String,
        @Field("UserEmail") userEmail: String,
        @FieldMap fields: Map<String, String>,
    ): ApiResult<ReviewSubmitResponse>

    /**
     * Multipart only because of the photo. The version, passkey, locale and content type stay in
     * the query string. The single Part must bring its own headers, because it has no name here.
     */
    @Multipart
    @POST("data/uploadphoto.json")
    suspend fun uploadPhoto(
        @Query("apiversion") apiVersion: String,
        @Query("passkey") passkey: String,
        @Query("locale") locale: String,
        @Query("contenttype") contentType: String,
        @Part photo: MultipartBody.Part,
    ): ApiResult<ReviewsPhotoUploadResponse>
}
