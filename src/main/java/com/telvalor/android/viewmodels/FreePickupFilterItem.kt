/*
 * Filter row for free pickup, carrying the filters it shows and the pickup refinements already
 * selected.
 */
package com.telvalor.android.viewmodels

import com.pellavio.android.R
import com.telvalor.android.models.jackson.UrbnRefinement

class FreePickupFilterItem(
    val filters: List<CatalogFilterViewModel.Filter>,
    val selectedPickUpRefinements: List<UrbnRefinement>?
) : FilterItem {
    override val identifier: String
        get() = viewResourceId.toString() + " - " + filters.joinToString(",") { it.displayName }

    override val viewResourceId: Int
        get() = R.layout.item_free_pickup_filter_view
}
