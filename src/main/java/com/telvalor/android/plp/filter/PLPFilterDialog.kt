/*
 * Shows a full-screen filter dialog for a product listing. A filter list sits in a child
 * container, and a refinement screen or a store-selection overlay can be stacked on the child back
 * stack, all sharing one toolbar. The dialog shares the parent fragment's PLPViewModel, binds it
 * into its own PLPFilterViewModel once the view exists, and passes store changes from StoreManager
 * into the filter model. Coroutines that run while the dialog is STARTED update the toolbar title,
 * the results button text and refinement navigation. A back-stack listener resets the toolbar
 * icon, menu items and search action each time a child screen is pushed or popped.
 */
package com.telvalor.android.plp.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pellavio.android.R
import com.pellavio.android.databinding.DialogFilterBinding
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.plp.PLPViewModel
import com.telvalor.android.plp.filter.fragments.PLPFilterListFragment
import com.telvalor.android.plp.filter.fragments.PLPFilterNavigation
import com.telvalor.android.plp.filter.fragments.PLPRefinementFragment
import com.telvalor.android.plp.filter.models.PLPFilterListItem
import com.telvalor.android.utility.StoreManager
import com.telvalor.android.view.fragment.StoreSelectionFragment
import com.telvalor.apiservices.routes.product.models.search.SearchAvailableNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PLPFilterDialog : Hilt_PLPFilterDialog(), PLPFilterNavigation {

    private var _binding: DialogFilterBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject lateinit var analyticsProviders: AnalyticsProviders
    @Inject lateinit var storeManager: StoreManager

    internal val filterViewModel: PLPFilterViewModel by viewModels()
    /**
     * Uses the parent fragment's ViewModel instance, so the dialog must be shown from a fragment's
     * child FragmentManager; requireParentFragment throws otherwise.
     */
    private val plpViewModel: PLPViewModel by viewModels(ownerProducer = { requireParentFragment() })

    companion object {
        const val TAG = "PLPFilterDialog"

        fun newInstance() = PLPFilterDialog()

        // Does nothing if a fragment with this tag already exists in the manager, so repeated
        // calls do not stack two dialogs.
        fun safeShow(fragmentManager: FragmentManager) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                newInstance().show(fragmentManager, TAG)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
        // This runs on every onCreate, so a recreated dialog sends the start event again.
        analyticsProviders.firebaseProvider.sendFilterStartEvent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The PLP model is bound first, so the store update and the observers below act on a
        // filter model that is already bound.
        filterViewModel.bind(plpViewModel)
        filterViewModel.updateStore(storeManager.getStoreForFilters())
        // Both observers ignore the emitted value and ask getStoreForFilters again, so a change to
        // either store pushes whichever store StoreManager picks for filters.
        storeManager.closestStore.observe(viewLifecycleOwner) {
            filterViewModel.updateStore(storeManager.getStoreForFilters())
        }
        storeManager.homeStore.observe(viewLifecycleOwner) {
            filterViewModel.updateStore(storeManager.getStoreForFilters())
        }

        setupToolbar()
        setupFooter()
        setupLoadingOverlay()

        // Only on first creation; after recreation the FragmentManager restores the list fragment
        // itself, and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragmentContainerView, PLPFilterListFragment.newInstance(), "PLPFilterListFragment")
                .commit()
        }

        childFragmentManager.addOnBackStackChangedListener {
            val storeFragment = childFragmentManager
                .findFragmentByTag(StoreSelectionFragment.TAG) as? StoreSelectionFragment
            // The overlay container is visible only while the store selection fragment is in the
            // child manager.
            binding.fullScreenContainer.isVisible = storeFragment != null

            // Toggle toolbar search action visibility and wire the StoreSelectionFragment's
            // query listener directly to the live SearchView action.
            val searchItem = binding.filterToolbar.menu.findItem(R.id.action_search)
            if (storeFragment != null) {
                searchItem?.isVisible = true
                (searchItem?.actionView as? SearchView)?.apply {
                    queryHint = getString(R.string.storeLocator_search_defaultText)
                    // The store fragment receives search queries directly as the SearchView's
                    // query listener.
                    setOnQueryTextListener(storeFragment)
                }
                binding.filterToolbar.title = getString(R.string.browse_filter_section_free_pickup)
                binding.filterToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                binding.filterToolbar.menu.findItem(R.id.action_clear_all)?.isVisible = false
            } else {
                (searchItem?.actionView as? SearchView)?.apply {
                    // Detaching the listener and clearing the query stops a popped store fragment
                    // from getting text, and the next opening starts with an empty query.
                    setOnQueryTextListener(null)
                    setQuery("", false)
                }
                searchItem?.collapseActionView()
                searchItem?.isVisible = false
                // With no store screen present, any remaining back-stack entry is a refinement
                // screen. For example, list, then refinement (count 1), then store (count 2): back
                // pops the store, the count is 1, and the back arrow stays.
                val hasRefinementScreen = childFragmentManager.backStackEntryCount > 0
                updateToolbarForSubScreen(hasRefinementScreen)
            }
        }

        // Observe navigation requests while the dialog is started
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission pushes a new refinement screen; the emitted value is not used
                // here.
                filterViewModel.navigationRequest.collect {
                    pushRefinementScreen()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun navigateToRefinement(navigation: SearchAvailableNavigation) {
        // Goes through the view model, which emits navigationRequest; the collector in
        // onViewCreated then calls pushRefinementScreen.
        filterViewModel.openRefinement(navigation)
    }

    override fun navigateToStoreLocator() {
        // Ensure the overlay container is visible BEFORE inserting the fragment
        binding.fullScreenContainer.visibility = View.VISIBLE
        // Added to the back stack under the store tag, so back pops the overlay and the listener
        // hides the container again.
        childFragmentManager.beginTransaction()
            .replace(
                binding.fullScreenContainer.id,
                StoreSelectionFragment.newInstance(
                    viewMode = StoreSelectionFragment.ViewMode.Selection.Closest
                ),
                StoreSelectionFragment.TAG
            )
            .addToBackStack(StoreSelectionFragment.TAG)
            .commit()
    }

    private fun setupToolbar() {
        binding.filterToolbar.apply {
            inflateMenu(R.menu.filter_menu)
            setNavigationOnClickListener {
                // Pops the top child screen if there is one; otherwise it closes the whole dialog.
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    dismiss()
                }
            }

            menu.findItem(R.id.action_clear_all)?.setOnMenuItemClickListener {
                filterViewModel.onClearAll()
                analyticsProviders.firebaseProvider.sendFilterResetEvent()
                true
            }

            // Hidden at first; the back-stack listener shows it only while store selection is
            // open.
            menu.findItem(R.id.action_search)?.isVisible = false
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Combining with the list items recomputes the title when selections change, even
                // if the navigation does not. The item value is dropped because updateFilterTitle
                // reads filterListItems.value itself.
                combine(
                    filterViewModel.currentNavigation,
                    filterViewModel.filterListItems
                ) { navigation, _ -> navigation }
                    .collect { navigation ->
                        if (navigation != null) {
                            binding.filterToolbar.title = navigation.displayName
                        } else {
                            updateFilterTitle()
                        }
                    }
            }
        }
    }

    private fun setupFooter() {
        binding.viewResultsButton.setOnClickListener {
            dismiss()
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null count leaves the previous button text in place.
                filterViewModel.totalRecordCount.collect { count ->
                    if (count != null) {
                        // Picks the plural form for count and also fills count into the text.
                        binding.viewResultsButton.text = resources.getQuantityString(
                            R.plurals.browse_filter_view_results,
                            count,
                            count
                        )
                    }
                }
            }
        }
    }

    private fun setupLoadingOverlay() {
        plpViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.filterLoader.isVisible = isLoading == true
        }
    }

    private fun pushRefinementScreen() {
        // Replaces the list with the refinement screen; popping this back-stack entry brings the
        // list back.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.fragmentContainerView,
                PLPRefinementFragment.newInstance(),
                "PLPRefinementFragment"
            )
            .addToBackStack("PLPRefinementFragment")
            .commit()
    }

    /**
     * Updates the toolbar state depending on whether the user is on a sub-screen
     * or the main filter list.
     */
    private fun updateToolbarForSubScreen(onSubScreen: Boolean) {
        if (onSubScreen) {
            binding.filterToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            binding.filterToolbar.menu.findItem(R.id.action_clear_all)?.isVisible = false
        } else {
            // Back on the main filter list: clear the current navigation.
            binding.filterToolbar.setNavigationIcon(R.drawable.close_dark)
            binding.filterToolbar.menu.findItem(R.id.action_clear_all)?.isVisible = true
            // Leaving a sub-screen clears the current navigation, and the title is then rebuilt
            // from the filter list.
            filterViewModel.clearCurrentNavigation()
            updateFilterTitle()
        }
    }

    internal fun updateFilterTitle() {
        val listItems = filterViewModel.filterListItems.value

        // Example: Standard items with selectedCount 3 and 0, one checked Availability item, and a
        // Pickup with 2 of 3 items checked give 1 + 1 + 2 = 4.
        val activeTopLevel = listItems.count {
            it is PLPFilterListItem.Standard && it.selectedCount > 0
        }
        // Availability adds at most 1, however many Availability items are checked.
        val activeAvailability = if (listItems.any {
                it is PLPFilterListItem.Availability && it.isChecked
            }) 1 else 0
        val activePickup = listItems.filterIsInstance<PLPFilterListItem.Pickup>()
            .sumOf { pickup -> pickup.items.count { it.isChecked } }

        val totalActive = activeTopLevel + activeAvailability + activePickup

        // The "applied" string with the count is used only when at least one filter is active;
        // otherwise the plain filter title is shown.
        binding.filterToolbar.title = if (totalActive > 0) {
            getString(R.string.catalog_filters_applied, totalActive)
        } else {
            getString(R.string.catalog_filter)
        }
    }
}
