package com.telvalor.android.view.fragment

import androidx.paging.PagingData
import com.telvalor.apiservices.routes.reviews.a15.ReadReviewListItem

/** Submits a page of reviews with photos to the review widget's image carousel. */
internal suspend fun PdpFragment.submitReviewPagingData(p1: PagingData<ReadReviewListItem>): Unit {
    // Suspends until the carousel has accepted the page.
    reviewLightWidget.imageCarousel.submitPagingData(p1)
}
