/*
 * A filter list item for an availability refinement, holding the refinement, an availability flag
 * and display text, and shown with the availability filter layout.
 */
package com.telvalor.android.viewmodels

import com.pellavio.android.R
import com.telvalor.android.models.jackson.UrbnRefinement

class AvailabilityFilterItem(val refinement: UrbnRefinement,
                                      val hasAvailableRefinements: Boolean,
                                      val localizationText: String) : FilterItem {
    /**
     * Combines the layout id and the refinement's navigation name.
     */
    override val identifier: String get() {
        return "$viewResourceId - ${refinement.navigationName}"
    }

    override val viewResourceId: Int get() {
        return R.layout.item_availability_filter_view
    }
}
