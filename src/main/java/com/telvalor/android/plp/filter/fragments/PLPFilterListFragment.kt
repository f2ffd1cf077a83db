/*
 * Shows the product-list filter options as a vertical list and turns taps on them into filter
 * changes or navigation. Savings and shipping taps toggle a refinement on the view model shared
 * with the parent fragment. Standard-item and store-locator taps are passed to the parent, but
 * only if it implements PLPFilterNavigation. Items flow the other way: once the view exists, the
 * view model's item stream is collected while the view is started, and each emitted list goes to
 * the adapter. The binding exists only between onCreateView and onDestroyView.
 */
package com.telvalor.android.plp.filter.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentFilterBinding
import com.telvalor.android.plp.filter.PLPFilterViewModel
import com.telvalor.android.plp.filter.adapters.PLPFilterListAdapter
import com.telvalor.android.plp.filter.models.PLPFilterListItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PLPFilterListFragment : Hilt_PLPFilterListFragment() {
    private var _binding: FragmentFilterBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    // Scoped to the parent fragment so the filter state is shared with it
    private val filterViewModel: PLPFilterViewModel by viewModels({ requireParentFragment() })

    /**
     * Built with the fragment, before it is attached, so its callbacks look up the parent fragment
     * and the view model only when a tap happens.
     */
    private val adapter = PLPFilterListAdapter(
        onInitialItemClick = ::onStandardFilterClick,
        onSavingsItemClick = { refinement, _ ->
            filterViewModel.onRefinementToggle(refinement)
        },
        onShippingItemClick = { refinement, _ ->
            filterViewModel.onRefinementToggle(refinement)
        },
        onStoreLocatorClickListener = {
            (requireParentFragment() as? PLPFilterNavigation)?.navigateToStoreLocator()
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.filtersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.filtersRecyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL
            ).apply {
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_decorator
                )?.let { setDrawable(it) }
            }
        )
        binding.filtersRecyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so a
            // stopped view receives no list updates.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                filterViewModel.filterListItems.collect { items ->
                    adapter.submitList(items)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment instance
        // lives on.
        _binding = null
    }

    /**
     * Does nothing if the parent fragment does not implement PLPFilterNavigation.
     */
    private fun onStandardFilterClick(item: PLPFilterListItem.Standard) {
        (requireParentFragment() as? PLPFilterNavigation)?.navigateToRefinement(item.navigation)
    }

    companion object {
        const val TAG = "PLPFilterListFragment"
        fun newInstance() = PLPFilterListFragment()
    }
}
