/*
 * Builds catalog, search, brand, product, delivery-date and outfit requests, and keeps the loaded
 * catalog pages and sort choice in LiveData for observers. Catalog fetches go through
 * addToRefinementList and then fetchShopCatalog, which calls ShopHelper on the IO dispatcher, tags
 * each refinement with its navigation name, and replaces that slug's entry in the posted
 * navigation list. The navigation list, the current sort and pageSize are shared by every fetch,
 * and the companion's query-correction pair is shared by every instance. refreshDataNow,
 * updateRefinements and clearAllRefinementsFor only act on slugs that an earlier fetch already
 * stored.
 */
package com.telvalor.android.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.databind.ObjectMapper
import com.pellavio.android.R
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.exceptions.NullEDDLocationException
import com.telvalor.android.models.jackson.SortableAttribute
import com.telvalor.android.models.jackson.UrbnAvailableNavigation
import com.telvalor.android.models.jackson.UrbnContentfulLocalization
import com.telvalor.android.models.jackson.UrbnRefinement
import com.telvalor.android.models.jackson.UrbnShopCatalog
import com.telvalor.android.models.jackson.internal.Configuration
import com.telvalor.android.models.moshi.DeliveryResponse
import com.telvalor.android.models.moshi.Outfit
import com.telvalor.android.models.moshi.ProductResponse
import com.telvalor.android.utility.ApiManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.LocationManager
import com.telvalor.android.utility.StoreManager
import io.embrace.android.embracesdk.Embrace
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CatalogRepository(
    private val locationManager: LocationManager,
    internal val shopHelper: ShopHelper,
    private val configuration: Configuration,
    private val localeManager: LocaleManager,
    private val apiManager: ApiManager,
    private val objectMapper: ObjectMapper,
    private val storeManager: StoreManager,
    internal val oneTrustHelper: OneTrustHelper
) {
    /**
     * Holds at most one entry per slug, and fetchShopCatalog rebuilds it after each response. It
     * is internal, so code in the same module can write to it directly; fetches update it with
     * postValue, while the clear methods use setValue and so must run on the main thread.
     */
    internal val _shopCatalogNavigation = MutableLiveData<List<ShopCatalogNavigation>>()
    val shopCatalogNavigation: LiveData<List<ShopCatalogNavigation>> = _shopCatalogNavigation

    /**
     * Stays null until resetSorting or updateSort sets it; fetchShopCatalog falls back to
     * defaultSort while it is null.
     */
    private val _currentSorting = MutableLiveData<SortableAttribute?>()
    val currentSorting:LiveData<SortableAttribute?> = _currentSorting

    /**
     * Read from locationManager on every access, unlike savedEddLocation, which is seeded once in
     * init and changes only through saveNewEstimatedDeliveryLocation.
     */
    val eddLocation: LocationManager.Location?
        get() = locationManager.locationForEdd

    private val _savedEddLocation = MutableLiveData<LocationManager.Location?>()
    val savedEddLocation:LiveData<LocationManager.Location?> = _savedEddLocation

    /**
     * Overwritten by every fetchShopCatalog call, so refreshDataNow, updateRefinements and
     * clearAllRefinementsFor reuse the page size of the most recent fetch.
     */
    internal var pageSize:Int = 20

    init {
        // Assigning value here means the repository must be constructed on the main thread.
        locationManager.locationForEdd?.let { _savedEddLocation.value = it }
    }

    /**
     * Gets the free shipping localization from shopHelper.
     */
    fun getFreeShippingLocalization(): String? {
        return shopHelper.localizationFromCache?.getFreeShippingLocalization(localeManager)
    }

    fun getLowStockThreshold(): Int {
        // Falls back to 5 when any link in the cached config chain is missing.
        return shopHelper.appConfigFromCache?.features?.featureConfig?.catalog?.lowStockThreshold ?: 5
    }

    fun shipRestrictionLocalizationString(key: String): String? {
        return shopHelper.localizationFromCache?.shipRestrictionLocalization?.getShippingRestrictionTextForCode(key, null)
    }

    fun shipRestrictionLocalization(code: String): UrbnContentfulLocalization.Item.ShipRestrictionLocalization.Localization? {
        return shopHelper.localizationFromCache?.shipRestrictionLocalization?.getShippingRestrictionLocalizationForCode(code)
    }

    fun generalLocalization(key: String): String? {
        return shopHelper.localizationFromCache?.generalLocalization?.getTextForKey(key, null)
    }

    fun saveNewEstimatedDeliveryLocation(location: LocationManager.Location){
        _savedEddLocation.value = location
    }


    /**
     * A getter rather than a stored builder, so each caller gets a fresh builder and the paths it
     * appends do not pile up. It yields requestDomain/api/catalog/v0/<siteId>.
     */
    private val baseUriBuilder: Uri.Builder
        get() {
            val localeId = localeManager.getLocaleConfiguration().siteId
            return Uri.parse(configuration.urbanOptions.requestDomain + "/api/catalog/v0")
                .buildUpon()
                .appendPath(localeId)

        }

    /**
     * Gets the Stylitics Outfit for a Product
     */
    suspend fun fetchStyliticsForColorId(itemId: String): List<Outfit> {
        // A UK locale selects a separate username; the request asks for 6 outfits for the given
        // item number.
        val username = if(localeManager.isUK()) "YOUR_STYLITICS_USERNAME_UK" else "YOUR_STYLITICS_USERNAME"
        val url = Uri.parse("https://widget-api.stylitics.com/api/outfits")
            .buildUpon()
            .appendQueryParameter("username", username)
            .appendQueryParameter("total", "6")
            .appendQueryParameter("item_number", itemId)

        return withContext(Dispatchers.IO) {
            return@withContext apiManager.baseProfileServicesCollectionInputWithMoshi(url.toString(), Outfit::class.java)
        }
    }

    /**
     * Used when no sort has been chosen, and restored by clearAllShopNavigation.
     */
    private val defaultSort = SortableAttribute(R.string.browse_sort_option_featured, null, null)
    /**
     * Work launched here runs on the main thread, so LiveData values can be read there directly.
     */
    private val forEachCoroutineScopeMain = CoroutineScope(Dispatchers.Main)


    companion object {
        // Companion fields are shared by every instance. They are written only when a catalog
        // response carries a correctedQuery, and older values stay until the next correction.
        var incorrectQuery: String? = null
        var serverCorrectedQuery: String? = null

    }

    suspend fun refreshDataNow(newStoreId: String? = null) {
        // Launches and returns at once, so the caller resumes before any refetch has finished.
        forEachCoroutineScopeMain.launch {
            // Matches refinement.navigationName, which addRefinementNavigationName sets on every
            // refinement of a fetched catalog.
            val itemsToRefreshUrc = listOf("skus.availableISPUPools")
            shopCatalogNavigation.value?.forEach {
                val newRefinementsList = mutableListOf<UrbnRefinement>()
                val currentRefinementsNavigation = selectedNavigation(it.slug)
                currentRefinementsNavigation?.forEach { currentRefinementNavigation ->
                    if (newStoreId.isNullOrEmpty()) {
                        newRefinementsList.addAll(currentRefinementNavigation.refinements)
                    } else {
                        currentRefinementNavigation.refinements.forEach { refinement ->
                            if (itemsToRefreshUrc.contains(refinement.navigationName)) {
                                // Mutates the refinement objects held in the stored catalog's
                                // selectedNavigation, not copies. For example, newStoreId "123"
                                // sets every store-pool refinement's value to "123".
                                refinement.value = newStoreId
                            }
                            newRefinementsList.add(refinement)
                        }
                    }
                }
                // Each loaded slug is refetched in turn from offset 0, and each call replaces only
                // that slug's entry.
                fetchShopCatalog(it.slug, pageSize, 0, it.fromSearch, newRefinementsList)
            }
        }
    }

    /**
     * @param postalCode used for overriding a location
     * @param countryCode used for overriding a location
     */
    @Throws(NullEDDLocationException::class, Exception::class)
    suspend fun fetchEstimatedDeliveryDate(skuId:String?, postalCode: String? = null, countryCode: String? = null): DeliveryResponse {
        //If the user selected a location for the EDD, use that location
        val locationData = if(postalCode != null && countryCode != null) {
            // The override applies only when both postal code and country code are given;
            // otherwise both must come from eddLocation.
            Pair(postalCode, countryCode)
        } else {
            //Otherwise check location services
            eddLocation?.postalCode?.let { postalCode ->
                eddLocation?.countryCode?.let { countryCode ->
                    Pair(postalCode, countryCode)
                }
            }
        }
        locationData?.let { (postalCode, countryCode) ->
            val deliveryUri = baseUriBuilder
                .appendPath("pools")
                .appendPath(localeManager.localeConfiguration.inventoryPool)
                .appendPath("skus")
                .appendPath("delivery")
                .appendQueryParameter("zip", postalCode)
                .appendQueryParameter("country", countryCode)
                .appendQueryParameter("sku", skuId)
            withContext(Dispatchers.IO) {
                return@withContext apiManager.baseProfileServicesInputWithMoshi(null, deliveryUri.toString(), DeliveryResponse::class.java, "GET", null)
            }?.let { return it }
        }
        //If the locations are null, or the response is null, throw the exception
        throw NullEDDLocationException()
    }
    /**
     * Fetches a catalog for the given slug
     * @param slug String for the catalog to search for
     * @param pageSize Int for the amount of items to fetch in one page
     * @param offset Int set to the next items to fetch
     */
    @Throws(Exception::class)
    suspend fun fetchCatalogForSlug(slug: String, pageSize: Int, offset: Int, deepLinkFilters: List<UrbnRefinement>,
                                    forcedRefinement: UrbnRefinement) {
        // Combines the slug's currently selected refinements with the deep-link filters and the
        // forced refinement, then fetches as a non-search catalog.
        val shopNavFilterList = addToRefinementList(slug, (deepLinkFilters + forcedRefinement))
        fetchShopCatalog(slug, pageSize, offset, false, shopNavFilterList)
    }

    /**
     * Fetches a search catalog for the given search term
     */
    @Throws(Exception::class)
    suspend fun fetchCatalogForSearch(searchTerm: String, pageSize: Int, offset: Int, forcedRefinement: UrbnRefinement) {
        // Search and brand fetches both pass fromSearch = true, which sends the request through
        // the search endpoint along with the consent string.
        val shopNavFilterList = addToRefinementList(searchTerm, listOf(forcedRefinement))
        fetchShopCatalog(searchTerm, pageSize, offset, true, shopNavFilterList)
    }

    /**
     * Fetches a search catalog for the given brand search term
     */
    @Throws(Exception::class)
    suspend fun fetchCatalogForBrand(searchTerm: String, pageSize: Int, offset: Int,
                                     forcedRefinement: UrbnRefinement) {

        val shopNavFilterList = addToRefinementList(searchTerm, listOf(forcedRefinement))
        fetchShopCatalog(searchTerm, pageSize, offset, true, shopNavFilterList)
    }

    /**
     * Used to send selected refinements to the API for fetching a new catalog.
     * @param slug The slug that was used for the original API call
     * @param refinementList The current list of refinements and their look buckets
     */
    internal suspend fun fetchShopCatalog(slug: String, pageSize: Int, offset: Int, fromSearch: Boolean, refinementList: List<UrbnRefinement>) {
        // Fetches catalog navigation with slug
        val localizedStore = storeManager.getStoreForFilters()
        // The sort is captured once, so the request and the stored entry record the same value
        // even if the sort changes mid-call.
        val sort = _currentSorting.value ?: defaultSort
        val request = ShopCatalogRequest(slug, pageSize, offset, sort, refinementList, localizedStore)
        this.pageSize = pageSize
        // An empty slug is sent as is; otherwise a correction the server returned earlier for this
        // same slug replaces it. The entry is still stored under the caller's slug, so lookups also
        // match serverCorrectedQuery.
        val serviceSlug = if (slug.isEmpty() || slug != incorrectQuery) slug else serverCorrectedQuery ?: slug
        withContext(Dispatchers.IO) {
            try {
                val shopCatalog = if (fromSearch) {
                    shopHelper.getCatalogForSearch(serviceSlug, pageSize, offset, sort, refinementList, localizedStore, oneTrustHelper.getUserConsentString())
                } else {
                    shopHelper.getCatalogForSlug(serviceSlug, pageSize, offset, sort, refinementList, localizedStore)
                }
                shopCatalog?.let {
                    // Only a response that carries a correction changes the stored pair.
                    if (it.correctedQuery != null) {
                        serverCorrectedQuery = it.correctedQuery
                        incorrectQuery = it.originalQuery
                    }
                }
                //Clear out the selected items for just this slug
                val isFirstPage = offset == 0
                val shopCatalogRepositoryValue = shopCatalogNavigation.value ?: listOf()
                // Keeps entries for other slugs and drops any entry stored under this slug or
                // under the corrected query. The new page therefore replaces the old one, and
                // isFirstPage tells observers whether it starts the list or continues it.
                val modifiableList = shopCatalogRepositoryValue.filter { filterBySlugWithCorrection(it, slug) }.toMutableList()
                // A null catalog throws here; the catch below logs it and the stored list stays
                // unchanged.
                val catalog = addRefinementNavigationName(shopCatalog!!)
                modifiableList.add(ShopCatalogNavigation(slug,catalog, fromSearch, isFirstPage, sort, request))
                // postValue is needed because this runs on an IO thread; observers see the change
                // after the main thread dispatches it.
                _shopCatalogNavigation.postValue(modifiableList)
            } catch (e: Exception) {
                // Exceptions thrown inside this block are logged and swallowed, so callers get no
                // signal of a failed fetch.
                Embrace.getInstance().logException(e)
            }
        }
    }

    // combining selected refinements and current deeplink refinements for request api
    private fun addToRefinementList(slug: String, refinements: List<UrbnRefinement?>?): List<UrbnRefinement> {
        // The mutable set keeps insertion order, so the already selected refinements come first.
        // An extra refinement equal to one of them is not added twice, and null entries are
        // skipped.
        val refinementSet = getSelectedRefinementsFor(slug).toMutableSet()
        refinements?.forEach { refinement -> refinement?.let { refinementSet.add(it) } }
        return refinementSet.toList()
    }

    fun resetSorting(sorting: SortableAttribute){
        // Only records the sort; updateSort also refetches every loaded slug with the new sort.
        _currentSorting.value = sorting
    }

    suspend fun updateSort(sorting: SortableAttribute){
        _currentSorting.value = sorting
        refreshDataNow()
    }

    // adding refinement navigationName to each refinement of the catalog
    internal fun addRefinementNavigationName(shopCatalog: UrbnShopCatalog): UrbnShopCatalog {
        // Mutates the catalog in place and returns the same instance, so the stored entry and the
        // caller share the tagged refinements.
        shopCatalog.availableNavigation.forEach { nav ->
            nav.refinements.forEach { it.navigationName = nav.name }
        }
        return shopCatalog
    }

    /**
     * Used to send selected refinements to the API for fetching a new catalog.
     * @param slug The slug that was used for the original API call
     * @param refinements The current list of refinements and their look buckets
     */
    suspend fun updateRefinements(slug: String, refinements: List<UrbnRefinement>){
        // Reuses the search/slug mode of the stored entry (matched by slug or corrected query), or
        // false if none exists. Offset 0 replaces the entry with a first page.
        val fromSearch = _shopCatalogNavigation.value?.firstOrNull { it.slug == slug || it.slug == serverCorrectedQuery }?.fromSearch ?: false
        return fetchShopCatalog(slug, pageSize, 0, fromSearch, refinements)
    }

    fun clearAllShopNavigation(){
        _shopCatalogNavigation.value = listOf()
        _currentSorting.value = defaultSort
    }

    fun clearSearchNavigation(){
        _shopCatalogNavigation.value = shopCatalogNavigation.value?.filter { !it.fromSearch } ?: listOf()
    }

    fun selectedNavigation(navigationItemSlug: String) : List<UrbnAvailableNavigation>? {
        // Returns null when nothing is loaded. It matches the exact slug only, unlike
        // getSelectedRefinementsFor, which also accepts the corrected query.
        val shopNavList = shopCatalogNavigation.value ?: return null
        val shopNav = shopNavList.firstOrNull{ it.slug == navigationItemSlug }
        return shopNav?.shopCatalog?.selectedNavigation
    }

    /**
     * Used to clear refinements for a slug and refetch the catalog for the base.
     * @param navigationItemSlug String for the slug to update the refinements list for
     */
    suspend fun clearAllRefinementsFor(navigationItemSlug: String) {
        val navigation = shopCatalogNavigation.value?.firstOrNull { it.slug == navigationItemSlug || it.slug == serverCorrectedQuery }
        // Does nothing when the slug has no stored entry; otherwise it refetches page one with no
        // refinements.
        navigation ?: return
        fetchShopCatalog(navigationItemSlug, pageSize, 0, navigation.fromSearch, listOf())
    }

    /**
     * @return the list of selected refinements for a given slug
     */
    fun getSelectedRefinementsFor(navigationItemSlug: String?): List<UrbnRefinement> {
        // A null slug yields an empty list. Because any entry stored under serverCorrectedQuery
        // also matches, the first such entry in the list can be returned for a different slug.
        return navigationItemSlug
            ?.let { shopCatalogNavigation.value?.firstOrNull{ it.slug == navigationItemSlug || it.slug == serverCorrectedQuery } }
            ?.shopCatalog?.selectedNavigation?.flatMap { it.refinements } ?: emptyList()
    }

    /**
     * Fetches the product response for the given product id.
     */
    @Throws(IOException::class)
    suspend fun fetchProductWithProductId(productId: String, pools: List<String> = emptyList()): ProductResponse {
        val query = mutableMapOf("productId" to productId)
        // Every product query carries one lookup key plus include-pools.
        query["include-pools"] = inventoryPools(pools)
        return fetchProducts(query)
    }

    @Throws(IOException::class)
    suspend fun fetchProductWithSkuId(skuId: String, pools: List<String> = emptyList()): ProductResponse {
        val query = mutableMapOf("sku" to skuId)
        query["include-pools"] = inventoryPools(pools)
        return fetchProducts(query)
    }

    @Throws(IOException::class)
    suspend fun fetchProductWithSlug(productSlug: String, pools: List<String> = emptyList()): ProductResponse {
        val query = mutableMapOf("slug" to productSlug)
        query["include-pools"] = inventoryPools(pools)
        return fetchProducts(query)
    }

    private fun inventoryPools(optionalPools: List<String>): String {
        // Adds the home store's number to the optional pools; the set removes duplicates. For
        // example, ["a", "b"] with home store "b" gives "a,b".
        val inventoryPools = optionalPools.toMutableSet()
        storeManager.getHomeStore().value?.let { inventoryPools.add(it.validStoreNumber)}
        return inventoryPools.joinToString(",")
    }

    @Throws(IOException::class)
    private suspend fun fetchProducts(queryParams: Map<String, String>):ProductResponse {
        return withContext(Dispatchers.IO) {
            val siteId = localeManager.localeConfiguration.siteId
            val inventoryPool = localeManager.localeConfiguration.inventoryPool

            // The resulting URL has the form
            // domain/api/catalog/v0/<siteId>/pools/<inventoryPool>/products?countryCode=…,
            // followed by the caller's query parameters.
            val builder =
                Uri.parse("${configuration.urbanOptions.requestDomain}/api/catalog/v0")
                    .buildUpon()
                    .appendPath(siteId)
                    .appendPath("pools")
                    .appendPath(inventoryPool)
                    .appendPath("products")
                    .appendQueryParameter("countryCode", locationManager.countryCodeForYantrix)

            queryParams.forEach {
                builder.appendQueryParameter(it.key, it.value)
            }

            val productResponse = apiManager.baseProfileServicesCollectionInputWithMoshi(
                builder.toString(),
                ProductResponse::class.java
            )

            // Only the first product is returned; an empty collection becomes an IOException.
            return@withContext productResponse.firstOrNull() ?: throw IOException("Empty Product Response")
        }
    }

    @Throws(IOException::class)
    suspend fun fetchBrand(brandName: String): UrbnShopCatalog? {
        return withContext(Dispatchers.IO) {
            try {
                // Looks up the brand first, then runs an unsorted search with an empty term for 10
                // items at offset 0, filtered by the brand refinement. It returns null when the
                // brand is not found or any step throws.
                val result = shopHelper.getBrandForSlug(brandName, "tile.product.brand")
                result?.let { brand ->
                    val pair = UrbnRefinement.createRefinement(brand.name, "tile.product.brand")
                    return@withContext shopHelper.getCatalogForSearch("", 10, 0, null,
                        listOf(pair), null, oneTrustHelper.getUserConsentString())
                }
            } catch (e: Exception) {
                Embrace.getInstance().logException(e)
            }
            return@withContext null
        }
    }

    /**
     * Returns true for entries to keep, meaning those stored under neither the slug nor the
     * corrected query.
     */
    internal fun filterBySlugWithCorrection(shopNav: ShopCatalogNavigation, slug: String) = shopNav.slug != slug && shopNav.slug != serverCorrectedQuery

}
