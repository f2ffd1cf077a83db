/*
 * Shows the catalog filters in a RecyclerView and connects them in both directions. The shared
 * view model's LiveData (selected store, available sections, loading flag) is pushed into the
 * adapter. Adapter callbacks go either to the parent fragment's listener (filter taps, store
 * selection) or back to the view model (pickup type, availability). Both the view model and the
 * listener come from requireParentFragment(), so this fragment must be nested in a parent that
 * implements the listener.
 */
package com.telvalor.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentFilterBinding
import com.telvalor.android.models.jackson.UrbnRefinement
import com.telvalor.android.models.moshi.StoreInfo
import com.telvalor.android.utility.ItemDecorationListDividerREMOVE
import com.telvalor.android.view.adapter.CatalogFilterAdapter
import com.telvalor.android.view.adapter.CatalogFilterAdapter.CatalogFilterAdapterListener
import com.telvalor.android.view.fragment.dialog.CatalogFilterRefinementDialogListener
import com.telvalor.android.viewmodels.CatalogFilterViewModel
import com.telvalor.android.viewmodels.CatalogFilterViewModel.Filter
import com.telvalor.android.viewmodels.FilterItem

class CatalogFilterFragment : Fragment(), CatalogFilterAdapterListener {

    // Shared with the parent fragment, which owns the view model store
    private val viewModel by viewModels<CatalogFilterViewModel>({requireParentFragment()})

    private lateinit var filterAdapter: CatalogFilterAdapter
    private var listener: CatalogFilterRefinementDialogListener? = null
    private var _binding: FragmentFilterBinding? = null
    /**
     * Throws when used outside the view lifecycle, that is before onCreateView or after
     * onDestroyView clears _binding.
     */
    private val binding get() = _binding ?: throw IllegalArgumentException("Required value was null.")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the parent does not implement the listener, so later callbacks
        // can rely on listener being set. requireParentFragment() itself throws if there is no
        // parent fragment.
        if (requireParentFragment() is CatalogFilterRefinementDialogListener) {
            listener = requireParentFragment() as? CatalogFilterRefinementDialogListener
        } else {
            throw ClassCastException("$context must implement CatalogFilterRefinementDialogListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than per view, so the adapter and its data
        // outlive view recreation.
        filterAdapter = CatalogFilterAdapter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.filtersRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ItemDecorationListDividerREMOVE(requireContext(), R.drawable.divider_decorator, 0, false, true ))

            adapter = filterAdapter
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed and avoids
        // duplicate observers when it is recreated. LiveData resends its latest value to each new
        // observer, which refills the adapter.
        viewModel.invisStore.observe(viewLifecycleOwner, ::setSelectedInVisStore)
        viewModel.availableNavigation.observe(viewLifecycleOwner, Observer(::configureAdapter))
       viewModel.isLoading.observe(viewLifecycleOwner, ::isLoading)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not retained while the fragment
        // instance lives on.
        _binding = null
    }

    private fun setSelectedInVisStore(store: StoreInfo?) {
        filterAdapter.setSelectedStore(store)
    }

    private fun configureAdapter(sections: List<FilterItem>) {
        filterAdapter.setFilters(sections)
    }

    private fun isLoading(isLoading: Boolean) {
        filterAdapter.isLoading(isLoading)
    }

    /**
     * Filter taps are passed to the parent to handle, while pickup-type and availability changes
     * below update the shared view model directly.
     */
    override fun selected(filter: Filter) {
        listener?.filterTapped(filter)
    }

    override fun selectStore() {
        listener?.selectStore()
    }


    override fun selectedPickUpType(filter: Filter) {
        viewModel.selectedPickUpType(filter)
    }

    override fun selectedAvailabilityFilter(refinement: UrbnRefinement) {
        viewModel.updateRefinementSelection(refinement)
    }

    companion object {

        const val TAG = "CatalogFilterFragment"

        fun newInstance(): CatalogFilterFragment {
            return CatalogFilterFragment()
        }
    }
}
