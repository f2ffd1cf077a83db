/*
 * Shows the star-rating filter choices as a list and passes the rating the user taps to the
 * enclosing filter dialog. The adapter is built once in onCreate, so it outlives each view, while
 * the binding exists only from onCreateView to onDestroyView. The view model is shared with
 * another screen and feeds the list in two parts: the options, then which rating is selected.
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
import com.telvalor.android.reviews.adapters.ReviewRadioRefinementAdapter
import com.telvalor.android.reviews.getReadReviewListFragment
import com.telvalor.android.reviews.viewmodels.ReadReviewsViewModel
import com.telvalor.android.utility.ItemDecorationListDividerREMOVE
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReviewRadioRefinementFragment : Hilt_ReviewRadioRefinementFragment() {
    private var _binding: FragmentFilterBinding? = null
    /**
     * requireNotNull throws if this is read before onCreateView or after onDestroyView, so only
     * touch it while the view exists.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * The owner is the fragment returned by getReadReviewListFragment, not this one, so options
     * and selection come from that screen's view model instance.
     */
    private val viewModel: ReadReviewsViewModel by viewModels(ownerProducer = { getReadReviewListFragment(this) })

    private lateinit var refinementAdapter: ReviewRadioRefinementAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the parent is not a ReviewFilterRefinementDialog, the safe cast gives null and the
        // tapped rating is silently dropped.
        refinementAdapter = ReviewRadioRefinementAdapter(
            onRatingSelected = { stars ->
                (parentFragment as? ReviewFilterRefinementDialog)?.notifyRatingFilterApplied(stars)
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.filtersRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                ItemDecorationListDividerREMOVE(
                    requireContext(),
                    R.drawable.divider_decorator,
                    0,
                    false,
                    false
                )
            )
            adapter = refinementAdapter
        }

        // Observing with viewLifecycleOwner removes these observers with the view, so a recreated
        // view registers fresh ones instead of stacking duplicates.
        viewModel.availableRatingOptions.observe(viewLifecycleOwner) {
            refinementAdapter.setOptions(it)
        }

        viewModel.selectedRatingFilter.observe(viewLifecycleOwner) {
            refinementAdapter.setSelectedRating(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter lives longer than the view, so it is detached first; this must come before
        // clearing _binding, since binding throws once it is null.
        binding.filtersRecyclerView.adapter = null
        _binding = null
    }

    companion object {
        internal const val TAG = "ReviewRadioRefinementFragment"

        fun newInstance() = ReviewRadioRefinementFragment()
    }
}
