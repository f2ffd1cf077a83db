/*
 * A bottom sheet that asks for an email address and a marketing opt-in so the user can be notified
 * about a pre-sale. PreSaleNotifyViewModel supplies every label and handles submission. Its
 * isLoading, isSuccess and isError LiveData drive the submit button and how the sheet closes. On
 * success, the sheet is swapped for a success sheet. On error, it shows a snackbar and closes.
 * Callers build the sheet through newInstance, which stores its inputs as arguments under the
 * EXTRA_ keys.
 */
package com.telvalor.android.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentPreSaleNotifyBinding
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.widget.RecTrayClickListener
import com.telvalor.android.viewmodels.PreSaleNotifyViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class PreSaleNotifyBottomSheetDialogFragment : Hilt_PreSaleNotifyBottomSheetDialogFragment() {

    private var _binding: FragmentPreSaleNotifyBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window makes
     * checkNotNull throw IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    private val viewModel: PreSaleNotifyViewModel by viewModels()

    /**
     * Set by the caller and handed on to the success sheet; cleared in onDestroyView together with
     * onSuccessDialogShown.
     */
    var recTrayClickListener: RecTrayClickListener? = null
    var onSuccessDialogShown: ((PreSaleNotifySuccessBottomSheetDialogFragment) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreSaleNotifyBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every onViewCreated, so a recreated view sends the click event again.
        viewModel.sendPreSaleNotifyClickEvent()

        // UI strings
        binding.descriptionTextView.text = viewModel.labelDescription
        binding.headerTextView.text = viewModel.labelHeader
        binding.emailTextField.hint = viewModel.inputEmailHint
        binding.emailTextField.setValue(viewModel.inputEmailText)
        binding.notifyButton.text = viewModel.buttonSubmitText
        binding.marketingToggleLabel.text = viewModel.marketingToggleText
        binding.legalTextView.text = viewModel.labelLegal

        // While loading, the button shows an ellipsis and is disabled, which blocks repeated
        // submits; afterwards its original submit label is restored.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.notifyButton.apply {
                if (isLoading) {
                    text = getString(R.string.ellipsis)
                    isEnabled = false
                } else {
                    text = viewModel.buttonSubmitText
                    isEnabled = true
                }
            }
        }

        viewModel.isSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                // The listener is copied before show, and onSuccessDialogShown gets the new sheet
                // before it is shown. The sheet goes on parentFragmentManager so it stays visible
                // after this one is dismissed.
                PreSaleNotifySuccessBottomSheetDialogFragment
                    .newInstance(viewModel.nameToDisplayInSuccessMessage)
                    .apply {
                        recTrayClickListener = this@PreSaleNotifyBottomSheetDialogFragment.recTrayClickListener
                    }.also {
                        onSuccessDialogShown?.invoke(it)
                        it.show(parentFragmentManager, "PreSaleNotifySuccessBottomSheetDialogFragment")
                    }
                dismiss()
            }
        }

        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                // The snackbar is requested before dismiss so the error stays visible once the
                // sheet is gone.
                showSnack(getString(R.string.error_generic), BaseActivity.SnackType.ERROR)
                dismiss()
            }
        }

        binding.notifyButton.setOnClickListener {
            // Passes the text field view itself rather than its text, along with the current
            // toggle state.
            viewModel.submit(
                it.context,
                binding.emailTextField,
                binding.marketingToggle.isChecked
            )
        }

        binding.closeButton.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and callbacks keeps this fragment from holding on to a destroyed
        // view or the caller's objects.
        _binding = null
        recTrayClickListener = null
        onSuccessDialogShown = null
    }

    companion object {
        const val TAG = "PreSaleNotifyBottomSheetDialogFragment"
        const val EXTRA_DROP_ID = "$TAG:drop_id"
        const val EXTRA_IS_BRAND = "$TAG:is_brand"
        const val EXTRA_PRODUCT_NAME = "$TAG:product_name"
        const val EXTRA_NOTIFY_CLICK_PDP_ANALYTICS_BUNDLE = "$TAG:notify_click_pdp_analytics_bundle"
        const val EXTRA_NOTIFY_SUBMIT_PDP_ANALYTICS_BUNDLE = "$TAG:notify_submit_pdp_analytics_bundle"

        /**
         * Only dropId is required. A null dropId, product name or bundle is stored as null under
         * its key, and isBrand defaults to false.
         */
        @JvmStatic
        fun newInstance(
            dropId: String?,
            isBrand: Boolean = false,
            productName: String? = null,
            notifyClickPdpAnalyticsBundle: Bundle? = null,
            notifySubmitPdpAnalyticsBundle: Bundle? = null
        ) = PreSaleNotifyBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_DROP_ID, dropId)
                putBoolean(EXTRA_IS_BRAND, isBrand)
                putString(EXTRA_PRODUCT_NAME, productName)
                putBundle(EXTRA_NOTIFY_CLICK_PDP_ANALYTICS_BUNDLE, notifyClickPdpAnalyticsBundle)
                putBundle(EXTRA_NOTIFY_SUBMIT_PDP_ANALYTICS_BUNDLE, notifySubmitPdpAnalyticsBundle)
            }
        }
    }
}
