/*
 * Shows one store reward's details and lets the user submit it, leaving the actual submit to
 * `StoreRewardDetailsViewModel`. A tap on the submit button runs two checks before it calls
 * `submit()`: guests get a login dialog and users who are not enrolled get a loyalty-enrollment
 * dialog. Three LiveData observers drive the screen. `rewardDetails` fills the views and the
 * title. `isSuccess` closes this screen and opens the success sheet. `formError` shows a snackbar
 * and leaves the screen if no details ever loaded.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentStoreRewardDetailBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.viewmodels.StoreRewardDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoreRewardDetailFragment : Hilt_StoreRewardDetailFragment() {
    private val viewModel: StoreRewardDetailsViewModel by viewModels()

    @Inject
    lateinit var shopHelper: ShopHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, `onPrepareOptionsMenu` below is never called for this fragment.
        setHasOptionsMenu(true)
        // Clears the title so nothing stale shows until the `rewardDetails` observer sets it to
        // the event heading.
        requireActivity().title = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentStoreRewardDetailBinding.inflate(inflater, container, false)

        // The checks run in order and each returns early. A guest who is also not enrolled sees
        // only the login dialog, and `submit()` runs only once both checks pass.
        binding.storeRewardSubmit.setOnClickListener {
            if (viewModel.isGuest()) {
                val dialog = AuthenticationDialog.newInstance(
                    AuthenticationDialog.AuthActionable.Type.Login
                )
                dialog.show(requireActivity().supportFragmentManager, "AuthenticationDialog")
                return@setOnClickListener
            }

            if (!viewModel.isEnrolled()) {
                val dialog = AuthenticationDialog.newInstance(
                    AuthenticationDialog.AuthActionable.Type.LoyaltyEnrollment
                )
                dialog.show(requireActivity().supportFragmentManager, "AuthenticationDialog")
                return@setOnClickListener
            }

            viewModel.submit()
        }

        viewModel.rewardDetails.observe(viewLifecycleOwner) {
            // A null value is ignored so that views already filled are not cleared.
            if (it == null) {
                return@observe
            }

            binding.storeRewardDescription.text = it.eventDescription
            binding.storeRewardDetails.text = it.eventDetails
            binding.storeRewardHeading.text = it.eventHeading
            binding.storeRewardSubmit.text = it.eventCtaText
            binding.storeRewardRemoteImage.setReferenceImage(it.eventImage?.primaryImage)

            requireActivity().title = it.eventHeading
        }

        viewModel.isSuccess.observe(viewLifecycleOwner) {
            // The success sheet is built from the loaded details. If none are loaded, nothing
            // happens at all: this screen stays open and no sheet is shown.
            val storeReward = viewModel.rewardDetails.value ?: return@observe
            val fragmentManager = requireActivity().supportFragmentManager
            // The sheet is shown on the activity's fragment manager, not a child manager, so it
            // still shows after this fragment is popped.
            fragmentManager.popBackStack()
            StoreRewardSuccessBottomSheetDialogFragment.newInstance(storeReward)
                .show(fragmentManager, StoreRewardSuccessBottomSheetDialogFragment.TAG)
        }

        viewModel.formError.observe(viewLifecycleOwner) {
            // The error value is a string resource id, resolved here into text.
            val message = getString(it)
            showSnack(message)

            if (viewModel.rewardDetails.value == null) {
                // We couldn't fetch the store reward details, leave fragment
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        return binding.root
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // `findItem` is called on each id without a null check, so the menu must already contain
        // all four items.
        menu.findItem(R.id.action_cart).isVisible = false
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = true
    }

    companion object {
        const val TAG = "StoreRewardDetailFragment"
        /**
         * The argument key is prefixed with `TAG` so it does not clash with other keys in the same
         * bundle.
         */
        const val EXTRA_STORE_REWARD_DETAIL_SLUG = "$TAG:store_reward_detail_slug"

        @JvmStatic
        fun newInstance(slug: String): StoreRewardDetailFragment {
            return StoreRewardDetailFragment().apply {
                arguments = bundleOf(EXTRA_STORE_REWARD_DETAIL_SLUG to slug)
            }
        }
    }
}
