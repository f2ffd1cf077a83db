/*
 * Shows a one-time-code entry screen that verifies a phone number or email address for account
 * creation, login, or contact updates. newInstance packs the devices, auth type, contact value,
 * reference id and optional pending user into arguments, and onViewCreated reads them back and
 * shapes the labels, buttons and listeners for that flow. User actions call into
 * AccountVerificationViewModel, whose LiveData results come back through the observers registered
 * in onViewCreated. Those results either show snackbars, recreate this fragment with a fresh
 * reference id, or move on to the next fragment in R.id.fragmentContainerView. The host activity
 * must implement AuthActionable, which receives the final authenticated user.
 */
package com.telvalor.android.view.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.pellavio.android.R
import com.telvalor.android.extensions.hideKeyboard
import com.telvalor.android.extensions.underline
import com.telvalor.android.models.jackson.User
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog.AuthActionable
import com.telvalor.android.view.widget.HelpInfoView
import com.telvalor.android.view.widget.forms.SingleLineTextField
import com.telvalor.android.viewmodels.AccountVerificationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountVerificationFragment : Hilt_AccountVerificationFragment() {
    /**
     * Serves two roles: verificationDevice is where the code was sent, and sourceDevice is where
     * the login began, which decides what the alternate option does.
     */
    enum class Device {
        Phone, Email
    }

    private val viewModel by viewModels<AccountVerificationViewModel>()

    /**
     * Only set when the caller passed one; stays null for flows without a pending new account, and
     * is forwarded unchanged to resend, authenticate and any recreated instance.
     */
    private var createAccountUser: CreateAccountUser? = null
    /**
     * Assigned in onViewCreated, and may later be toggled by alternateVerificationForLogin so the
     * next code goes to the other device.
     */
    private lateinit var verificationDevice: AccountVerificationFragment.Device
    private lateinit var authenticationType: AuthenticationDialog.AuthActionable.Type
    private lateinit var referenceId: String
    private lateinit var verificationValue: String
    private lateinit var sourceDevice: AccountVerificationFragment.Device
    private lateinit var verificationProgress: ViewGroup
    private lateinit var accountVerificationText: SingleLineTextField
    private lateinit var resendButton: TextView
    private lateinit var completeAccountButton: TextView
    /**
     * Set in onAttach, so it is ready before any observer can fire.
     */
    private lateinit var authenticationInterface: AuthenticationDialog.AuthActionable
    private lateinit var accountVerificationHeader: TextView
    private lateinit var accountVerificationDescription: TextView

    companion object {

        const val TAG = "AccountVerificationFragment"
        private const val EXTRA_AUTH_TYPE = "extra:auth_type"
        private const val EXTRA_VERIFICATION_VALUE = "extra:verification_value"
        private const val EXTRA_REFERENCE_ID = "extra:reference_id"
        private const val EXTRA_CREATE_ACCOUNT_USER = "extra:create_account_user"
        private const val EXTRA_VERIFICATION_DEVICE = "extra:verification_device"
        private const val EXTRA_SOURCE_DEVICE = "extra:source_device"

        /**
         * Every recreation of this screen goes through here, carrying forward all values except
         * the reference id, which the caller replaces with the one the server returned.
         */
        fun newInstance(
            verificationDevice: AccountVerificationFragment.Device,
            sourceDevice: AccountVerificationFragment.Device,
            authType: AuthenticationDialog.AuthActionable.Type,
            verificationValue: String,
            referenceId: String,
            createAccountUser: CreateAccountUser? = null
        ): AccountVerificationFragment =
            AccountVerificationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_AUTH_TYPE, authType)
                    putString(EXTRA_VERIFICATION_VALUE, verificationValue)
                    putString(EXTRA_REFERENCE_ID, referenceId)
                    putSerializable(EXTRA_VERIFICATION_DEVICE, verificationDevice)
                    putSerializable(EXTRA_SOURCE_DEVICE, sourceDevice)
                    // A null createAccountUser is stored as a null entry, and onViewCreated's safe
                    // cast reads it back as null.
                    putSerializable(EXTRA_CREATE_ACCOUNT_USER, createAccountUser)
                }
            }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time, because handleUserUpdate later reports completion through
        // this interface.
        if (requireActivity() !is AuthActionable) {
            throw ClassCastException("${requireActivity()} must implement AuthActionable")
        }
        authenticationInterface = requireActivity() as AuthActionable
    }

    override val analyticsPageType = "account"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_account_verification, container, false)
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers to these observers only once the view lifecycle is started, which is
        // after this method returns, so the lateinit fields assigned below are set before any
        // handler runs.
        viewModel.isLoading.observe(viewLifecycleOwner, ::showProgress)
        viewModel.formError.observe(viewLifecycleOwner, ::showError)
        viewModel.resendOtpError.observe(viewLifecycleOwner, ::showResendOtpError)
        viewModel.user.observe(viewLifecycleOwner, ::handleUserUpdate)
        viewModel.successResendReferenceId.observe(viewLifecycleOwner, ::handleResendSuccessReferenceId)
        viewModel.successReferenceId.observe(viewLifecycleOwner, ::handleSuccessReferenceId)


        // From Android 13 the typed getSerializable overload is used; older versions fall back to
        // the untyped call plus a safe cast. A missing or wrong-typed argument ends in
        // requireNotNull throwing IllegalArgumentException.
        sourceDevice =
            requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    requireArguments().getSerializable(EXTRA_SOURCE_DEVICE, Device::class.java)
                else
                    requireArguments().getSerializable(EXTRA_SOURCE_DEVICE) as? Device
            )
        verificationDevice = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                requireArguments().getSerializable(EXTRA_VERIFICATION_DEVICE, Device::class.java)
            else
                requireArguments().getSerializable(EXTRA_VERIFICATION_DEVICE) as? Device
        )
        verificationValue = requireNotNull(requireArguments().getString(EXTRA_VERIFICATION_VALUE))
        referenceId = requireNotNull(requireArguments().getString(EXTRA_REFERENCE_ID))
        createAccountUser = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(EXTRA_CREATE_ACCOUNT_USER, CreateAccountUser::class.java)
            } else @Suppress("DEPRECATION") {
                this.getSerializable(EXTRA_CREATE_ACCOUNT_USER) as? CreateAccountUser
            }
        }
        val accountId = view.findViewById<TextView>(R.id.accountId)
        verificationValue = requireArguments().getString(EXTRA_VERIFICATION_VALUE)!!
        val accountVerificationAlternateButton =
            view.findViewById<TextView>(R.id.accountVerificationAlternateButton)
        underline(accountVerificationAlternateButton)

        val accountVerificationHavingTrouble =
            view.findViewById<TextView>(R.id.accountVerificationHavingTrouble)
        completeAccountButton = view.findViewById(R.id.completeAccountButton)
        verificationProgress = view.findViewById(R.id.verificationProgress)
        accountVerificationText = view.findViewById(R.id.accountVerificationText)
        accountVerificationHeader = view.findViewById(R.id.accountVerificationHeader)
        accountVerificationDescription = view.findViewById(R.id.accountVerificationDescription)
        val accountVerificationSmsLabel =
            view.findViewById<TextView>(R.id.accountVerificationSmsLabel)
        val accountEmailEdit = view.findViewById<TextView>(R.id.accountEmailEdit)
        // The SMS label shows only when the code went to a phone, and the field hint names the
        // matching channel.
        when (verificationDevice) {
            Device.Phone -> {
                accountVerificationSmsLabel.visibility = View.VISIBLE
                accountVerificationText.setHint(getString(R.string.mobileNumber_otc_enter_mobile_code))
            }
            Device.Email -> {
                accountVerificationSmsLabel.visibility = View.GONE
                accountVerificationText.setHint(getString(R.string.mobileNumber_otc_enter_email_code))
            }
        }

        authenticationType =
            requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    requireArguments().getSerializable(
                        EXTRA_AUTH_TYPE,
                        AuthenticationDialog.AuthActionable.Type::class.java
                    )
                else @Suppress("DEPRECATION")
                    requireArguments().getSerializable(EXTRA_AUTH_TYPE) as? AuthenticationDialog.AuthActionable.Type
            )
        // Each auth type sets its own button title, header and visible controls. Any type not
        // listed reaches the else branch and throws, so a new AuthActionable.Type needs a branch
        // here first.
        when (authenticationType) {
            AuthenticationDialog.AuthActionable.Type.Create -> {
                completeAccountButton.setText(R.string.mobileNumber_complete_account_button_title)
                accountVerificationHeader.setText(R.string.mobileNumber_confirm_number_title)
                accountId.visibility = View.VISIBLE
                accountId.text = verificationValue
                accountEmailEdit.visibility = View.VISIBLE
                // The edit link pops this screen to return to the form where the value was
                // entered.
                accountEmailEdit.setOnClickListener { parentFragmentManager.popBackStack() }
                accountVerificationHavingTrouble.visibility = View.GONE
                accountVerificationAlternateButton.visibility = View.GONE

            }
            AuthenticationDialog.AuthActionable.Type.AddMobileNumber, AuthenticationDialog.AuthActionable.Type.UpdateMobileNumber -> {
                completeAccountButton.setText(R.string.global_submit)
                accountVerificationHeader.setText(R.string.mobileNumber_confirm_number_title)
                accountVerificationHavingTrouble.visibility = View.GONE
                accountVerificationAlternateButton.visibility = View.GONE
                accountId.visibility = View.VISIBLE
                accountId.text = verificationValue
                accountEmailEdit.visibility = View.VISIBLE
                accountEmailEdit.setOnClickListener { parentFragmentManager.popBackStack() }

            }
            AuthenticationDialog.AuthActionable.Type.UpdateEmail -> {
                completeAccountButton.setText(R.string.global_submit)
                accountVerificationHeader.setText(R.string.mobileNumber_confirm_email_title)
                accountVerificationHavingTrouble.visibility = View.GONE
                accountVerificationAlternateButton.visibility = View.GONE
            }
            // Login is the only flow that offers the alternate verification button and the
            // having-trouble text.
            AuthenticationDialog.AuthActionable.Type.Login -> {
                completeAccountButton.setText(R.string.mobileNumber_signIn_sign_in)
                accountVerificationHeader.setText(R.string.mobileNumber_complete_sign_in_title)
                accountVerificationHavingTrouble.visibility = View.VISIBLE
                accountVerificationAlternateButton.visibility = View.VISIBLE
                accountVerificationAlternateButton.setOnClickListener { alternateVerificationForLogin() }

                // The description and alternate-button text depend on where the code was sent. For
                // a phone code the contact value is hidden; for an email code it is shown.
                when (verificationDevice) {
                    Device.Phone -> {
                        accountVerificationDescription.text =
                            viewModel.generalLocalization("modal-otp-email-login-phone-description")
                        accountId.visibility = View.GONE
                        accountEmailEdit.visibility = View.GONE

                        accountVerificationAlternateButton.text =
                            viewModel.generalLocalization("modal-otp-email-login-code-to-email")
                        analyticsProviders.firebaseProvider.sendOTPViewedEvent("phone")

                     }
                    Device.Email -> {
                        accountVerificationDescription.setText(R.string.mobileNumber_confirm_from_email_signIn)
                        accountVerificationAlternateButton.text =
                            viewModel.generalLocalization("modal-otp-email-login-code-to-phone")

                        accountId.visibility = View.VISIBLE
                        accountId.text = verificationValue
                        accountEmailEdit.visibility = View.VISIBLE

                        analyticsProviders.firebaseProvider.sendOTPViewedEvent("email")

                    }
                }
                // This runs after the verificationDevice block and can override it. When login
                // began from phone, the trouble text is hidden again and the alternate button's
                // localized text is replaced by a string resource.
                when (sourceDevice) {
                    Device.Phone -> {
                        accountVerificationHavingTrouble.visibility = View.GONE
                        accountVerificationAlternateButton.setText(R.string.mobileNumber_confirm_signIn_with_email)
                    }
                    Device.Email -> {
                        accountVerificationHavingTrouble.text =
                            viewModel.generalLocalization("modal-otp-email-login-code-option")
                        accountVerificationHavingTrouble.visibility = View.VISIBLE
                    }
                }
            }
            else -> throw Exception("$authenticationType is not a supported path for account verification")
        }
        resendButton = view.findViewById(R.id.accountVerificationResendButton)
        underline(resendButton)
        // Resend uses the current verificationDevice, so after an alternate switch the code is
        // resent to the newly chosen device.
        resendButton.setOnClickListener {
            when (verificationDevice) {
                Device.Phone -> analyticsProviders.firebaseProvider.sendResendOTPEvent("phone")
                Device.Email -> analyticsProviders.firebaseProvider.sendResendOTPEvent("email")
            }
            resendButton.hideKeyboard()
            // A successful resend arrives through successResendReferenceId, and a failure arrives
            // through resendOtpError.
            viewModel.resendOtpCode(
                authenticationType,
                verificationDevice,
                verificationValue,
                createAccountUser
            )

        }
        completeAccountButton.setOnClickListener(completeAccountClickListener)
        val helpInfoView = view.findViewById<HelpInfoView>(R.id.helpInfoView)
        // Assumes the host activity is a BaseActivity; the unchecked cast throws if it is not.
        helpInfoView.setListeners(
            activity as BaseActivity,
            viewModel.intentUtil,
            viewModel.localeManager
        )
        logScreenView("account", analyticsPageType)
    }

    /**
     * Driven by viewModel.isLoading; only toggles visibility and does not disable the buttons.
     */
    private fun showProgress(isLoading: Boolean) {
        verificationProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The text field itself is passed so the view model can read the entered code and mark field
     * errors. Success comes back through viewModel.user, and form errors through formError.
     */
    private val completeAccountClickListener = View.OnClickListener {
        completeAccountButton.hideKeyboard()
        viewModel.authenticate(
            accountVerificationText,
            authenticationType,
            verificationDevice,
            sourceDevice,
            referenceId,
            verificationValue,
            createAccountUser
        )
    }

    /**
     * Uses the alert background colour and allows up to four lines, so long server messages are
     * not cut to the default height.
     */
    private fun showError(displayText: String) {
        Snackbar.make(requireView(), displayText, Snackbar.LENGTH_SHORT).apply {
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alert))
            (view.findViewById<TextView>(R.id.snackbar_text))?.maxLines = 4
        }.show()
    }

    /**
     * After a resend failure, both click listeners are cleared, so neither submit nor resend works
     * again until a new instance of this fragment is shown.
     */
    private fun showResendOtpError(@StringRes errorResId: Int) {
        val errorMessage = getString(errorResId)
        showError(errorMessage)
        resendButton.setOnClickListener(null)
        completeAccountButton.setOnClickListener(null)
    }

    // retry login with available options
    private fun alternateVerificationForLogin() {
        // Only reachable in the Login flow, since no other branch sets a listener on the alternate
        // button.
        when (sourceDevice) {
            // go back to the email login screen by popping this fragment off of the backstack
            Device.Phone -> {
                // The immediate pop runs before the replace is queued, so the login fragment
                // replaces whatever screen the pop left in the container.
                parentFragmentManager.popBackStackImmediate()
                parentFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragmentContainerView,
                        AccountLoginFragment.newInstance(Device.Email)
                    )
                    .commit()
            }
            // if one time code was generated from email, send a new one to the other device
            Device.Email -> {
                // Flips the target, for example Email becomes Phone, and then asks for a new code
                // there. The new reference id comes back through handleSuccessReferenceId, which
                // rebuilds this screen with the toggled device.
                verificationDevice =
                    if (verificationDevice == Device.Email) Device.Phone else Device.Email
                viewModel.sendOtpCode(verificationDevice, authenticationType, verificationValue)
            }
        }
    }

    /**
     * A null user is ignored, so only a real authenticated user moves the flow forward.
     */
    private fun handleUserUpdate(user: User?) {
        if (user != null) {
            // Account creation and adding a mobile number both lead to the link confirmation
            // screen, and no login analytics are sent for them.
            if (authenticationType == AuthenticationDialog.AuthActionable.Type.AddMobileNumber || authenticationType == AuthenticationDialog.AuthActionable.Type.Create) {
                // Pending transactions are flushed first so the immediate pop acts on the
                // up-to-date back stack rather than one still missing queued work.
                parentFragmentManager.executePendingTransactions()
                parentFragmentManager.popBackStackImmediate()
                parentFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragmentContainerView, AccountLinkConfirmationFragment
                            .newInstance(authenticationType, user)
                    )
                    .commit()
            } else {
                // Any verificationDevice other than Phone is reported as email.
                if (verificationDevice == Device.Phone) {
                    analyticsProviders.firebaseProvider.sendOTPFormSubmitEvent("phone")
                    analyticsProviders.firebaseProvider.sendLoginSuccessEvent("phone")
                } else {
                    analyticsProviders.firebaseProvider.sendOTPFormSubmitEvent("email")
                    analyticsProviders.firebaseProvider.sendLoginSuccessEvent("email")
                }
                // The first argument is the negation of isItaly, so in that region this check
                // always gets false for it; the other inputs are decided inside
                // AuthenticationDialog.
                if (AuthenticationDialog.shouldShowRewardsSignupPostSignIn(
                        !viewModel.isItaly(),
                        user,
                        authenticationType,
                        viewModel.session
                    )
                ) {
                    parentFragmentManager.executePendingTransactions()
                    parentFragmentManager.popBackStackImmediate()
                    parentFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragmentContainerView, AccountLoyaltyEnrollmentFragment
                                .newInstance(authenticationType, user)
                        )
                        .commit()
                } else {
                    // Notify the activity and dismiss the dialog
                    authenticationInterface.onAuthenticationCompleted(user, authenticationType)
                    (requireParentFragment() as? AuthenticationDialog)?.dismiss()
                }
            }
        }
    }

    /**
     * The parameter shadows the referenceId field. The new instance takes the fresh id but keeps
     * the current verificationDevice, which may have been toggled by
     * alternateVerificationForLogin.
     */
    private fun handleSuccessReferenceId(referenceId: String?) {
        if (referenceId != null) {
            val fragment = newInstance(
                verificationDevice, sourceDevice, authenticationType, verificationValue, referenceId,
                createAccountUser
            )
            // Pops first and then replaces without adding to the back stack, so back navigation
            // skips the old code screen.
            parentFragmentManager.popBackStackImmediate()
            parentFragmentManager.beginTransaction().replace(
                R.id.fragmentContainerView,
                fragment,
                AccountVerificationFragment.TAG
            ).commit()
        }
    }

    /**
     * A successful resend swaps in a new instance that carries the new reference id. Unlike
     * handleSuccessReferenceId, it does not pop the back stack first.
     */
    private fun handleResendSuccessReferenceId(referenceId: String?) {
        referenceId?.also { ref ->
            newInstance(
                verificationDevice,
                sourceDevice,
                authenticationType,
                verificationValue,
                ref,
                createAccountUser
            ).let {
                // The commit is asynchronous, so this fragment's view still exists when the
                // snackbar below is created from it.
                parentFragmentManager.beginTransaction().replace(
                    R.id.fragmentContainerView, it, TAG
                ).commit()
                // Shown with a green background to set success apart from the alert-coloured error
                // snackbars.
                Snackbar.make(requireView(), getString(R.string.modal_otp_resend_success), Snackbar.LENGTH_SHORT)
                    .apply { view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green)) }.show()
            }
        }
    }

}
