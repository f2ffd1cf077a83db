/*
 * Drives a catalog screen: each fetch method stores its slug or search term in navigationSlug and
 * starts a repository request, while the init block's mediator watches the repository's
 * shopCatalogNavigation list and picks the entry whose slug matches. A matching entry clears
 * loading and goes either to initialCatalog (once per request info, when reloadCatalog is set) or
 * to shopCatalogNavigation, and any catalog it carries is also sent to newShopCatalog. Screen
 * arguments are read from the SavedStateHandle, and deep-link filter text becomes refinements on
 * slug fetches. Failures in launched coroutines clear loading and are logged through
 * exceptionHandler.
 */
package com.telvalor.android.viewmodels

import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.jackson.UrbnContentfulMarketing
import com.telvalor.android.models.jackson.UrbnNavigationItem
import com.telvalor.android.models.jackson.UrbnRefinement
import com.telvalor.android.models.jackson.UrbnShopCatalog
import com.telvalor.android.repository.CatalogManager
import com.telvalor.android.repository.ShopCatalogNavigation
import com.telvalor.android.repository.ShopCatalogRequest
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.StoreManager
import com.telvalor.android.view.fragment.CatalogFragment
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CatalogViewModel @Inject constructor(
    private val repository: CatalogManager,
    private val shopHelper: ShopHelper,
    private val personalizationProvider: PersonalizationProviderable,
    private val logging: Logging,
    private val storeManager: StoreManager,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * These arguments are read once, when the view model is built, so later changes to the handle
     * do not reach them.
     */
    private val navigationItem: UrbnNavigationItem? = savedStateHandle["extra:navigation_item"]
    private val searchTerm: String? = savedStateHandle["extra:search"]
    private val brandNavigationType: String? = savedStateHandle["extra:brand_navigation_type"]
    private val brandSlug: String? = savedStateHandle["extra:brand_slug"]

    private val deepLinkFilterString: String? = savedStateHandle["extra:deep_link_filters"]

    val shopCatalogNavigation = MediatorLiveData<ShopCatalogNavigation>()
    val newShopCatalog = LiveEvent<UrbnShopCatalog>()
    val initialCatalog = LiveEvent<UrbnShopCatalog>()

    private val _loading = LiveEvent<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Only repository entries with this slug pass the mediator; search and brand fetches store the
     * search term here instead of a slug.
     */
    private var navigationSlug: String? = null

    /**
     * UrbnNavigationItem carrying the display name of the brand.
     */
    private val _brandNavigation = MutableLiveData<UrbnNavigationItem>()
    val brandNavigation: LiveData<UrbnNavigationItem> = _brandNavigation

    private val _marketingConfiguration = MutableLiveData<UrbnContentfulMarketing.Item>()
    val marketingConfiguration: LiveData<UrbnContentfulMarketing.Item> = _marketingConfiguration

    /**
     * Request info of the catalog last sent as initialCatalog; while it is null, each fetch turns
     * loading on.
     */
    private var initial: ShopCatalogRequest? = null

    /**
     * True only when brandSlug is non-null and brandNavigationType matches the seller shop-name
     * key; a null type makes equals return false.
     */
    val isSellerRefinement: Boolean
        get() =
            brandSlug?.let {
                brandNavigationType.equals("tile.product.sellerInfo.shopName")
            } == true

    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            _loading.value = false
            logging.w(CatalogFragment.TAG, throwable)
        }

    /**
     * Builds refinements from deep-link text such as "color=red,blue&size=M": each key whose facet
     * is found in the cached app config yields one refinement per comma-separated value, so
     * "color" gives two. Pieces without "=" and keys with no facet are skipped, and text after a
     * second "=" is dropped.
     */
    private fun getDeepLinkFilters(): List<UrbnRefinement> {
        val filters = mutableListOf<UrbnRefinement>()
        val filterParams = deepLinkFilterString?.split("&")

        filterParams?.forEach { filterExpression ->
            val filterParts = filterExpression.split("=")
            // A size above one already means the list is not empty.
            if (filterParts.isNotEmpty() && filterParts.size > 1) {
                val key = filterParts[0]
                val values: List<String>? = filterParts[1].split(',')
                val displayKey =
                    shopHelper.appConfigFromCache.features.featureConfig.catalog?.getFacetValueForKey(key)
                if (displayKey != null) {
                    values?.forEach { value ->
                        var localizedValue = URLDecoder.decode(value, "UTF-8")
                        if (key.equals("within_24_hours", true)) {
                            localizedValue = storeManager.storeForFilters?.validStoreNumber ?: localizedValue
                        }
                        filters.add(UrbnRefinement.createRefinement(localizedValue, displayKey))
                    }
                }
            }
        }
        return filters
    }

    init {
        shopCatalogNavigation.addSource(repository.shopCatalogNavigation) { list ->
            val item = list.firstOrNull { catalogItem ->
                catalogItem.slug == navigationSlug
            }
            // An entry whose request info equals initial returns before newShopCatalog is set, so
            // a repeated initial load emits nothing.
            if (item != null) {
                _loading.value = false
                when {
                    initial == item.requestInfo -> return@addSource // already set the initial behavior, do not set repeatedly.
                    item.reloadCatalog -> {
                        item.shopCatalog?.let {
                            initial = item.requestInfo
                            initialCatalog.setValue(it)
                        }
                    }
                    else -> {
                        shopCatalogNavigation.value = item
                    }
                }

                // Emit every newly loaded catalog.
                item.shopCatalog?.let { shopCatalog ->
                    newShopCatalog.value = shopCatalog
                }
            }
        }
    }

    /**
     * Starts two independent coroutines: the catalog request, which carries the deep-link filters
     * on every call, and a rec-tray lookup whose result is only logged.
     */
    fun fetchCatalogForSlug(slug: String, pageSize: Int, offset: Int, forcedRefinement: UrbnRefinement?) {
        navigationSlug = slug
        if (initial == null) {
            _loading.value = true
        }
        viewModelScope.launch(exceptionHandler) {
            repository.fetchCatalogForSlug(slug, pageSize, offset, getDeepLinkFilters(), forcedRefinement)
        }
        viewModelScope.launch(exceptionHandler) {
            val recTrays = personalizationProvider.getRecTraysForPlp(slug)
            logging.d(CatalogFragment.TAG, "RecTrays for PLP: $recTrays")
        }
    }

    /**
     * Unlike the slug fetch, this adds no deep-link filters and does no rec-tray lookup.
     */
    fun fetchCatalogForSearch(searchTerm: String, pageSize: Int, offset: Int, forcedRefinement: UrbnRefinement?) {
        navigationSlug = searchTerm
        if (initial == null) {
            _loading.value = true
        }
        viewModelScope.launch(exceptionHandler) {
            repository.fetchCatalogForSearch(searchTerm, pageSize, offset, forcedRefinement)
        }
    }

    fun fetchMarketing() {
        viewModelScope.launch(exceptionHandler) {
            // The fetch runs on the IO dispatcher; the value is then set after control comes back
            // to the scope's dispatcher.
            val item = withContext(Dispatchers.IO) {
                shopHelper.fetchAndStoreMarketing()
            }
            _marketingConfiguration.value = item
        }
    }

    /**
     * The result is matched by searchTerm, since that is stored as navigationSlug. The brand
     * catalog is always requested from offset 0.
     */
    fun fetchCatalogBrand(searchTerm: String, slug: String, navigationName: String, pageSize: Int) {
        navigationSlug = searchTerm
        if (initial == null) {
            _loading.value = true
        }
        viewModelScope.launch(exceptionHandler) {
            val recTrays = personalizationProvider.getRecTraysForPlp(slug)
            logging.d(CatalogFragment.TAG, "RecTrays for Brand: $recTrays")
        }

        // Look up the brand, publish its navigation item, then fetch the brand catalog.
        viewModelScope.launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
                // A missing brand throws, so exceptionHandler clears loading and logs it, and no
                // brand catalog is fetched.
                val brand = shopHelper.getBrandForSlug(slug, navigationName) ?: throw Exception("Brand is null")
                val navigationItem = UrbnNavigationItem().apply {
                    this.displayName = brand.name
                    isSearch = true
                }
                // postValue is used because this runs on an IO thread.
                _brandNavigation.postValue(navigationItem)
                navigationItem
            }.also { navigation ->
                val refinement = UrbnRefinement.createRefinement(navigation.displayName, navigationName)
                repository.fetchCatalogForBrand(searchTerm, pageSize, 0, refinement)
            }
        }
    }

    fun marketPlaceSellerHeaderInfo(forcedRefinement: UrbnRefinement?): Pair<String, String>? =
        shopHelper.marketplaceSellerHeaderInfoForCatalog(forcedRefinement)

    companion object {
        @JvmStatic
        fun alreadyContains(existing: List<UrbnShopCatalog.Record>, newProducts: List<UrbnShopCatalog.Record>): Boolean {
            // True when every new product id is already among the existing ids; an empty
            // newProducts list gives true, and duplicate ids do not change the result.
            return existing.map { it.allMeta.tile.product.productId }
                .containsAll(newProducts.map { it.allMeta.tile.product.productId })
        }
    }
}
