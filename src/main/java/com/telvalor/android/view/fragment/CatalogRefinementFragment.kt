/*
 * Shows the refinements available for one catalog filter and lets the user toggle them. The filter
 * arrives through the arguments built by newInstance. The CatalogFilterViewModel comes from the
 * parent fragment's scope, so selections are held there rather than in this fragment. Taps from
 * the adapter go to the view model's updateRefinementSelection. The observed selectedRefinements
 * list then flows back into the adapter as a set. The parent fragment must implement
 * CatalogFilterRefinementDialogListener, and onAttach enforces this.
 */
package com.telvalor.android.view.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentFilterBinding
import com.telvalor.android.models.jackson.UrbnRefinement
import com.telvalor.android.utility.ItemDecorationListDividerREMOVE
import com.telvalor.android.view.adapter.CatalogRefinementAdapter
import com.telvalor.android.view.fragment.dialog.CatalogFilterRefinementDialogListener
import com.telvalor.android.viewmodels.CatalogFilterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CatalogRefinementFragment : Hilt_CatalogRefinementFragment(), CatalogRefinementAdapter.Listener {

    private lateinit var filter: CatalogFilterViewModel.Filter
    private lateinit var viewModel: CatalogFilterViewModel
    private lateinit var refinementsAdapter: CatalogRefinementAdapter
    private var _binding: FragmentFilterBinding? = null
    private val binding get() = requireNotNull(_binding)

    private var listener: CatalogFilterRefinementDialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching fails fast unless the parent fragment implements the listener, so the safe
        // cast below always produces a non-null value.
        if (requireParentFragment() !is CatalogFilterRefinementDialogListener) {
            throw ClassCastException("$context must implement CatalogFilterRefinementDialogListener")
        }
        listener = requireParentFragment() as? CatalogFilterRefinementDialogListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and above use the typed getSerializable overload, older versions cast the result,
        // and requireNotNull throws if the argument is missing or of another type.
        filter = requireNotNull(requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(EXTRA_SELECTED_FILTER, CatalogFilterViewModel.Filter::class.java)
            } else {
                getSerializable(EXTRA_SELECTED_FILTER) as? CatalogFilterViewModel.Filter
            }
        })

        // Asking the parent fragment's provider gives every child of that parent the same view
        // model instance, and with it the same selection state.
        viewModel = ViewModelProvider(requireParentFragment()).get(CatalogFilterViewModel::class.java)
        refinementsAdapter = CatalogRefinementAdapter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFilterBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is registered before synchronizeRefinementSelectionState runs, so any
        // selection update that call causes already reaches the adapter.
        super.onViewCreated(view, savedInstanceState)
        // setup recycler
        with(binding.filtersRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(ItemDecorationListDividerREMOVE(requireContext(), R.drawable.divider_decorator, 0, false, false))
            adapter = refinementsAdapter
        }

        // observe selection state changes
        viewModel.selectedRefinements.observe(viewLifecycleOwner) { updateSelections(it) }

        // initialize available refinements for the given filter
        refinementsAdapter.updateAvailable(viewModel.refinementGroups(filter))

        // update selection state initially
        viewModel.synchronizeRefinementSelectionState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the fragment can outlive its view, and any later access
        // to binding throws.
        _binding = null
    }

    //region Updating selected refinements state
    override fun updateRefinementSelection(refinement: UrbnRefinement) {
        viewModel.updateRefinementSelection(refinement)
    }

    private fun updateSelections(selectedRefinements: List<UrbnRefinement>) {
        // The adapter receives a set, so duplicate entries in the list collapse to one.
        refinementsAdapter.updateSelected(selectedRefinements.toSet())
    }
    //endregion

    companion object {
        const val TAG = "CatalogRefinementFragment"

        /**
         * Prefixing the key with TAG gives an argument key that belongs to this fragment.
         */
        private const val EXTRA_SELECTED_FILTER = "${TAG}extra:selected-filter"

        // region newInstance
        fun newInstance(filter: CatalogFilterViewModel.Filter) = CatalogRefinementFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_SELECTED_FILTER, filter)
            }
        }
        // endregion
    }
}
