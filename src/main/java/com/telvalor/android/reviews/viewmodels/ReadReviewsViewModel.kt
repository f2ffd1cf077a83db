/*
 * Holds the state behind a product's review list. Product id, name and merchandise class come from
 * saved state, while sort and rating filter live in state flows. Those two flows are combined into
 * a paged review stream that restarts on every change and is cached in viewModelScope. Statistics
 * and filter metadata arrive from outside through setReviewData. Derived LiveData turn them into
 * the applied-filter count, the filtered review count and the rating options. Labels come from
 * shopHelper's contentful localization, and a second, fixed paged stream returns only reviews with
 * photos.
 */
package com.telvalor.android.reviews.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.reviews.siteIdForBazaarVoice
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.reviews.ReviewsRepo
import com.telvalor.apiservices.routes.reviews.a15.ReadReviewListItem
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse.Result.Product.ReviewStatistics
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ReadReviewsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    localeManager: LocaleManager,
    reviewsRepo: ReviewsRepo,
    private val shopHelper: ShopHelper,
    private val firebaseProvider: FirebaseProviderable
) : ViewModel() {

    /**
     * Null when the key is absent from saved state; the paged requests then send an empty string
     * in its place.
     */
    val productId: String? = savedStateHandle["review.product.id"]
    val productName: String? = savedStateHandle["review.product.name"]
    val merchClass: String? = savedStateHandle["review.merch.class"]

    /**
     * Pages hold 10 items with no placeholders, and at most 50 loaded items are kept, so older
     * pages are dropped as the user scrolls.
     */
    private val pagerConfig = PagingConfig(pageSize = 10, enablePlaceholders = false, maxSize = 50)

    /**
     * queryParam is sent as the "sort" request parameter.
     */
    enum class SortOption(val queryParam: String, val sortNameSlug: String) {
        NEWEST("SubmissionTime:desc", "product_reviews-sort-newest"),
        OLDEST("SubmissionTime:asc", "product_reviews-sort-oldest"),
        HIGHEST_RATED("Rating:desc", "product_reviews-sort-rating-desc"),
        LOWEST_RATED("Rating:asc", "product_reviews-sort-rating-asc")
    }

    /**
     * Represents a rating option for filtering (1-5 stars or null for "All Ratings")
     */
    data class RatingOption(val rating: Int?, val displayName: String)

    companion object {
        /**
         * Used to find the rating entry among the response filters and as the prefix of the
         * "filter" query value, for example "rating:4".
         */
        const val RATING_FILTER_VALUE = "rating"
    }

    private val _currentSort = MutableStateFlow(SortOption.NEWEST)
    val currentSort: StateFlow<SortOption> = _currentSort.asStateFlow()

    /**
     * Null means all ratings are shown.
     */
    private val _selectedRatingFilter : MutableStateFlow<Int?> = MutableStateFlow(null)
    val selectedRatingFilter : LiveData<Int?> = _selectedRatingFilter.asLiveData()
    /**
     * StateFlow ignores a value equal to the current one, so picking the same sort again does not
     * restart the paged stream.
     */
    fun updateSortOption(option: SortOption) { _currentSort.value = option }

    /**
     * Review data containing both statistics and available filters
     */
    data class ReviewData(
        val statistics: ReviewStatistics?,
        val filters: List<com.telvalor.apiservices.routes.reviews.models.ReviewResponse.Filter?>?
    )

    private val _reviewData = MutableLiveData<ReviewData?>()
    val reviewData: LiveData<ReviewData?> = _reviewData

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Uses LiveData's value setter, so it must be called on the main thread. It clears the loading
     * flag that the paged stream sets on each restart.
     */
    fun setReviewData(
        stats: ReviewStatistics?,
        filters: List<com.telvalor.apiservices.routes.reviews.models.ReviewResponse.Filter?>?
    ) {
        _reviewData.value = ReviewData(
            statistics = stats,
            filters = filters
        )
        _isLoading.value = false
    }

    /**
     * Analytics are sent only for a concrete rating, so clearing with null sends nothing.
     * Re-selecting the current rating still sends an event but does not refetch, because StateFlow
     * drops equal values.
     */
    fun updateRatingFilter(filterGroup: String, rating: Int?) {
        _selectedRatingFilter.value = rating
        if (rating != null) {
            firebaseProvider.sendReviewFilterComplete(filterGroup, rating.toString())
        }
    }

    fun clearAllFilters() {
        _selectedRatingFilter.value = null
    }


    /**
     * The rating filter is the only filter tracked, so the count is always 0 or 1.
     */
    val appliedFiltersCount: LiveData<Int> = selectedRatingFilter.map { rating ->
        if (rating != null) 1 else 0
    }

    /**
     * Nothing is emitted until both sources have a value, so the count stays unset until
     * setReviewData is called. With rating 4 selected and a rating option "4" whose count is 12,
     * the result is 12. A missing option gives 0.
     */
    val filteredReviewCount: LiveData<Int> = reviewData.asFlow().combine(selectedRatingFilter.asFlow()) { data, selectedRating ->
        val stats = data?.statistics
        val filters = data?.filters

        if (stats == null) return@combine 0

        when (selectedRating) {
            null -> stats.totalReviewCount ?: 0
            else -> filters?.find { it?.value == RATING_FILTER_VALUE }
                ?.options?.find { it?.value?.toIntOrNull() == selectedRating }
                ?.count ?: 0
        }
    }.asLiveData()

    /**
     * Filter value "rating" looks up the key "review_filter-rating".
     */
    fun getFilterTitle(filterValue: String): String {
        val key = "review_filter-$filterValue"
        return shopHelper.contentfulLocalization(key)
    }

    /**
     * A missing app config or filter list counts as no filters enabled.
     */
    fun isFilterEnabled(filterValue: String): Boolean {
        val enabledFilters = getReviewEnabledFilters() ?: listOf()
        return enabledFilters.contains(filterValue)
    }

    fun getReviewEnabledFilters(): List<String>? {
        return shopHelper.getAppConfigFromCache()?.features?.featureConfig?.reviews?.enabledFilters
    }

    /**
     * Gets the display name for a rating option based on the rating value.
     *
     * @param rating The rating value (1-5) or null for "All Ratings"
     * @param getEmptyStringForNullRating If true and rating is null, returns an empty string instead of "All Ratings"
     * @return The localized display string for the rating
     */
    fun getRatingOptionDisplayName(rating: Int?, getEmptyStringForNullRating: Boolean = false): String {
        val key = when (rating) {
            null -> {
                // Returns early without any localization lookup.
                if (getEmptyStringForNullRating) return ""
                "review_filter-all-rating"
            }
            else -> "review_filter_option-$rating"
        }
        return shopHelper.contentfulLocalization(key)
    }

    private fun buildRatingOptions(
        filters: List<com.telvalor.apiservices.routes.reviews.models.ReviewResponse.Filter?>?
    ): List<RatingOption> {
        val options = mutableListOf<RatingOption>()

        // The "all ratings" entry always comes first, even when the response has no rating filter.
        options.add(RatingOption(null, getRatingOptionDisplayName(null)))

        val ratingFilter = filters?.find { it?.value == RATING_FILTER_VALUE }
        // Sorted by numeric value, high to low: "3", "5", "1" becomes 5, 3, 1. Non-numeric values
        // sort last and are skipped below.
        val ratingValues = ratingFilter?.options
            ?.sortedByDescending { it?.value?.toIntOrNull() } ?: emptyList()

        ratingValues.forEach { filterOption ->
            val rating = filterOption?.value?.toIntOrNull()
            if (rating != null) {
                options.add(RatingOption(rating, getRatingOptionDisplayName(rating)))
            }
        }

        return options
    }

    val availableRatingOptions: LiveData<List<RatingOption>> = reviewData.map { data ->
        buildRatingOptions(data?.filters)
    }

    /**
     * transformLatest cancels the previous request's emission whenever sort or rating changes, so
     * only the latest query's pages reach the UI. cachedIn keeps loaded pages for new collectors
     * as long as viewModelScope lives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val fetchPagedReviewsFlow: Flow<PagingData<ReadReviewListItem>> =
        currentSort.combine(selectedRatingFilter.asFlow()) { sort, rating ->
            sort to rating
        }.transformLatest { (sort, rating) ->
            _isLoading.value = true
            // HIGHEST_RATED with rating 5 gives sort=Rating:desc and filter=rating:5.
            val filterParams: HashMap<String, String> = hashMapOf(
                "sort" to sort.queryParam
            )

            if (rating != null) {
                filterParams["filter"] = "$RATING_FILTER_VALUE:$rating"
            }

            emitAll(reviewsRepo.fetchA15ProductReviewsPaged(
                siteId = siteIdForBazaarVoice(localeManager),
                merchandiseClass = merchClass ?: "",
                productId = productId ?: "",
                pagingConfig = pagerConfig,
                queryParams = filterParams
            ))
        }.cachedIn(viewModelScope) // to keep page if config change

    /**
     * Built once at construction and independent of the current sort and rating filter.
     */
    val fetchReviewsWithImagesFlow = reviewsRepo.fetchA15ProductReviewsPaged(
        siteId = siteIdForBazaarVoice(localeManager),
        merchandiseClass = merchClass ?: "",
        productId = productId ?: "",
        pagingConfig = pagerConfig,
        queryParams = hashMapOf("filter" to "hasPhotos")
    ).cachedIn(viewModelScope)
}
