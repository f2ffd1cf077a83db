package com.telvalor.android.plp.filter.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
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
import com.telvalor.android.plp.filter.adapters.PLPRefinementAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_PLPRefinementFragment base class this fragment extends, so the
 * annotation and that superclass have to stay together.
 */
@AndroidEntryPoint
class PLPRefinementFragment : Hilt_PLPRefinementFragment() {
    companion object {
        const val TAG = "PLPRefinementFragment"

        fun newInstance() = PLPRefinementFragment()
    }

    /**
     * This is non-null only between onCreateView and onDestroyView, and reading binding outside
     * that window throws from requireNotNull.
     */
    private var _binding: FragmentFilterBinding? = null
    private val binding: FragmentFilterBinding
        get() = requireNotNull(_binding)

    // Shared with the parent fragment
    private val filterViewModel: PLPFilterViewModel by viewModels({ requireParentFragment() })

    /**
     * Every row toggle goes straight to the shared view model, and the updated list comes back to
     * this adapter through refinementListItems.
     */
    private val adapter = PLPRefinementAdapter { refinement ->
        filterViewModel.onRefinementToggle(refinement)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.filtersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.filtersRecyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), LinearLayout.VERTICAL).apply {
                // If the drawable cannot be resolved, setDrawable is skipped and the decoration
                // keeps its default divider.
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_decorator)?.let {
                    setDrawable(it)
                }
            }
        )
        binding.filtersRecyclerView.adapter = adapter
        // Collection is scoped to the view lifecycle, so it ends when the view is destroyed, while
        // repeatOnLifecycle cancels the collector below STARTED and starts collecting again on
        // return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                filterViewModel
                    .refinementListItems
                    .collect { list ->
                        adapter.submitList(list)
                    }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the old view hierarchy be garbage collected while the
        // fragment instance outlives it, for example on the back stack.
        _binding = null
    }
}
