/*
 * Shows a single-choice dialog that lists every sort option and preselects the one held by the
 * parent fragment's view model. Picking an item passes that option to the shared view model. It
 * logs a completion event only when the option has both a field and an order, and then closes the
 * dialog.
 */
package com.telvalor.android.plp.sort

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pellavio.android.R
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.plp.PLPViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PLPSortDialog : Hilt_PLPSortDialog() {

    @Inject
    lateinit var analyticsProviders: AnalyticsProviders

    /**
     * The view model is scoped to the parent fragment, so the dialog reads and updates the same
     * instance as the screen that shows it.
     */
    private val plpViewModel: PLPViewModel by viewModels(ownerProducer = ::requireParentFragment)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        analyticsProviders.firebaseProvider.sendSortStartEvent()

        val selectedSort = plpViewModel.selectedSort.value
        // indexOf returns -1 when the current sort is not in the list, and coercing that to 0
        // preselects the first option instead.
        val selectedIndex = PLPSortOption.ALL.indexOf(selectedSort).coerceAtLeast(0)

        val labels = PLPSortOption.ALL.map { requireContext().getString(it.titleRes) }

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.sort_by)
            .setSingleChoiceItems(labels.toTypedArray(), selectedIndex) { _, which ->
                val option = PLPSortOption.ALL[which]
                plpViewModel.onSortSelected(option)
                // The default option has a null field and order, so choosing it sends no
                // completion event.
                if (option.field != null && option.order != null) {
                    analyticsProviders.firebaseProvider.sendSortCompleteEvent(
                        bundleOf("sort_type" to "${option.field} -  ${option.order}")
                    )
                }
                dismiss()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        const val TAG = "PLPSortDialog"

        fun newInstance() = PLPSortDialog()

        fun safeShow(fragmentManager: FragmentManager) {
            // The dialog is only shown when none with this tag is already attached, which keeps
            // duplicate dialogs from stacking.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                newInstance().show(fragmentManager, TAG)
            }
        }
    }
}
