/*
 * Mirrors a bound PLPViewModel's filter state into flows that a filter screen renders. bind
 * subscribes once to the parent's available filters, selected refinements and record count, and
 * copies each into a local state flow. Two combined, eagerly shared flows rebuild the top-level
 * filter list and the list for the opened navigation whenever any input changes. Toggles and
 * clear-all are passed back to the parent, so a selection shows up here only after the parent's
 * selectedRefinements flow emits it. openRefinement records the opened navigation and emits a
 * one-shot navigation request.
 */
package com.telvalor.android.plp.filter

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.android.R
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.moshi.StoreInfo
import com.telvalor.android.plp.PLPViewModel
import com.telvalor.android.plp.filter.PLPFilterManager.FilterSection
import com.telvalor.android.plp.filter.PLPFilterManager.SectionType
import com.telvalor.android.plp.filter.models.PLPFilterListItem
import com.telvalor.android.plp.filter.models.PLPRefinement
import com.telvalor.android.plp.filter.models.PLPRefinementListItem
import com.telvalor.android.plp.filter.models.PickupItem
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.product.models.search.SearchAvailableNavigation
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PLPFilterViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val localeManager: LocaleManager,
    private val shopHelper: ShopHelper,
    private val analyticsProviders: AnalyticsProviders,
) : ViewModel() {

    /**
     * A getter rather than a stored value, so every list rebuild formats prices with the locale
     * configuration current at that moment.
     */
    private val currencyFormat: NumberFormat
        get() = localeManager.localeConfiguration.currencyDisplayFormat
    /**
     * Set only by the first bind call. Until then it is null, so toggle and clear-all calls do
     * nothing.
     */
    private var plpViewModel: PLPViewModel? = null
    private val _availableNavigations = MutableStateFlow<List<SearchAvailableNavigation>>(emptyList())
    private val _filterSections = MutableStateFlow<List<FilterSection>>(emptyList())
    private val _selectedRefinements = MutableStateFlow<Set<PLPRefinement>>(emptySet())
    private val _selectedStore = MutableStateFlow<StoreInfo?>(null)
    private val _totalRecordCount = MutableStateFlow<Int?>(null)
    val totalRecordCount: StateFlow<Int?> = _totalRecordCount.asStateFlow()
    private val _currentNavigation = MutableStateFlow<SearchAvailableNavigation?>(null)
    /**
     * With no replay, a request emitted while nothing collects is dropped. The one-slot buffer
     * lets tryEmit succeed while a collector is still handling the previous request.
     */
    private val _navigationRequest = MutableSharedFlow<SearchAvailableNavigation>(extraBufferCapacity = 1)
    val navigationRequest: SharedFlow<SearchAvailableNavigation> = _navigationRequest.asSharedFlow()

    val currentNavigation: StateFlow<SearchAvailableNavigation?> = _currentNavigation.asStateFlow()

    /**
     * Eagerly starts collecting at construction, so the value is kept current even before the UI
     * subscribes. All four inputs have initial values, so combine emits an empty build at once.
     */
    val filterListItems: StateFlow<List<PLPFilterListItem>> =
        combine(_filterSections, _selectedRefinements, _availableNavigations, _selectedStore) { sections, selected, navigations, store ->
            buildFilterItems(sections, selected, navigations, store)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val refinementListItems: StateFlow<List<PLPRefinementListItem>> =
        combine(_currentNavigation, _selectedRefinements, _availableNavigations) { nav, selected, navigations ->
            if (nav != null) {
                buildRefinementItems(nav, selected, navigations)
            } else {
                emptyList()
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun bind(plp: PLPViewModel) {
        // Makes bind idempotent: a later call, even with a different PLPViewModel, is ignored.
        if (plpViewModel != null) return
        plpViewModel = plp
        // Read once at bind time, so the pickup sections are built with this value for every later
        // filter update.
        val isStorePickupEnabled = plp.isStorePickupEnabled

        viewModelScope.launch {
            plp.availableFilters.collect { filters ->
                _availableNavigations.value = filters
                _filterSections.value = PLPFilterManager.sectionsForFilters(filters, isStorePickupEnabled)
                // Swaps the open navigation for the fresh copy with the same name, so its
                // refinements and counts refresh. If no copy matches, the old one is kept, and
                // null stays null.
                _currentNavigation.update { current -> current?.let { filters.find { it.name == current.name } ?: current } }
            }
        }
        viewModelScope.launch {
            plp.selectedRefinements.collect { refinements ->
                _selectedRefinements.value = refinements
            }
        }
        viewModelScope.launch {
            plp.totalRecordCount.collect { count ->
                _totalRecordCount.value = count
            }
        }
    }

    fun openRefinement(navigation: SearchAvailableNavigation) {
        _currentNavigation.value = navigation
        // The result of tryEmit is ignored, so a request that cannot be buffered is silently lost.
        _navigationRequest.tryEmit(navigation)
    }

    fun clearCurrentNavigation() {
        _currentNavigation.value = null
    }

    fun onRefinementToggle(refinement: PLPRefinement) {
        // The elvis return fires only when unbound, which also skips the analytics event.
        plpViewModel?.onRefinementToggle(refinement) ?: return
        analyticsProviders.firebaseProvider.sendFilterCompleteEvent(refinement)
    }

    fun onClearAll() {
        plpViewModel?.onClearAllRefinements()
    }

    /**
     * The store is used only when building the pickup item, and changing it triggers a rebuild of
     * the filter list.
     */
    fun updateStore(store: StoreInfo?) {
        _selectedStore.value = store
    }

    private fun buildFilterItems(
        sections: List<FilterSection>,
        selected: Set<PLPRefinement>,
        navigations: List<SearchAvailableNavigation>,
        store: StoreInfo?,
    ): List<PLPFilterListItem> {
        val result = mutableListOf<PLPFilterListItem>()
        // Items follow the section order given by PLPFilterManager, and each section adds its own
        // header.
        for (section in sections) {
            when (section.type) {
                SectionType.STANDARD -> {
                    result.add(PLPFilterListItem.Header(titleRes = R.string.browse_filter_section_product_attributes))
                    for (nav in section.navigations) {
                        // Example: if two selected refinements carry this navigation's name, the
                        // subtitle joins their display names with ", " and the count is 2. With
                        // none, the subtitle is empty and the count is 0.
                        val navSelected = selected.filter { it.navigationName == nav.name }
                        val subtitle =
                            navSelected.joinToString(", ") { PLPFilterManager.displayName(it, shopHelper, currencyFormat) }
                        result.add(
                            PLPFilterListItem.Standard(nav, subtitle, navSelected.size),
                        )
                    }
                }

                SectionType.PICKUP -> {
                    result.add(PLPFilterListItem.Header(titleRes = R.string.browse_filter_section_free_pickup))
                    // Only each navigation's first refinement is used. A navigation with no
                    // refinements, or one that PLPRefinement.from rejects, is dropped.
                    val pickupItems = section.navigations.mapNotNull { nav ->
                        val first = nav.refinements?.firstOrNull() ?: return@mapNotNull null
                        val refinement = PLPRefinement.from(nav, first) ?: return@mapNotNull null
                        PickupItem(nav, refinement, selected.contains(refinement), PLPFilterManager.countFor(refinement, navigations))
                    }
                    // All pickup options go into one item together with the chosen store, even
                    // when the list is empty.
                    result.add(PLPFilterListItem.Pickup(pickupItems, store))
                }

                SectionType.AVAILABILITY -> {
                    // The header comes from the first navigation's display name with its first
                    // character title-cased, for example "in stock" becomes "In stock". No header
                    // is added when there are no navigations or the name is null.
                    val first = section.navigations.firstOrNull()
                    val label = first?.displayName
                        ?.replaceFirstChar { it.titlecase(Locale.ROOT) }
                    if (label != null) {
                        result.add(PLPFilterListItem.Header(titleText = label))
                    }

                    // Looked up once per build and shared by every availability row. It falls back
                    // to the string resource when the cache or the key gives null.
                    val availabilityFallback = shopHelper.getLocalizationFromCache()
                        ?.generalLocalization
                        ?.getTextForKey("availability_filter_refinement", null)
                        ?: context.getString(R.string.browse_filter_availability_fallback_title)
                    for (nav in section.navigations) {
                        // Skips navigations the same way the pickup section does: no first
                        // refinement, or none accepted by from.
                        val refinement = nav.refinements?.firstOrNull() ?: continue
                        val ref = PLPRefinement.from(nav, refinement) ?: continue
                        result.add(
                            PLPFilterListItem.Availability(
                                navigation = nav,
                                refinement = ref,
                                isChecked = selected.contains(ref),
                                availableCount = PLPFilterManager.countFor(ref, navigations),
                                localizedTitle = availabilityFallback,
                            ),
                        )
                    }
                }
            }
        }
        return result
    }

    private fun buildRefinementItems(
        nav: SearchAvailableNavigation,
        selected: Set<PLPRefinement>,
        navigations: List<SearchAvailableNavigation>,
    ): List<PLPRefinementListItem> {
        val result = mutableListOf<PLPRefinementListItem>()
        // Only sections with a title add a header, so untitled groups appear as plain rows.
        val sections = PLPFilterManager.sectionsForRefinements(nav)
        for (section in sections) {
            section.title?.let { result.add(PLPRefinementListItem.Header(it)) }
            for (ref in section.refinements) {
                // When no swatch info exists, both the hex code and the URL become null.
                val swatch = PLPFilterManager.swatchInfoFor(ref, shopHelper) ?: (null to null)
                result.add(
                    PLPRefinementListItem.Refinement(
                        refinement = ref,
                        displayName = PLPFilterManager.displayName(ref, shopHelper, currencyFormat),
                        availableCount = PLPFilterManager.countFor(ref, navigations),
                        isChecked = selected.contains(ref),
                        hexCode = swatch.first,
                        swatchUrl = swatch.second,
                    ),
                )
            }
        }
        return result
    }
}
