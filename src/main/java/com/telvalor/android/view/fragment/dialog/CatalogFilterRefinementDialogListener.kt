/*
 * Callbacks for a catalog filter refinement dialog: a filter tapped, a store selected.
 */
package com.telvalor.android.view.fragment.dialog

import com.telvalor.android.viewmodels.CatalogFilterViewModel

interface CatalogFilterRefinementDialogListener {
    fun filterTapped(filter: CatalogFilterViewModel.Filter)
    fun selectStore()
}
