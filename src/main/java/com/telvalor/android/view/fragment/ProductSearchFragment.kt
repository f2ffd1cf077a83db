/*
 * Runs the product search screen: search-field events from the SearchableFragment base go to a
 * fragment-scoped view model, and its LiveData streams come back through observers that refresh
 * suggestions, swap in a catalog child fragment, or show a no-results message with a rec tray,
 * progress and errors. The argument tag read in onViewCreated goes with every search request, and
 * the static query fields on CatalogManager are cleared before each submitted search and on
 * destroy. The event bus is registered only between onResume and onPause. Views missing from the
 * binding are reached through the lookup properties at the end.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.squareup.otto.Bus
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentProductSearchBinding
import com.telvalor.android.extensions.show
import com.telvalor.android.models.jackson.UrbnShopCatalog
import com.telvalor.android.rectrays.RecTrayResponseData
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.repository.CatalogManager
import com.telvalor.android.utility.DeepLinking
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Logging
import com.telvalor.android.utility.Utilities
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.dialog.CatalogFilterRefinementDialog
import com.telvalor.android.view.fragment.dialog.SortOptionsDialog
import com.telvalor.android.view.widget.RecTrayClickListener
import com.telvalor.android.view.widget.SortFilterFabWidget
import com.telvalor.android.view.widget.UnifiedRecTrayWidget
import com.telvalor.android.viewmodels.ProductSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named

/**
 * The interface overrides below retitle on back stack changes, route search UI events to the view
 * model, hand the sort/filter fab out through onRequestFab and open products tapped in the rec
 * tray.
 */
@AndroidEntryPoint
class ProductSearchFragment : SearchableFragment(), MainActivity.BackStackCallback,
    SearchableFragment.SearchableInterface, CatalogFragment.FabInteractions, RecTrayClickListener {

    /**
     * Scoped to this fragment by viewModels(), so currentSearchTerm and the other state survive
     * view recreation and configuration changes.
     */
    private val viewModel: ProductSearchViewModel by viewModels()

    @Inject
    lateinit var logging: Logging

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var catalogManager: CatalogManager

    /**
     * Used only to give the offline error helper in showError an executor.
     */
    @Inject
    @Named("foreground")
    lateinit var foregroundExecutor: Executor

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProductSearchBinding

    /**
     * Null when the fragment came from newInstance, which stores only a search term; it is passed
     * to every searchByString call.
     */
    private var fragmentTag: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called on every creation, before any view or search exists.
        catalogManager.resetSorting(true, 0)
        // Without this, onCreateOptionsMenu is never called and the search action view is never
        // expanded.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so each recreated view registers fresh observers and old
        // ones stop with the old view.
        viewModel.suggestions.observe(viewLifecycleOwner, ::searchedSuggestions)
        viewModel.recentSearches.observe(viewLifecycleOwner, ::recentSearchesSuggestions)
        viewModel.searchResults.observe(viewLifecycleOwner, ::showCatalogPager)
        viewModel.noResultsRecTrayData.observe(viewLifecycleOwner, ::showRecTray)
        viewModel.isLoading.observe(viewLifecycleOwner, ::showProgressVisibility)
        viewModel.error.observe(viewLifecycleOwner, ::showError)
        viewModel.isEmpty.observe(viewLifecycleOwner, ::isEmpty)
        viewModel.hasFiltersApplied.observe(viewLifecycleOwner, ::updateFilterButton)

        if (viewModel.currentSearchTerm.isEmpty()) {
            binding.sortFilterFab.hide(false)
        }

        fragmentTag = arguments?.getString(EXTRA_FRAGMENT_TAG)
        val initialSearchTerm = arguments?.getString(EXTRA_SEARCH_TERM)
        // A search term in the arguments starts a search at once when no search has been made yet.
        // searchByString is given the tag read just above, so the tag must be read first.
        initialSearchTerm?.takeIf { viewModel.currentSearchTerm.isEmpty() }?.run {
            viewModel.searchByString(fragmentTag, this, false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Expands the search field as soon as the menu exists; searchMenuItem may be null, in
        // which case nothing expands.
        searchMenuItem?.expandActionView()

        // When a search already exists, such as after view recreation, the query is restored
        // without resubmitting (false), focus is cleared and showRecyclerVisibility(false) is
        // called.
        if (viewModel.currentSearchTerm.isNotEmpty()) {
            searchView?.clearFocus()
            searchView?.setQuery(viewModel.currentSearchTerm, false)
            showRecyclerVisibility(false)
        }

        // Runs on every menu creation; the list comes back through the recentSearches observer to
        // recentSearchesSuggestions.
        viewModel.getRecentSearches()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so the bus delivers to this fragment only while
        // it is resumed.
        bus.register(this)
        updateTitle()
    }

    override fun onPause() {
        bus.unregister(this)
        super.onPause()
    }

    override fun onBackStackChanged() {
        updateTitle()
    }

    /**
     * Closing the search field acts as a back press, skipped when the activity is already
     * finishing.
     */
    override fun onSearchClosed() {
        activity?.run {
            if (!isFinishing) {
                onBackPressed()
            }
        }
    }

    override fun onSearchOpened() = Unit

    override fun getQueryHintString(): String = getString(R.string.search_products)

    override fun searchAsYouType(text: String) {
        // Blank or whitespace-only text sends no request, so the shown suggestions stay as they
        // were.
        if (text.isNotBlank()) {
            viewModel.searchAsYouType(text)
        }
    }

    override fun performSearch(query: String, isSelectedSuggestion: Boolean) {
        // Cleared so the shared CatalogManager field holds no corrected query from an earlier
        // search when this one starts.
        CatalogManager.serverCorrectedQuery = null
        viewModel.searchByString(fragmentTag, query, isSelectedSuggestion)
    }

    override fun getRecentSearches() = viewModel.getRecentSearches()

    override fun removeRecentSearch(term: String) = viewModel.removeRecentSearch(term)

    override fun clearAllSuggestions() {
        viewModel.clearAll()
    }

    override fun onRequestFab(): SortFilterFabWidget = binding.sortFilterFab

    private fun updateFilterButton(hasFiltersApplied: Boolean) {
        binding.sortFilterFab.updateFilterButtonText(hasFiltersApplied)
    }

    /**
     * Blanks the activity title on resume and on every back stack change.
     */
    private fun updateTitle() {
        activity?.title = ""
    }

    private fun searchedSuggestions(suggestions: List<String>) {
        // Typed suggestions pass the current term and false; recent searches below pass null and
        // true.
        updateAdapter(suggestions, viewModel.currentSearchTerm, false)
    }

    private fun recentSearchesSuggestions(data: List<String>) {
        // An empty list sets the base class flag to false before the adapter is updated.
        hasRecentSearches = data.isNotEmpty()
        updateAdapter(data, null, true)
    }

    /**
     * Null data leaves the tray as it was; otherwise the tray is shown and gets this listener
     * before its data.
     */
    private fun showRecTray(data: RecTrayResponseData?) {
        data?.let {
            with(binding.recTrayIs) {
                show()
                listener = this@ProductSearchFragment
                recTrayResponseData = it
            }
        }
    }

    override fun onProductClick(
        productId: String,
        colorCode: String?,
        displayName: String?,
        sourceInfo: String?,
        recTrayType: RecTrayViewData.RecTrayType?
    ) {
        // Nothing happens unless the host is a MainActivity.
        val parentActivity = activity as? MainActivity

        parentActivity?.let { landingActivity ->
            val searchSource = "uo,search-$sourceInfo"

            DeepLinking.navigateToShopProduct(
                landingActivity,
                productId,
                colorCode,
                searchSource,
                null
            )
        }
    }

    /**
     * The helper is called and the warning is logged on every error.
     */
    private fun showError(error: IOException) {
        val coordinatorLayout = binding.productSearchLayout
        Utilities.showInlineNetworkConnectionErrorDialogIfOffline(
            requireActivity(),
            coordinatorLayout,
            foregroundExecutor
        )
        logging.w(TAG, error)
    }

    private fun showCatalogPager(shopCatalog: UrbnShopCatalog) {

        // Built from the query and redirect, for example "shoes" and null give
        // "shop_category_shoesnull", so each distinct query/redirect pair gets its own tag.
        val fragmentTag = "shop_category_${shopCatalog.originalQuery}${shopCatalog.redirect}"
        val navItem = viewModel.navItemForShopCatalog(shopCatalog)
        // Analytics and sort/filter listeners run on every result, even when the catalog below is
        // not replaced.
        analyticsProviders.appsFlyerProvider.sendSearchEvent(viewModel.currentSearchTerm)
        analyticsProviders.urbnProvider.sendKeywordSearch(viewModel.currentSearchTerm)
        configureSortFilter(shopCatalog)
        val existingFrag = childFragmentManager.fragments.firstOrNull()
        // Only replace the catalog when it is not already showing this query
        if (existingFrag?.tag != fragmentTag) {
            val fragment = CatalogFragment.newInstance(
                navItem,
                null,
                null,
                true,
                false,
                shopCatalog.originalQuery,
                shopCatalog.redirect,
                TextUtils.equals(
                    viewModel.lastSuggestionSelected,
                    shopCatalog.originalQuery
                ),
                null
            )

            fragment.setCatalogInteractions(this)

            with(childFragmentManager.beginTransaction()) {
                replace(R.id.search_catalog_pager, fragment, fragmentTag)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // Lets the replacement go through even after state was saved, in which case it is
                // lost on restore.
                commitAllowingStateLoss()
            }
            // The fab is shown here only when a new catalog fragment was added.
            binding.sortFilterFab.show()
        }
    }

    private fun configureSortFilter(shopCatalog: UrbnShopCatalog) {
        val sortListener = View.OnClickListener {
            Utilities.safeShow(SortOptionsDialog.newInstance(true), childFragmentManager, SortOptionsDialog.TAG)
        }

        val filterListener = View.OnClickListener {
            // The nav item is rebuilt on each tap from the catalog captured when the listeners
            // were set.
            val navNavItem = viewModel.navItemForShopCatalog(shopCatalog)
            Utilities.safeShow(
                CatalogFilterRefinementDialog.newInstance(navNavItem),
                childFragmentManager,
                "CatalogFilterRefinementDialog"
            )
        }

        binding.sortFilterFab.setOnClickListeners(sortListener, filterListener)
    }

    private fun isEmpty(result: Boolean) {
        if (result) {
            val foregroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.secondary)
            )
            val text = getString(R.string.no_results)
            // Index taken from the template before formatting; it matches the term's place in the
            // result only while nothing ahead of %s changes length. If the template were "No
            // results for %s" and the term "hat", the span would cover 15 to 18.
            val filterSearchTermIndex = text.indexOf("%s")
            val formattedString = String.format(text, viewModel.currentSearchTerm)
            // Create a string with styling applied
            val spannableString = SpannableStringBuilder(formattedString)
            spannableString.setSpan(
                    foregroundColorSpan,
                    filterSearchTermIndex,
                    filterSearchTermIndex + viewModel.currentSearchTerm.length,
                    0 // No flags is required
            )
            binding.noResultsText.text = spannableString
            binding.noResultsContainer.visibility = View.VISIBLE
            binding.suggestionsRecycler.visibility = View.GONE
            binding.sortFilterFab.hide(false)
        } else {
            // This branch does not change the suggestions recycler's visibility.
            binding.noResultsContainer.visibility = View.GONE
            binding.sortFilterFab.show()
        }
    }

    /**
     * Clears both static query fields so neither outlasts this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        CatalogManager.serverCorrectedQuery = null
        CatalogManager.incorrectQuery = null
    }

    companion object {

        /**
         * Also prefixes the argument keys, giving "ProductSearchFragment::search_term" and
         * "ProductSearchFragment:extra_fragment_tag".
         */
        val TAG: String = "ProductSearchFragment"
        val EXTRA_SEARCH_TERM = TAG + "::search_term"
        private val EXTRA_FRAGMENT_TAG = TAG + ":extra_fragment_tag"

        /**
         * Stores only the search term, so fragmentTag is read as null.
         */
        @JvmStatic
        fun newInstance(searchTerm: String?): ProductSearchFragment =
            ProductSearchFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SEARCH_TERM, searchTerm)
                }
            }

        /**
         * Stores only the tag, so no search starts when the view is created.
         */
        @JvmStatic
        fun newInstanceWithTag(tag: String?): ProductSearchFragment =
            ProductSearchFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_FRAGMENT_TAG, tag)
                }
            }
    }
}

// This screen's views that the shared search layout holds beyond the newer search screen's binding.
private val FragmentProductSearchBinding.sortFilterFab: SortFilterFabWidget
    get() = root.findViewById(R.id.sort_filter_fab)
private val FragmentProductSearchBinding.recTrayIs: UnifiedRecTrayWidget
    get() = root.findViewById(R.id.rec_tray_is)
private val FragmentProductSearchBinding.noResultsText: TextView
    get() = root.findViewById(R.id.no_results_text)
/**
 * Every getter here runs a new findViewById on each access; none caches its view.
 */
private val FragmentProductSearchBinding.noResultsContainer: View
    get() = root.findViewById(R.id.no_results_container)
