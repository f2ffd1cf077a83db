/*
 * Wraps a catalog filter as a list row that uses the actionable component layout.
 */
package com.telvalor.android.viewmodels

import com.pellavio.android.R

class ProductAttributeFilterItem(val filter: CatalogFilterViewModel.Filter) : FilterItem {
    /**
     * The identifier joins the layout id and the display name, so two filters with the same name
     * share an identifier.
     */
    override val identifier: String get() = "$viewResourceId - ${filter.displayName}"
    override val viewResourceId: Int get() = R.layout.item_actionable_component_view
}
