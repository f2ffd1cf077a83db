/*
 * Serves two paged streams for the product id read from saved state: all reviews in the current
 * sort order, and carousel photos from reviews that have photos. updateSortOption writes
 * currentSort; fetchPagedReviewsFlow starts a new repository query for each new sort, while
 * fetchReviewsWithImagesFlow is built once with a hasPhotos filter and flattens each page's
 * reviews into photos. Both are cached in viewModelScope so collectors share loaded pages across
 * re-collection.
 */
package com.telvalor.android.reviews

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.flatMap
import com.pellavio.android.R
import com.telvalor.android.reviews.imageCarousel.PhotoCarouselModel
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.reviews.ReviewsRepo
import com.telvalor.apiservices.routes.reviews.a15.ReadReviewListItem
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Pages the reviews of the product passed to ReadReviewListFragment, in the chosen sort order, and
 * the photos of the reviews that have them.
 */
class ReadReviewsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    localeManager: LocaleManager,
    reviewsRepo: ReviewsRepo
) : ViewModel() {

    /**
     * A missing key falls back to an empty string, and the repository is still queried with it.
     */
    private val productId: String = savedStateHandle["review.product.id"] ?: ""
    private val merchClass: String = savedStateHandle["review.merch.class"] ?: ""

    /**
     * Pages of 10 with no placeholders; at most 50 items stay loaded, so about five pages before
     * older ones are dropped.
     */
    private val pagerConfig = PagingConfig(pageSize = 10, enablePlaceholders = false, maxSize = 50)

    /**
     * queryParam is sent as the sort value of the query; the string resource labels the option.
     */
    enum class SortOption(val queryParam: String, @StringRes val displayNameResId: Int) {
        NEWEST("SubmissionTime:desc", R.string.browse_sort_option_new),
        HIGHEST_RATED("Rating:desc", R.string.browse_sort_option_highest_rated)
    }

    /**
     * Starts at NEWEST, so the first load sorts by submission time descending.
     */
    private val _currentSort = MutableStateFlow(SortOption.NEWEST)
    val currentSort: StateFlow<SortOption> = _currentSort.asStateFlow()

    /**
     * StateFlow ignores a value equal to the current one, so picking the same option again does
     * not restart the pager.
     */
    fun updateSortOption(option: SortOption) { _currentSort.value = option }

    // The list is opened with one product id, which both the photo upload and the review are sent for.
    fun getProductIdForUploadPhoto(): String = productId

    fun getProductIdForWriteReview(): String = productId

    /**
     * Empty when the saved-state key is absent, like productId.
     */
    fun getMerchandiseClass(): String = merchClass

    /**
     * A new sort starts a new pager; the previous one is dropped.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchPagedReviewsFlow: Flow<PagingData<ReadReviewListItem>> =
        currentSort.flatMapLatest { sort ->
            reviewsRepo.fetchA15ProductReviewsPaged(
                siteId = siteIdForBazaarVoice(localeManager),
                merchandiseClass = merchClass,
                productId = productId,
                pagingConfig = pagerConfig,
                queryParams = hashMapOf("sort" to sort.queryParam)
            )
        }.cachedIn(viewModelScope)

    /**
     * Not tied to currentSort: one pager with filter=hasPhotos. Each review becomes zero or more
     * carousel items; non-Review items and reviews without a productReview add none. A page of
     * reviews with 2, 0 and 3 photos yields 5 items.
     */
    val fetchReviewsWithImagesFlow: Flow<PagingData<PhotoCarouselModel>> =
        reviewsRepo.fetchA15ProductReviewsPaged(
            siteId = siteIdForBazaarVoice(localeManager),
            merchandiseClass = merchClass,
            productId = productId,
            pagingConfig = pagerConfig,
            queryParams = hashMapOf("filter" to "hasPhotos")
        ).map { pagingData ->
            pagingData.flatMap {
                (it as? ReadReviewListItem.Review)?.productReview?.getReviewCarouselPhotos() ?: emptyList()
            }
        }.cachedIn(viewModelScope)
}
