/*
 * Shows a bottom sheet confirming a back-in-stock request and, when the flag is set, offers to
 * turn on push notifications. newInstance stores that flag in the fragment arguments, and
 * onViewCreated fills the inflated views from the view model's labels and flag. The enable button
 * calls the view model's submit and then dismisses, while decline and close only dismiss. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.telvalor.android.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pellavio.android.databinding.FragmentNotifySuccessBinding
import com.telvalor.android.viewmodels.BackInStockPushViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BackInStockPushBottomSheetDialogFragment : Hilt_BackInStockPushBottomSheetDialogFragment() {

    private var _binding: FragmentNotifySuccessBinding? = null
    /**
     * Force-unwraps, so any access before onCreateView or after onDestroyView throws.
     */
    private val binding get() = _binding!!
    private val viewModel: BackInStockPushViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotifySuccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerTextView.text = viewModel.labelHeader
        binding.successTextView.text = viewModel.labelSuccess

        // Comparing with true makes a null flag behave like false, so the extra views are hidden.
        if (viewModel.showEnablePushNotification == true) {
            binding.detailsTextView.visibility = View.VISIBLE
            binding.enableButton.visibility = View.VISIBLE
            binding.declineButton.visibility = View.VISIBLE
            binding.detailsTextView.text = viewModel.labelDetails
            binding.enableButton.text = viewModel.buttonEnableText
            binding.declineButton.text = viewModel.buttonDeclineText
        } else {
            // GONE rather than INVISIBLE, so the hidden views take up no layout space.
            binding.detailsTextView.visibility = View.GONE
            binding.enableButton.visibility = View.GONE
            binding.declineButton.visibility = View.GONE
        }

        binding.enableButton.setOnClickListener {
            // submit runs before dismiss and is given the button's context.
            viewModel.submit(binding.enableButton.context)
            dismiss()
        }

        binding.declineButton.setOnClickListener {
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive; later binding
        // reads throw.
        _binding = null
    }

    companion object {
        const val TAG = "BackInStockPushBottomSheetDialogFragment"
        /**
         * Prefixed with TAG, giving
         * "BackInStockPushBottomSheetDialogFragment:show_enable_push_notification".
         */
        const val EXTRA_SHOW_ENABLE_PUSH_NOTIFICATION =
            TAG + ":show_enable_push_notification"

        @JvmStatic
        fun newInstance(showEnablePushNotification: Boolean) =
            BackInStockPushBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        EXTRA_SHOW_ENABLE_PUSH_NOTIFICATION,
                        showEnablePushNotification
                    )
                }
            }
    }
}
