/*
 * Drives a product detail screen: init reads a product id, slug or GTIN from saved state, fetches
 * the product, and loadPDP wraps it in a PDPDataSource published through pdpDataSource. Unless
 * reloading for a store change or editing a wishlist item, loadPDP then calls fetchExtraPdpInfo,
 * which starts reviews, delivery estimate, likes, rec trays, brand or seller info and user
 * generated content, each writing its own LiveData. The mediators eddConfig, bopisConfig and
 * styliticsResponse recompute delivery, pickup and outfit data as the data source, saved delivery
 * location or home store change. User actions read the current data source and report through
 * one-shot LiveEvent streams.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.hadilq.liveevent.LiveEvent
import com.pellavio.android.R
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.analytics.providers.firebase.getStandardPdpParamsForFirebase
import com.telvalor.android.analytics.providers.urbn.findSingleRecTrayForPlacement
import com.telvalor.android.data.helper.AnalyticsHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.contentfulLocalizationOrNull
import com.telvalor.android.models.jackson.UrbnContentfulProductHighlights
import com.telvalor.android.models.jackson.UrbnNavigationItem
import com.telvalor.android.models.jackson.UrbnShopCatalog
import com.telvalor.android.data.model.request.ProductToCartParam
import com.telvalor.android.models.moshi.ListItemPayload
import com.telvalor.android.models.moshi.Outfit
import com.telvalor.android.models.moshi.PDPDataSource
import com.telvalor.android.models.moshi.ProductResponse
import com.telvalor.android.models.moshi.Wishlist
import com.telvalor.android.models.moshi.getAddToListPayload
import com.telvalor.android.rectrays.RecTrayResponseData
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.repository.CatalogManager
import com.telvalor.android.repository.CheckoutRepository
import com.telvalor.android.repository.ProductIdentifierType
import com.telvalor.android.reviews.siteIdForBazaarVoice
import com.telvalor.android.utility.BopisMessageManager
import com.telvalor.android.utility.EDDMessageManager
import com.telvalor.android.utility.InventoryViewConfig
import com.telvalor.android.utility.ListManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.LocationManager
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.StoreManager
import com.telvalor.android.utility.VisenzeManager
import com.telvalor.android.view.fragment.dialog.CartConfirmBottomSheetDialog
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.likes.LikesRepository
import com.telvalor.apiservices.routes.product.ProductRepositable
import com.telvalor.apiservices.routes.productcontent.ProductContentRepositable
import com.telvalor.apiservices.routes.productcontent.models.UserGeneratedContent
import com.telvalor.apiservices.routes.reviews.ReviewsRepo
import com.telvalor.apiservices.routes.reviews.a15.ReadReviewListItem
import com.telvalor.apiservices.routes.reviews.models.ReviewResponse
import com.telvalor.apiservices.routes.visenze.VisenzeRepositable
import io.sentry.Sentry
import io.sentry.SentryLevel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

private const val TAG = "ProductDetailViewModel"

/**
 * Property initializers and the init block run in declaration order, so the initial product fetch
 * starts after every field above init exists but before exceptionHandler is assigned.
 */
class PdpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val localeManager: LocaleManager,
    internal val catalogRepository: CatalogManager,
    private val checkoutRepository: CheckoutRepository,
    private val locationManager: LocationManager,
    internal val logging: Logging,
    internal val shopHelper: ShopHelper,
    private val listManager: ListManager,
    private val storeManager: StoreManager,
    private val reviewRepo: ReviewsRepo,
    private val productRepositable: ProductRepositable,
    private val likesRepository: LikesRepository,
    private val analyticsProviders: AnalyticsProviders,
    private val productContentRepository: ProductContentRepositable,
    private val visenzeManager: VisenzeManager,
    private val visenzeRepository: VisenzeRepositable
) : ViewModel() {
    /**
     * Passed into every PDPDataSource built by loadPDP so SKU and quantity choices survive a
     * reload; starts from saved state and is replaced by applyBopisPreSelections.
     */
    internal var preSelections: ProductPreSelections? = null
    /**
     * Supplies the parameterized path for every product fetch and the SEO curation used by
     * getCuration; like the identifier fields below, it is read once in init from saved state.
     */
    internal val loadParams: PDPLoadParams?
    private val productId: String?
    private val productSlug: String?
    private val productGTIN: String?
    private val wishListId: String?
    private val isEdit: Boolean

    // Mark LiveData as private. Use a getter instead. That way a source can only be changed from this class
    internal val _isLoading = MutableLiveData<Boolean>()
    /**
     * Set true at the start of add to bag, wishlist fetch, add to wishlist and wishlist edit; set
     * false by loadPDP, success paths, the exception handlers and WishListUpdateListener.
     */
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * One-shot string resource id, emitted only when the initial product fetch in fetchProduct
     * throws.
     */
    private val _errorLoadingProduct = LiveEvent<Int>()
    val errorLoadingProduct: LiveData<Int> = _errorLoadingProduct

    /**
     * String resource id; internal so AddToBagExceptionHandler can emit it, while
     * addToBagExceptionHandler below posts a generic error here.
     */
    internal val _addToBagErrorMessage = LiveEvent<Int>()
    val addToBagErrorMessage: LiveData<Int> = _addToBagErrorMessage

    /**
     * Carries the summary shown after adding to the bag; emitted only once addToCart returns
     * without throwing.
     */
    private val _addToListSuccess = LiveEvent<CartConfirmBottomSheetDialog.CartConfirmItem>()
    val addToListSuccess: LiveData<CartConfirmBottomSheetDialog.CartConfirmItem> = _addToListSuccess

    /**
     * Receives true or false from WishListUpdateListener when listManager finishes editing a
     * wishlist item.
     */
    internal val _updateWishListItemStatus = MutableLiveData<Boolean>()
    val updateWishListItemStatus: LiveData<Boolean> = _updateWishListItemStatus

    /**
     * Brand name paired with the fetched catalog, which may be null; only fetched when the product
     * has no seller name.
     */
    private val _shopBrandTray = MutableLiveData<Pair<String, UrbnShopCatalog?>>() // brandName
    val shopBrandTray: LiveData<Pair<String, UrbnShopCatalog?>> = _shopBrandTray

    /**
     * Set instead of the brand tray whenever the product has a seller name.
     */
    private val _shopSellerName = MutableLiveData<String>()
    val shopSellerName: LiveData<String> = _shopSellerName

    /**
     * The three rec tray LiveData are filled with postValue by sendPDPPagedViewForRecTrays, each
     * only when the urbn provider returns a tray for that placement; otherwise they keep their
     * previous value.
     */
    private val _recTrayTop = MutableLiveData<RecTrayResponseData>()
    val recTrayTop: LiveData<RecTrayResponseData> = _recTrayTop

    private val _recTrayBottom = MutableLiveData<RecTrayResponseData>()
    val recTrayBottom: LiveData<RecTrayResponseData> = _recTrayBottom

    private val _recTrayCartConfirm = MutableLiveData<RecTrayResponseData>()
    val recTrayCartConfirm: LiveData<RecTrayResponseData> = _recTrayCartConfirm

    /**
     * Filled by exactly one of the two paths chosen in getRelatedTrays, product projections by
     * style number or Visenze recommendations; non-Response results and missing Visenze keys
     * publish an empty list.
     */
    private val _shopTheLookTray = MutableLiveData<ShopTheLookTrayResult>()
    val shopTheLookTray: LiveData<ShopTheLookTrayResult> = _shopTheLookTray

    /**
     * Besides notifying the UI, its last value is the table addToWishlist searches for the
     * wishlist name, so fetchWishLists has to finish before an add can report success.
     */
    private val _wishlists = LiveEvent<ArrayList<Wishlist>>()
    val wishlists: LiveData<ArrayList<Wishlist>> = _wishlists

    private val _addedToWishlistPair = LiveEvent<Pair<Int, String>>() // Pair<quantity, wishlistName>
    val addedToWishlistPair: LiveData<Pair<Int, String>> = _addedToWishlistPair

    /**
     * Holds the URL built by shareItem, emitted once per share request.
     */
    private val _shareUrl = LiveEvent<String>()
    val shareUrl: LiveData<String> = _shareUrl

    /**
     * Seeded from the product's social like count in fetchLikes and moved by one in likeStyle;
     * stays null when the response has no like count.
     */
    private val _favoriteCount = MutableLiveData<Int>()
    val favoriteCount: LiveData<Int> = _favoriteCount

    private val _isFavorite = MutableLiveData<Boolean>()
    val isFavorite: LiveData<Boolean> = _isFavorite

    /**
     * Internal so the updateProductHighlights extension can publish into it.
     */
    internal val _highlightList = MutableLiveData<List<UrbnContentfulProductHighlights.Item?>>()
    val highlightList: LiveData<List<UrbnContentfulProductHighlights.Item?>> = _highlightList

    /**
     * Holds only the first review page from fetchProductReviewsData; paged photo reviews go
     * through fetchPagedReviewsFlow instead.
     */
    private val _reviewResponse = MutableLiveData<ReviewResponse>()
    val reviewResponse: LiveData<ReviewResponse> = _reviewResponse

    /**
     * Central state: set by loadPDP and again by the data source's own refreshData callback, and
     * observed by bopisConfig, styliticsResponse and, once fetchExtraPdpInfo has run, eddConfig.
     */
    private val _pdpDatasource = MutableLiveData<PDPDataSource>()
    val pdpDataSource: LiveData<PDPDataSource> = _pdpDatasource

    /**
     * Null until the first product is published.
     */
    private fun getPdp(): PDPDataSource? {
        return pdpDataSource.value
    }

    /**
     * Only written with a non-empty list, so a product without user generated content leaves it
     * untouched.
     */
    private val _ugcList = MutableLiveData<List<UserGeneratedContent>?>()
    val ugcList: LiveData<List<UserGeneratedContent>?> = _ugcList

    /**
     * Set from outside the view model; copied into the add-to-bag payload, the cart confirmation
     * item and the edited wishlist item.
     */
    var eGiftCard: ListItemPayload.EGiftCard? = null

    /**
     * Whether the loaded product is ready for user actions such as adding it to the bag.
     *
     * @return `true` if a product is loaded and ready, `false` otherwise
     */
    fun isReadyForActions(): Boolean {
        val isAbleToPerformAction = _pdpDatasource.value?.isReady ?: false
        return isAbleToPerformAction
    }

    // EDD & BOPIS
    private val _locationBasedInventoryViewConfig = MutableLiveData<InventoryViewConfig?>()

    /**
     * True while fetchEDDInfo has a request in flight; set false at once when the fetch is
     * skipped.
     */
    private val _isEddLoading = MutableLiveData<Boolean>()
    val isEddLoading: LiveData<Boolean> = _isEddLoading

    /**
     * Re-runs the delivery estimate when the saved delivery location changes and forwards computed
     * configs; fetchExtraPdpInfo adds _pdpDatasource as a further source. As with any
     * MediatorLiveData, its sources are observed only while it has an active observer.
     */
    val eddConfig: MediatorLiveData<InventoryViewConfig?> = MediatorLiveData<InventoryViewConfig?>().apply {
        addSource(catalogRepository.savedEddLocation) {
            fetchEDDInfo(_pdpDatasource.value)
        }
        addSource(_locationBasedInventoryViewConfig) { viewConfig ->
            if (_pdpDatasource.value?.shouldFetchEdd == true) {
                value = viewConfig
            }
        }
    }

    /**
     * Pickup messaging is computed synchronously from the data source and home store; a home store
     * change instead reloads the product so store availability in the response is current, and
     * publishing that reload fires the first source again.
     */
    val bopisConfig = MediatorLiveData<InventoryViewConfig?>().apply {
        val bopisMessageManager = BopisMessageManager(catalogRepository)
        addSource(pdpDataSource) { pdpDS ->
            if (pdpDS?.shouldFetchBopis == true) {
                value = bopisMessageManager.pdpMessaging(pdpDS, storeManager.homeStore.value)
            }
        }
        // Also fires when bopisConfig becomes active while homeStore already holds a value, so the
        // first observation can trigger a reload; nothing happens until a product with a selected
        // SKU is loaded.
        addSource(storeManager.homeStore) {
            // get the pdpDS
            val pdpDS = pdpDataSource.value ?: return@addSource
            // get the secondary sku object so we can ask for the skuID
            val skuId = pdpDS.selectedSecondarySku?.skuId ?: return@addSource
            // If the store changes and we need to fetch bopis
            if (pdpDS.shouldFetchBopis) {
                viewModelScope.launch {
                    try {
                        // Reload the product so the store availability reflects the new home store
                        val currentProductId = getPdp()?.productId ?: return@launch
                        val productResponse = catalogRepository.fetchProduct(
                            ProductIdentifierType.PRODUCT_ID,
                            currentProductId,
                            loadParams?.parameterizedPath
                        )
                        // Passing true publishes the new data source but skips fetchExtraPdpInfo,
                        // so reviews, trays and likes are not fetched again.
                        loadPDP(productResponse, true)
                    } catch (e: Exception) {
                        // Failures are only logged; skuId appears only in this message and the
                        // screen keeps the old data.
                        Log.e("PdpViewModel", "Failed to refresh store availability for $skuId", e)
                    }
                }
            }
        }
    }

    /**
     * Restricts reviews to those with photos and pages them with pagerConfig (10 per page, at most
     * 50 held). Each call builds a new Flow; cachedIn keeps its pages in viewModelScope so
     * collecting it again after a configuration change does not refetch.
     */
    public fun fetchPagedReviewsFlow(merchandiseClass: String, productId: String): Flow<PagingData<ReadReviewListItem>> {
        val filterParams = hashMapOf(
            Pair("filter", "hasPhotos")
        )
        return reviewRepo.fetchA15ProductReviewsPaged(
            siteIdForBazaarVoice(localeManager),
            merchandiseClass,
            productId,
            pagerConfig,
            filterParams
        ).cachedIn(viewModelScope)
    }

    /**
     * Called only from init. A failure emits a generic error and clears loading; success hands the
     * response to loadPDP, which clears loading itself.
     */
    private fun fetchProduct(identifierType: ProductIdentifierType, identifier: String) {
        viewModelScope.launch {
            try {
                val productResponse = catalogRepository.fetchProduct(
                    identifierType,
                    identifier,
                    loadParams?.parameterizedPath
                )
                loadPDP(productResponse)
            } catch (e: Exception) {
                _errorLoadingProduct.setValue(R.string.an_error_occurred)
                _isLoading.value = false
            }
        }
    }

    /**
     * Builds a fresh PDPDataSource from the response and the current preSelections, publishes it,
     * and, unless this is a store change reload or a wishlist edit, starts the extra fetches.
     * Example: a home store change calls this with isFromStoreChange = true, so only the data
     * source is replaced.
     */
    internal fun loadPDP(productResponse: ProductResponse, isFromStoreChange: Boolean = false) {
        val result = PDPDataSource(productResponse, localeManager, shopHelper, preSelections)

        // The pdpDs will refresh itself after it completes certain things like API calls.
        // It will then call back to this function
        // This function is utilized to set the pdp to a liveData
        // This way the changes to it will be observed in Activity/Fragment
        result.refreshData = (
            {
                // Republishing the same object notifies every observer again, mediators included,
                // so a refresh can rerun the EDD, BOPIS and outfit logic.
                _pdpDatasource.value = it
            }
        )

        // Must happen before fetchExtraPdpInfo: fetchProductReviewsData reads product ids from
        // pdpDataSource.value, and an unset value would send empty strings.
        _pdpDatasource.value = result
        _isLoading.value = false

        if (isFromStoreChange || isEdit) return

        result.let { pdp ->
            fetchExtraPdpInfo(pdp)
        }
    }

    /**
     * Starts independent requests that each publish into their own LiveData; order matters only in
     * that the reviews fetch reads the already published data source.
     */
    private fun fetchExtraPdpInfo(pdp: PDPDataSource) {
        fetchProductReviewsData()
        fetchEDDInfo(pdp)
        fetchLikes(pdp)
        // From here on, every publish of the data source, refreshData callbacks included, reruns
        // fetchEDDInfo while eddConfig is observed.
        eddConfig.addSource(_pdpDatasource) { pdpLoaded ->
            fetchEDDInfo(pdpLoaded)
        }

        sendPDPPagedViewForRecTrays(pdp)

        checkForBrandOrSellerInfo(pdp)
        lookForUGC(pdp)
    }

    /**
     * Does nothing when the product has no UGC brand id. Failures are only logged, and results
     * other than ApiResult.Response are ignored.
     */
    private fun lookForUGC(pdp: PDPDataSource) {
        pdp.ugcModuleBrandId?.let { brandId ->
            val lookForUgcExceptionHandler = CoroutineExceptionHandler { _, throwable ->
                Log.e("PdpViewModel", "Failed to load user generated content", throwable)
            }
            viewModelScope.launch(lookForUgcExceptionHandler) {
                val result = productContentRepository.fetchUGCForProduct(
                    brandId,
                    pdp.productId
                )
                if (result is ApiResult.Response) {
                    val ugcItems = result.body.ugcItems
                    if (ugcItems.isNotEmpty()) {
                        _ugcList.value = ugcItems
                    }
                }
            }
        }
    }

    /**
     * Primary item id of the last outfit fetch; styliticsResponse compares against it so refreshes
     * of the same color do not refetch. Example: publishes for ids A, A, B fetch twice, for A then
     * B; a null id is stored as "", and fetchStyleOutfits then finds no id and does nothing.
     */
    var currentPrimarySliceId = ""
    /**
     * Gets its value only from fetchStyleOutfits; the source here just decides when to fetch.
     */
    val styliticsResponse = MediatorLiveData<List<Outfit>>().apply {
        addSource(pdpDataSource) { pdp ->
            if (currentPrimarySliceId != pdp.selectedPrimaryItem?.id) {
                currentPrimarySliceId = pdp.selectedPrimaryItem?.id ?: ""
                fetchStyleOutfits(pdp)
            }
        }
    }

    private fun fetchStyleOutfits(pdp: PDPDataSource) {
        // Outfitting is enabled per inventory pool in the locale's site configuration; a missing
        // configuration counts as disabled.
        val inventoryPool = localeManager.localeConfiguration.inventoryPool.orEmpty()
        val outfittingIsEnabled = localeManager.localeConfiguration?.site?.outfitting
            ?.isOutfittingEnabledForPool(inventoryPool) == true

        if (outfittingIsEnabled) {
            pdp.selectedPrimaryItem?.id?.also { colorId ->
                viewModelScope.launch(exceptionHandler) {
                    styliticsResponse.value = catalogRepository.fetchStyliticsForColorId(colorId)
                }
            }
        }
    }

    /**
     * Likes may be null, which leaves the count null; the liked flag comes from likesRepository by
     * style number.
     */
    private fun fetchLikes(pdp: PDPDataSource) {
        _favoriteCount.value = pdp.productResp.social?.likes
        _isFavorite.value = likesRepository.isLikedStyle(pdp.styleNumber)
    }

    /**
     * Seller name takes precedence; the brand tray is requested only when there is no seller name
     * but there is a brand name.
     */
    private fun checkForBrandOrSellerInfo(pdp: PDPDataSource) {
        if (pdp.sellerName != null) {
            _shopSellerName.value = pdp.sellerName
        } else if (pdp.brandName != null) {
            fetchShopBrandTray(pdp.brandName)
        }
    }

    private fun fetchShopBrandTray(brandName: String?) {
        if (brandName != null) {
            viewModelScope.launch(logExceptionHandler) {
                val brandTray = catalogRepository.fetchBrand(brandName)
                _shopBrandTray.value = Pair(brandName, brandTray)
            }
        }
    }

    /**
     * Chooses the shop-the-look source: style numbers of products related to the selected color if
     * any, otherwise Visenze. Example: related items with style numbers "123", null and "456" give
     * ["123", "456"] and the style number path; an empty list or all-null numbers fall through to
     * Visenze.
     */
    fun getRelatedTrays(pdp: PDPDataSource) {
        val item = pdp.selectedPrimaryItem
        val styleNumbers = item?.productsRelatedToColor
            ?.mapNotNull { it.styleNumber }
            ?.takeIf { it.isNotEmpty() }

        if (styleNumbers != null) {
            fetchRelatedProductsByStyleNumbers(styleNumbers)
        } else {
            fetchVisenzeRecommendations(pdp)
        }
    }

    private fun fetchRelatedProductsByStyleNumbers(styleNumbers: List<String>) {
        viewModelScope.launch(logExceptionHandler) {
            val site = localeManager.localeConfiguration.siteId
            val catalogCode = "product-rectray"
            val region = localeManager.localeConfiguration.selectedCountry.countryCode
            val isSnapshot = false
            // joinToString separates with ", " and the replace strips every space, so ["123",
            // "456"] becomes "123,456".
            val styleNumbersString = styleNumbers.joinToString().replace(" ", "")

            val response = productRepositable.fetchProductProjectionListByStyleNumber(
                site,
                catalogCode,
                region,
                isSnapshot,
                styleNumbersString
            )

            // A non-Response result still publishes an empty list so the tray can settle; a thrown
            // error goes to logExceptionHandler and publishes nothing.
            _shopTheLookTray.value = ShopTheLookTrayResult.ProductProjectionList(
                (response as? ApiResult.Response)?.body ?: listOf()
            )
        }
    }

    /**
     * Request id of the last Visenze response, reported with the result-load event; set to null
     * when a response has no body.
     */
    var visenzeRequestId: String? = null
    private fun fetchVisenzeRecommendations(pdp: PDPDataSource) {
        val itemId = pdp.productIdPlusColorCode
        val appKey = visenzeManager.getShopTheLookAppKey()
        val placementId = visenzeManager.getShopTheLookPlacementId()
        // Without both an app key and a placement id, no request is made and an empty projection
        // list is published at once.
        if (appKey == null || placementId == null) {
            _shopTheLookTray.value = ShopTheLookTrayResult.ProductProjectionList(listOf())
            return
        }

        viewModelScope.launch(logExceptionHandler) {
            val response = visenzeRepository.fetchVisenzeRecommendations(
                visenzeManager.getUserId(),
                visenzeManager.getSessionId(),
                itemId,
                appKey,
                placementId,
                10
            )
            val recommendationResponse = (response as? ApiResult.Response)?.body
            visenzeRequestId = recommendationResponse?.reqId
            if (recommendationResponse != null) {
                // The result-load analytics event is sent only when a response body arrived.
                analyticsProviders.visenzeProvider.sendResultLoadEvent(
                    visenzeManager.getUserId(),
                    visenzeManager.getSessionId(),
                    appKey,
                    placementId,
                    visenzeRequestId
                )
            }
            // An empty recommendation list is still published when the request returned no body.
            _shopTheLookTray.value = ShopTheLookTrayResult.VisenzeRecommendationList(
                recommendationResponse?.result ?: listOf()
            )
        }
    }

    /**
     * Asks the urbn analytics provider for the trays of this product and color; postValue queues
     * each update for the main thread.
     */
    private fun sendPDPPagedViewForRecTrays(pdp: PDPDataSource) {
        viewModelScope.launch(logExceptionHandler) {
            val analyticsProvider = analyticsProviders.urbnProvider
            val recTrays = analyticsProvider.getRecTraysForPDP(
                pdp.productIdPlusColorCode,
                pdp.product.productSlug
            )
            // For each rectray placement we care about, call postValue on the corresponding LiveData
            val recTrayTop = recTrays.findSingleRecTrayForPlacement(
                RecTrayViewData.StaticRecTrayPlacement.PDP_TOP
            )
            recTrayTop?.apply { _recTrayTop.postValue(this) }

            val recTrayBottom = recTrays.findSingleRecTrayForPlacement(
                RecTrayViewData.StaticRecTrayPlacement.PDP_BOTTOM
            )
            recTrayBottom?.apply { _recTrayBottom.postValue(this) }

            val recTrayCartConfirm = recTrays.findSingleRecTrayForPlacement(
                RecTrayViewData.StaticRecTrayPlacement.CART_CONFIRM
            )
            recTrayCartConfirm?.apply { _recTrayCartConfirm.postValue(this) }
        }
    }

    /**
     * Skips and clears the loading flag when there is no data source, the product needs no
     * delivery estimate, or the feature is off. Otherwise the result goes to
     * _locationBasedInventoryViewConfig for eddConfig to forward: a dated message when a SKU is
     * selected, an undated one when none is, and an unknown-delivery message on failure.
     */
    private fun fetchEDDInfo(pdpDS: PDPDataSource?) {
        if (pdpDS?.shouldFetchEdd != true || !locationManager.isDeliveryDateEnabledForPdp) {
            _isEddLoading.value = false
            return
        }

        _isEddLoading.value = true
        val eddMessageManager = EDDMessageManager(catalogRepository, localeManager)
        viewModelScope.launch {
            try {
                _locationBasedInventoryViewConfig.value =
                    pdpDS.selectedSecondarySku?.skuId?.let { skuId ->
                        val edd = catalogRepository.fetchEstimatedDeliveryDate(skuId)
                        eddMessageManager.pdpMessaging(
                            pdpDS,
                            edd
                        )
                    } ?: eddMessageManager.pdpMessaging(pdpDS)
            } catch (e: Exception) {
                _locationBasedInventoryViewConfig.value =
                    eddMessageManager.getUnknownDeliveryMessage(pdpDS.containsFlatRateSku)
            } finally {
                // Clears the flag on success and failure alike.
                _isEddLoading.value = false
            }
        }
    }

    /**
     * Fetches the first review page for the published product; without one, merchandise class and
     * product id fall back to empty strings. Failures are only logged, and non-Response results
     * leave reviewResponse unchanged.
     */
    private fun fetchProductReviewsData() {
        val reviewsExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e("PdpViewModel", "Failed to load product reviews", throwable)
        }
        viewModelScope.launch(reviewsExceptionHandler) {
            val res = reviewRepo.fetchA15ProductReviews(
                siteIdForBazaarVoice(localeManager),
                pdpDataSource.value?.product?.merchandiseClass ?: "",
                pdpDataSource.value?.product?.productId ?: "",
                10,
                0
            )
            if (res is ApiResult.Response) {
                _reviewResponse.value = res.body
            }
        }
    }

    /**
     * Does nothing until a product is published. Names and values are encoded one at a time
     * because encodedQuery takes its string as already encoded; the size skips Uri.encode, which
     * would turn its plus signs into %2B.
     */
    fun shareItem() {
        viewModelScope.launch {
            pdpDataSource.value?.also { pds ->
                val localeConfiguration = localeManager.localeConfiguration
                // Find the slug for the selected language (if it exists), otherwise use the product's slug
                val slug = pds.links?.firstOrNull { it.locale == localeConfiguration.selectedLanguage.locale }
                    ?.productSlug ?: pds.product.productSlug
                // Create the base URI. Should look like <external link>/shop/some-product-slug
                val uriBuilder = Uri.parse(localeConfiguration.externalLink)
                    .buildUpon()
                    .appendPath("shop")
                    .appendPath(slug)
                val skuInfo = pds.skuInfo
                val selectedSecondarySku = pds.selectedSecondarySku
                // Collect the key value pairs for the query params.
                // An example might be color=someColor&size=28&type=US
                val qparams = mutableListOf<String>().apply {
                    // The primary slice parameter takes its value from the selected SKU's colorId
                    // and is left out when either the slice name or the color id is missing.
                    skuInfo.primarySlice?.name?.let { name ->
                        selectedSecondarySku?.colorId?.also { colorId ->
                            add("${Uri.encode(name)}=${Uri.encode(colorId)}")
                        }
                    }
                    skuInfo.secondarySlice?.name?.let { name ->
                        // Spaces in the size are sent as plusses. ex: "WH+8" instead of "WH 8"
                        selectedSecondarySku?.size?.replace(" ", "+")?.also { size ->
                            add("${Uri.encode(name)}=${size}")
                        }
                    }
                    // If the sizeTypeCode exists on the sku, add it to the query params
                    selectedSecondarySku?.sizeTypeCode?.also { sizeTypeCode ->
                        add("type=${Uri.encode(sizeTypeCode)}")
                    }
                }.joinToString("&")
                // Add query params to the URI if we have any
                if (qparams.isNotEmpty()) uriBuilder.encodedQuery(qparams)
                // Convert the URI to a string
                val shareUri = uriBuilder.toString()
                // Publish the share URL and report the share event
                _shareUrl.value = shareUri
                // Analytics receive the same URL that the UI gets.
                analyticsProviders.firebaseProvider.sendShareEvent(pds, shareUri)
            }
        }
    }

    /**
     * Returns null when no localization is cached.
     */
    fun getOutfittingJumpLinkText(): String? {
        return shopHelper.getLocalizationFromCache()?.sharedLocalization?.getTextForKey(
            "stylitics-jumplink",
            "stylitics-jumplink"
        )
    }

    fun getDatePickerLabel(): String? {
        return shopHelper.getLocalizationFromCache()?.sharedLocalization?.getTextForKey(
            "product_gift-card-delivery",
            "product_gift-card-delivery"
        )
    }

    /**
     * Nullable lookup, unlike the message getter below, which uses contentfulLocalization.
     */
    fun getPreSaleWishlistAlertTitle(): String? {
        return shopHelper.contentfulLocalizationOrNull("product_pre-sale-wishlist-alert-title")
    }

    fun getPreSaleWishlistAlertMessage(): String {
        return shopHelper.contentfulLocalization("product_pre-sale-wishlist-alert-message")
    }

    /**
     * Loading goes true before the fetch and false after it; if the fetch or the ArrayList cast
     * throws, logExceptionHandler clears it.
     */
    fun fetchWishLists() {
        viewModelScope.launch(logExceptionHandler) {
            _isLoading.value = true
            _wishlists.value = checkoutRepository.fetchWishLists() as ArrayList<Wishlist>
            _isLoading.value = false
        }
    }

    /**
     * Joins template and curation ids. Examples: template "T1" and curation "C9" give "T1 | C9";
     * only "C9" gives "C9"; only "T1" gives "T1"; neither gives an empty string.
     */
    fun getAddToCartSource(): String {
        val templateId = getPdp()?.productResp?.templateInfo?.templateId
        val curationId = getCuration()?.id

        return when {
            templateId != null && curationId != null -> "$templateId | $curationId"
            templateId == null -> curationId.orEmpty()
            else -> templateId
        }
    }

    /**
     * No-op until a product is published. Loading shows for the call; on failure
     * addToBagExceptionHandler clears it and posts a generic error.
     */
    fun addToBag(visenzeDiscoverySource: String?) {
        pdpDataSource.value?.also { pdp ->
            viewModelScope.launch(addToBagExceptionHandler) {
                _isLoading.value = true

                checkoutRepository.addToCart(
                    pdp.getAddToListPayload(
                        ListItemPayload.CartType.Transactional,
                        getAddToCartSource(),
                        AnalyticsHelper.getBreadcrumbCategoryId(navigationItem, sourceInfo),
                        eGiftCard,
                        visenzeDiscoverySource
                    )
                )

                // The confirmation image uses preselectedImageIndex only when it is in range; for
                // example, index 7 or -1 with five images falls back to image 0.
                _addToListSuccess.value = CartConfirmBottomSheetDialog.CartConfirmItem(
                    pdp.title,
                    pdp.salePriceString,
                    pdp.selectedPrimaryItem?.displayName,
                    pdp.selectedSecondarySku?.displayName,
                    pdp.selectedQuantity,
                    pdp.carouselImages[
                        pdp.preselectedImageIndex.takeIf { it >= 0 && it < pdp.carouselImages.size }
                            ?: 0
                    ],
                    pdp.isGiftCard,
                    pdp.isEGiftCard,
                    pdp.listPriceString,
                    eGiftCard
                )

                _isLoading.value = false
            }
        }
    }

    /**
     * Set from outside the view model; together with sourceInfo it yields the breadcrumb category
     * id sent with cart, wishlist and pre-sale analytics.
     */
    var navigationItem: UrbnNavigationItem? = null
    var sourceInfo: String? = null

    /**
     * Loading is cleared and the success pair emitted only when wishlistId matches a list in the
     * last _wishlists value; the quantity comes from the built payload.
     */
    fun addToWishlist(wishlistId: String) {
        pdpDataSource.value?.also { pdp ->
            viewModelScope.launch(logExceptionHandler) {
                _isLoading.value = true

                val payload = pdp.getAddToListPayload(
                    ListItemPayload.CartType.Wishlist,
                    getAddToCartSource(),
                    AnalyticsHelper.getBreadcrumbCategoryId(navigationItem, sourceInfo)
                )
                checkoutRepository.addToWishlist(payload, wishlistId)

                _wishlists.value?.find { it.id == wishlistId }?.apply {
                    _addedToWishlistPair.value = Pair(payload.quantity, this.name)
                    _isLoading.value = false
                }
            }
        }
    }

    /**
     * Loading is cleared by the WishListUpdateListener callbacks, or by logExceptionHandler if
     * editWishListItem throws. The item is null when no product is published, and wishListId comes
     * from saved state.
     */
    fun updateWishListItem() {
        viewModelScope.launch(logExceptionHandler) {
            _isLoading.value = true
            listManager.editWishListItem(
                getEditedListItem(),
                wishListId,
                WishListUpdateListener(this@PdpViewModel)
            )
        }
    }

    /**
     * Maps the current selection to a wishlist cart param with fixed cart type, direct fulfillment
     * and an empty offer id; returns null when no product is published.
     */
    private fun getEditedListItem(): ProductToCartParam? {
        pdpDataSource.value?.let { pdp ->
            val product = ProductToCartParam().apply {
                quantity = pdp.selectedQuantity
                poolId = localeManager.localeConfiguration.inventoryPool
                skuId = pdp.selectedSecondarySku?.skuId
                cartType = "Wishlist"
                fulfillmentType = "Direct"
                productId = pdp.productId
                offerId = ""
                sizeDisplayValue = pdp.selectedSecondarySku?.displayName
                eGiftCard = eGiftCard?.let { card ->
                    ProductToCartParam.EGiftCard(
                        card.name,
                        card.message,
                        card.emailAddress,
                        ProductToCartParam.EGiftCard.DeliveryDate(0L).apply {
                            // The date starts from DeliveryDate(0L), then has year, month and day
                            // copied from the gift card's delivery date.
                            year = card.deliveryDate.year
                            month = card.deliveryDate.month
                            day = card.deliveryDate.day
                        }
                    )
                }
            }
            return product
        }
        return null
    }

    /**
     * Label priority: a template-specific override, then the dimensions label when the product's
     * merchandise class is listed in the app config, then the default. Example: templateId "A"
     * with header-override-size-fit-label-A present returns that text.
     */
    fun getSizeAndFitLabel(): String {
        pdpDataSource.value?.templateId?.run {
            shopHelper.contentfulLocalizationOrNull("header-override-size-fit-label-$this")
                ?.let {
                    return it
                }
        }
        shopHelper.appConfigFromCache.features.featureConfig.catalog?.sizeFitDimensionMerchClasses?.entries?.let {
            for (i in it) {
                if (i == getPdp()?.merchandiseClass) {
                    // Change display text if merch class is present in the app config
                    return shopHelper.contentfulLocalization("product_size-fit-accordion-dimensions")
                }
            }
        }
        return shopHelper.contentfulLocalization("product_size-fit-accordion")
    }

    fun getCareAndContentsLabel(): String {
        return shopHelper.contentfulLocalization("product_details-contents")
    }

    fun getComplianceInfoLabel(): String {
        return shopHelper.contentfulLocalization("product_environmental-qualities-accordion")
    }

    /**
     * Gift card products get their own add-to-cart text.
     */
    fun getAddToBagButtonText(): String {
        return if (pdpDataSource.value?.isTypeGiftCard == true) {
            shopHelper.contentfulLocalization("product_add-to-cart-gift-card")
        } else {
            shopHelper.contentfulLocalization("product_add-to-cart")
        }
    }

    fun getJoinWaitlistButtonText(): String {
        // Uses the literal fallback when the cache or its general localization is missing.
        return shopHelper.getLocalizationFromCache()?.generalLocalization?.getTextForKey("BIS-join", "BIS-join") ?: "Join Waitlist"
    }

    fun getPreSaleNotifyButtonText(): String {
        return shopHelper.contentfulLocalization("product_notify-me")
    }

    /**
     * Blank localized text falls back to the bundled string resource, using amount wording for
     * gift cards and size wording otherwise.
     */
    fun getPromptSizeSelectionErrorMessage(context: Context): String {
        return if (pdpDataSource.value?.isTypeGiftCard == true) {
            shopHelper.contentfulLocalization("ERROR_PRODUCT_REQUIRED_AMOUNT").ifBlank {
                context.getString(R.string.please_select_amount)
            }
        } else {
            shopHelper.contentfulLocalization("REQUIRED_SIZE").ifBlank {
                context.getString(R.string.please_select_a_size)
            }
        }
    }

    fun getShopAllString(): String {
        return shopHelper.contentfulLocalization("product-shop-the-brand-title")
    }

    /**
     * Same override-then-default order as getSizeAndFitLabel, without the merchandise class step.
     */
    fun getProductHighlightsLabel(): String {
        pdpDataSource.value?.templateId?.run {
            shopHelper.contentfulLocalizationOrNull("header-override-highlights-label-$this")
                ?.let {
                    return it
                }
        }
        return shopHelper.contentfulLocalization("product_highlights-label")
    }

    /**
     * Runs on viewModelScope's main dispatcher because updateProductHighlights sets _highlightList
     * with setValue; failures go to exceptionHandler.
     */
    fun getProductHighLights(highlights: List<String>) {
        viewModelScope.launch(exceptionHandler) {
            updateProductHighlights(highlights)
        }
    }

    /**
     * Reports at INFO level with the product id.
     */
    fun logUsingFallbackTemplate(pdpDataSource: PDPDataSource) {
        Sentry.captureMessage(
            "Using fallback PDP template: " + pdpDataSource.productId,
            SentryLevel.INFO
        )
    }

    /**
     * Toggles the like through likesRepository and moves the count by one in the new direction;
     * for example, 12 likes, now liked, gives 13. Returns false and changes nothing when no style
     * number is available.
     */
    fun likeStyle(): Boolean {
        pdpDataSource.value?.styleNumber?.let { styleNumber ->
            val siteId = localeManager.localeConfiguration.siteId

            val isLiked = likesRepository.toggleLikedStyleAsync(styleNumber, siteId)
            _favoriteCount.value = if (isLiked) _favoriteCount.value?.plus(1)
            else _favoriteCount.value?.minus(1)

            _isFavorite.value = isLiked
            return isLiked
        } ?: run {
            return false
        }
    }

    /**
     * Null when the screen was opened without load params or they carry no curation.
     */
    fun getCuration(): UrbnNavigationItem.Seo.Curation? {
        return loadParams?.seo?.curation
    }

    /**
     * Vintage wins; otherwise "family" when family products exist, else the literal string "null",
     * which is also returned when no product is loaded.
     */
    fun getFirebasePdpType(): String {
        return when (getPdp()?.product?.isVintage == true) {
            true -> {
                "vintage"
            }
            false -> {
                if (getPdp()?.product?.familyProducts.isNullOrEmpty()) "null"
                else "family"
            }
        }
    }

    // Returns item type based on PDP data
    private fun getFirebaseItemType(): String {
        // Checks run in order, so a physical gift card is never reported as marketplace.
        val pdp = getPdp() ?: return "unknown"
        return when {
            pdp.isGiftCard -> "physical_giftCard"
            pdp.isEGiftCard -> "eGiftCard"
            pdp.isMarketPlace -> "marketplace"
            else -> "regular"
        }
    }

    // Returns the STLSource based on product relationship data
    fun getStlSource(): STLSource {
        val hasRelatedProducts = getPdp()?.selectedPrimaryItem?.productsRelatedToColor?.isNotEmpty() == true
        return if (hasRelatedProducts) STLSource.UC else STLSource.VISENZE
    }

    // Returns the deep link click source for STL items
    fun getStlItemClickDeepLinkSource(): String {
        return getStlSource().breadcrumb
    }

    /**
     * color_swatch_present is "true" only with two or more primary slices. go_live_datetime is
     * added only for fully pre-sale products and prefers the product's date over the selected
     * item's.
     */
    fun getFirebaseScreenViewParams(): Bundle {
        return bundleOf(
            "screen_name" to "product:${getPdp()?.itemId}",
            "item_type" to getFirebaseItemType(),
            "item_list" to "pdp",
            "item_name" to getPdp()?.product?.displayName,
            "item_id" to getPdp()?.itemId,
            "item_brand" to getPdp()?.brandName,
            "page_type" to "product",
            "pdp_type" to getFirebasePdpType(),
            "price" to getPdp()?.skuInfo?.listPriceLow,
            "color_swatch_present" to
                ((getPdp()?.primarySlices?.size
                    ?: 0) > 1).toString(),
            "curation_id" to getCuration()?.id,
            "curation_name" to getCuration()?.name,
            "product_template_id" to getPdp()?.productResp?.templateInfo?.templateId,
            "stl_source" to getStlSource().analyticsLabel
        ).apply {
            if (getPdp()?.isFullyPreSale == true) {
                (getPdp()?.product?.goLiveDateTime ?: getPdp()?.selectedPrimaryItem?.goLiveDateTime)
                    ?.let { this.putDouble("go_live_datetime", it) }
            }
        }
    }

    /**
     * Uses the high list price, while the screen view bundle reports the low one.
     */
    fun getFirebaseWriteReviewsBundle(): Bundle {
        return bundleOf(
            "item_name" to getPdp()?.product?.displayName,
            "item_brand" to getPdp()?.brandName,
            "item_type" to getFirebaseItemType(),
            "price" to getPdp()?.skuInfo?.listPriceHigh,
            "product_style_number" to getPdp()?.styleNumber,
            "item_avg_reviews" to getPdp()?.productResp?.reviews?.averageRating
        )
    }

    /**
     * Wraps the standard product params in an items bundle; the review count is sent both as a
     * boolean and as a double. Null when no product is loaded.
     */
    fun getFirebasePreSaleNotifyClickBundle(): Bundle? {
        return getPdp()?.let { pdpDS ->
            val totalRating = pdpDS.productResp.reviews?.count ?: 0
            val hasReviews = totalRating > 0
            Bundle().apply {
                putBundle(
                    "items",
                    Bundle().apply {
                        putAll(getStandardPdpParamsForFirebase(pdpDS))
                        putBoolean("item_has_reviews", hasReviews)
                        putLong("quantity", pdpDS.selectedQuantity.toLong())
                        putDouble("item_num_reviews", totalRating.toDouble())
                        putString("item_category", AnalyticsHelper.getBreadcrumbCategoryId(navigationItem, sourceInfo))
                    }
                )
            }
        }
    }

    /**
     * Null when no product is loaded.
     */
    fun getFirebasePreSaleNotifySubmitBundle(): Bundle? {
        return getPdp()?.let { pdpDS ->
            Bundle().apply {
                putAll(getStandardPdpParamsForFirebase(pdpDS))
            }
        }
    }

    /**
     * Shared by every paged review flow built in fetchPagedReviewsFlow.
     */
    private val pagerConfig = PagingConfig(
        pageSize = 10,
        enablePlaceholders = false,
        maxSize = 50
    )

    /**
     * Uses postValue because the handler may run on a thread other than main, where setValue is
     * not allowed; clears loading and logs.
     */
    private val logExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _isLoading.postValue(false)
        Log.e("PdpViewModel", throwable.message, throwable)
    }

    /**
     * Posts a generic error, unlike AddToBagExceptionHandler, which emits its own add-to-bag
     * message.
     */
    private val addToBagExceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _isLoading.postValue(false)
        _addToBagErrorMessage.postValue(R.string.an_error_occurred)
        Log.e("PdpViewModel", throwable.message, throwable)
    }

    /**
     * Picks the first non-empty identifier in the order product id, slug, GTIN; with none, no
     * fetch starts and no loading or error state is set. isEdit defaults to false when the key is
     * absent.
     */
    init {
        preSelections =
            savedStateHandle["pdp-extra-pre-selections"]
        loadParams =
            savedStateHandle["pdp-extra-loading-params"]
        productId =
            savedStateHandle["pdp-extra-pdp-id"]
        productSlug =
            savedStateHandle["pdp-extra-slug"]
        productGTIN =
            savedStateHandle["pdp-extra-gtin"]
        wishListId =
            savedStateHandle["pdp-extra-wishlist-id"]
        isEdit =
            savedStateHandle["pdp-extra-is-edit"] ?: false

        if (!productId.isNullOrEmpty())
            this.fetchProduct(ProductIdentifierType.PRODUCT_ID, productId)
        else if (!productSlug.isNullOrEmpty())
            this.fetchProduct(ProductIdentifierType.SLUG, productSlug)
        else if (!productGTIN.isNullOrEmpty())
            this.fetchProduct(ProductIdentifierType.GTIN, productGTIN)
    }

    /**
     * Assigned after the init block because initializers run in declaration order; used by the
     * outfit and highlight coroutines.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        _isLoading.postValue(false)
        Log.e("PdpViewModel", throwable.message, throwable)
    }
}
