/*
 * Collects a first or replacement mobile number and, once the view model reports success, moves on
 * to a verification screen. newInstance stores the auth type in the arguments. onViewCreated reads
 * it back, binds the views, subscribes to the view model's loading, error and reference-id
 * streams, and then builds the form. The auth type sets the header, the hint and whether the
 * current number is shown, and it is also passed to validation. Country prefix picks arrive
 * through the adapter callback and are written to both the field and the view model so the two
 * stay in step.
 */
package com.telvalor.android.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.pellavio.android.R
import com.telvalor.android.extensions.hideKeyboard
import com.telvalor.android.models.jackson.UrbnMobileAuthentication
import com.telvalor.android.view.adapter.CountryPhonePrefixAdapter
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.MobileCountryCodeDialog
import com.telvalor.android.view.widget.forms.FormFieldValidatable
import com.telvalor.android.view.widget.forms.PhoneTextField
import com.telvalor.android.viewmodels.AccountUpdateViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountMobileNumberFragment : Hilt_AccountMobileNumberFragment(),
    CountryPhonePrefixAdapter.Interactions {

    /**
     * viewModels() scopes the view model to this fragment, so its state (country code, results)
     * lasts across configuration changes.
     */
    private val viewModel: AccountUpdateViewModel by viewModels()

    /**
     * These are set in onViewCreated, so setupForm, the observers and onCountryCodeSelection must
     * only run after that.
     */
    private lateinit var authType: AuthenticationDialog.AuthActionable.Type
    private lateinit var mobileNumberField: PhoneTextField
    private lateinit var addMobileNumberProgress: ViewGroup

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_add_mobile_number, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and up uses the typed overload, and older versions use the deprecated call with a
        // safe cast. A missing or wrongly typed argument throws, so the fragment must be built
        // through newInstance.
        authType =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getSerializable(EXTRA_AUTH_TYPE, AuthenticationDialog.AuthActionable.Type::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    requireArguments().getSerializable(EXTRA_AUTH_TYPE) as? AuthenticationDialog.AuthActionable.Type
                }
                    ?: throw IllegalArgumentException("Required value was null.")

        mobileNumberField = view.findViewById(R.id.accountMobileNumberField)
        addMobileNumberProgress = view.findViewById(R.id.addMobileNumberProgress)

        // Observers tied to viewLifecycleOwner stop when the view is destroyed, so they never
        // touch views from an earlier inflation.
        viewModel.isLoading.observe(viewLifecycleOwner, ::showProgress)
        viewModel.formError.observe(viewLifecycleOwner, ::showValidationError)
        viewModel.successReferenceId.observe(viewLifecycleOwner, ::handleSuccessReferenceId)
        setupForm(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any open soft keyboard when leaving, such as after the move to verification.
        mobileNumberField.hideKeyboard()
    }

    private fun handleSuccessReferenceId(referenceId: String?) {
        // A null id means no successful validation yet, so nothing happens. Otherwise the entered
        // number and the reference id are handed to verification.
        referenceId?.let {
            val fragment = AccountVerificationFragment.newInstance(
                AccountVerificationFragment.Device.Phone,
                AccountVerificationFragment.Device.Phone,
                authType,
                mobileNumberField.value,
                it
            )

            // addToBackStack lets Back return to this form after replace swaps in the verification
            // screen.
            parentFragmentManager
                .beginTransaction()
                .replace(R.id.fragmentContainerView, fragment, "AccountVerificationFragment")
                .addToBackStack("AccountVerificationFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }

    private fun showProgress(isLoading: Boolean) {
        addMobileNumberProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showValidationError(displayText: String) {
        Snackbar.make(requireView(), displayText, Snackbar.LENGTH_LONG).run {
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alert))
            // If that text view is not found, the safe call skips the four-line limit and the
            // snackbar still shows.
            view.findViewById<TextView>(com.appsflyer.R.id.snackbar_text)?.maxLines = 4
            show()
        }
    }

    /***********************************************************************************************
     * Private
     */
    private fun setupForm(view: View) {
        val headerText = view.findViewById<TextView>(R.id.accountMobileNumberHeader)

        // Every type other than AddMobileNumber is treated as an update: the current number label
        // and value from the view model become visible.
        when (authType) {
            AuthenticationDialog.AuthActionable.Type.AddMobileNumber -> {
                headerText.text = getString(R.string.addMobileNumber_headerCopy)
                mobileNumberField.hint = getString(R.string.mobileNumber_input_field_title)

                view.findViewById<TextView>(R.id.accountMobileNumberBody).visibility =
                    View.VISIBLE
            }
            else -> {
                headerText.text = getString(R.string.updateMobileNumber_headerCopy)
                mobileNumberField.hint =
                    getString(R.string.account_new_mobileNumber_input_field_title)

                view.findViewById<TextView>(R.id.accountCurrentMobileNumberLabel).visibility =
                    View.VISIBLE
                view.findViewById<TextView>(R.id.accountCurrentMobileNumber).run {
                    visibility = View.VISIBLE
                    text = viewModel.mobileNumber
                }
            }
        }

        // The field starts from the view model's country code, so a re-created view keeps the last
        // pick.
        mobileNumberField.mobileCountryCode = viewModel.mobileCountryCode
        // The dialog opens preselected with the view model's current country code.
        mobileNumberField.getPrefixTextView().setOnClickListener {
            // Show dialog displaying country options
            MobileCountryCodeDialog
                .newInstance(viewModel.mobileCountryCode)
                .show(childFragmentManager, "CountryPhonePrefixDialog")
        }

        val btnNext = view.findViewById<TextView>(R.id.accountMobileNumberNextButton)
        btnNext.setOnClickListener {
            it.hideKeyboard()
            // The result comes back asynchronously through the formError or successReferenceId
            // observers.
            viewModel.validatePhone(mobileNumberField as FormFieldValidatable, authType)
        }
    }

    /***********************************************************************************************
     * CountryPhonePrefixAdapter.Interactions
     */

    override fun onCountryCodeSelection(mobileCountryCode: UrbnMobileAuthentication.Country) {
        // Both are updated so that a rebuilt form and the next dialog reflect the pick.
        mobileNumberField.mobileCountryCode = mobileCountryCode
        viewModel.mobileCountryCode = mobileCountryCode
    }

    companion object {
        private const val TAG = "AccountMobileNumberFragment"
        /**
         * Prefixing with TAG keeps this argument key apart from other fragments' keys.
         */
        private const val EXTRA_AUTH_TYPE = "$TAG:extra-auth-type"

        fun newInstance(authType: AuthenticationDialog.AuthActionable.Type): AccountMobileNumberFragment {
            val args = Bundle().apply {
                putSerializable(EXTRA_AUTH_TYPE, authType)
            }
            return AccountMobileNumberFragment().apply {
                arguments = args
            }
        }
    }
}
