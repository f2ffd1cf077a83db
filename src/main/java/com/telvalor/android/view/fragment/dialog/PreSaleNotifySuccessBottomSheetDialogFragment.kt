package com.telvalor.android.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pellavio.android.databinding.FragmentNotifySuccessBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.view.widget.RecTrayClickListener
import com.telvalor.android.viewmodels.PreSaleNotifySuccessViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Pre-Sale notification opt-in success prompt.
 */
@AndroidEntryPoint
class PreSaleNotifySuccessBottomSheetDialogFragment : Hilt_PreSaleNotifySuccessBottomSheetDialogFragment() {

    /**
     * Scoped to this fragment, so it survives configuration changes; it supplies the rec tray data
     * observed in onViewCreated.
     */
    private val viewModel by viewModels<PreSaleNotifySuccessViewModel>()

    @Inject
    lateinit var shopHelper: ShopHelper

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentNotifySuccessBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by the caller and cleared in onDestroyView, so it must be set again for a recreated
     * view.
     */
    var recTrayClickListener: RecTrayClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotifySuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments or default
        val productOrBrandName = arguments?.getString(EXTRA_PRODUCT_OR_BRAND_NAME)

        binding.headerTextView.text = shopHelper.contentfulLocalization("presale_modal-success-heading")
        // The localized description is used as a format pattern with the name as its argument; a
        // missing name becomes an empty string.
        binding.successTextView.text = String.format(shopHelper.contentfulLocalization("presale_modal-success-description"), productOrBrandName ?: "")

        // Hides the details text and both action buttons, leaving the heading, description, close
        // button and, once data arrives, the rec tray.
        binding.detailsTextView.visibility = View.GONE
        binding.enableButton.visibility = View.GONE
        binding.declineButton.visibility = View.GONE

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Null emissions are ignored, so the tray keeps its current visibility until non-null data
        // arrives.
        viewModel.recTrayWaitlistConfirm.observe(viewLifecycleOwner) { data ->
            data?.let {
                binding.waitlistConfirmRecTray.visibility = View.VISIBLE
                // The listener is read when data is emitted, so one assigned after view creation
                // still reaches the tray if it is set before the data arrives.
                binding.waitlistConfirmRecTray.listener = recTrayClickListener
                binding.waitlistConfirmRecTray.recTrayResponseData = data
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view hierarchy.
        _binding = null
        recTrayClickListener = null
    }

    companion object {
        const val TAG = "PreSaleNotifySuccessBottomSheetDialogFragment"
        const val EXTRA_PRODUCT_OR_BRAND_NAME =
            "PreSaleNotifySuccessBottomSheetDialogFragment:product_or_brand_name"

        /**
         * Keeps the name in the arguments bundle so it survives fragment recreation; null is
         * stored and read back as null.
         */
        @JvmStatic
        fun newInstance(productOrBrandName: String?) =
            PreSaleNotifySuccessBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_PRODUCT_OR_BRAND_NAME, productOrBrandName)
                }
            }
    }
}
