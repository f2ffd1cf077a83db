/*
 * Holds one carousel entry: its source review, image URL and a changeable position index.
 */
package com.telvalor.android.reviews.imageCarousel

import com.telvalor.apiservices.routes.reviews.models.ReviewResponse

data class PhotoCarouselModel(val review: ReviewResponse.Result,
                              var index: Int,
                              val imageUrl: String)
