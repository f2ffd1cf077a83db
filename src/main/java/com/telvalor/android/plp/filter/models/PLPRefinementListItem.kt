/*
 * Models refinement list rows: title headers and checkable refinement rows with their count and
 * display name.
 */
package com.telvalor.android.plp.filter.models

sealed class PLPRefinementListItem {
    data class Header(val title: String) : PLPRefinementListItem()
    data class Refinement(
        val refinement: PLPRefinement,
        val displayName: String,
        val availableCount: Int,
        val isChecked: Boolean,
        // optional visual metadata
        val hexCode: String? = null,
        val swatchUrl: String? = null
    ) : PLPRefinementListItem()
}
