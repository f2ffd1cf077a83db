/*
 * Wraps a refinement, its formatted name, optional swatch info and a color flag as a list row with
 * the checkable component layout.
 */
package com.telvalor.android.viewmodels

import com.pellavio.android.R
import com.telvalor.android.models.jackson.UrbnRefinement

class RefinementItem(
    val refinement: UrbnRefinement,
    val formattedDisplayName: String?,
    val swatchInfo: CatalogFilterViewModel.SwatchInfo?,
    val isColorRefinement: Boolean
) : FilterItem {
    /**
     * The identifier pairs the layout id with the refinement's navigation name.
     */
    override val identifier: String get() = "$viewResourceId - ${refinement.navigationName}"
    override val viewResourceId: Int get() = R.layout.item_checkable_component_view
}
