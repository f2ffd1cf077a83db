/*
 * Full-screen dialog that stacks review filter screens in a child container, starting with
 * ReviewFilterFragment and pushing others on the child back stack. It shares ReadReviewsViewModel
 * with the review list fragment that getReadReviewListFragment finds. onViewCreated wires the
 * views, then the toolbar, then the LiveData observers. The depth of the child back stack drives
 * the toolbar: at the root it shows a close icon, clear-all and the filter count, and deeper it
 * shows a back arrow. Rating choices leave through onRatingFilterAppliedListener under one fixed
 * group key.
 */
package com.telvalor.android.reviews.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.pellavio.android.R
import com.pellavio.android.databinding.DialogFilterBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.reviews.getReadReviewListFragment
import com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewFilterRefinementDialog : Hilt_ReviewFilterRefinementDialog() {

    companion object {
        const val TAG = "ReviewFilterRefinementDialog"
        private const val RATING_FILTER_GROUP = "star_rating_filter"

        @JvmStatic
        fun newInstance() = ReviewFilterRefinementDialog()
    }

    /**
     * Using the list fragment as the owner gives this dialog the same ViewModel instance, so
     * filter changes made here are the ones the list sees.
     */
    private val viewModel: ReadReviewsViewModel by viewModels(
        ownerProducer = { getReadReviewListFragment(this) }
    )

    private var _binding: DialogFilterBinding? = null
    /**
     * Throws before onCreateView and after onDestroyView, when _binding is null.
     */
    private val binding get() = requireNotNull(_binding)

    private lateinit var toolbar: Toolbar
    private lateinit var viewResultsButton: MaterialButton
    private lateinit var fragmentContainer: FragmentContainerView
    private lateinit var filterLoader: FrameLayout

    @Inject
    lateinit var shopHelper: ShopHelper

    /**
     * Receives the group key and the chosen rating, where a null rating means the rating filter
     * was cleared.
     */
    var onRatingFilterAppliedListener: ((String, Int?) -> Unit)? = null

    override fun getTheme(): Int = R.style.FullScreenDialog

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
        bindViews()
        setupToolbar()
        bindObservers()
    }

    private fun bindViews() {
        fragmentContainer = binding.fragmentContainerView
        viewResultsButton = binding.viewResultsButton
        filterLoader = binding.filterLoader
        toolbar = binding.filterToolbar
        viewResultsButton.isVisible = true
        viewResultsButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setupToolbar() {
        toolbar.inflateMenu(R.menu.filter_menu)

        toolbar.setNavigationOnClickListener {
            // An empty child back stack means the root filter screen is showing, so the button
            // closes the dialog; otherwise it steps back one screen.
            if (childFragmentManager.backStackEntryCount == 0) {
                dismiss()
            } else {
                childFragmentManager.popBackStack()
            }
        }

        val clearAllItem = toolbar.menu.findItem(R.id.action_clear_all)
        clearAllItem?.setOnMenuItemClickListener {
            viewModel.clearAllFilters()
            onRatingFilterAppliedListener?.invoke(RATING_FILTER_GROUP, null)
            true
        }

        // Fires after every push or pop in the child stack, so the toolbar and button follow
        // whichever screen is on top.
        childFragmentManager.addOnBackStackChangedListener {
            // Check if a ReviewRadioRefinementFragment is currently visible
            val isRadioFragmentVisible = childFragmentManager.fragments.any {
                it is ReviewRadioRefinementFragment && it.isVisible
            }

            // Hide "View Results" while the rating radio list is showing,
            // show it otherwise
            viewResultsButton.isVisible = !isRadioFragmentVisible

            if (childFragmentManager.backStackEntryCount == 0) {
                toolbar.setNavigationIcon(R.drawable.close_dark)
                toolbar.menu.findItem(R.id.action_clear_all)?.isVisible = true
                // Falls back to 0 while the LiveData has no value yet, which shows the plain
                // title.
                updateFilterTitle(viewModel.appliedFiltersCount.value ?: 0)
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                toolbar.menu.findItem(R.id.action_clear_all)?.isVisible = false
            }
        }

        // After recreation the child FragmentManager restores its own fragment, so adding here
        // only when the container is empty avoids stacking a second root screen.
        if (childFragmentManager.findFragmentById(R.id.fragmentContainerView) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragmentContainerView, ReviewFilterFragment.newInstance())
                .commit()
        }
    }

    private fun bindObservers() {
        viewModel.appliedFiltersCount.observe(viewLifecycleOwner) { count ->
            updateFilterTitle(count)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            progressBarVisibility(isLoading)
        }

        viewModel.filteredReviewCount.observe(viewLifecycleOwner) { count ->
            updateButtonText(count)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun notifyRatingFilterApplied(rating: Int?) {
        onRatingFilterAppliedListener?.invoke(RATING_FILTER_GROUP, rating)
        // Popping the radio screen triggers the back stack listener, which restores the root
        // toolbar and the "View Results" button.
        childFragmentManager.popBackStack()
    }

    private fun updateFilterTitle(count: Int) {
        // Only update title if we are at the root of the dialog
        if (childFragmentManager.backStackEntryCount == 0) {
            // For example, a count of 3 fills the count string with 3, while 0 uses the plain
            // filter title.
            toolbar.title = if (count > 0) {
                String.format(
                    shopHelper.contentfulLocalization("product_reviews-filter-reviews-count"),
                    count
                )
            } else {
                shopHelper.contentfulLocalization("product_reviews-filter")
            }
        }
    }

    /**
     * Unlike the count overload, this sets the title at any depth, using the name the ViewModel
     * gives for filterValue.
     */
    fun updateFilterTitle(filterValue: String) {
        toolbar.title = viewModel.getFilterTitle(filterValue)
    }

    private fun updateButtonText(total: Int) {
        // total both picks the plural form and fills the number, so 1 and 12 can get different
        // wording.
        viewResultsButton.text = resources.getQuantityString(
            R.plurals.browse_filter_view_results,
            total,
            total
        )
    }

    private fun progressBarVisibility(isLoading: Boolean) {
        filterLoader.isVisible = isLoading
    }
}
