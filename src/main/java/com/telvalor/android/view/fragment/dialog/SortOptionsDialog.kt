/*
 * Shows a single-choice dialog of the catalog's sortable attributes and records the chosen index
 * in SortViewModel. A sort-start analytics event is sent each time the dialog is built. The
 * current index from the view model is pre-checked. Tapping an item updates the view model and
 * closes the dialog.
 */
package com.telvalor.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pellavio.android.R
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.repository.CatalogManager
import com.telvalor.android.viewmodels.SortViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SortOptionsDialog : Hilt_SortOptionsDialog() {

    companion object {
        @JvmField
        val TAG: String = SortOptionsDialog::class.java.simpleName
        const val EXTRA_FROM_SEARCH = "extra:from-search"

        @JvmStatic
        fun newInstance(fromSearch: Boolean): SortOptionsDialog = SortOptionsDialog().apply {
            val args = Bundle()
            args.putBoolean(EXTRA_FROM_SEARCH, fromSearch)
            arguments = args
        }
    }

    @Inject lateinit var firebaseProvider: FirebaseProviderable
    /**
     * Scoped to this dialog fragment, so the index it holds belongs to this dialog instance.
     */
    private val viewModel: SortViewModel by viewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        firebaseProvider.sendSortStartEvent()

        // The list order matters, because the tapped position is passed to the view model as the
        // sort index.
        val sortableAttributes = CatalogManager.sortableAttributes
        val attributeNames = sortableAttributes.map { getString(it.title) }.toTypedArray()

        // A null index falls back to 0, which checks the first attribute.
        val checkedItem = viewModel.selectedSortIndex.value ?: 0

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.sort_by))
            .setSingleChoiceItems(attributeNames, checkedItem) { dialog, which ->
                viewModel.updateSort(which)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.confirmation_dialog_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
    }
}
