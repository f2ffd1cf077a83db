/*
 * Builds the query map for service.fetchReviewsForProduct and wraps the merchandise class as a
 * plain-text part for service.uploadPhoto. Both return the service's ApiResult as received.
 */
package com.telvalor.apiservices.routes.reviews.a15

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewsPhotoUploadResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ReviewsA15DataSource(private val service: ReviewsA15Service) {

    companion object {
        const val BAZAAR_VOICE_LOCALE_HEADER_KEY = "BV-Locale-Header"
        const val BAZAAR_VOICE_LOCALE_HEADER_VALUE = "BV-Locale"
    }

    suspend fun fetchProductReviews(
        siteId: String,
        merchandiseClass: String,
        productId: String,
        limit: Int,
        offset: Int,
        queryParams: HashMap<String, String> = HashMap()
    ): ApiResult<ReviewResponse> {
        // The fixed keys go in first and queryParams are copied after them, so a caller key with
        // the same name wins. For example, queryParams holding limit=5 replaces a limit of 30.
        val queryFilters = HashMap<String, String>().apply {
            put("merchandise-class", merchandiseClass)
            put("limit", limit.toString())
            put("offset", offset.toString())
            queryParams.keys.forEach {
                put(it, queryParams[it].toString())
            }
        }

        return service.fetchReviewsForProduct(
            siteId = siteId,
            productId = productId,
            queryMap = queryFilters
        )
    }

    /**
     * The merchandise class is sent as its own text/plain multipart part, alongside the photo
     * part.
     */
    suspend fun uploadPhoto(
        siteId: String,
        productId: String,
        merchandiseClass: String,
        photoPart: MultipartBody.Part
    ): ApiResult<ReviewsPhotoUploadResponse> = service.uploadPhoto(
        productId = productId,
        siteId = siteId,
        merchandiseClassPart = merchandiseClass.toRequestBody("text/plain".toMediaTypeOrNull()),
        photoPart = photoPart
    )
}
