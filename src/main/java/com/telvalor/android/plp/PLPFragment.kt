/*
 * Shows search results as a paged product grid for one of three modes, picked by the arguments
 * from the companion factories: a text query, an image file, or a fixed error message. onCreate
 * starts the search once. onViewCreated stacks a header, the paged products and a load-state
 * footer in one ConcatAdapter, then connects view-model flows (collected while STARTED) and
 * LiveData observers to the header, the filter button text, analytics and the no-results panel.
 * The mode is read from the arguments each time it is needed, so it holds for the fragment's whole
 * life.
 */
package com.telvalor.android.plp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentPlpBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.extensions.showOrHide
import com.telvalor.android.plp.adapters.PLPFooterLoadStateAdapter
import com.telvalor.android.plp.adapters.PLPHeaderAdapter
import com.telvalor.android.plp.adapters.PLPPagingAdapter
import com.telvalor.android.plp.filter.PLPFilterDialog
import com.telvalor.android.plp.sort.PLPSortDialog
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.search.SearchType
import com.telvalor.android.utility.DeepLinking
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.PdpFragment
import com.telvalor.android.view.widget.RecTrayClickListener
import com.telvalor.android.viewmodels.ProductPreSelections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The product list for a text search or an image search, over PLPViewModel: a header with the
 * result count, the paged product grid, and filter and sort (PLPFilterDialog and PLPSortDialog,
 * shown on this fragment's child manager so they share its view model). A search with no results
 * shows the no-results message with the zero-results rec tray.
 */
@AndroidEntryPoint
class PLPFragment : Hilt_PLPFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes and is
     * cleared only when the fragment is removed for good.
     */
    private val viewModel: PLPViewModel by viewModels()

    private var _binding: FragmentPlpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window requireNotNull throws
     * IllegalArgumentException.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Image mode depends only on an image path being present, so a bundle holding both a path and
     * a query counts as an image search, both here and in onCreate.
     */
    private val isImageSearch: Boolean
        get() = arguments?.getString(EXTRA_IMAGE_PATH) != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model survives recreation, so the search only starts on the first creation.
        if (savedInstanceState == null) {
            // Throws IllegalStateException if the fragment was created without arguments, that is,
            // not through one of the companion factories.
            val arguments = requireArguments()
            val imagePath = arguments.getString(EXTRA_IMAGE_PATH)
            val query = arguments.getString(EXTRA_QUERY)
            // The image path wins over the query; with neither, as in the error factory, no search
            // starts.
            if (imagePath != null) {
                viewModel.searchByImage(imagePath, arguments.getBoolean(EXTRA_WAS_CROPPED))
            } else if (query != null) {
                // A missing search type, or one of the wrong class, falls back to
                // SearchType.REGULAR through the safe cast.
                viewModel.searchByText(query, arguments.getSerializable(EXTRA_SEARCH_TYPE) as? SearchType ?: SearchType.REGULAR)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both panels start hidden on every view rebuild; the observers below show them only when
        // the view model reports an empty or failed search.
        binding.noResultsContainer.hide()
        binding.recTrayWidget.hide()

        val errorMessage = arguments?.getString(EXTRA_ERROR_MESSAGE)
        // In error mode only the message shows. Returning here skips the adapters and every
        // observer, so the list stays empty and no view-model state is watched.
        if (errorMessage != null) {
            binding.filterSortWidget.hideButtons(false)
            showNoResults(errorMessage)
            return
        }

        val headerAdapter = PLPHeaderAdapter()
        // Product taps go to onItemClick, and the heart action sends an analytics event with the
        // product id.
        val pagingAdapter = PLPPagingAdapter(viewModel.plpDataSource, ::onItemClick) { productId ->
            analyticsProviders.urbnProvider.sendHeartedEvent(productId)
        }
        // The footer's retry re-runs the failed page load on the paging adapter.
        val footerAdapter = PLPFooterLoadStateAdapter { pagingAdapter.retry() }
        val columns = resources.getInteger(R.integer.numProductColumns)
        binding.plpRecyclerView.layoutManager = GridLayoutManager(requireContext(), columns).apply {
            // The header (first row) and the footer (after the products) span the whole row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Position 0 is the header, positions 1 to itemCount are products, and anything
                // after that is the footer. With 3 columns and 20 products, positions 0 and 21
                // take 3 spans and positions 1 to 20 take 1. This relies on the header adapter
                // contributing exactly one row.
                override fun getSpanSize(position: Int): Int =
                    if (position == 0 || position > pagingAdapter.itemCount) columns else 1
            }
        }
        // withLoadStateFooter ties the footer to the paging adapter's append state; the header
        // sits outside that wrapper, so load states never affect it.
        binding.plpRecyclerView.adapter = ConcatAdapter(headerAdapter, pagingAdapter.withLoadStateFooter(footerAdapter))

        // Image results are a fixed set with no refinements to filter or sort.
        if (isImageSearch) {
            binding.filterSortWidget.hideButtons(false)
        } else {
            binding.filterSortWidget.filterButtonClick = { PLPFilterDialog.safeShow(childFragmentManager) }
            binding.filterSortWidget.sortButtonClick = { PLPSortDialog.safeShow(childFragmentManager) }
        }

        // A rec tray tap navigates only when the host is MainActivity; in any other activity it
        // does nothing.
        binding.recTrayWidget.listener = object : RecTrayClickListener {
            override fun onProductClick(
                id: String,
                color: String?,
                name: String?,
                originLabel: String?,
                navSource: RecTrayViewData.RecTrayType?,
            ) {
                (activity as? MainActivity)?.let { DeepLinking.navigateToShopProduct(it, id, color, originLabel, null) }
            }
        }
        // Pops this fragment, returning to the back-stack entry below it.
        binding.noResultsCtaButton.setOnClickListener { parentFragmentManager.popBackStack() }

        // Fires on every load-state change. The imageSearchPerformed check keeps the empty
        // NotLoading state, seen before the image search has returned, from showing the no-results
        // panel too early.
        pagingAdapter.addLoadStateListener { loadStates ->
            // An image search that found nothing has no first-page meta, so its empty state is
            // read from the list itself.
            if (isImageSearch && viewModel.imageSearchPerformed.value &&
                loadStates.refresh is LoadState.NotLoading && pagingAdapter.itemCount == 0
            ) {
                showNoResults(viewModel.noResultsTitle, viewModel.noResultsCtaText)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // All collectors are cancelled when the view drops below STARTED and relaunched when
            // it comes back, so a stopped screen is never updated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The source flow is chosen once per start. submitData suspends while a
                    // generation is live, so collectLatest is what lets a newer PagingData replace
                    // the current one.
                    val items = if (isImageSearch) viewModel.imageSearchPagingItems else viewModel.pagingItems
                    items.collectLatest { pagingAdapter.submitData(it) }
                }
                launch { viewModel.headerState.collect { headerAdapter.setState(it) } }
                launch { viewModel.filtersAppliedCount.collect { binding.filterSortWidget.setFilterButtonText(it) } }
                launch {
                    // PageLoaded is the only event. The search screen name fills both name
                    // arguments, and missing curation fields are sent as empty strings.
                    viewModel.analyticsEvents.collect { event ->
                        when (event) {
                            is PLPAnalyticsEvent.PageLoaded -> analyticsProviders.firebaseProvider.sendViewItemListEvent(
                                PLPViewModel.SCREEN_NAME_SEARCH,
                                PLPViewModel.SCREEN_NAME_SEARCH,
                                event.pageNumber,
                                event.curationId.orEmpty(),
                                event.curationName.orEmpty()
                            )
                        }
                    }
                }
            }
        }

        // These observers are bound to viewLifecycleOwner, so they detach before onDestroyView
        // clears the binding; a null value counts as false through == true.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.show(isLoading == true)
        }
        viewModel.error.observe(viewLifecycleOwner) { isError ->
            if (isError == true) {
                // Nothing in this observer hides the message again afterwards.
                showNoResults(getString(R.string.error_generic))
            }
        }
        // For text search, emptiness comes from the view model rather than the list; a false value
        // hides only the message container.
        viewModel.isTextSearchResultsEmpty.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty == true) {
                binding.filterSortWidget.hideButtons(false)
                showNoResults(viewModel.textSearchNoResultsTitle)
            } else {
                binding.noResultsContainer.hide()
            }
        }
        // Null hides the tray; any non-null value shows it and hands the data to the widget.
        viewModel.noResultsRecTrayData.observe(viewLifecycleOwner) { recTrayData ->
            binding.recTrayWidget.showOrHide(recTrayData != null)
            binding.recTrayWidget.recTrayResponseData = recTrayData
        }
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume rather than once, so it is applied again each time this
        // fragment becomes active, for example after returning from a product page.
        activity?.title = if (isImageSearch) {
            viewModel.visualSearchTitle
        } else {
            viewModel.searchResultsTitle(viewModel.searchTitleQuery)
        }
    }

    /**
     * The call-to-action (back to the search) shows only when a text for it is given.
     */
    private fun showNoResults(title: String, ctaText: String? = null) {
        // Hides the grid without clearing it; the adapters keep their data.
        binding.plpRecyclerView.hide()
        binding.noResultsContainer.show()
        binding.noResultsTitle.text = title
        binding.noResultsCtaButton.showOrHide(ctaText != null)
        // A null ctaText leaves the hidden button with empty text.
        binding.noResultsCtaButton.text = ctaText
    }

    /**
     * Opens the product page on the colour picked on the tile.
     */
    private fun onItemClick(item: PLPItem, colorCode: String?) {
        // Source info is attached only for a text search with a non-empty last term. The term
        // boots gives "search:boots"; an image search gives null.
        val sourceInfo = viewModel.lastSearchedTerm.takeIf { !isImageSearch && it.isNotEmpty() }?.let { "search:$it" }
        // Putting the product id in the tag keeps each product page's fragment tag and back-stack
        // entry distinct.
        val tag = "product_details_${item.productId}"
        // Replaces the activity-level content container, not a view inside this fragment.
        // commitAllowingStateLoss lets a tap that lands after onSaveInstanceState still navigate
        // instead of throwing.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                PdpFragment.newInstance(
                    item.productId,
                    sourceInfo = sourceInfo,
                    preSelections = ProductPreSelections(colorCode = colorCode)
                ),
                tag
            )
            .addToBackStack(tag)
            .commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed views are not held while the fragment sits on the
        // back stack.
        _binding = null
    }

    companion object {
        /**
         * The keys carry the class name as a prefix, which keeps them apart from other entries in
         * the same bundle.
         */
        private const val EXTRA_QUERY = "PLPFragment:query"
        private const val EXTRA_SEARCH_TYPE = "PLPFragment:search_type"
        private const val EXTRA_IMAGE_PATH = "PLPFragment:image_path"
        private const val EXTRA_WAS_CROPPED = "PLPFragment:was_cropped"
        private const val EXTRA_ERROR_MESSAGE = "PLPFragment:error_message"

        fun newInstanceForTextSearch(query: String, searchType: SearchType) = PLPFragment().apply {
            arguments = bundleOf(EXTRA_QUERY to query, EXTRA_SEARCH_TYPE to searchType)
        }

        /**
         * [imagePath] is a file the search reads and then deletes.
         */
        fun newInstanceForImageSearch(imagePath: String, wasCropped: Boolean) = PLPFragment().apply {
            // The presence of the path alone switches the fragment into image mode.
            arguments = bundleOf(EXTRA_IMAGE_PATH to imagePath, EXTRA_WAS_CROPPED to wasCropped)
        }

        /**
         * Shows only [errorMessage], for a search that failed before it could run.
         */
        fun newInstanceForError(errorMessage: String) = PLPFragment().apply {
            // With only this key set, onCreate starts no search and onViewCreated stops after
            // showing the message.
            arguments = bundleOf(EXTRA_ERROR_MESSAGE to errorMessage)
        }
    }
}
