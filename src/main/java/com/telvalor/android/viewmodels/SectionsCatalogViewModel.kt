/*
 * Drives a category screen whose tabs are the child navigation items of the category passed in
 * saved state. It tracks the selected tab, that tab's refinements and its product count. The
 * navigation item and tab list are rebuilt from saved state on every read. updateCurrent switches
 * the slug that both mediators use for their lookups, and refinements and totals follow repository
 * navigation changes or are seeded directly by updateCurrent. Repository shop navigation is
 * cleared on creation and again in onCleared.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.models.jackson.UrbnNavigationItem
import com.telvalor.android.models.jackson.UrbnRefinement
import com.telvalor.android.repository.CatalogManager
import com.telvalor.android.utility.LocationManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SectionsCatalogViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val shopHelper: ShopHelper,
    private val repository: CatalogManager,
    private val locationManager: LocationManager,
    private val savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    /**
     * Request slug of the selected tab, null until updateCurrent succeeds; while null, the
     * total-count mediator ignores repository updates.
     */
    private var navigationItemSlug: String? = null
    var selectedIndex: Int = 0
        private set

    val categoryOverride: String? =
        savedStateHandle.get<String?>("extra:category_override")

    private val _selectedRefinements = MutableLiveData<List<UrbnRefinement>>()
    /**
     * Emits when either source fires: a repository navigation change recomputes refinements for
     * the current slug, while updateCurrent pushes its own list through _selectedRefinements.
     */
    val selectedRefinements: MediatorLiveData<List<UrbnRefinement>>
    val filtersAppliedCount: LiveData<Int>
    private val initialTotalCount = MutableLiveData<Int>()
    /**
     * Total for the current tab, taken from the matching repository catalog entry or from the
     * count seeded by updateCurrent, whichever fired last.
     */
    val totalProducts: MediatorLiveData<Int>
    private val _shouldDisplayTabBar = MutableLiveData<Boolean>()
    val shouldDisplayTabBar: LiveData<Boolean> = _shouldDisplayTabBar

    init {

        val mediatorLiveData = MediatorLiveData<List<UrbnRefinement>>()
        mediatorLiveData.addSource(repository.shopCatalogNavigation) {
            mediatorLiveData.value = repository.getSelectedRefinementsFor(navigationItemSlug)
        }
        mediatorLiveData.addSource(_selectedRefinements) {
            mediatorLiveData.value = it
        }
        selectedRefinements = mediatorLiveData
        filtersAppliedCount =
            selectedRefinements.map {
                it.size
            }

        val totalCountLiveData = MediatorLiveData<Int>()

        totalCountLiveData.addSource(repository.shopCatalogNavigation) { hits ->
            val slug = navigationItemSlug ?: return@addSource
            // Skips the update when no entry matches the slug, so the previous total stays; e.g.
            // an entry with the current slug and totalRecordCount 120 publishes 120.
            val shopCatalog =
                hits.firstOrNull {
                    it.slug == slug
                }?.shopCatalog ?: return@addSource
            totalCountLiveData.value = shopCatalog.totalRecordCount
        }

        totalCountLiveData.addSource(initialTotalCount) {
            totalCountLiveData.value = it
        }

        totalProducts = totalCountLiveData

        repository.clearAllShopNavigation()

        // filteredNavigationItems is a getter without a backing field, so it can be read here
        // although declared below; the first tab is selected whenever the list has one.
        filteredNavigationItems.firstOrNull()?.let { updateCurrent(0) }
        // Three child tabs show the tab bar, while the single-item fallback list hides it.
        _shouldDisplayTabBar.value = filteredNavigationItems.size > 1
    }

    fun updateCurrent(index: Int) {
        // Throws on an out-of-range index; navItemAtIndex is the bounds-checked lookup.
        val navigationItem = filteredNavigationItems[index]
        val requestSlug =
            navigationItem.computedRequestSlug ?: return
        navigationItemSlug = requestSlug
        selectedIndex = index
        _selectedRefinements.value =
            repository.getSelectedRefinementsFor(requestSlug)

        // Seeds the total only if the repository already holds an entry for this slug; otherwise
        // totalProducts waits for the navigation source to emit.
        repository.shopCatalogNavigation.value?.let { navs ->
            navs.firstOrNull { it.slug == requestSlug }?.shopCatalog?.let { response ->
                val totalRecordCount =
                    response.totalRecordCount
                initialTotalCount.value = totalRecordCount
            }
        }
    }

    fun checkCachedLocation() {
        if (locationManager.selectedStore == null) {
            // No store selected yet, so fetch the location
            locationManager.updateCachedLocation(context, null)
        }
    }

    val navigationItem: UrbnNavigationItem
        get() {
            // Read from saved state on every access; throws if the extra is absent.
            val urbnNavigationItem =
                savedStateHandle.get<UrbnNavigationItem>("extra:shop_category")!!
            val categoryL3Toggle: Boolean = shopHelper.getAppConfigFromCache()?.featureToggles?.categoryL3Toggle ?: false
            if (!categoryL3Toggle) {

                // With the toggle off or no cached config, the item is returned without a shop-all
                // entry.
                return urbnNavigationItem
            }

            val filteredNavigationItems = urbnNavigationItem.filteredNavigationItems
            if (!filteredNavigationItems.isNullOrEmpty()) {
                val shopAll = shopHelper.contentfulLocalization("category_shop-all", LocalizationType.SHARED)

                // The localized text is a format string filled with the parent's display name.
                val localizedShopAll = String.format(shopAll, urbnNavigationItem.displayName)

                // Prepend a "shop all" entry pointing at the parent category
                if (!urbnNavigationItem.containsNavItemByDisplayName(localizedShopAll)) {
                    // This getter runs on every read and mutates the saved item's list, so the
                    // display-name check above keeps repeated reads from inserting duplicate
                    // shop-all entries.
                    val navItem = UrbnNavigationItem()
                    navItem.displayName = localizedShopAll
                    navItem.slug = urbnNavigationItem.slug
                    navItem.categoryId = urbnNavigationItem.categoryId
                    navItem.targetUrl = urbnNavigationItem.targetUrl
                    navItem.parentSlug = urbnNavigationItem.parentSlug
                    navItem.type = urbnNavigationItem.type
                    navItem.typeCode = urbnNavigationItem.typeCode
                    navItem.ancestorSlugs = urbnNavigationItem.ancestorSlugs
                    urbnNavigationItem.navigationItems.add(0, navItem)
                }
            }

            return urbnNavigationItem
        }

    val filteredNavigationItems: List<UrbnNavigationItem>
        get() {

            val filteredNavigationItems =
                this@SectionsCatalogViewModel.navigationItem.filteredNavigationItems
            val navigationItems =
                filteredNavigationItems.filterNot { it.openInWebview }

            return if (navigationItems.isEmpty()) {
                listOf(navigationItem)
            } else {
                navigationItems
            }
        }

    val currentNavigationItem: UrbnNavigationItem
        get() = filteredNavigationItems[selectedIndex]

    fun navItemAtIndex(index: Int) = filteredNavigationItems.getOrNull(index)

    override fun onCleared() {
        super.onCleared()
        // Repeats the clear done in init when this view model goes away.
        repository.clearAllShopNavigation()
    }
}
