/*
 * Shows a sign-in form that takes either a phone number or an email, chosen by the Device passed
 * in the arguments, and hands the input to AccountLoginViewModel for validation. The fragment
 * reacts to four LiveData streams from the view model. The loading state toggles a progress view,
 * and form errors appear as a red Snackbar. A non-null reference id opens
 * AccountVerificationFragment, and a true password-login flag opens AccountPasswordFragment.
 * Switching between phone and email replaces this fragment with a new instance for the other
 * Device rather than toggling views in place.
 */
package com.telvalor.android.view.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.pellavio.android.R
import com.telvalor.android.extensions.hideKeyboard
import com.telvalor.android.extensions.underline
import com.telvalor.android.models.jackson.UrbnMobileAuthentication.Country
import com.telvalor.android.view.adapter.CountryPhonePrefixAdapter
import com.telvalor.android.view.fragment.AccountVerificationFragment.Device
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog.AuthActionable
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog.AuthActionable.Type
import com.telvalor.android.view.fragment.dialog.MobileCountryCodeDialog
import com.telvalor.android.view.widget.forms.PhoneTextField
import com.telvalor.android.view.widget.forms.SingleLineTextField
import com.telvalor.android.viewmodels.AccountLoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountLoginFragment : Hilt_AccountLoginFragment(), CountryPhonePrefixAdapter.Interactions, AuthenticationDialog.AuthDismissable {

    /**
     * Scoped to this fragment instance, so a replacement instance created by the phone/email
     * switch gets its own view model and does not share state such as mobileCountryCode.
     */
    private val viewModel: AccountLoginViewModel by viewModels()

    /**
     * Read from the arguments in onViewCreated and used by every branch and handler below, so the
     * fragment must be created through newInstance.
     */
    private lateinit var sourceDevice: Device
    private lateinit var authenticationInterface: AuthActionable

    private lateinit var accountLoginEmailField: SingleLineTextField
    private lateinit var accountLoginPhoneField: PhoneTextField
    private lateinit var loginProgress: ViewGroup
    private lateinit var createAccountContainer: ViewGroup

    /**
     * Fails fast with ClassCastException when the host does not implement AuthActionable, because
     * onDismiss calls it without a check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthActionable) {
            authenticationInterface = context
        } else {
            throw ClassCastException("$context must implement AuthActionable")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_account_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner. LiveData only dispatches once that owner is
        // started, so values reach the handlers after sourceDevice and the lateinit views below
        // have been assigned.
        viewModel.apply {
            isLoading.observe(viewLifecycleOwner, ::showProgress)
            formError.observe(viewLifecycleOwner, ::showValidationError)
            successReferenceId.observe(viewLifecycleOwner, ::handleSuccessReferenceId)
            handlePasswordLogin.observe(viewLifecycleOwner, this@AccountLoginFragment::handlePasswordLogin)
        }
        val bundle = requireArguments()
        // API 33 and above use the typed getSerializable. Older versions use the untyped call with
        // a safe cast, so a missing or wrong-typed value becomes null.
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(EXTRA_SOURCE_DEVICE, Device::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(EXTRA_SOURCE_DEVICE) as? Device
        }
        // Throws IllegalArgumentException when the argument is absent or not a Device.
        sourceDevice = requireNotNull(serializable)
        accountLoginEmailField = view.findViewById(R.id.accountLoginEmailField)
        accountLoginPhoneField = view.findViewById(R.id.accountLoginPhoneField)
        loginProgress = view.findViewById(R.id.loginProgress)
        createAccountContainer = view.findViewById(R.id.createAccountContainer)
        setupForm(view)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Updates both the field's displayed prefix and the view model. This keeps validatePhone and
     * the next opening of the dialog on the same country.
     */
    override fun onCountryCodeSelection(mobileCountryCode: Country) {
        accountLoginPhoneField.mobileCountryCode = mobileCountryCode
        viewModel.mobileCountryCode = mobileCountryCode
    }

    private fun setupForm(view: View) {
        val alternativeLoginButton: TextView =
            view.findViewById(R.id.accountLoginAlternativeButton)
        val phoneFieldLabel: TextView = view.findViewById(R.id.accountLoginPhoneFieldLabel)
        val loginButton: TextView = view.findViewById(R.id.accountLoginNextButton)
        val disclaimer: TextView = view.findViewById(R.id.messagingRates)
        val createAccount = view.findViewById<TextView>(R.id.signInCreateAccountButton)

        // Replaces this form without adding to the back stack, so Back does not return here from
        // account creation.
        createAccount.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView, AccountCreateFragment.newInstance())
                .commit()
        }

        alternativeLoginButton.underline()
        // Each branch sets visibility for both fields, the label and the disclaimer. This means
        // the layout's defaults never decide which input is shown.
        when (sourceDevice) {
            Device.Phone -> {
                disclaimer.isVisible = true
                phoneFieldLabel.isVisible = true
                accountLoginEmailField.isVisible = false
                accountLoginPhoneField.apply {
                    isVisible = true
                    mobileCountryCode = viewModel.mobileCountryCode
                    // Tapping the prefix opens the country dialog preselected with the view
                    // model's current country. The selection comes back through
                    // onCountryCodeSelection.
                    getPrefixTextView().setOnClickListener {
                        MobileCountryCodeDialog.newInstance(viewModel.mobileCountryCode).show(
                            childFragmentManager,
                            "CountryPhonePrefixDialog"
                        )
                    }
                }
                alternativeLoginButton.apply {
                    setText(R.string.mobileNumber_signIn_use_email_instead)
                    setOnClickListener {
                        analyticsProviders.firebaseProvider.sendEmailOTPInsteadClickEvent("phone")
                        // The swap to the email form is not added to the back stack, so Back
                        // leaves the login flow instead of returning to the phone form.
                        parentFragmentManager.beginTransaction()
                            .replace(
                                R.id.fragmentContainerView, newInstance(Device.Email)
                            ).commit()
                    }
                }
                // The keyboard is hidden first so it does not cover the progress view or a
                // validation Snackbar. The analytics event fires after validation is requested.
                loginButton.setOnClickListener {
                    hideKeyboard()
                    viewModel.validatePhone(accountLoginPhoneField)
                    analyticsProviders.firebaseProvider.sendSignInNextClickEvent("phone")
                }
                analyticsProviders.firebaseProvider.sendViewLoginEvent("phone")
            }
            Device.Email -> {
                disclaimer.isVisible = false
                accountLoginPhoneField.isVisible = false
                phoneFieldLabel.isVisible = false
                accountLoginEmailField.isVisible = true
                alternativeLoginButton.apply {
                    setText(R.string.mobileNumber_signIn_use_number_instead)
                    setOnClickListener {
                        analyticsProviders.firebaseProvider.sendEmailOTPInsteadClickEvent("email")
                        parentFragmentManager.beginTransaction()
                            .replace(R.id.fragmentContainerView, newInstance(Device.Phone)).commit()
                    }
                }
                // The email path mirrors the phone path but validates the email field. It also
                // reports "email" as the analytics source.
                loginButton.setOnClickListener {
                    hideKeyboard()
                    viewModel.validateEmail(accountLoginEmailField)
                    analyticsProviders.firebaseProvider.sendSignInNextClickEvent("email")
                }
                analyticsProviders.firebaseProvider.sendViewLoginEvent("email")
            }
        }
    }

    /**
     * The progress view and the create-account container are mutually exclusive. For example,
     * isLoading = true shows the progress view and hides the container.
     */
    private fun showProgress(isLoading: Boolean) {
        loginProgress.isVisible = isLoading
        createAccountContainer.isVisible = !isLoading
    }

    /**
     * Uses the alert colour as the background and allows up to four lines, so long server messages
     * are not cut to the default height. The safe call skips the line limit if the text view is
     * not found.
     */
    private fun showValidationError(displayText: String) {
        Snackbar.make(requireView(), displayText, Snackbar.LENGTH_LONG).apply {
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alert))
            view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 4
            show()
        }
    }

    /**
     * A null reference id is ignored. A non-null id opens verification using the text of whichever
     * field matches sourceDevice, for example the phone field's value when sourceDevice is Phone.
     */
    private fun handleSuccessReferenceId(referenceId: String?) {
        referenceId?.let {
            val destination: String = when (sourceDevice) {
                Device.Phone -> accountLoginPhoneField.value.toString()
                Device.Email -> accountLoginEmailField.value.toString()
            }
            val accountVerificationFragment = AccountVerificationFragment.newInstance(
                AccountVerificationFragment.Device.Phone,
                sourceDevice,
                Type.Login,
                destination,
                it
            )
            // Added to the back stack under a tag, so Back from verification returns to this form
            // with its field contents.
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainerView,
                    accountVerificationFragment,
                    "AccountVerificationFragment"
                )
                .addToBackStack("AccountVerificationFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }

    /**
     * Only a true value navigates; false does nothing. The password screen receives the email
     * field's current text.
     */
    private fun handlePasswordLogin(handlePasswordLogin: Boolean) {
        if (handlePasswordLogin) {
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainerView,
                    AccountPasswordFragment.newInstance(accountLoginEmailField.value.toString()),
                    "AccountPasswordFragment"
                )
                .addToBackStack("AccountPasswordFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }

    private fun hideKeyboard() {
        accountLoginPhoneField.hideKeyboard()
    }

    /**
     * Dismissing the authentication dialog is reported to the host as a cancellation.
     */
    override fun onDismiss() {
        authenticationInterface.onAuthenticationCancel()
    }

    companion object {

        const val TAG = "AccountLoginFragment"

        private const val EXTRA_SOURCE_DEVICE = "AccountLoginFragment:extra:source_device"

        /**
         * This is the only place the source device argument is written. onViewCreated reads it
         * back under the same private key.
         */
        fun newInstance(sourceDevice: Device) = AccountLoginFragment().apply {
            arguments = bundleOf(EXTRA_SOURCE_DEVICE to sourceDevice)
        }
    }
}
