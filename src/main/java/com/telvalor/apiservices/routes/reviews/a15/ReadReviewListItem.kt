/*
 * Rows of the paged review list: a header carrying review statistics and optional filters, or a
 * single review result.
 */
package com.telvalor.apiservices.routes.reviews.a15

import com.telvalor.apiservices.routes.reviews.models.ReviewResponse

sealed class ReadReviewListItem {
    data class ReviewHeader(
        val reviewStatistics: ReviewResponse.Result.Product.ReviewStatistics,
        val filters: List<ReviewResponse.Filter>? = null,
    ) : ReadReviewListItem()

    data class Review(
        val productReview: ReviewResponse.Result
    ) : ReadReviewListItem()
}
