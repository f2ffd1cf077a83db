/*
 * Backs a catalog filter screen: it turns the repository's catalog navigation data for one
 * navigation slug into an ordered list of filter rows and keeps the user's selected refinements in
 * step with the repository. setUp should run first, because it fixes the slug that every lookup
 * here reads. Until then, lookups match against null. Catalog LiveData emissions drive
 * totalRecordCount, availableNavigation and the loading flag, while each closest-store emission
 * starts a catalog refresh for that store. Selection toggles and clearing run as coroutines in
 * viewModelScope that write to the repository and resynchronise the local selection when they
 * throw.
 */
package com.telvalor.android.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.pellavio.android.R
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.models.jackson.UrbnAvailableNavigation
import com.telvalor.android.models.jackson.UrbnRefinement
import com.telvalor.android.models.jackson.UrbnShopCatalog
import com.telvalor.android.models.moshi.StoreInfo
import com.telvalor.android.repository.CatalogManager
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.StoreManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CatalogFilterViewModel
@Inject constructor(
    @ApplicationContext private val context: Context,
    private val storeManager: StoreManager,
    private val repository: CatalogManager,
    private val localeManager: LocaleManager,
    private val shopHelper: ShopHelper,
    private val firebaseProvider: FirebaseProviderable
) : ViewModel() {

    // Set only by setUp and read lazily inside the map lambdas, so catalog emissions that arrive
    // before setUp are matched against null.
    private var navigationItemSlug: String? = null
    // Currency symbol read once at construction and used to format price refinement labels.
    private val currencyPrefix = localeManager.localeConfiguration.transactionalCurrency.currency.symbol

    private val _isLoading = MutableLiveData<Boolean>()
    // Mirrors _isLoading but is also forced to false on every catalog navigation emission, so a
    // completed refresh clears loading even without an explicit false.
    val isLoading: MediatorLiveData<Boolean>
    init {
        val isLoadingMediator = MediatorLiveData<Boolean>()
        isLoadingMediator.addSource(_isLoading) { isLoadingMediator.value = it }
        isLoadingMediator.addSource(repository.shopCatalogNavigation) { isLoadingMediator.value = false }
        isLoading = isLoadingMediator
    }

    // LiveEvent hands each error string resource id to observers once rather than replaying it to
    // later subscribers.
    private val _error = LiveEvent<Int>()
    val error: LiveData<Int>
        get() = _error

    // Record count of the navigation entry whose slug equals the current slug; 0 when no entry
    // matches or the entry has no catalog.
    val totalRecordCount: LiveData<Int> =
        repository.shopCatalogNavigation.map { shopCatalogNavigation ->
            val navigation = shopCatalogNavigation.firstOrNull { it.slug == navigationItemSlug }
            navigation?.shopCatalog?.totalRecordCount ?: 0
        }

        // Unlike totalRecordCount, this also accepts the entry whose slug equals
        // CatalogManager.serverCorrectedQuery, taking whichever comes first in list order; a null
        // slug yields an empty list.
        val availableNavigation: LiveData<List<FilterItem>> =
            repository.shopCatalogNavigation.map { shopCatalogNavList ->
                val navigation = navigationItemSlug?.let { slug ->
                    shopCatalogNavList.firstOrNull { it.slug == slug || it.slug == CatalogManager.serverCorrectedQuery }
                }
                navigation?.shopCatalog?.let { filterSections(it) } ?: arrayListOf()
            }

        // Local copy of the selection, filled from the repository by
        // synchronizeRefinementSelectionState and optimistically by updateRefinementSelection.
        private val _selectedRefinements = MutableLiveData<List<UrbnRefinement>>()
        val selectedRefinements: LiveData<List<UrbnRefinement>>
            get() = _selectedRefinements

        // Three selected refinements give 3; nothing is emitted until _selectedRefinements first
        // gets a value.
        val appliedRefinementsCount: LiveData<Int> =
            selectedRefinements.map { it.size }

        private val _inviStore = MutableLiveData<StoreInfo>()
        // Holds the latest value from either source, but only closest-store emissions reload the
        // catalog, using that store's validStoreNumber or null for a null store; setUp's write to
        // _inviStore does not reload.
        val invisStore = MediatorLiveData<StoreInfo>().apply {
            addSource(_inviStore) { storeInfo ->
                value = storeInfo
            }
            addSource(storeManager.getClosestStore()) {
                value = it
                reloadCatalog(it?.validStoreNumber)
            }
        }

        // Stores the slug, seeds invisStore with the closest store if one is already known, and
        // loads the current selection for that slug.
        fun setUp(navigationItemSlug: String?) {
            this.navigationItemSlug = navigationItemSlug
            storeManager.getClosestStore().value?.let { _inviStore.value = it }
            synchronizeRefinementSelectionState()
        }

        // Overwrites the local selection with the repository's list, discarding any optimistic
        // change; the failure handlers use it as a rollback.
        fun synchronizeRefinementSelectionState() {
            _selectedRefinements.value = repository.getSelectedRefinementsFor(navigationItemSlug)
        }

        // Launched in viewModelScope, so the refresh is cancelled if the ViewModel is cleared.
        private fun reloadCatalog(storeNumber: String?) {
            viewModelScope.launch {
                repository.refreshDataNow(storeNumber)
            }
        }

        // Buckets navigations by name into three FilterTypes, then emits product attributes first
        // and the remaining buckets in groupBy's first-encounter order. Navigations [color,
        // skus.availableISPUPools, immediatelyAvailable] give a product attribute header and row,
        // then the pickup header and row (when enabled), then the availability header and row.
        private fun filterSections(shopCatalog: UrbnShopCatalog): List<FilterItem> {
            val filterSection = shopCatalog.availableNavigation
                .groupBy {
                    when (it.name) {
                        "immediatelyAvailable" -> FilterType.Availability
                        "skus.availableISPUPools", "skus.availableBOPISPools" -> FilterType.InVis
                        else -> FilterType.ProductAttribute
                    }
                }
                .map { entry: Map.Entry<FilterType, List<UrbnAvailableNavigation>> ->
                    entry.key to entry.value.map { filter ->
                        Filter(
                            displayName = filter.displayName,
                            name = filter.name,
                            appliedRefinementName = appliedRefinementsLabel(filter),
                            refinements = filter.refinements
                        )
                    }
                }.toMap()

            val filterList = mutableListOf<FilterItem>()

            // Navigations without refinements are dropped, and the header is added only if at
            // least one navigation remains.
            filterSection[FilterType.ProductAttribute]?.filter { it.refinements.isNotEmpty() }
                ?.takeIf { it.isNotEmpty() }?.let {
                    val productAttributesHeader = HeaderFilterItem(context.getString(R.string.browse_filter_section_product_attributes))
                    filterList.add(productAttributesHeader)
                    filterList.addAll(it.map { filter -> ProductAttributeFilterItem(filter) })
                }

            // ProductAttribute entries were already handled above, so this loop only acts on the
            // pickup and availability buckets.
            filterSection.forEach { entry ->
                if (entry.key == FilterType.InVis) {
                    // The whole pickup section is omitted when the locale configuration disables
                    // it; both pool navigations share one FreePickupFilterItem.
                    if (localeManager.localeConfiguration.inVisEnabled()) {
                        val freePickupHeader = HeaderFilterItem(context.getString(R.string.browse_filter_section_free_pickup))
                        filterList.add(freePickupHeader)
                        val selectedPickupRefinements = repository.getSelectedRefinementsFor(navigationItemSlug).filter {
                            it.navigationName == "skus.availableISPUPools" ||
                                    it.navigationName == "skus.availableBOPISPools"
                        }
                        filterList.add(FreePickupFilterItem(filters = entry.value, selectedPickUpRefinements = selectedPickupRefinements))
                    }
                } else if (entry.key == FilterType.Availability) {
                    // Only the first availability navigation and its first refinement are used; if
                    // either is missing, neither the header nor the row is added.
                    entry.value.firstOrNull()?.let { filter ->
                        filter.refinements.firstOrNull()?.let { refinement ->
                            val availableIn =
                                filter.displayName.replaceFirstChar { it.titlecase() }
                            // The header is the navigation's display name with its first character
                            // title-cased, so "available in" becomes "Available in".
                            val availabilityHeaderHeader = HeaderFilterItem(availableIn)
                            filterList.add(availabilityHeaderHeader)
                            val selectedAvailabilityRefinements = repository.getSelectedRefinementsFor(
                                navigationItemSlug
                            ).filter {
                                it.navigationName == "immediatelyAvailable"
                            }

                            // The selection was already narrowed to immediatelyAvailable, so this
                            // is true only when such a selection exists and this filter's name is
                            // also immediatelyAvailable.
                            val isSelected = selectedAvailabilityRefinements.any {
                                it.navigationName == filter.name
                            }

                            val availableInStock = availabilityLocalizedText(refinement)
                            filterList.add(
                                AvailabilityFilterItem(
                                    refinement = refinement,
                                    hasAvailableRefinements = isSelected,
                                    localizationText = availableInStock
                                )
                            )
                        }
                    }
                }
            }
            return filterList
        }

        private fun availabilityLocalizedText(refinement: UrbnRefinement): String {
            // Cached general localization text wins when present; otherwise the bundled fallback
            // string is used.
            val inStock = context.getString(R.string.browse_filter_availability_fallback_title).let { fallback ->
                shopHelper.localizationFromCache?.generalLocalization?.getTextForKey(AVAILABILITY_FILTER_REFINEMENT_KEY, null) ?: fallback
            }

            // The count goes in as a string, so a count of 12 is formatted as "12" next to the
            // in-stock label.
            return context.getString(R.string.browse_filter_availability_title, inStock, refinement.count.toString())
        }

        // Display names of the selected refinements for this navigation, title-cased, sorted and
        // comma-joined; selected "red" and "blue" with no colour facet match give "Blue, Red".
        // Empty when the slug is null or nothing is selected.
        private fun appliedRefinementsLabel(availableNavigation: UrbnAvailableNavigation): String =
            navigationItemSlug?.let { slug ->
                repository
                    .getSelectedRefinementsFor(slug)
                    .filter { it.navigationName == availableNavigation.name }
                    .mapNotNull { refinementDisplayName(it) }
                    .sorted()
                    .joinToString(separator = ", ")
            }.orEmpty()

        // For a refinement of this filter, appends a count label when the count is positive,
        // otherwise an empty suffix; refinements from another navigation show their raw value
        // title-cased.
        private fun refinementWithCountDisplay(parentFilter: Filter, refinement: UrbnRefinement): String? {
            return if (parentFilter.name == refinement.navigationName) {

                val refinementCount = when {
                    refinement.count > 0 -> {
                        context.getString(R.string.catalog_filter_refinement_count, refinement.count)
                    }
                    else -> ""
                }
                refinementDisplayName(refinement) + " " + refinementCount
            } else {
                refinement.value?.replaceFirstChar { it.titlecase() }
            }
        }

        // Price refinements always get a range label; others use a matching colour facet's display
        // name, falling back to the raw value, and the result is title-cased.
        private fun refinementDisplayName(refinement: UrbnRefinement): String? {
            var displayName: String? = shopHelper.getAppConfigFromCache()?.colorFacets?.firstOrNull { it.color == refinement.value }?.displayName
            if (refinement.isPriceRefinement()) {
                // A high bound equal to UO_PRICE_MAX marks an open-ended range: low 100 with
                // symbol $ gives the localized "more than" text, a space and "$100", while low 25
                // and high 50 give "$25 - $50".
                displayName = if (refinement.high == CatalogFilterViewModel.UO_PRICE_MAX) {
                    shopHelper.contentfulLocalization("category_selected-facets-list-more-than") + " " + currencyPrefix + refinement.low
                } else {
                    "$currencyPrefix${refinement.low} - $currencyPrefix${refinement.high}"
                }
            } else if (displayName == null) displayName = refinement.value

            return displayName?.replaceFirstChar { it.titlecase() }
        }

        // If anything in the launched block throws, the handler clears loading, posts the error
        // and resynchronises from the repository, undoing the optimistic toggle.
        fun updateRefinementSelection(refinement: UrbnRefinement) {
            val exceptionHandler = CoroutineExceptionHandler { _, _ ->
                _isLoading.value = false
                _error.value = R.string.catalog_filter_error
                synchronizeRefinementSelectionState()
            }

            // Set before launching so observers see loading at once; it is cleared by the next
            // catalog emission or by the handler.
            _isLoading.value = true
            viewModelScope.launch(exceptionHandler) {
                // Copying into a set makes the toggle depend on equals: with [A, B] selected,
                // toggling B leaves [A] and toggling C gives [A, B, C], since new items go to the
                // end.
                val refinements: MutableSet<UrbnRefinement> = _selectedRefinements.value?.toMutableSet() ?: LinkedHashSet<UrbnRefinement>()
                if (refinements.contains(refinement)) refinements.remove(refinement)
                else refinements.add(refinement)
                val list = refinements.toList()
                _selectedRefinements.value = list
                // With a null slug, only the local state changes and the repository is not
                // written.
                navigationItemSlug?.let { repository.updateRefinements(slug = it, refinements = list) }
                // The analytics event is sent only after the repository update returns without
                // throwing.
                firebaseProvider.sendFilterCompleteEvent(refinement = refinement)
            }
        }

        // When a refinement with a parentValue is found, it returns a grouped list straight away:
        // one header per distinct (parentValue, parentDisplayOrder) pair, sorted by
        // parentDisplayOrder, each followed by its refinements in displayOrder. With no parent
        // values, it returns a flat list in the given order.
        fun refinementGroups(filter: Filter): List<FilterItem> {
            val refinements: MutableList<FilterItem> = mutableListOf()
            filter.refinements.forEach {
                if (it.parentValue != null) {
                    // Convert each UrbnRefinement into a RefinementGroupInfo object
                    val refinementGroups = filter.refinements.map { refinementItem ->
                        RefinementGroupInfo(refinementItem.parentValue.orEmpty(), refinementItem.parentDisplayOrder)
                    }

                    // Sort the unique groups by parentDisplayOrder
                    val groupedRefinements = refinementGroups.toSet().sortedBy { refinement -> refinement.parentDisplayOrder }

                    groupedRefinements.forEach { group ->
                        refinements.add(HeaderFilterItem(group.parentValue))

                        // Refinements without a parentValue are matched by an empty-named group's header,
                        // so in a mixed list they are grouped with the other parentless ones.
                        val refinementsForGroup = filter.refinements.filter { it.parentValue.orEmpty() == group.parentValue }

                        refinementsForGroup.sortedBy { it.displayOrder }.forEach { urbnRefinement ->
                            refinements.add(
                                RefinementItem(
                                    refinement = urbnRefinement,
                                    formattedDisplayName = refinementWithCountDisplay(filter, urbnRefinement),
                                    swatchInfo = getSwatchInfo(urbnRefinement),
                                    isColorRefinement = urbnRefinement.isColorRefinement()
                                )
                            )
                        }
                    }

                    return refinements
                }
            }

            filter.refinements.forEach { urbnRefinement ->
                refinements.add(
                    RefinementItem(
                        refinement = urbnRefinement,
                        formattedDisplayName = refinementWithCountDisplay(filter, urbnRefinement),
                        swatchInfo = getSwatchInfo(urbnRefinement),
                        isColorRefinement = urbnRefinement.isColorRefinement()
                    )
                )
            }

            return refinements
        }

        // Matches the refinement value exactly against cached colour facets and uses the first
        // match; null when the config is not cached or nothing matches.
        private fun getSwatchInfo(model: UrbnRefinement): SwatchInfo? {
            val colorFacets = shopHelper.getAppConfigFromCache()?.colorFacets
            val swatchInfo = colorFacets?.filter { it.color == model.value }

            return if (swatchInfo.isNullOrEmpty()) null
            else SwatchInfo(model.value, swatchInfo.first().hexCode, swatchInfo.first().swatchUrl)
        }

        // The handler only resets loading and resynchronises, posting no error; with a null slug
        // nothing is cleared and loading stays true until a catalog emission.
        fun clearAll() {
            val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
                _isLoading.value = false
                synchronizeRefinementSelectionState()
            }

            _isLoading.value = true
            viewModelScope.launch(exceptionHandler) {
                navigationItemSlug?.let {
                    repository.clearAllRefinementsFor(navigationItemSlug = it)
                    synchronizeRefinementSelectionState()
                }
            }
        }

        // Toggles the refinement whose value equals the current invisStore's validStoreNumber;
        // nothing happens when there is no store or no match.
        fun selectedPickUpType(filter: Filter) {
            filter.refinements.find { it.value == invisStore.value?.validStoreNumber }?.let {
                updateRefinementSelection(it)
            }
        }

        data class SwatchInfo(
            val displayName: String?,
            val hexCode: String?,
            val swatchURL: String?
        )

        // Java serialization of a Filter succeeds only if each UrbnRefinement in refinements is
        // serializable too.
        data class Filter(
            val displayName: String,
            val name: String,
            val appliedRefinementName: String? = null,
            val refinements: List<UrbnRefinement>
        ) : Serializable

        // Data class equality lets toSet() in refinementGroups drop repeated pairs.
        data class RefinementGroupInfo(
            val parentValue: String,
            val parentDisplayOrder: Int
        )

        enum class FilterType { ProductAttribute, InVis, Availability }

        companion object {
            /**
             * Compared against refinement.high in refinementDisplayName to mark an open-ended
             * price range.
             */
            const val UO_PRICE_MAX = "999999"
            /**
             * Key looked up in the cached general localization for the in-stock label.
             */
            private const val AVAILABILITY_FILTER_REFINEMENT_KEY = "availability_filter_refinement"
        }
    }
