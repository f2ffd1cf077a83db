/*
 * Keeps the catalog listing state for browse, search and brand screens and fetches product,
 * delivery-date and outfit data from the catalog API. Every listing fetch goes through
 * fetchShopCatalog, which picks a sort, calls ShopHelper on the IO dispatcher and copies
 * navigation names onto refinements. It then posts a list of ShopCatalogNavigation entries keyed
 * by slug, replacing any entry for the same slug or the server-corrected query. Refinement lookups
 * and refreshes read back from that list, so they only see listings already fetched. The companion
 * holds the last corrected query pair, shared across instances, and the fixed sort options, whose
 * first entry is the default.
 */
package com.telvalor.android.repository

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pellavio.android.R
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.exceptions.NullEDDLocationException
import com.telvalor.android.extensions.contentfulLocalization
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
import com.telvalor.android.utility.Utilities
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig
import io.sentry.Sentry
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("TooManyFunctions")
class CatalogManager(
    private val locationManager: LocationManager,
    private val shopHelper: ShopHelper,
    private val configuration: Configuration,
    private val localeManager: LocaleManager,
    private val apiManager: ApiManager,
    private val storeManager: StoreManager,
    private val oneTrustHelper: OneTrustHelper
) {

    /**
     * One entry per fetched listing; refresh, refinement and clear methods all read this list
     * rather than calling the server.
     */
    private val _shopCatalogNavigation: MutableLiveData<List<ShopCatalogNavigation>> = MutableLiveData()
    val shopCatalogNavigation: LiveData<List<ShopCatalogNavigation>> = _shopCatalogNavigation

    /**
     * Stays null until resetSorting runs, and fetchShopCatalog then falls back to defaultSort;
     * kept apart from search sorting so sorting a search leaves browse listings alone.
     */
    private val _catalogSorting: MutableLiveData<SortableAttribute> = MutableLiveData()
    val catalogSorting: LiveData<SortableAttribute> = _catalogSorting

    private val _searchSorting: MutableLiveData<SortableAttribute> = MutableLiveData()
    val searchSorting: LiveData<SortableAttribute> = _searchSorting

    /**
     * Seeded in init from locationManager; saveNewEstimatedDeliveryLocation only changes this
     * LiveData, so eddLocation and fetchEstimatedDeliveryDate still read locationManager's own
     * value.
     */
    private val _savedEddLocation: MutableLiveData<LocationManager.Location> = MutableLiveData()
    val savedEddLocation: LiveData<LocationManager.Location> = _savedEddLocation


    /**
     * Overwritten by every fetchShopCatalog call; refreshDataNow, updateRefinements and
     * clearAllRefinementsFor reload the first page with the last size used.
     */
    private var pageSize = 20
    /**
     * The featured option, whose direction and attribute are both null.
     */
    private val defaultSort = sortableAttributes[0]
    /**
     * A main-dispatcher scope not bound to any lifecycle; refreshDataNow launches into it, and
     * nothing here cancels it.
     */
    private val forEachCoroutineScopeMain = CoroutineScope(Dispatchers.Main)

    val eddLocation: LocationManager.Location?
        get() = locationManager.locationForEdd

    /**
     * Sets LiveData through value, so the manager has to be constructed on the main thread.
     */
    init {
        locationManager.locationForEdd?.let { location ->
            _savedEddLocation.value = location
        }
    }

    val freeShippingLocalization: String?
        get() {
            return shopHelper.localizationFromCache?.getFreeShippingLocalization(localeManager)
        }

    /**
     * Falls back to 5 when the cached config or any link in its chain is null.
     */
    val lowStockThreshold get() = shopHelper.appConfigFromCache?.features?.featureConfig?.catalog?.lowStockThreshold ?: 5

    fun shipRestrictionLocalizationString(key: String): String? {
        return shopHelper.localizationFromCache?.shipRestrictionLocalization?.getShippingRestrictionTextForCode(key, null)
    }

    fun shipRestrictionLocalization(code: String): UrbnContentfulLocalization.Item.ShipRestrictionLocalization.Localization? {
        return shopHelper.localizationFromCache?.shipRestrictionLocalization?.getShippingRestrictionLocalizationForCode(code)
    }

    fun generalLocalization(key: String): String? {
        return shopHelper.localizationFromCache?.generalLocalization?.getTextForKey(key, null)
    }

    fun getLocalization(key: String): String {
        return shopHelper.contentfulLocalization(key)
    }

    fun saveNewEstimatedDeliveryLocation(location: LocationManager.Location) {
        _savedEddLocation.value = location
    }

    /**
     * For siteId "s" this yields "<requestDomain>/api/catalog/v0/s", to which callers append
     * further paths and query parameters.
     */
    private fun getBaseUriBuilder(): Uri.Builder {
        val subDomain = localeManager.localeConfiguration.siteId
        return Uri.parse("${configuration.urbanOptions.requestDomain}/api/catalog/v0")
            .buildUpon()
            .appendPath(subDomain)
    }

    /**
     * Requests at most six outfits for the item, choosing the username by whether the locale is
     * UK, and runs the network call on the IO dispatcher.
     */
    suspend fun fetchStyliticsForColorId(itemId: String): List<Outfit> {
        val username = if (localeManager.isUK()) "sampleretailuk" else "sampleretail"
        val url = Uri.parse("${EndpointConfig.current.styliticsUrl}api/outfits").buildUpon()
        url.appendQueryParameter("username", username)
        url.appendQueryParameter("total", "6")
        url.appendQueryParameter("item_number", itemId)

        return withContext(Dispatchers.IO) {
            apiManager.baseProfileServicesCollectionInputWithMoshi(url.toString(), Outfit::class.java)
        }
    }

    /**
     * Returns once the coroutine is launched, not when the fetches end; each listing is refetched
     * from offset 0 with its selected refinements, and a non-empty newStoreId is written into
     * every refinement whose navigationName is "skus.availableISPUPools".
     */
    suspend fun refreshDataNow(newStoreId: String? = null) {
        forEachCoroutineScopeMain.launch {
            val availableISPUSearchRefinementCrumb = mutableListOf<String>()
            if (newStoreId != null) {
                availableISPUSearchRefinementCrumb.add("skus.availableISPUPools")
            }
            // Reads the list once; each fetch below suspends and then posts a new list, so the
            // listings reload one after another.
            shopCatalogNavigation.value?.forEach { navigation ->
                val refinements = mutableListOf<UrbnRefinement>()
                selectedNavigation(navigation.slug)?.forEach { selected ->
                    if (newStoreId != null && newStoreId.isNotEmpty()) {
                        selected.refinements.forEach { refinement ->
                            if (availableISPUSearchRefinementCrumb.contains(refinement.navigationName)) {
                                // Mutates the refinement object held by the current listing, not a
                                // copy.
                                refinement.value = newStoreId
                            }
                            refinements.add(refinement)
                        }
                    } else {
                        refinements.addAll(selected.refinements)
                    }
                }
                fetchShopCatalog(navigation.slug, pageSize, 0, navigation.fromSearch, refinements)
            }
        }
    }

    /**
     * Existing selections for the slug come first, then the new ones; nulls are dropped and the
     * set keeps only one of any refinements that UrbnRefinement's equals treats as equal.
     */
    private fun addToRefinementList(slug: String, refinements: List<UrbnRefinement?>?): List<UrbnRefinement> {
        return getSelectedRefinementsFor(slug).toMutableSet().apply {
            refinements?.forEach { refinement ->
                if (refinement != null) {
                    add(refinement)
                }
            }
        }.toList()
    }

    /**
     * Explicit postal and country codes are used only when both are given; otherwise the saved
     * location is used only when both of its fields are set, and NullEDDLocationException is
     * thrown when neither source qualifies.
     */
    suspend fun fetchEstimatedDeliveryDate(skuId: String, postalCode: String? = null, countryCode: String? = null): DeliveryResponse {
        val locationData = if (postalCode != null && countryCode != null) {
            Pair(postalCode, countryCode)
        } else {
            locationManager.locationForEdd?.takeIf {
                it.postalCode != null && it.countryCode != null
            }?.run {
                Pair(this.postalCode, this.countryCode)
            }
        }

        if (locationData == null) {
            throw NullEDDLocationException()
        }

        val url = getBaseUriBuilder().appendPath("skus")
            .appendPath("delivery")
            .appendQueryParameter("zip", locationData.first)
            .appendQueryParameter("country", locationData.second)
            .appendQueryParameter("sku", skuId)
            .toString()

        val response = withContext(Dispatchers.IO) {
            apiManager.baseProfileServicesInputWithMoshi(null, url, DeliveryResponse::class.java, "GET", null)
        }

        // A null response is reported with the same exception as a missing location, so callers
        // cannot tell the two apart.
        return response ?: throw NullEDDLocationException()
    }

    suspend fun fetchCatalogForSlug(
        slug: String,
        pageSize: Int,
        offset: Int,
        deepLinkFilters: List<UrbnRefinement>,
        forcedRefinement: UrbnRefinement?
    ) {
        // plus may append a null forcedRefinement; addToRefinementList drops it.
        fetchShopCatalog(slug, pageSize, offset, false,
            addToRefinementList(slug, deepLinkFilters.plus(forcedRefinement)))
    }

    /**
     * Merges with selections already stored for this search term, so a repeated search keeps its
     * filters.
     */
    suspend fun fetchCatalogForSearch(searchTerm: String, pageSize: Int, offset: Int, forcedRefinement: UrbnRefinement?) {
        fetchShopCatalog(searchTerm, pageSize, offset, true,
            addToRefinementList(searchTerm, listOf(forcedRefinement)))
    }

    suspend fun fetchCatalogForBrand(searchTerm: String, pageSize: Int, offset: Int, forcedRefinement: UrbnRefinement?) {
        // A brand or seller listing starts from its own refinement only: the empty search term it
        // is kept under may still hold the selections of the brand or seller listing opened before.
        fetchShopCatalog(searchTerm, pageSize, offset, true, listOfNotNull(forcedRefinement))
    }

    /**
     * Shared by every listing fetch: builds the request, sends it to the search or slug endpoint,
     * records any query correction and replaces the listing's entry in shopCatalogNavigation;
     * failures are sent to Sentry and leave the list unchanged.
     */
    private suspend fun fetchShopCatalog(
        slug: String,
        pageSize: Int,
        offset: Int,
        fromSearch: Boolean,
        refinements: List<UrbnRefinement>
    ) {
        val storeId = storeManager.storeForFilters
        // Example: a search with _searchSorting never set uses sortableAttributes[0], the featured
        // sort.
        val sortableAttribute = if (fromSearch) _searchSorting.value ?: defaultSort else _catalogSorting.value ?: defaultSort
        val request = ShopCatalogRequest(slug, pageSize, offset, sortableAttribute, refinements, storeId)
        this.pageSize = pageSize

        // A non-empty slug that the server last corrected is replaced by its corrected query
        val finalSlug = if (slug.isEmpty() || slug != incorrectQuery) slug else serverCorrectedQuery ?: slug
        withContext(Dispatchers.IO) {
            try {
                // A null catalog makes the !! below throw, which the catch reports like any other
                // failure.
                val shopCatalog = if (fromSearch) {
                    shopHelper.getCatalogForSearch(finalSlug, pageSize, offset, sortableAttribute, refinements, storeId, oneTrustHelper.userConsentString)
                } else {
                    shopHelper.getCatalogForSlug(finalSlug, pageSize, offset, sortableAttribute, refinements, storeId)
                }
                // The pair is only replaced when the server returns a correction; otherwise the
                // previous pair stays in the companion.
                shopCatalog?.correctedQuery?.let { updatedQuery ->
                    serverCorrectedQuery = updatedQuery
                    incorrectQuery = shopCatalog.originalQuery
                }
                // True only for the first page.
                val filterFirst = offset == 0
                // Remove any existing ShopCatalogNavigation with the same slug or server corrected query as the slug may have been corrected
                // by the server and the ShopCatalogNavigation contains the original query so this ensures we don't duplicate.
                val updatedList = (_shopCatalogNavigation.value ?: emptyList<ShopCatalogNavigation>()).filter {
                    // Compares against serverCorrectedQuery, which may have just been updated
                    // above.
                    filterBySlugWithCorrection(it, slug)
                }.toMutableList().also {
                    val shopCatalogResponse = shopCatalog!!.fixNavigationDataFromA15()
                    it.add(ShopCatalogNavigation(slug, shopCatalogResponse, fromSearch, filterFirst, sortableAttribute, request))
                }
                // postValue is needed off the main thread; observers get the list later, so
                // reading shopCatalogNavigation.value right after this may still give the old
                // list.
                _shopCatalogNavigation.postValue(updatedList)
            } catch (e: Exception) {
                Sentry.captureException(e)
            }
        }
    }

    /**
     * index must lie between 0 and 7, or the list lookup throws; it sets LiveData through value,
     * so call it on the main thread.
     */
    fun resetSorting(fromSearch: Boolean, index: Int) {
        if (fromSearch) {
            _searchSorting.value = sortableAttributes[index]
        } else {
            _catalogSorting.value = sortableAttributes[index]
        }
    }

    /**
     * Refreshes every listing, not only the one being sorted, and passes no store id, so store
     * refinements keep their values.
     */
    suspend fun updateSort(fromSearch: Boolean, index: Int) {
        resetSorting(fromSearch, index)
        refreshDataNow()
    }

    /**
     * Mutates the catalog in place and returns it; refreshDataNow depends on these names to find
     * the store-pool refinement.
     */
    @VisibleForTesting
    internal fun UrbnShopCatalog.fixNavigationDataFromA15(): UrbnShopCatalog {
        // Copy each navigation's name onto its refinements
        this.availableNavigation.forEach { navigation ->
            navigation.refinements.forEach {
                it.navigationName = navigation.name
            }
        }

        this.selectedNavigation.forEach { navigation ->
            navigation.refinements.forEach {
                it.navigationName = navigation.name
            }
        }
        return this
    }

    /**
     * The given refinements replace the stored ones; the listing kind comes from an entry matching
     * the slug or corrected query, and defaults to browse when none matches.
     */
    suspend fun updateRefinements(slug: String, refinements: List<UrbnRefinement>) {
        val fromSearch = _shopCatalogNavigation.value?.firstOrNull {
            it.slug == slug || it.slug == serverCorrectedQuery
        }?.fromSearch ?: false
        fetchShopCatalog(slug, pageSize, 0, fromSearch, refinements)
    }

    /**
     * Resets catalog sorting but leaves search sorting as it was.
     */
    fun clearAllShopNavigation() {
        _shopCatalogNavigation.value = emptyList()
        _catalogSorting.value = defaultSort
    }

    /**
     * Keeps only browse listings; search and brand listings are removed.
     */
    fun clearSearchNavigation() {
        val updatedList = shopCatalogNavigation.value?.filter { !it.fromSearch } ?: emptyList()
        _shopCatalogNavigation.value = updatedList
    }

    /**
     * Returns true for entries to keep, that is, those matching neither the slug nor the corrected
     * query.
     */
    @VisibleForTesting
    internal fun filterBySlugWithCorrection(shopNav: ShopCatalogNavigation, slug: String): Boolean {
        return !(shopNav.slug == slug || shopNav.slug == serverCorrectedQuery)
    }

    /**
     * Matches the slug exactly, unlike the other lookups here, which also accept
     * serverCorrectedQuery.
     */
    fun selectedNavigation(navigationItemSlug: String): List<UrbnAvailableNavigation>? {
        return shopCatalogNavigation.value?.firstOrNull {
            it.slug == navigationItemSlug
        }?.shopCatalog?.selectedNavigation
    }

    /**
     * Does nothing when no listing matches; otherwise reloads the first page with no refinements.
     */
    suspend fun clearAllRefinementsFor(navigationItemSlug: String) {
        val shopNavigation = shopCatalogNavigation.value?.firstOrNull {
            it.slug == navigationItemSlug || it.slug == serverCorrectedQuery
        }
        shopNavigation?.let {
            fetchShopCatalog(navigationItemSlug, pageSize, 0, it.fromSearch, emptyList())
        }
    }

    /**
     * Returns an empty list for a null slug or when no listing matches, with the refinements of
     * all selected navigations flattened into one list.
     */
    fun getSelectedRefinementsFor(navigationItemSlug: String?): List<UrbnRefinement> {
        return navigationItemSlug?.let { slug ->
            shopCatalogNavigation.value?.firstOrNull {
                it.slug == slug || it.slug == serverCorrectedQuery
            }?.shopCatalog?.selectedNavigation?.flatMap { navigation ->
                navigation.refinements
            }
        } ?: emptyList()
    }

    /**
     * GTIN lookups ignore the path and pools and use their own request; other identifiers send the
     * identifier, include-pools and any utm_medium or utm_source found in parameterizedPath.
     */
    suspend fun fetchProduct(
        identifierType: ProductIdentifierType,
        identifier: String,
        parameterizedPath: String? = null,
        pools: List<String> = emptyList()
    ): ProductResponse {
        return when {
            identifierType == ProductIdentifierType.GTIN -> executeGTINProductRequest(identifier)
            else -> executeProductRequest(buildMap<String, String> {
                put(identifierType.paramKey, identifier)
                put("include-pools", getPoolsParam(pools))
                parameterizedPath?.let {
                    Utilities.safeStringFromUriQuery(it, "utm_medium")?.let { medium ->
                        put("utm_medium", medium)
                    }
                    Utilities.safeStringFromUriQuery(it, "utm_source")?.let { source ->
                        put("utm_source", source)
                    }
                }
            })
        }
    }

    /**
     * Example: pools "12","34" with home store "34" gives "12,34"; with no pools and no home store
     * the result is empty, yet still sent as include-pools.
     */
    private fun getPoolsParam(pools: List<String>): String {
        val mutablePools = pools.toMutableSet()

        // Include the home store's pool when a home store is set
        storeManager.homeStore.value?.let { store ->
            mutablePools.add(store.validStoreNumber)
        }

        return mutablePools.joinToString(",")
    }

    /**
     * The product path takes only the first response item and throws IOException when the response
     * is empty.
     */
    private suspend fun executeProductRequest(queryParams: Map<String, String>): ProductResponse {
        return withContext(Dispatchers.IO) {

            val urlBuilder = getBaseUriBuilder().appendPath("products")
                .appendQueryParameter("countryCode", locationManager.getCountryCodeForYantrix())

            // If the app config toggle for the modular PDP is on,
            // add the required query flag to the URL to enable the modular PDP
            val isModularPdpEnabled = shopHelper.getAppConfigFromCache()?.featureToggles?.modularPDPEnabledAndroid ?: false
            if (isModularPdpEnabled) {
                urlBuilder.appendQueryParameter("req-info", "pdp")
            }

            queryParams.forEach { (key, value) ->
                urlBuilder.appendQueryParameter(key, value)
            }

            apiManager.baseProfileServicesCollectionInputWithMoshi(urlBuilder.toString(), ProductResponse::class.java).firstOrNull()
                ?: throw IOException("Empty Product Response")
        }
    }

    /**
     * Asks the server for the best match to the GTIN, with real-time inventory, and throws
     * IOException when no product comes back.
     */
    private suspend fun executeGTINProductRequest(gtin: String): ProductResponse {
        return withContext(Dispatchers.IO) {
            val url = getBaseUriBuilder()
                .appendPath("products")
                .appendQueryParameter(ProductIdentifierType.GTIN.paramKey, gtin)
                .appendQueryParameter("find-best-match", "true")
                .appendQueryParameter("exclude-filter", "oos-color-except-requested")
                .appendQueryParameter("include-realtime-inventory", "true")

            // If the app config toggle for the modular PDP is on,
            // add the required query flag to the URL to enable the modular PDP
            val isModularPdpEnabled = shopHelper.getAppConfigFromCache()?.featureToggles?.modularPDPEnabledAndroid ?: false
            if (isModularPdpEnabled) {
                url.appendQueryParameter("req-info", "pdp")
            }

            apiManager.baseProfileServicesCollectionInputWithMoshi(url.toString(), ProductResponse::class.java).firstOrNull()
                ?: throw IOException("Empty Product Response")
        }
    }

    /**
     * Searches with an empty term for the first 10 items of the brand, with no sort or store;
     * returns null when the brand is not found or on any error, and leaves shopCatalogNavigation
     * untouched.
     */
    suspend fun fetchBrand(brandName: String): UrbnShopCatalog? {
        return withContext(Dispatchers.IO) {
            try {
                shopHelper.getBrandForSlug(brandName, "tile.product.brand")?.let { selectedBrand ->
                    val refinement = UrbnRefinement.createRefinement(selectedBrand.name, "tile.product.brand")
                    shopHelper.getCatalogForSearch(
                        "", 10, 0,
                        null, listOf(refinement), null, oneTrustHelper.userConsentString)
                }
            } catch (e: Exception) {
                Sentry.captureException(e)
                null
            }
        }
    }

    /**
     * These fields live on the class, so the last corrected query pair is shared by every instance
     * and outlives each one.
     */
    companion object {
        var serverCorrectedQuery: String? = null
        var incorrectQuery: String? = null

        /**
         * resetSorting picks options by index, so their order is part of the contract, and index 0
         * is the default.
         */
        @JvmStatic
        val sortableAttributes: List<SortableAttribute> = listOf(
            SortableAttribute(R.string.browse_sort_option_featured, null, null),
            SortableAttribute(
                R.string.browse_sort_option_price_ascending, "Ascending",
                "tile.skuInfo.salePriceLow"
            ),
            SortableAttribute(
                R.string.browse_sort_option_price_descending, "Descending",
                "tile.skuInfo.salePriceLow"
            ),
            SortableAttribute(
                R.string.browse_sort_option_new, "Descending",
                "tile.product.newestColorDate"
            ),
            SortableAttribute(
                R.string.browse_sort_option_best_selling, "Descending",
                "tile.product.analytics.weekly.quantitySold"
            ),
            SortableAttribute(
                R.string.browse_sort_option_highest_rated, "Descending",
                "tile.reviews.averageRating"
            ),
            SortableAttribute(
                R.string.browse_sort_option_alpha_ascending, "Ascending",
                "tile.product.displayName"
            ),
            SortableAttribute(
                R.string.browse_sort_option_alpha_descending, "Descending",
                "tile.product.displayName"
            )
        )
    }
}
