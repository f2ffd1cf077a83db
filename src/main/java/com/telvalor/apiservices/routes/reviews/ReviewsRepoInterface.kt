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
