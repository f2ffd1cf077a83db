/*
 * Defines two row kinds for a paged review list: a header holding a product's review statistics,
 * and one review result.
 */
package com.telvalor.apiservices.routes.reviews.bazarr

import com.telvalor.apiservices.routes.reviews.models.ReviewResponse

sealed class ReadReviewListItem {

    data class ReviewHeader(
        val reviewStatistics: ReviewResponse.Result.Product.ReviewStatistics
    ) : ReadReviewListItem()

    data class Review(
        val productReview: ReviewResponse.Result
    ) : ReadReviewListItem()
}
