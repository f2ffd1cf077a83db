package com.telvalor.android.plp

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.pellavio.android.R
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.analytics.providers.urbn.findSingleRecTrayForPlacement
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.productColorSuffix
import com.telvalor.android.extensions.stripProductColorSuffix
import com.telvalor.android.models.jackson.UrbnNavigationItem
import com.telvalor.android.plp.adapters.PLPHeaderState
import com.telvalor.android.plp.filter.PLPFilterManager
import com.telvalor.android.plp.filter.models.PLPRefinement
import com.telvalor.android.plp.sort.PLPSortOption
import com.telvalor.android.rectrays.RecTrayResponseData
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.search.SearchType
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.StoreManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.utility.VisenzeManager
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.likes.LikesRepository
import com.telvalor.apiservices.routes.product.ProductRepositable
import com.telvalor.apiservices.routes.product.models.ProductProjection
import com.telvalor.apiservices.routes.product.models.search.ProductSearchRequest
import com.telvalor.apiservices.routes.product.models.search.SearchAvailableNavigation
import com.telvalor.apiservices.routes.product.paging.PLPFirstPageMeta
import com.telvalor.apiservices.routes.product.paging.PLPPagingInput
import com.telvalor.apiservices.routes.product.paging.PLPRepository
import com.telvalor.apiservices.routes.visenze.VisenzeRepositable
import com.telvalor.apiservices.routes.visenze.models.VisenzeRecommendationsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class PLPViewModel @Inject constructor(
    @ApplicationContext internal val context: Context,
    internal val shopHelper: ShopHelper,
    private val oneTrustHelper: OneTrustHelper,
    internal val localeManager: LocaleManager,
    internal val visenzeManager: VisenzeManager,
    internal val visenzeRepository: VisenzeRepositable,
    private val storeManager: StoreManager,
    private val productRepository: ProductRepositable,
    internal val plpPagingRepository: PLPRepository,
    private val likesRepository: LikesRepository,
    private val userManager: UserManager,
    private val analyticsProviders: AnalyticsProviders
) : ViewModel() {

    companion object {
        const val TAG = "PLPViewModel"

        private const val IMAGE_SEARCH_LIMIT = 40
        private const val PROJECTION_SLUG = "tile"
        private const val EXCLUDE_FILTER_OOS_COLOR = "oos-color"
        const val SCREEN_NAME_CATEGORY = "category"
        const val SCREEN_NAME_SEARCH = "search"
        const val SOURCE_SCREEN_SEARCH_RESULTS_SUCCESS = "search_results:success"
    }

    // Handles failures while loading the rec trays for the zero-results page.
    private val recTrayExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Sentry.captureException(throwable)
            _isLoading.postValue(false)
        }

    /** Total items per page, derived from the grid column and row count resources. */
    private val pageSize: Int
        get() = context.resources.getInteger(R.integer.numProductColumns) *
            context.resources.getInteger(R.integer.numProductRowPageSize)

    /**
     * Whether store pickup availability filters should be shown for this locale.
     */
    val isStorePickupEnabled: Boolean
        get() = localeManager.localeConfiguration.inVisEnabled() == true

    val plpDataSource = PLPDataSource(localeManager, shopHelper, likesRepository, userManager)

    /**
     * Selected store for store pickup availability hints.
     * Returns null when no store with a pickup service is set.
     */
    private fun buildSelectedStores(): List<ProductSearchRequest.SelectedStore>? =
        storeManager.storeForFilters
            ?.let { store ->
                store.inStorePickUp?.pickUpService?.let { pickupService ->
                    listOf(ProductSearchRequest.SelectedStore(store.validStoreNumber, pickupService))
                }
            }

    // Image-search results (kept separate from the paging flow)
    private val _imageSearchPagingData = MutableStateFlow<PagingData<PLPItem>?>(null)
    val imageSearchPagingItems: Flow<PagingData<PLPItem>> = _imageSearchPagingData.filterNotNull()
        .cachedIn(viewModelScope)

    private val _imageSearchPerformed = MutableStateFlow(false)
    val imageSearchPerformed: StateFlow<Boolean> = _imageSearchPerformed.asStateFlow()

    internal val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    internal val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _error

    /** Rec tray surfaced on the zero-results page. */
    private val _noResultsRecTrayData = MutableLiveData<RecTrayResponseData?>()
    val noResultsRecTrayData: LiveData<RecTrayResponseData?> = _noResultsRecTrayData

    private val _isTextSearchResultsEmpty = MutableLiveData<Boolean?>()
    val isTextSearchResultsEmpty: LiveData<Boolean?> = _isTextSearchResultsEmpty


    var currentSearchTerm = ""
        private set
    var lastSearchedTerm = ""
        private set
    var lastSuggestionSelected = ""
        private set
    var redirectedTitle = ""
        private set
    private var correctedSearchTerm = ""
    private var currentSearchType: SearchType = SearchType.REGULAR

    // Slug of the category currently being shown, if any.
    private var currentCategorySlug: String? = null


    private val _availableFilters = MutableStateFlow<List<SearchAvailableNavigation>>(emptyList())
    /** Faceted filters returned with the first page of results. */
    val availableFilters: StateFlow<List<SearchAvailableNavigation>> =
        _availableFilters.asStateFlow()

    // ─── Mutable query state (refinements + sort) ───────────────────────────
    // Changing either re-keys [pagingItems].

    /** Currently-selected refinements. */
    private val _selectedRefinements = MutableStateFlow<Set<PLPRefinement>>(emptySet())
    val selectedRefinements: StateFlow<Set<PLPRefinement>> = _selectedRefinements.asStateFlow()

    /** Currently-selected sort option. */
    private val _selectedSort = MutableStateFlow(PLPSortOption.DEFAULT)
    val selectedSort: StateFlow<PLPSortOption> = _selectedSort.asStateFlow()

    /** Total records matching the current query — refreshed from first-page loads. */
    private val _totalRecordCount = MutableStateFlow<Int?>(null)
    val totalRecordCount: StateFlow<Int?> = _totalRecordCount.asStateFlow()

    /** Number of currently-selected refinements. */
    val filtersAppliedCount: StateFlow<Int> = _selectedRefinements
        .map { it.size }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * The search/browse trigger, set by [searchByText] / [browseBySlug]. Holds either a text
     * [PLPPagingInput.Query] or a category [PLPPagingInput.Slug]; null until the first one.
     */
    private val _searchTrigger = MutableStateFlow<PLPPagingInput?>(null)

    /**
     * Bumped to force the paging flow to emit a fresh [PLPPagingInput] on a store change,
     * so the selected stores are rebuilt, and on a search or browse equal to the current trigger.
     * Distinct value per change — StateFlow dedupes only on equality.
     */
    internal val _storeRefreshToken = MutableStateFlow(0)

    /**
     * Slug a text search was redirected to. While set, a [PLPPagingInput.Query] trigger is
     * loaded as a Slug browse of this category instead.
     */
    private val _pinnedSlug = MutableStateFlow<String?>(null)

    /**
     * Transient analytics events emitted as loads complete.
     * Replay=0 means late collectors miss events that have already fired.
     */
    internal val _analyticsEvents = MutableSharedFlow<PLPAnalyticsEvent>(replay = 0, extraBufferCapacity = 1)
    val analyticsEvents: SharedFlow<PLPAnalyticsEvent> = _analyticsEvents.asSharedFlow()

    // ─── Header ─────────────────────────────────────────────────────────────

    /**
     * Header content for the current results, updated on each first-page load and image search.
     */
    private val _headerState = MutableStateFlow<PLPHeaderState?>(null)
    val headerState: StateFlow<PLPHeaderState?> = _headerState.asStateFlow()

    init {
        // Re-key the paging flow when the closest or home store changes so store pickup
        // availability refreshes without navigating away.
        viewModelScope.launch {
            merge(
                storeManager.closestStore.asFlow(),
                storeManager.homeStore.asFlow(),
            ).collect {
                _storeRefreshToken.update { it + 1 }
            }
        }
    }

    // ─── Single paging flow ─────────────────────────────────────────────────
    // Built from the search trigger plus refinements, sort and store state.
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingItems: Flow<PagingData<PLPItem>> =
        combine(
            // Nothing is loaded until a search or browse sets the trigger.
            _searchTrigger.filterNotNull(),
            _selectedRefinements,
            _selectedSort,
            _storeRefreshToken
        ) { baseInput, refinements, sort, _ ->
            // Pinned-slug override: a text query that was redirected to a category is
            // loaded as a browse of that category.
            val pinnedSlug = _pinnedSlug.value
            val input = if (pinnedSlug != null && baseInput is PLPPagingInput.Query) {
                PLPPagingInput.Slug(
                    slug = pinnedSlug,
                    pageSize = baseInput.pageSize,
                )
            } else {
                baseInput
            }
            val refinementRequests = refinements.map { it.toRequest() }.takeUnless { it.isEmpty() }
            val sortRequest = sort.toRequest()
            when (input) {
                is PLPPagingInput.Query -> input.copy(
                    refinements = refinementRequests,
                    sort = sortRequest,
                    customerConsent = oneTrustHelper.getUserConsentString(),
                    selectedStores = buildSelectedStores()
                )
                is PLPPagingInput.Slug -> input.copy(
                    refinements = refinementRequests,
                    sort = sortRequest,
                    customerConsent = oneTrustHelper.getUserConsentString(),
                    selectedStores = buildSelectedStores()
                )
            }
        }.flatMapLatest { s ->
            val analyticsLogger: (PLPFirstPageMeta) -> Unit = { handleFirstPageMeta(it) }
            val snapshotProvider: () -> List<PLPItem> = { emptyList() }
            Pager(
                config = PagingConfig(pageSize = s.pageSize, initialLoadSize = s.pageSize, enablePlaceholders = false),
                pagingSourceFactory = {
                    PLPPagingSource(
                        repository = plpPagingRepository,
                        inputProvider = { s },
                        dataSource = plpDataSource,
                        analyticsLogger = analyticsLogger,
                        snapshotProvider = snapshotProvider,
                    )
                }
            ).flow
        }.cachedIn(viewModelScope)

    fun clearLoading() {
        _isLoading.postValue(false)
    }

    val noResultsTitle: String
        get() = shopHelper.contentfulLocalization("search_no-results-header-visual-search")

    val textSearchNoResultsTitle: String
        get() = shopHelper.contentfulLocalization("search_no-results")

    val noResultsCtaText: String
        get() = shopHelper.contentfulLocalization("search_no-results-cta-visual-search")

    val visualSearchTitle: String
        get() = shopHelper.contentfulLocalization("search_results-visual-search-header")

    val searchTitleQuery: String
        get() = correctedSearchTerm.ifEmpty { currentSearchTerm }

    fun searchResultsTitle(query: String): String =
        shopHelper.contentfulLocalization("search_results-header", args = *arrayOf(query))

    // ─── Mutation handlers ──────────────────────────────────────────────────

    /**
     * Toggles a refinement in/out of the selected set and sets [isLoading] for the refresh
     * spinner.
     */
    fun onRefinementToggle(refinement: PLPRefinement) {
        _selectedRefinements.update { current ->
            if (refinement in current) current - refinement else current + refinement
        }
        _isLoading.value = true
    }

    /**
     * Clears every selected refinement in one tap. No-op if the selection is already empty
     * (avoids a wasted page load).
     */
    fun onClearAllRefinements() {
        if (_selectedRefinements.value.isEmpty()) return
        _selectedRefinements.value = emptySet()
        _isLoading.value = true
    }

    /** Applies [sort]. No-op if it is already selected. */
    fun onSortSelected(sort: PLPSortOption) {
        if (_selectedSort.value == sort) return
        _selectedSort.value = sort
        _isLoading.value = true
    }

    /**
     * Browses the category [slug]. Unless [preserveRedirectState] is set, the current search
     * term, corrected term and redirect title are cleared.
     */
    fun browseBySlug(
        slug: String,
        preserveRedirectState: Boolean = false,
    ) {
        _pinnedSlug.value = null
        currentCategorySlug = slug
        if (!preserveRedirectState) {
            currentSearchTerm = ""
            correctedSearchTerm = ""
            redirectedTitle = ""
        }
        _isLoading.value = true
        _error.value = false
        val trigger = PLPPagingInput.Slug(
            slug = slug,
            pageSize = pageSize,
        )
        if (_searchTrigger.value == trigger) _storeRefreshToken.update { it + 1 } else _searchTrigger.value = trigger
    }

    /**
     * Starts a text search for [query]. Refinements and sort are reset only when the term
     * differs from the current one.
     */
    fun searchByText(
        query: String,
        searchType: SearchType,
    ) {
        if (query.isBlank()) return

        val isSameTerm = query == currentSearchTerm

        _pinnedSlug.value = null
        currentCategorySlug = null
        currentSearchTerm = query
        lastSearchedTerm = query
        this.currentSearchType = searchType
        correctedSearchTerm = ""
        redirectedTitle = ""
        _isTextSearchResultsEmpty.value = false
        _noResultsRecTrayData.value = null
        _isLoading.value = true
        _error.value = false

        if (searchType == SearchType.SUGGESTED) {
            lastSuggestionSelected = query
        }

        val trigger = PLPPagingInput.Query(query = query, pageSize = pageSize)
        if (_searchTrigger.value == trigger) _storeRefreshToken.update { it + 1 } else _searchTrigger.value = trigger

        if (!isSameTerm) {
            _selectedRefinements.value = emptySet()
            _selectedSort.value = PLPSortOption.DEFAULT
        }
    }

    /**
     * Applies the first-page metadata of a paging load: filters, counts, redirect state,
     * header and analytics. Metadata for a superseded search is ignored.
     */
    internal fun handleFirstPageMeta(meta: PLPFirstPageMeta) {
        val trigger = _searchTrigger.value ?: return
        val expectedSlug = when (trigger) {
            is PLPPagingInput.Slug -> trigger.slug
            is PLPPagingInput.Query -> _pinnedSlug.value
        }
        val input = meta.input
        val isStale = when {
            input is PLPPagingInput.Query && trigger is PLPPagingInput.Query -> input.query != trigger.query
            input is PLPPagingInput.Slug -> input.slug != expectedSlug
            else -> true
        }
        if (isStale) return

        // Only take filters and counts from a load made with the refinements still selected.
        if (PLPFilterManager.selectedRefinements(meta.selectedNavigation).toSet() == _selectedRefinements.value) {
            _availableFilters.value = meta.availableNavigation
            _totalRecordCount.value = meta.totalRecordCount
        }

        correctedSearchTerm = meta.correctedQuery ?: ""

        val resolvedSlug = meta.resolvedSlug
        val redirectNavItem: UrbnNavigationItem? = if (resolvedSlug != null) {
            try {
                shopHelper.getNavigationItemForSlug(resolvedSlug.substringAfterLast('/'), true)
            } catch (e: Exception) {
                SentryLogcatAdapter.w(TAG, "Failed to resolve nav title for redirect '$resolvedSlug'", e)
                null
            }
        } else {
            null
        }
        if (resolvedSlug != null) {
            currentCategorySlug = resolvedSlug
            redirectedTitle = redirectNavItem?.displayName ?: ""
            _pinnedSlug.value = resolvedSlug
        }
        val isRedirected = resolvedSlug != null

        val countContent: PLPHeaderState.CountContent? = when {
            meta.totalRecordCount <= 0 -> null
            trigger is PLPPagingInput.Query -> PLPHeaderState.CountContent.SearchResult(
                meta.totalRecordCount,
                meta.correctedQuery ?: trigger.query,
            )
            else -> PLPHeaderState.CountContent.ItemCount(meta.totalRecordCount)
        }
        val isTextSearch = trigger is PLPPagingInput.Query
        val originalQuery =
            if (trigger is PLPPagingInput.Query && meta.correctedQuery != null) trigger.query else null
        _headerState.value = PLPHeaderState(countContent, originalQuery)

        if (isTextSearch) {
            val isEmpty = meta.recordsOnPage == 0
            _isTextSearchResultsEmpty.postValue(isEmpty)
            analyticsProviders.firebaseProvider.sendViewSearchResultsEvent(
                SOURCE_SCREEN_SEARCH_RESULTS_SUCCESS,
                currentSearchTerm,
                meta.totalRecordCount,
                currentSearchType.value,
                if (isRedirected) "search redirected" else SCREEN_NAME_SEARCH,
            )
            viewModelScope.launch {
                _analyticsEvents.emit(
                    PLPAnalyticsEvent.PageLoaded(
                        false,
                        currentSearchTerm,
                        meta.totalRecordCount,
                        1,
                        null,
                        redirectNavItem?.seo?.curation?.id,
                        redirectNavItem?.seo?.curation?.name,
                        isRedirected,
                        resolvedSlug?.substringAfterLast('/'),
                    )
                )
            }
            if (isEmpty) {
                viewModelScope.launch(Dispatchers.IO + recTrayExceptionHandler) {
                    try {
                        val recTrays = analyticsProviders.urbnProvider.getRecTraysForZeroSearchResults()
                        _noResultsRecTrayData.postValue(
                            recTrays.findSingleRecTrayForPlacement(
                                RecTrayViewData.StaticRecTrayPlacement.ZERO_SEARCH_RESULTS,
                            )
                        )
                    } finally {
                        _isLoading.postValue(false)
                    }
                }
                return
            }
        }
        _isLoading.postValue(false)
    }

    /**
     * Image search returns a fixed set of product codes from Visenze, so results are emitted
     * as a one-shot [PagingData] on [imageSearchPagingItems] instead of the paging flow.
     */
    fun searchByImage(imagePath: String, wasCropped: Boolean = false) {
        // Ignore new image searches while a load is in progress
        if (_isLoading.value == true) return

        val credentials = visenzeManager.getImageSearchCredentials()
        if (credentials == null) {
            _error.value = true
            return
        }
        val (accessKey, sessionKey) = credentials

        _isLoading.value = true
        _error.value = false

        viewModelScope.launch(Dispatchers.IO) {
            ImageSearchRunner(this@PLPViewModel, imagePath, accessKey, sessionKey, wasCropped).execute()
        }
    }

    internal suspend fun handleImageSearchResponse(
        response: VisenzeRecommendationsResponse,
        wasCropped: Boolean,
    ) {
        // Reset rec trays for this attempt
        _noResultsRecTrayData.postValue(null)

        val reqId = response.reqId
        val searchTerm = response.productTypes?.joinToString(",") { it.type } ?: ""
        val rawProductCodes = response.result.map { it.productId }
        if (rawProductCodes.isEmpty()) {
            loadPLP(emptyList(), emptyList(), wasCropped, searchTerm, reqId, 0)
            viewModelScope.launch(Dispatchers.IO + recTrayExceptionHandler) {
                val recTrays = analyticsProviders.urbnProvider.getRecTraysForZeroSearchResults()
                val recTray = recTrays.findSingleRecTrayForPlacement(
                    RecTrayViewData.StaticRecTrayPlacement.ZERO_SEARCH_RESULTS,
                )
                _noResultsRecTrayData.postValue(recTray)
                _isLoading.postValue(false)
            }
            return
        }

        // Split Visenze codes into base product ID + optional color suffix,
        // preserving Visenze's relevance ranking throughout.
        // One product may appear in multiple color codes; all distinct base IDs are
        // fetched in a single call.
        val visenzeResults = rawProductCodes.map { code ->
            val base = code.stripProductColorSuffix()
            val suffix = code.productColorSuffix() ?: ""
            base to suffix
        }
        val baseIds = visenzeResults.map { it.first }.distinct()

        fetchProductProjectionsById(baseIds, visenzeResults, wasCropped, searchTerm, reqId)
    }

    private suspend fun fetchProductProjectionsById(
        productIds: List<String>,
        visenzeResults: List<Pair<String, String>>,
        wasCropped: Boolean,
        searchTerm: String,
        reqId: String?,
    ) {
        try {
            val localeConfig = localeManager.localeConfiguration
            when (val productResult = productRepository.fetchProductProjectionListById(
                siteId = localeConfig.siteId,
                projectionSlug = PROJECTION_SLUG,
                countryCode = localeConfig.selectedCountry.countryCode,
                includeRealtimeInventory = false,
                productIds = productIds.joinToString(","),
                excludeFilter = EXCLUDE_FILTER_OOS_COLOR
            )) {
                is ApiResult.Response -> {
                    loadPLP(productResult.body.orEmpty(), visenzeResults, wasCropped, searchTerm, reqId, visenzeResults.size)
                }
                is ApiResult.Failure -> {
                    // Set _error so the UI shows an error state.
                    _error.postValue(true)
                }
            }
        } catch (e: CancellationException) {
            // Propagate cancellation so structured concurrency works correctly
            throw e
        } catch (e: Exception) {
            Sentry.captureException(e)
            _error.postValue(true)
        } finally {
            _isLoading.postValue(false)
        }
    }

    /**
     * Converts fetched product projections into [PLPItem]s in Visenze's relevance order and
     * publishes them as the image search result.
     */
    private fun loadPLP(
        productResponse: List<ProductProjection>,
        visenzeResults: List<Pair<String, String>>,
        wasCropped: Boolean,
        searchTerm: String,
        reqId: String?,
        totalRecordCount: Int,
    ) {
        val imageTemplateSingle = shopHelper.getImageTemplateSingle()

        val imageSearchPlpItems = productResponse.toPLPItemsFromVisenzeResults(
            imageTemplateSingle,
            visenzeResults,
            shopHelper.getLocalizationFromCache()
        )

        // Image search has no corrected query, so the header carries only the count.
        _headerState.value = PLPHeaderState(
            imageSearchPlpItems.takeIf { it.isNotEmpty() }
                ?.let {
                    PLPHeaderState.CountContent.PreFormatted(
                        shopHelper.contentfulLocalization(
                            "search_results-count-label-visual-search",
                            args = *arrayOf(it.size.toString()),
                        )
                    )
                },
            null,
        )

        _imageSearchPagingData.value = PagingData.from(
            data = imageSearchPlpItems,
            sourceLoadStates = LoadStates(
                refresh = LoadState.NotLoading(endOfPaginationReached = true),
                append = LoadState.NotLoading(endOfPaginationReached = true),
                prepend = LoadState.NotLoading(endOfPaginationReached = true)
            )
        )
        _imageSearchPerformed.value = true

        // Visual search success event; the search type tells cropped and uncropped searches apart.
        analyticsProviders.firebaseProvider.sendViewSearchResultsEvent(
            sourceScreen = SOURCE_SCREEN_SEARCH_RESULTS_SUCCESS,
            searchTerm = searchTerm,
            results = totalRecordCount,
            searchType = if (wasCropped) SearchType.VISUAL_CROP.value else SearchType.VISUAL_NO_CROP.value,
            pageType = SCREEN_NAME_SEARCH,
            a15RecResponseId = reqId,
        )

        viewModelScope.launch {
            _analyticsEvents.emit(
                PLPAnalyticsEvent.PageLoaded(
                    true,
                    "",
                    totalRecordCount,
                    1,
                    reqId,
                    null,
                    null,
                )
            )
        }
    }
}
