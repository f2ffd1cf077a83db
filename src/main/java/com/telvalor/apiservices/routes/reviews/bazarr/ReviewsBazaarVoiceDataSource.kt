/*
 * Maps the app's review inputs onto BazaarVoice parameter names. Each method forwards to exactly
 * one ReviewsBazaarVoiceService call, adds the fixed API version and returns the service's
 * ApiResult unchanged, so failures reach the caller as the call adapter reports them. Review reads
 * page with loadSize as Limit and offset as Offset: with loadSize 20 and offset 40 the request
 * skips 40 reviews and asks for up to 20. For productId "123" and locale "en_US", the request
 * sends Filter=ProductId:123 and Filter=ContentLocale:en_US as two separate parameters.
 */
package com.telvalor.apiservices.routes.reviews.bazarr

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewSubmitResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewsPhotoUploadResponse
import okhttp3.MultipartBody

/**
 * Reads a product's reviews straight from BazaarVoice, with the product and its review
 * statistics included so the first page can show the rating header.
 */
class ReviewsBazaarVoiceDataSource(private val service: ReviewsBazaarVoiceService) {

    companion object {
        /**
         * The same version string goes out on all four calls, as query apiversion or form field
         * ApiVersion.
         */
        const val BAZAAR_VOICE_API_VERSION = "5.4"
    }

    /**
     * BazaarVoice narrows reviews by locale, so the country is not sent; it is taken to keep the
     * same inputs as the A15 source.
     */
    suspend fun fetchProductReviews(
        passkey: String,
        userId: String?,
        locale: String,
        country: String,
        productId: String,
        loadSize: Int,
        offset: Int
    ): ApiResult<ReviewResponse> = service.fetchReviews(
        apiVersion = BAZAAR_VOICE_API_VERSION,
        passkey = passkey,
        filters = listOf("ProductId:$productId", "ContentLocale:$locale"),
        include = "Products",
        stats = "Reviews",
        locale = locale,
        userId = userId,
        limit = loadSize,
        offset = offset
    )

    /**
     * A null userId is left out of the query, so no UserId parameter is sent.
     */
    suspend fun fetchReviewForm(
        passkey: String,
        userId: String?,
        locale: String,
        productId: String,
        campaignId: String
    ): ApiResult<ReviewTemplateResponse> = service.fetchReviewForm(
        apiVersion = BAZAAR_VOICE_API_VERSION,
        passkey = passkey,
        productId = productId,
        campaignId = campaignId,
        locale = locale,
        userId = userId
    )

    /**
     * The fixed fields, including Action set to "Submit", are written before the caller's fields
     * map. Those entries go out form-encoded exactly as given.
     */
    suspend fun submitReview(
        passkey: String,
        userEmail: String,
        productId: String,
        campaignId: String,
        locale: String,
        fields: Map<String, String>
    ): ApiResult<ReviewSubmitResponse> = service.submitReview(
        apiVersion = BAZAAR_VOICE_API_VERSION,
        passkey = passkey,
        action = "Submit",
        productId = productId,
        campaignId = campaignId,
        locale = locale,
        userEmail = userEmail,
        fields = fields
    )

    /**
     * photoPart must already carry its own part headers, because the service declares it without a
     * name. Only the query parameters are added here.
     */
    suspend fun uploadReviewPhoto(
        passkey: String,
        locale: String,
        contentType: String,
        photoPart: MultipartBody.Part
    ): ApiResult<ReviewsPhotoUploadResponse> = service.uploadPhoto(
        apiVersion = BAZAAR_VOICE_API_VERSION,
        passkey = passkey,
        locale = locale,
        contentType = contentType,
        photo = photoPart
    )
}
