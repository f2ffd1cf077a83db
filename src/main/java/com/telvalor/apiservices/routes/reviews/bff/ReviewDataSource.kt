/*
 * Thin layer over ReviewService. Template fetches pass straight through, while submissions are
 * packed into a ReviewSubmitRequest body before the call, so callers never build the request model
 * themselves. Results, failures included, come back as the service's ApiResult unchanged.
 */
package com.telvalor.apiservices.routes.reviews.bff

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.reviews.models.ReviewSubmitRequest
import com.telvalor.apiservices.routes.reviews.models.ReviewSubmitResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewTemplateResponse

class ReviewDataSource(
    private val service: ReviewService,
) {
    /**
     * Retrofit drops a null productId or merchandiseClass from the query instead of sending it
     * empty.
     */
    suspend fun fetchReviewTemplate(
        headers: Map<String, String>,
        countryCode: String,
        productId: String?,
        merchandiseClass: String?,
    ): ApiResult<ReviewTemplateResponse> {
        return service.fetchReviewTemplate(headers, countryCode, productId, merchandiseClass)
    }

    suspend fun submitReview(
        headers: Map<String, String>,
        productId: String?,
        merchandiseClass: String?,
        isEmployee: Boolean,
        formAnswers: HashMap<String, String>?,
    ): ApiResult<ReviewSubmitResponse> {
        // isEmployee is non-null here, so the body always carries it, even though the model allows
        // null.
        val body = ReviewSubmitRequest(
            productId = productId,
            merchandiseClass = merchandiseClass,
            isEmployee = isEmployee,
            formAnswers = formAnswers,
        )
        return service.submitReview(headers, body)
    }
}
