/*
 * Loads the content tiles for one screen and publishes them, with product tray and
 * user-generated-content data, through LiveData. The screen is the ContentTileContainer read from
 * the SavedStateHandle at construction. fetchTiles dispatches on its type to one loader, which
 * launches a coroutine in viewModelScope, may serve a repository cache, and otherwise builds a
 * personalization request and calls a repository. Most loaders then store the returned
 * personalization ids on the session, set tileList and fan out to per-tile fetches that merge into
 * recTrayMap by tray id and ugcMap by gallery id. Failures go to errorMessage, and showProgress
 * brackets each load.
 */
package com.telvalor.android.catalog.content

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationServiceRequest
import com.telvalor.android.extensions.getShopHomeFallbackTiles
import com.telvalor.android.extensions.stripProductColorSuffix
import com.telvalor.android.models.jackson.User
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Session
import com.telvalor.android.utility.UserManager
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.catalog.CatalogRepositable
import com.telvalor.apiservices.routes.catalog.models.ContentTileRequest
import com.telvalor.apiservices.routes.catalog.models.ContentTileResponse
import com.telvalor.apiservices.routes.catalog.models.PdpContentTileRequest
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import com.telvalor.apiservices.routes.loyalty.LoyaltyRepository
import com.telvalor.apiservices.routes.loyalty.models.RewardScreenTileRequest
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayResponse
import com.telvalor.apiservices.routes.product.ProductRepositable
import com.telvalor.apiservices.routes.productcontent.ProductContentRepositable
import com.telvalor.apiservices.routes.productcontent.models.UserGeneratedContent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Gives the screen-of-origin name for a container. Gateway splits on its slug: "explore" yields
 * "explore" and any other gateway yields "category", while a Category container yields "catalog".
 */
fun ContentTileContainer.toRecTrayScreenOfOrigin(): String {
    return when (this) {
        is ContentTileContainer.ShopHome -> "shop_home"
        is ContentTileContainer.Gateway -> if (gatewaySlug == "explore") "explore" else "category"
        is ContentTileContainer.Category -> "catalog"
        is ContentTileContainer.LoyaltyHome -> "loyalty_home"
        is ContentTileContainer.PdpContent -> "product"
    }
}

/**
 * Construction throws IllegalArgumentException when the saved state holds no container under
 * CONTENT_TILE_CONTAINER_TYPE, so the view model can only be built for a screen that passed one.
 */
class ContentTileListViewModel @Inject constructor(
    private val localeManager: LocaleManager,
    private val catalogRepository: CatalogRepositable,
    private val productRepository: ProductRepositable,
    private val productContentRepository: ProductContentRepositable,
    private val loyaltyRepository: LoyaltyRepository,
    private val userManager: UserManager,
    private val getPersonalContentRequest: GetPersonalizationServiceRequest,
    private val shopHelper: ShopHelper,
    private val session: Session,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Container type passed via SavedStateHandle
    val container: ContentTileContainer =
        savedStateHandle.get<ContentTileContainer>(CONTENT_TILE_CONTAINER_TYPE)
            ?: throw IllegalArgumentException("No container type provided")

    /**
     * Loaders set this with setValue from inside their coroutines, which works because
     * viewModelScope runs on the main dispatcher; moving that work to another dispatcher would
     * require postValue.
     */
    val tileList = MutableLiveData<List<SubBrandContentTileResponse.Tile>>()
    /**
     * Keyed by each tile's trayId. Updates take the current map, add an entry in place and set it
     * again, so observers receive the same map instance each time, and a later result for a tray
     * replaces the earlier one.
     */
    val recTrayMap = MutableLiveData<MutableMap<String, RecTrayViewData>>()
    /**
     * Keyed by gallery id. Unlike recTrayMap, each update copies the current map before adding the
     * gallery, so every emission is a new map.
     */
    val ugcMap = MutableLiveData<MutableMap<String, List<UserGeneratedContent>>>()
    val errorMessage = MutableLiveData<String?>()
    val showProgress = MutableLiveData<Boolean>()

    /**
     * Shared by every launch in this class. An uncaught exception ends that coroutine, surfaces
     * its message, hides progress and is logged, so no loader needs its own try block.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, ex ->
        errorMessage.value = ex.message
        showProgress.postValue(false)
        Log.w(TAG, ex)
    }

    val user: User
        get() = userManager.user

    /**
     * Read from the locale configuration on every access, so each tray request uses the site and
     * country that are current when it starts.
     */
    private val siteId: String
        get() = localeManager.localeConfiguration.siteId

    private val countryCode: String
        get() = localeManager.localeConfiguration.selectedCountry.countryCode

    // returns the title for the fullscreen if provided in the container
    val fullScreenTitle: String?
        get() = when (container) {
            is ContentTileContainer.Gateway -> container.title
            is ContentTileContainer.Category -> container.title
            else -> null
        }

    /**
     * fetchShopHomeTiles serves catalogRepository.shopHomeCached whenever it is non-null, so what
     * the repository clears here decides whether the next shop home load reaches the network.
     */
    fun clearShopHomeCache() {
        catalogRepository.clearShopHomeCache()
    }

    /**
     * Passed to the personalization request builder. It is true only for the explore gateway and
     * PDP content, and false for shop home, loyalty home, categories and every other gateway.
     */
    private fun shouldServerSortContent(): Boolean {
        return when (container) {
            is ContentTileContainer.ShopHome -> false
            is ContentTileContainer.LoyaltyHome -> false
            is ContentTileContainer.Category -> false
            is ContentTileContainer.Gateway -> container.gatewaySlug == "explore"
            is ContentTileContainer.PdpContent -> true
        }
    }

    /**
     * Each call launches a fresh coroutine and none cancels an earlier one. Calling it again while
     * a load is running lets both write tileList, and the one that finishes last wins.
     */
    fun fetchTiles() {
        when (container) {
            is ContentTileContainer.ShopHome -> fetchShopHomeTiles()
            is ContentTileContainer.LoyaltyHome -> fetchLoyaltyHomeTiles()
            is ContentTileContainer.Gateway -> fetchGatewayTiles(container.gatewaySlug)
            is ContentTileContainer.Category -> fetchCategoryTiles(container.categorySlug)
            is ContentTileContainer.PdpContent -> fetchPdpContentTiles(container.creativeContentSlug)
        }
    }

    /**
     * Unlike the catalog loaders, this one reads no cache, stores no personalization ids and
     * starts no tray or UGC fetches. Any result other than a Response produces the same fixed
     * error message.
     */
    private fun fetchLoyaltyHomeTiles() {
        viewModelScope.launch(exceptionHandler) {
            showProgress.postValue(true)
            // Guests always send an empty first name, and so does a signed-in user without one.
            // Membership is inferred only from a non-null loyalty id.
            val name = if (user.isGuest) "" else user.userProfile.name.first ?: ""
            val loyaltyId = user.userLoyalty?.loyaltyId
            val hasLoyaltyId = loyaltyId != null

            val personalContentRequest = getPersonalContentRequest.invoke(shouldServerSortContent())
            val request = RewardScreenTileRequest(
                firstName = name,
                isLoyaltyMember = hasLoyaltyId,
                personalizedContent = personalContentRequest
            )
            when (val result = loyaltyRepository.fetchRewardScreenTiles(request)) {
                is ApiResult.Response -> {
                    val tiles = result.body.tiles ?: emptyList()
                    tileList.postValue(tiles)
                }
                else -> {
                    errorMessage.postValue("Failed to fetch reward screen tiles")
                }
            }
            showProgress.postValue(false)
        }
    }

    private fun fetchShopHomeTiles() {
        viewModelScope.launch(exceptionHandler) {
            // Check if we have cached shop home tiles first
            val cachedTiles = catalogRepository.shopHomeCached
            // A cache hit never shows progress and never falls back, so a cached response with no
            // sub-brands or tiles publishes an empty list. Only the first sub-brand's tiles are
            // used, both here and on the network path.
            if (cachedTiles != null) {
                showProgress.postValue(false)
                val tiles = cachedTiles.subBrands?.firstOrNull()?.tiles ?: emptyList()
                tileList.value = tiles
                // Fetch rectray and UGC data for the cached tiles
                fetchAllRecTrayData(tiles)
                fetchAllUgcTileData(tiles)
                return@launch
            }

            // No cached data, show progress and fetch from network
            showProgress.postValue(true)

            val personalContentRequest = getPersonalContentRequest.invoke(shouldServerSortContent())
            val request = ContentTileRequest(personalContentRequest)
            when (val result = catalogRepository.fetchShopHomeTiles(request)) {
                is ApiResult.Response -> {
                    val body = result.body
                    // Set personalization ids first
                    body.personalizationSessionDetails?.userId?.id?.let { session.dyId = it }
                    body.personalizationSessionDetails?.sessionId?.id?.let { session.dySessionId = it }

                    // Only show tiles if the API returned actual data
                    if (!body.subBrands.isNullOrEmpty()) {
                        val subBrand = body.subBrands?.firstOrNull()
                        val tiles = subBrand?.tiles
                        if (!tiles.isNullOrEmpty()) {
                            tileList.value = tiles
                            fetchAllRecTrayData(tiles)
                            fetchAllUgcTileData(tiles)
                        } else {
                            // API returned empty response, use fallback tiles
                            showFallbackTiles()
                        }
                    } else {
                        // API returned no subBrands, use fallback tiles
                        showFallbackTiles()
                    }
                }
                is ApiResult.Failure -> {
                    // API call failed completely, use fallback tiles
                    showFallbackTiles()
                }
            }
            showProgress.postValue(false)
        }
    }

    private fun fetchGatewayTiles(gatewaySlug: String) {
        viewModelScope.launch(exceptionHandler) {
            showProgress.postValue(true)
            // check gatewayDetails cache first
            val cachedTiles: ContentTileResponse? =
                catalogRepository.getCachedContentTiles("gatewayDetails-$gatewaySlug")
            // The cached entry is looked up under the prefix and slug joined by a dash, e.g.
            // "gatewayDetails-explore". A hit publishes its tiles but, unlike the shop home cache
            // path, starts no tray or UGC fetches; progress was already shown before this check.
            if (cachedTiles != null) {
                showProgress.postValue(false)
                tileList.value = cachedTiles.tiles ?: listOf()
                return@launch
            }
            val personalContentRequest = getPersonalContentRequest.invoke(shouldServerSortContent())
            val request = ContentTileRequest(
                personalizedContent = personalContentRequest,
                gatewaySlug = gatewaySlug
            )
            // Both failure kinds copy the exception message into errorMessage, which may be null,
            // and leave tileList as it was. A null tile list in a Response is treated as empty.
            when (val result = catalogRepository.fetchContentTiles(request, "gatewayDetails")) {
                is ApiResult.Response -> {
                    val tiles = result.body.tiles ?: listOf()

                    // Store the personalization ids from the response
                    result.body.personalizationSessionDetails?.userId?.id?.let {
                        session.dyId = it
                    }
                    result.body.personalizationSessionDetails?.sessionId?.id?.let {
                        session.dySessionId = it
                    }

                    tileList.value = tiles
                    fetchAllRecTrayData(tiles)
                    fetchAllUgcTileData(tiles)
                }
                is ApiResult.Failure.General -> {
                    errorMessage.value = result.throwable.message
                }
                is ApiResult.Failure.Network -> {
                    errorMessage.value = result.exception.message
                }
            }
            showProgress.postValue(false)
        }
    }

    /**
     * Follows the same flow as fetchGatewayTiles, using the "categoryDetails" prefix and the
     * category slug; only the order of hiding progress and publishing cached tiles differs.
     */
    private fun fetchCategoryTiles(categorySlug: String) {
        viewModelScope.launch(exceptionHandler) {
            showProgress.postValue(true)
            // check categoryDetails cache first
            val cachedTiles: ContentTileResponse? =
                catalogRepository.getCachedContentTiles("categoryDetails-$categorySlug")
            if (cachedTiles != null) {
                tileList.value = cachedTiles.tiles ?: listOf()
                showProgress.postValue(false)
                return@launch
            }

            val personalContentRequest = getPersonalContentRequest.invoke(shouldServerSortContent())
            val request = ContentTileRequest(
                personalizedContent = personalContentRequest,
                categorySlug = categorySlug
            )
            when (val result = catalogRepository.fetchContentTiles(request, "categoryDetails")) {
                is ApiResult.Response -> {
                    val tiles = result.body.tiles ?: listOf()

                    // Store the personalization ids from the response
                    result.body.personalizationSessionDetails?.userId?.id?.let {
                        session.dyId = it
                    }
                    result.body.personalizationSessionDetails?.sessionId?.id?.let {
                        session.dySessionId = it
                    }

                    tileList.value = tiles
                    fetchAllRecTrayData(tiles)
                    fetchAllUgcTileData(tiles)
                }
                is ApiResult.Failure.General -> {
                    errorMessage.value = result.throwable.message
                }
                is ApiResult.Failure.Network -> {
                    errorMessage.value = result.exception.message
                }
            }
            showProgress.postValue(false)
        }
    }

    /**
     * No cache is consulted, and the personalization ids in the response are not stored. The
     * request carries the creative content slug and a fixed site-in-site value.
     */
    private fun fetchPdpContentTiles(creativeContentSlug: String) {
        viewModelScope.launch(exceptionHandler) {
            showProgress.postValue(true)
            val personalContentRequest = getPersonalContentRequest.invoke(shouldServerSortContent())
            val request = PdpContentTileRequest(
                personalizedContent = personalContentRequest,
                slug = creativeContentSlug,
                currentSiteInSite = "uo",
            )
            when (val result = catalogRepository.fetchPDPTiles(request)) {
                is ApiResult.Response -> {
                    val tiles = result.body.tiles ?: listOf()
                    tileList.value = tiles
                    fetchAllRecTrayData(tiles)
                    fetchAllUgcTileData(tiles)
                }
                is ApiResult.Failure.General -> {
                    errorMessage.value = result.throwable.message
                }
                is ApiResult.Failure.Network -> {
                    errorMessage.value = result.exception.message
                }
            }
            showProgress.postValue(false)
        }
    }

    /**
     * Called only from the shop home loader's coroutine, so setting values directly happens on the
     * main thread. An empty fallback list leaves tileList unchanged and reports an error instead.
     */
    private fun showFallbackTiles() {
        // Use ShopHelper fallback tiles when API fails or returns empty data
        val fallbackTiles = shopHelper.getShopHomeFallbackTiles()
        if (fallbackTiles.isNotEmpty()) {
            tileList.value = fallbackTiles
        } else {
            // Show error if no fallback tiles available
            errorMessage.value = "No fallback tiles available"
        }
    }

    /**
     * The parameter shadows the tileList LiveData, so tileList here means the argument. Example:
     * galleries A, A and B, with B already in ugcMap, start one fetch, for A. The check sees only
     * finished fetches, because entries are added on success. Two calls before A returns therefore
     * both fetch it, and a failed gallery is retried on the next call.
     */
    private fun fetchAllUgcTileData(tileList: List<SubBrandContentTileResponse.Tile>) {
        val existingGalleryIds = ugcMap.value?.keys ?: emptySet()
        tileList.asSequence()
            .filter { it.tileType == SubBrandContentTileResponse.TileType.UGC }
            .mapNotNull { it.ugcInfo }
            .filter { it.galleryId.isNullOrEmpty().not() }
            .distinctBy { it.galleryId }
            .filter { !existingGalleryIds.contains(it.galleryId) } // Only fetch galleries we don't already have
            .forEach { ugcInfo -> fetchUgcTileData(ugcInfo) }
    }

    /**
     * A null brand or gallery id ends the coroutine without a request. Each success reads ugcMap
     * at that moment, so galleries finishing in any order accumulate rather than overwrite each
     * other.
     */
    private fun fetchUgcTileData(ugcInfo: SubBrandContentTileResponse.Tile.UgcInfo) {
        viewModelScope.launch(exceptionHandler) {
            val brandId = ugcInfo.brandId ?: return@launch
            val galleryId = ugcInfo.galleryId ?: return@launch
            when (val result = productContentRepository.fetchUGCGallery(brandId, galleryId)) {
                is ApiResult.Response -> {
                    val items: List<UserGeneratedContent> = result.body.ugcItems

                    val map = ugcMap.value?.toMutableMap() ?: mutableMapOf()
                    map[galleryId] = items
                    ugcMap.value = map
                }
                else -> {
                    Log.w(TAG, "fetchUgcTileData error: $result")
                }
            }
        }
    }

    /**
     * Each product-listing tile uses one source, tried in order: a non-empty category slug, then
     * non-empty product ids, then a campaign. A tile with none is skipped. Unlike the UGC path,
     * nothing is checked against recTrayMap, so every call requests every tray again.
     */
    fun fetchAllRecTrayData(tileList: List<SubBrandContentTileResponse.Tile>) {
        tileList.filter { it.tileType == SubBrandContentTileResponse.TileType.PRODUCT_LISTING }
            .forEach { tile ->
                val productInfo = tile.productInfo ?: return@forEach
                if (productInfo.categorySlug.isNullOrEmpty().not()) {
                    val categorySlug = productInfo.categorySlug
                    fetchRecTrayData(
                        productInfo = productInfo,
                        analytics = tile.analytics,
                        categorySlug = categorySlug ?: ""
                    )
                } else if (productInfo.productIds.isNullOrEmpty().not()) {
                    val productIds = productInfo.productIds
                    // Deduplication runs after stripping, so ids that differ only in what
                    // stripProductColorSuffix removes lead to one entry in the request.
                    val cleanIds = productIds.orEmpty().map { it.stripProductColorSuffix() }.distinct()
                    fetchRecTrayData(
                        productInfo = productInfo,
                        analytics = tile.analytics,
                        productIds = cleanIds
                    )
                } else if (productInfo.urbnCampaign != null) {
                    fetchRecTrayDataFromUrbnCampaign(
                        productInfo = productInfo,
                        analytics = tile.analytics,
                        urbnCampaign = productInfo.urbnCampaign
                    )
                }
            }
    }

    private fun fetchRecTrayData(
        productInfo: SubBrandContentTileResponse.Tile.ProductInfo,
        analytics: SubBrandContentTileResponse.Tile.Analytics?,
        categorySlug: String
    ) {
        viewModelScope.launch(exceptionHandler) {

            // Trays built from a category slug use the full catalog response rather than a
            // projection list.
            when (val result = productRepository.fetchProductsBySlug(siteId, categorySlug)) {
                is ApiResult.Response -> {
                    val response = result.body
                    val map = recTrayMap.value ?: mutableMapOf()
                    map[productInfo.trayId] = RecTrayViewData.buildRecTrayViewData(
                        productInfo = productInfo,
                        analytics = analytics,
                        catalog = response,
                        shopHelper = shopHelper
                    )
                    recTrayMap.value = map
                }

                else -> {
                    Log.d(TAG, "fetchRecTrayData error: $result")
                }
            }
        }
    }

    private fun fetchRecTrayData(
        productInfo: SubBrandContentTileResponse.Tile.ProductInfo,
        analytics: SubBrandContentTileResponse.Tile.Analytics?,
        productIds: List<String>
    ) {
        viewModelScope.launch(exceptionHandler) {
            // joinToString separates items with a comma and a space, and removing spaces leaves a
            // plain comma list, so ["123", "456"] becomes "123,456". Spaces inside an id are
            // removed as well.
            val cleanedIds = productIds.joinToString().replace(" ", "")
            when (val response = productRepository.fetchProductProjectionListById(
                siteId,
                "product-rectray",
                countryCode,
                false,
                cleanedIds
            )
            ) {
                is ApiResult.Response -> {
                    val map = recTrayMap.value ?: mutableMapOf()
                    // A null body builds the tray from an empty product list.
                    map[productInfo.trayId] = RecTrayViewData.buildRecTrayViewData(
                        productInfo = productInfo,
                        analytics = analytics,
                        productProjectionList = response.body.orEmpty(),
                        shopHelper = shopHelper
                    )
                    recTrayMap.value = map
                }

                else -> {
                    Log.d(TAG, "fetchRecTrayData error: $response")
                }
            }
        }
    }

    private fun fetchRecTrayDataFromUrbnCampaign(
        productInfo: SubBrandContentTileResponse.Tile.ProductInfo,
        analytics: SubBrandContentTileResponse.Tile.Analytics?,
        urbnCampaign: RecTrayResponse.CampaignResponse?
    ) {
        // The caller already checks that the campaign is non-null; this guard also covers direct
        // calls.
        if (urbnCampaign == null) return

        //Our campaign slots have primarySliceId that has the following marketplace productId '-' primary color code
        //ie: 904480-59
        //We need to strip off the color code to get the correctly product id
        val productIds = urbnCampaign.slots?.map {
            (it.primarySliceId ?: "").substringBeforeLast('-')
        } ?: emptyList()

        // Null slots give an empty id list, yet the request is still sent with an empty id string.
        // A slot without primarySliceId contributes an empty id, an id with no dash is kept whole,
        // and "a-b-59" keeps "a-b".
        viewModelScope.launch(exceptionHandler) {
            val cleanedIds = productIds.joinToString().replace(" ", "")
            when (val response = productRepository.fetchProductProjectionListById(
                siteId,
                "product-rectray",
                countryCode,
                false,
                cleanedIds
            )
            ) {
                is ApiResult.Response -> {
                    val map = recTrayMap.value ?: mutableMapOf()
                    // The campaign is handed to the builder as well, unlike on the product-id
                    // path.
                    map[productInfo.trayId] = RecTrayViewData.buildRecTrayViewData(
                        productInfo = productInfo,
                        analytics = analytics,
                        productProjectionList = response.body.orEmpty(),
                        shopHelper = shopHelper,
                        urbnCampaign = urbnCampaign
                    )
                    recTrayMap.value = map
                }

                else -> {
                    Log.d(TAG, "fetchRecTrayData error: $response")
                }
            }
        }
    }

    companion object {
        /**
         * Key under which the SavedStateHandle must hold the container for construction to
         * succeed.
         */
        const val CONTENT_TILE_CONTAINER_TYPE = "content_tile_container_type"
        const val TAG = "ContentTileListViewModel"
    }
}
