/*
 * Collects an email address for a back-in-stock alert in a bottom sheet. Its views are filled from
 * text held by BackInStockViewModel, and a submit tap passes the email field to that view model.
 * The sheet then reacts to three LiveData streams: loading locks the submit button, success hands
 * over to the push sheet and closes, and error shows a snackbar and closes. newInstance puts the
 * product, SKU and style number in the arguments.
 */
package com.telvalor.android.view.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentBackInStockBinding
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.viewmodels.BackInStockViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BackInStockBottomSheetDialogFragment : Hilt_BackInStockBottomSheetDialogFragment() {

    private var _binding: FragmentBackInStockBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentBackInStockBinding get() = _binding!!

    private val viewModel: BackInStockViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBackInStockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.descriptionTextView.setText(viewModel.labelDescription)
        binding.headerTextView.setText(viewModel.labelHeader)
        binding.emailTextField.setHint(viewModel.inputEmailHint)
        binding.emailTextField.setValue(viewModel.inputEmailText)
        binding.submitButton.setText(viewModel.buttonSubmitText)
        binding.legalTextView.setMarkdownText(viewModel.labelLegal)

        // When loading ends, the button text is restored from the view model rather than from
        // whatever was shown before.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.submitButton.apply {
                if (isLoading) {
                    setText(getString(R.string.ellipsis))
                    isEnabled = false
                } else {
                    setText(viewModel.buttonSubmitText)
                    isEnabled = true
                }
            }
        }

        // The observer ignores false values, so only a true success triggers the handover. It is
        // tied to viewLifecycleOwner, so it stops once the view is destroyed.
        viewModel.isSuccess.observe(viewLifecycleOwner) { isSuccess ->
            if (!isSuccess) {
                return@observe
            }

            // This is checked when success arrives, so the push sheet reflects the current system
            // setting rather than the one at launch.
            val hasPermission =
                NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            // Hand over to the push sheet, telling it whether notifications are currently disabled.
            BackInStockPushBottomSheetDialogFragment.newInstance(!hasPermission)
                .show(parentFragmentManager, "BackInStockPushBottomSheetDialogFragment")
            // The push sheet is added to parentFragmentManager before this sheet dismisses, so the
            // new sheet does not depend on this fragment staying alive.
            dismiss()
        }

        viewModel.isError.observe(viewLifecycleOwner) { isError ->
            if (!isError) {
                return@observe
            }

            showSnack(viewModel.errorMessage, BaseActivity.SnackType.ERROR)
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.submitButton.setOnClickListener {
            // The field itself is passed, not its current text.
            viewModel.submit(it.context, binding.emailTextField)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
    }

    companion object {
        const val TAG = "BackInStockBottomSheetDialogFragment"
        /**
         * The keys are prefixed with TAG, giving for example
         * "BackInStockBottomSheetDialogFragment:product_id".
         */
        const val EXTRA_PRODUCT_ID = "$TAG:product_id"
        const val EXTRA_SKU_ID = "$TAG:sku_id"
        const val EXTRA_STYLE_NUMBER = "$TAG:style_number"

        @JvmStatic
        fun newInstance(
            productId: String,
            skuId: String,
            styleNumber: String
        ): BackInStockBottomSheetDialogFragment {
            return BackInStockBottomSheetDialogFragment().apply {
                // These values are stored in arguments, which are kept when the fragment is
                // recreated.
                arguments = bundleOf(
                    EXTRA_PRODUCT_ID to productId,
                    EXTRA_SKU_ID to skuId,
                    EXTRA_STYLE_NUMBER to styleNumber
                )
            }
        }
    }
}
