/*
 * Shows the privacy screen from PrivacyViewModel's LiveData: a list of regions, the activity
 * title, and the request and learn texts, each bound to the inflated layout as it emits. Tapping a
 * region that has a help page URL opens OptOutActivity with that URL. onCreate turns on the
 * options menu so that onPrepareOptionsMenu can hide the cart, search, wish-list and QR actions
 * while this screen shows.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentPrivacyBinding
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.models.jackson.UrbnContentfulPrivacyConfig
import com.telvalor.android.utility.ItemDecorationListDividerREMOVE
import com.telvalor.android.view.activity.OptOutActivity
import com.telvalor.android.view.adapter.PrivacyRegionAdapter
import com.telvalor.android.viewmodels.PrivacyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyFragment : Hilt_PrivacyFragment(), PrivacyRegionAdapter.Listener {

    companion object {
        const val TAG = "PrivacyFragment"

        @JvmStatic
        fun newInstance(): PrivacyFragment {
            return PrivacyFragment()
        }
    }

    private val viewModel: PrivacyViewModel by viewModels<PrivacyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onPrepareOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Kept as a local that the observers capture; no field holds the binding.
        val binding = FragmentPrivacyBinding.inflate(inflater, container, false)

        // A null list is ignored; each non-null one sets a new layout manager and adapter, with
        // this fragment as the click listener.
        viewModel.privacyRegionList.observe(viewLifecycleOwner) { privacyList ->
            privacyList?.let {
                val linearLayoutManager = LinearLayoutManager(context)
                binding.regionRecycler.layoutManager = linearLayoutManager
                binding.regionRecycler.adapter = PrivacyRegionAdapter(privacyList, this)
                binding.regionRecycler.addItemDecoration(
                    ItemDecorationListDividerREMOVE(
                        activity,
                        R.drawable.divider_dashboard,
                        0,
                        true,
                        true
                    )
                )
            }
        }
        viewModel.landingTitle.observe(viewLifecycleOwner) { title ->
            requireActivity().setTitle(title)
        }
        viewModel.requestHeader.observe(viewLifecycleOwner) { header ->
            binding.requestHeader.text = header
        }
        viewModel.requestDetails.observe(viewLifecycleOwner) { details ->
            binding.requestDetails.text = details
        }
        viewModel.learnHeader.observe(viewLifecycleOwner) { header ->
            binding.learnHeader.text = header
        }
        viewModel.learnDetails.observe(viewLifecycleOwner) { details ->
            binding.learnDetails.setMarkdownText(details)
        }

        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs each time the menu is prepared, so these actions stay hidden while this screen is
        // shown.
        menu.findItem(R.id.action_cart).isVisible = false
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onClick(item: UrbnContentfulPrivacyConfig) {
        // Regions without a help page URL do nothing when tapped.
        item.helpPageUrl?.let { helpPageUrl ->
            startActivity(OptOutActivity.newIntent(requireActivity(), helpPageUrl))
        }
    }
}
