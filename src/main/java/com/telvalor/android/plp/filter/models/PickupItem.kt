/*
 * Pairs a search navigation with its refinement, checked state and available count for one pickup
 * row.
 */
package com.telvalor.android.plp.filter.models

import com.telvalor.apiservices.routes.product.models.search.SearchAvailableNavigation

data class PickupItem(
    val navigation: SearchAvailableNavigation,
    val refinement: PLPRefinement,
    val isChecked: Boolean,
    val availableCount: Int
)
