/*
 * Full-screen dialog that runs a catalog filter flow inside its own child fragment manager: a root
 * filter list, a refinement screen pushed for each tapped filter, and a store picker shown in a
 * separate full-screen container. Each push or pop of the child back stack recomputes the toolbar
 * (navigation icon, clear-all and search items) and which container is visible. The view model is
 * set up from the navigation item passed in the arguments, and its LiveData drive the results
 * button text, loader, toolbar title and error snackbar.
 */
package com.telvalor.android.view.fragment.dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.pellavio.android.R
import com.pellavio.android.databinding.DialogFilterBinding
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable
import com.telvalor.android.models.jackson.UrbnNavigationItem
import com.telvalor.android.view.fragment.CatalogFilterFragment
import com.telvalor.android.view.fragment.CatalogRefinementFragment
import com.telvalor.android.view.fragment.StoreSelectionFragment
import com.telvalor.android.viewmodels.CatalogFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CatalogFilterRefinementDialog : Hilt_CatalogFilterRefinementDialog(), CatalogFilterRefinementDialogListener {
    @Inject lateinit var firebaseProvider: FirebaseProviderable

    private val viewModel: CatalogFilterViewModel by viewModels()

    private var _binding: DialogFilterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private lateinit var catalogLoader: ViewGroup
    private lateinit var fullScreenContainer: FragmentContainerView
    private lateinit var resultsButton: MaterialButton
    private lateinit var toolbar: Toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        catalogLoader = binding.filterLoader
        fullScreenContainer = binding.fullScreenContainer
        resultsButton = binding.viewResultsButton
        // The button only closes the dialog; the count it shows comes from totalRecordCount.
        resultsButton.setOnClickListener {
            dismiss()
        }

        toolbar = binding.filterToolbar
        toolbar.inflateMenu(R.menu.filter_menu)
        toolbar.setNavigationOnClickListener {
            // With an empty child stack the root filter list is showing, so the icon closes the
            // dialog.
            if (childFragmentManager.backStackEntryCount == 0) {
                dismiss()
            } else {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, so a refinement
                // screen with the store picker above it both go in one tap, back to the root list.
                childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        toolbar.menu.findItem(R.id.action_clear_all).setOnMenuItemClickListener {
            viewModel.clearAll()
            firebaseProvider.sendFilterResetEvent()
            true
        }
        // Runs after each push or pop, so all toolbar and container state is rebuilt from whatever
        // the stack holds at that moment.
        childFragmentManager.addOnBackStackChangedListener {
            val storeSelectionFragment = childFragmentManager
                .findFragmentByTag(StoreSelectionFragment.TAG) as? StoreSelectionFragment
            // Search and the full-screen container show only while the store picker is present,
            // found by the same tag selectStore adds it under.
            toolbar.menu.findItem(R.id.action_search)?.isVisible = (storeSelectionFragment != null)
            fullScreenContainer.visibility =
                if (storeSelectionFragment != null) View.VISIBLE else View.GONE

            // The query listener is set only when the store picker implements OnQueryTextListener;
            // otherwise the search view's listener is left unchanged.
            with(toolbar.menu.findItem(R.id.action_search).actionView as SearchView) {
                queryHint = getString(R.string.storeLocator_search_defaultText)
                (storeSelectionFragment as? SearchView.OnQueryTextListener)?.let(::setOnQueryTextListener)
            }
            viewModel.synchronizeRefinementSelectionState()

            // Either show a close icon and clear all menu item or a back arrow, when there's something in the back stack
            if (childFragmentManager.backStackEntryCount == 0) {
                toolbar.setNavigationIcon(R.drawable.close_dark)
                toolbar.menu.findItem(R.id.action_clear_all)?.isVisible = true
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                toolbar.menu.findItem(R.id.action_clear_all)?.isVisible = false
            }
        }
        // After a restore the child fragment manager recreates the root fragment itself, so adding
        // it again would stack a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragmentContainerView, CatalogFilterFragment.newInstance())
                .commit()
        }

        // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView before the view
        // references are released.
        viewModel.apply {
            totalRecordCount.observe(viewLifecycleOwner, ::updateTotalResults)
            isLoading.observe(viewLifecycleOwner, ::progressBarVisibility)
            appliedRefinementsCount.observe(viewLifecycleOwner, ::updateFilterTitle)
            error.observe(viewLifecycleOwner, ::showErrorMessage)
        }

        val navigationItem: UrbnNavigationItem? = arguments?.let {
            // API 33 and later use the typed getSerializable; older versions use a safe cast,
            // which gives null when the entry is missing or has another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    EXTRA_NAVIGATION_ITEM,
                    UrbnNavigationItem::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXTRA_NAVIGATION_ITEM) as? UrbnNavigationItem
            }
        }
        // The slug is null when there are no arguments or no navigation item.
        viewModel.setUp(navigationItem?.computedRequestSlug)

        firebaseProvider.sendFilterStartEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            // The home item is passed on to the activity's back handling.
            activity?.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun getTheme(): Int = R.style.FullScreenDialog

    /**
     * The refinement screen is added over the root list rather than replacing it, so popping
     * reveals the list unchanged.
     */
    override fun filterTapped(filter: CatalogFilterViewModel.Filter) {
        childFragmentManager.beginTransaction()
            .add(R.id.fragmentContainerView, CatalogRefinementFragment.newInstance(filter))
            .addToBackStack("CatalogRefinementFragment")
            .commit()

        // This title stays because updateFilterTitle only writes the title while the stack is
        // empty.
        toolbar.title = filter.displayName
    }

    /**
     * The tag is used as both the fragment tag and the back stack name, which lets the back stack
     * listener find the picker by tag.
     */
    override fun selectStore() {
        childFragmentManager
            .beginTransaction()
            .add(
                fullScreenContainer.id,
                StoreSelectionFragment
                    .newInstance(viewMode = StoreSelectionFragment.ViewMode.Selection.Closest),
                StoreSelectionFragment.TAG
            )
            .addToBackStack(StoreSelectionFragment.TAG)
            .commit()
        toolbar.title = getString(R.string.browse_filter_section_free_pickup)
    }

    /**
     * Example: a count of 3 at the root level gives the applied-filters string formatted with 3,
     * and 0 gives the plain title; deeper screens keep their own titles.
     */
    private fun updateFilterTitle(appliedRefinementsCount: Int) {
        if (childFragmentManager.backStackEntryCount == 0) {
            toolbar.title = if (appliedRefinementsCount > 0) {
                getString(R.string.catalog_filters_applied, appliedRefinementsCount)
            } else {
                getString(R.string.catalog_filter)
            }
        }
    }

    private fun updateTotalResults(total: Int) {
        resultsButton.apply {
            // The count both selects the plural form and fills the format argument, so 1 and 12
            // get their matching wording.
            text = resources.getQuantityString(R.plurals.browse_filter_view_results, total, total)
        }
    }

    private fun progressBarVisibility(visible: Boolean) {
        catalogLoader.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The message arrives as a string resource id from the view model's error LiveData.
     */
    private fun showErrorMessage(@StringRes message: Int) {
        val messageView = Snackbar.make(requireView(), getString(message), Snackbar.LENGTH_SHORT)
        messageView.view.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.alert
            )
        )
        messageView.show()
    }

    companion object {
        const val TAG = "CatalogFilterRefinementDialog"

        private const val EXTRA_NAVIGATION_ITEM = "CatalogFilterRefinementDialog:extra-navigation-item"

        /**
         * The navigation item is stored in the arguments so onViewCreated can read it again after
         * the dialog is recreated.
         */
        @JvmStatic
        fun newInstance(navigationItem: UrbnNavigationItem) =
            CatalogFilterRefinementDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_NAVIGATION_ITEM, navigationItem)
                }
            }
    }
}
