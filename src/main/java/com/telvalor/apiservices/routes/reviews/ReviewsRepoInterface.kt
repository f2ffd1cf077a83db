package com.telvalor.apiservices.routes.reviews

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.reviews.a15.ReadReviewListItem
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewSubmitResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewsPhotoUploadResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

interface ReviewsRepoInterface {
    /**
     * Limit and offset are passed through as given. An empty queryParams map adds no extra
     * filters.
     */
    suspend fun fetchA15ProductReviews(
        siteId: String,
        merchandiseClass: String,
        productId: String,
        limit: Int,
        offset: Int,
        queryParams: HashMap<String, String> = HashMap()
    ): ApiResult<ReviewResponse>

    /**
     * Emits review pages prefixed by one header item on the first page. The loadSize in
     * pagingConfig should be a multiple of the page size of 10 so page keys stay aligned.
     */
    fun fetchA15ProductReviewsPaged(
        siteId: String,
        merchandiseClass: String,
        productId: String,
        pagingConfig: PagingConfig,
        queryParams: HashMap<String, String> = HashMap()
    ): Flow<PagingData<ReadReviewListItem>>

    suspend fun uploadPhotosToBV(
        siteId: String,
        productId: String,
        merchandiseClass: String,
        part: MultipartBody.Part
    ): ApiResult<ReviewsPhotoUploadResponse>

    /**
     * Straight to BazaarVoice: the photo is sent as the form part "photo" named fileName, for
     * content of the given type.
     */
    suspend fun uploadPhotosToBV(
        authKey: String,
        locale: String,
        fileName: String,
        part: MultipartBody.Part,
        contentType: String = "review"
    ): ApiResult<ReviewsPhotoUploadResponse>

    /**
     * Straight to BazaarVoice: the fields of the product's review form. BazaarVoice needs no site
     * id; it is taken to keep the inputs of the other calls.
     */
    suspend fun fetchReviewTemplate(
        apiKey: String,
        userId: String?,
        locale: String,
        siteId: String,
        productId: String,
        campaignId: String
    ): ApiResult<ReviewTemplateResponse>

    /**
     * Straight to BazaarVoice: files the review made of formValues (field id to value).
     */
    suspend fun submitReview(
        apiKey: String,
        siteId: String,
        userEmail: String,
        productId: String,
        campaignId: String,
        locale: String,
        formValues: HashMap<String, String>
    ): ApiResult<ReviewSubmitResponse>

    suspend fun fetchReviewTemplate(
        headers: Map<String, String>,
        countryCode: String,
        productId: String,
        merchandiseClass: String
    ): ApiResult<ReviewTemplateResponse>

    /**
     * formAnswers is forwarded unchanged alongside the employee flag.
     */
    suspend fun submitReview(
        headers: Map<String, String>,
        productId: String,
        merchandiseClass: String,
        isEmployee: Boolean,
        formAnswers: HashMap<String, String>
    ): ApiResult<ReviewSubmitResponse>
}
