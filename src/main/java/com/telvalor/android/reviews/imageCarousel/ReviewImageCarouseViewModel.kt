/*
 * Builds a paged stream of photo-carousel entries for one product's reviews that carry photos.
 * Each page of review list items is flattened into carousel models, and cachedIn keeps the loaded
 * pages in viewModelScope so collectors share them.
 */
package com.telvalor.android.reviews.imageCarousel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.flatMap
import com.telvalor.android.reviews.getCarouselBottomSheetModel
import com.telvalor.android.reviews.siteIdForBazaarVoice
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.reviews.ReviewsRepo
import com.telvalor.apiservices.routes.reviews.a15.ReadReviewListItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ReviewImageCarouseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    localeManager: LocaleManager,
    reviewsRepo: ReviewsRepo
) : ViewModel() {

    /**
     * Both keys may be absent from saved state; the request then falls back to empty strings via
     * orEmpty.
     */
    val productID: String? = savedStateHandle.get("review.product.id")
    val merchandiseClass: String? = savedStateHandle.get("review.merch.class")

    /**
     * Loads 10 items per page, keeps at most 50 in memory, and uses no placeholders.
     */
    private val pagerConfig = PagingConfig(
        pageSize = 10,
        enablePlaceholders = false,
        maxSize = 50
    )

    val allReviewImagesPagedFlow: Flow<PagingData<PhotoCarouselModel>> =
        reviewsRepo.fetchA15ProductReviewsPaged(
            siteId = siteIdForBazaarVoice(localeManager),
            merchandiseClass = merchandiseClass.orEmpty(),
            productId = productID.orEmpty(),
            pagingConfig = pagerConfig,
            queryParams = hashMapOf("filter" to "hasPhotos")
        ).map {
            // Each review can add any number of entries, including none when productReview is
            // null; other item types add nothing.
            it.flatMap {
                when (it) {
                    is ReadReviewListItem.Review -> {
                        it.productReview?.let { item ->
                            item.getCarouselBottomSheetModel()
                        } ?: emptyList()
                    }
                    else -> emptyList()
                }
            }
        }.cachedIn(viewModelScope)
}
