package com.telvalor.apiservices.routes.reviews.bazarr

import com.telvalor.apiservices.routes.reviews.models.ReviewsResponse

/**
 * Paged list rows: an optional statistics header followed by individual reviews.
 */
sealed class ReadReviewListItem {

    data class ReviewHeader(
        val reviewStatistics: ReviewsResponse.Includes.Products.ReviewStatistics
    ) : ReadReviewListItem()

    data class Review(
        val productReview: ReviewsResponse.ProductReview
    ) : ReadReviewListItem()
}
