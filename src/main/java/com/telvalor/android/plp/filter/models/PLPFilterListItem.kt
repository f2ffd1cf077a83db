/*
 * Models the filter screen's rows as four closed variants, so a `when` over a row can cover every
 * case. Availability pairs a navigation with one PLPRefinement and its check state.
 */
package com.telvalor.android.plp.filter.models

import com.telvalor.android.models.moshi.StoreInfo
import com.telvalor.apiservices.routes.product.models.search.SearchAvailableNavigation

/**
 * Sealed class representing filter list items for the filter screen
 */
sealed class PLPFilterListItem {

    data class Standard(
        val navigation: SearchAvailableNavigation,
        val selectedSummary: String,
        val selectedCount: Int
    ) : PLPFilterListItem()

    data class Availability(
        val navigation: SearchAvailableNavigation,
        val refinement: PLPRefinement,
        val isChecked: Boolean,
        val availableCount: Int,
        val localizedTitle: String
    ) : PLPFilterListItem()

    data class Pickup(
        val items: List<PickupItem>,
        val selectedStore: StoreInfo?
    ) : PLPFilterListItem()

    /**
     * Both titles default to null, so a header can be built with either one, both or neither set.
     */
    data class Header(
        val titleRes: Int? = null,
        val titleText: String? = null
    ) : PLPFilterListItem()
}
