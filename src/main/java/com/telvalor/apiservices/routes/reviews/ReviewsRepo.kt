/*
 * Routes each review call of ReviewsRepoInterface to one of three injected data sources and
 * returns its ApiResult or Flow as received. Review reads, both single requests and the paged
 * Flow, go to a15DataSource, as does the first photo upload. The passkey-based photo upload, form
 * fetch and submission go to bazaarVoiceDataSource. The header-based template fetch and submission
 * go to reviewDataSource. Overloads share names and differ only in their parameter lists, so the
 * arguments a caller passes pick the backend.
 */
package com.telvalor.apiservices.routes.reviews

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telvalor.apiservices.routes.reviews.a15.ReadReviewListItem
import com.telvalor.apiservices.routes.reviews.a15.ReviewsA15DataSource
import com.telvalor.apiservices.routes.reviews.a15.ReviewsA15PagingSource
import com.telvalor.apiservices.routes.reviews.bazarr.ReviewsBazaarVoiceDataSource
import com.telvalor.apiservices.routes.reviews.bff.ReviewDataSource
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

class ReviewsRepo(
    private val a15DataSource: ReviewsA15DataSource,
    private val reviewDataSource: ReviewDataSource,
    private val bazaarVoiceDataSource: ReviewsBazaarVoiceDataSource
) : ReviewsRepoInterface {

    companion object {
        const val REVIEW_SHORT_LIST_MAX = 8
    }

    override suspend fun fetchA15ProductReviews(
        siteId: String,
        merchandiseClass: String,
        productId: String,
        limit: Int,
        offset: Int,
        queryParams: HashMap<String, String>
    ) = a15DataSource.fetchProductReviews(
        siteId = siteId,
        merchandiseClass = merchandiseClass,
        productId = productId,
        limit = limit,
        offset = offset,
        queryParams = queryParams
    )

    override fun fetchA15ProductReviewsPaged(
        siteId: String,
        merchandiseClass: String,
        productId: String,
        pagingConfig: PagingConfig,
        queryParams: HashMap<String, String>
    ): Flow<PagingData<ReadReviewListItem>> {
        // With initialKey null, the first load starts at START_PAGE_INDEX with offset 0. Pager
        // calls the factory again after each invalidate or refresh, so every generation gets a new
        // paging source.
        return Pager(
            pagingConfig,
            initialKey = null,
            pagingSourceFactory = {
                ReviewsA15PagingSource(a15DataSource).also {
                    it.productId = productId
                    it.merchandiseClass = merchandiseClass
                    it.siteId = siteId
                    // The map is assigned, not copied, so later changes to the caller's map appear
                    // in the next load.
                    it.queryParams = queryParams
                }
            }
        ).flow
    }

    override suspend fun uploadPhotosToBV(
        siteId: String,
        productId: String,
        merchandiseClass: String,
        photoPart: MultipartBody.Part
    ) = a15DataSource.uploadPhoto(
        siteId = siteId,
        productId = productId,
        merchandiseClass = merchandiseClass,
        photoPart = photoPart
    )

    /**
     * Only the body of the incoming part is kept and rewrapped as form field "photo" under
     * fileName, so the part's own name and headers are dropped.
     */
    override suspend fun uploadPhotosToBV(
        authKey: String,
        locale: String,
        fileName: String,
        part: MultipartBody.Part,
        contentType: String
    ) = bazaarVoiceDataSource.uploadReviewPhoto(
        passkey = authKey,
        locale = locale,
        contentType = contentType,
        photoPart = MultipartBody.Part.createFormData("photo", fileName, part.body)
    )

    override suspend fun fetchReviewTemplate(
        apiKey: String,
        userId: String?,
        locale: String,
        siteId: String,
        productId: String,
        campaignId: String
    ) = bazaarVoiceDataSource.fetchReviewForm(
        passkey = apiKey,
        userId = userId,
        locale = locale,
        productId = productId,
        campaignId = campaignId
    )

    /**
     * siteId is accepted but not forwarded here either, and formValues are passed on as fields.
     */
    override suspend fun submitReview(
        apiKey: String,
        siteId: String,
        userEmail: String,
        productId: String,
        campaignId: String,
        locale: String,
        formValues: HashMap<String, String>
    ) = bazaarVoiceDataSource.submitReview(
        passkey = apiKey,
        userEmail = userEmail,
        productId = productId,
        campaignId = campaignId,
        locale = locale,
        fields = formValues
    )

    override suspend fun fetchReviewTemplate(
        headers: Map<String, String>,
        countryCode: String,
        productId: String,
        merchandiseClass: String
    ) = reviewDataSource.fetchReviewTemplate(
        headers = headers,
        countryCode = countryCode,
        productId = productId,
        merchandiseClass = merchandiseClass
    )

    override suspend fun submitReview(
        headers: Map<String, String>,
        productId: String,
        merchandiseClass: String,
        isEmployee: Boolean,
        formAnswers: HashMap<String, String>
    ) = reviewDataSource.submitReview(
        headers = headers,
        productId = productId,
        merchandiseClass = merchandiseClass,
        isEmployee = isEmployee,
        formAnswers = formAnswers
    )
}
