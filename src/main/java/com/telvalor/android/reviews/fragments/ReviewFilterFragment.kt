/*
 * Shows the review filters that the shared review view model reports as enabled, and opens a
 * refinement screen when one is tapped. The adapter is built once in onCreate, while each new view
 * binds the list, rebuilds the filter rows from the view model's current review data, and then
 * starts observing the selected rating. The rating row's selection text is kept in filtersList,
 * which is changed in place and handed back to the adapter after each change.
 */
package com.telvalor.android.reviews.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentFilterBinding
import com.telvalor.android.reviews.adapters.ReviewFilterAdapter
import com.telvalor.android.reviews.getReadReviewListFragment
import com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel
import com.telvalor.android.utility.ItemDecorationListDividerREMOVE
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewFilterFragment : Hilt_ReviewFilterFragment() {

    companion object {
        const val TAG = "ReviewFilterFragment"

        fun newInstance(): ReviewFilterFragment {
            return ReviewFilterFragment()
        }
    }

    data class FilterItem(
        val value: String,
        val title: String,
        val selection: String? = null
    )

    private var _binding: FragmentFilterBinding? = null
    /**
     * Throws IllegalArgumentException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    // Shares the view model of the enclosing review list screen
    private val viewModel: ReadReviewsViewModel by viewModels(
        ownerProducer = { getReadReviewListFragment(this) }
    )
    private lateinit var filterAdapter: ReviewFilterAdapter
    private val filtersList: MutableList<FilterItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, so one adapter outlives view recreation; the callback receives the
        // tapped row's filter value.
        filterAdapter = ReviewFilterAdapter { filterValue ->
            showRefinements(filterValue)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews()
        // Must run before bindObservers, because the observer ignores rating updates while
        // filtersList is empty.
        setupFilters()
        bindObservers()
    }

    private fun bindViews() {
        binding.filtersRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                ItemDecorationListDividerREMOVE(
                    requireContext(),
                    R.drawable.divider_decorator,
                    0,
                    false,
                    true
                )
            )
            adapter = filterAdapter
        }
    }

    private fun setupFilters() {
        // Cleared because onViewCreated runs again when this fragment returns from the back stack,
        // and rows would otherwise be duplicated.
        filtersList.clear()

        // A null reviewData value or filters list leaves the list empty, and null filters or
        // values are skipped.
        viewModel.reviewData.value?.filters?.forEach { filter ->
            filter?.value?.let { filterValue ->
                if (viewModel.isFilterEnabled(filterValue)) {
                    filtersList.add(FilterItem(
                        value = filterValue,
                        title = viewModel.getFilterTitle(filterValue)
                    ))
                }
            }
        }

        filterAdapter.setFilters(filtersList)
    }

    private fun bindObservers() {
        viewModel.selectedRatingFilter.observe(viewLifecycleOwner) { selectedRating ->
            if (filtersList.isNotEmpty()) {
                // For rows [sort, rating], this gives index 1, and that row is replaced by a copy
                // that carries the new selection text.
                val ratingIndex = filtersList.indexOfFirst { it.value == "rating" }
                if (ratingIndex != -1) {
                    filtersList[ratingIndex] = filtersList[ratingIndex].copy(
                        selection = viewModel.getRatingOptionDisplayName(selectedRating, true)
                    )
                    // Passes the same mutable list instance that setupFilters passed.
                    filterAdapter.setFilters(filtersList)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not retained.
        _binding = null
    }

    private fun showRefinements(filterValue: String) {
        // Only "rating" opens a refinement, and any other value does nothing.
        when (filterValue) {
            "rating" -> {
                (parentFragment as? ReviewFilterRefinementDialog)?.updateFilterTitle(filterValue)
                // Adds the refinement on top in the parent's container, and the back-stack entry
                // lets Back return to this list.
                parentFragmentManager.beginTransaction()
                    .add(
                        R.id.fragmentContainerView,
                        ReviewRadioRefinementFragment.newInstance()
                    )
                    .addToBackStack("ReviewRadioRefinementFragment")
                    .commit()
            }
        }
    }
}
