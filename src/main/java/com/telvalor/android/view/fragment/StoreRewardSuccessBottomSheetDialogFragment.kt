/*
 * Confirms a redeemed store reward in a sheet that `StoreRewardDetailFragment` shows after a
 * successful submit. `newInstance` stores the reward in the fragment's arguments as a
 * Serializable. The view only inflates its layout and wires one button that closes the sheet.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.android.databinding.FragmentStoreRewardSuccessBinding
import com.telvalor.android.models.jackson.UrbnContentfulStoreReward
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StoreRewardSuccessBottomSheetDialogFragment : Hilt_StoreRewardSuccessBottomSheetDialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentStoreRewardSuccessBinding.inflate(inflater, container, false)

        binding.viewRewardsButton.setOnClickListener {
            // The button only closes the sheet and starts no navigation of its own.
            dismiss()
        }

        return binding.root
    }

    companion object {
        const val TAG = "StoreRewardSuccessBottomSheetDialogFragment"
        /**
         * Private, so only `newInstance` writes this key. Adding `TAG` as a prefix keeps it
         * distinct within the bundle.
         */
        private const val EXTRA_STORE_REWARD = "$TAG:store_reward"

        @JvmStatic
        fun newInstance(
            storeReward: UrbnContentfulStoreReward.Item.ReferenceModule
        ): StoreRewardSuccessBottomSheetDialogFragment {
            return StoreRewardSuccessBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    // `putSerializable` only accepts this type because `ReferenceModule`
                    // implements `Serializable`.
                    putSerializable(EXTRA_STORE_REWARD, storeReward)
                }
            }
        }
    }
}
