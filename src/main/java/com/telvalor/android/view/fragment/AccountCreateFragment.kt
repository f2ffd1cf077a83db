/*
 * Runs the sign-up form: it binds email, phone, gender and email opt-in fields, and on Next passes
 * the fields with their validators to AccountCreateViewModel. It then reacts to the view model's
 * loading, error and success LiveData. A non-null success reference id opens
 * AccountVerificationFragment with a CreateAccountUser built from the current field values. The
 * chosen phone country code is kept in both the phone field and the view model through the dialog
 * callback onCountryCodeSelection. The host context must implement AuthActionable, which onAttach
 * checks; a dismissed authentication dialog is reported to the host as a cancel.
 */
package com.telvalor.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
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
import com.telvalor.android.models.jackson.LocaleConfiguration
import com.telvalor.android.models.jackson.UrbnMobileAuthentication
import com.telvalor.android.utility.IntentUtil
import com.telvalor.android.utility.Utilities
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.adapter.CountryPhonePrefixAdapter
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.MobileCountryCodeDialog
import com.telvalor.android.view.widget.forms.DropDownFormField
import com.telvalor.android.view.widget.forms.DropDownValidator
import com.telvalor.android.view.widget.forms.EmailAddressValidator
import com.telvalor.android.view.widget.forms.PhoneNumberValidator
import com.telvalor.android.view.widget.forms.PhoneTextField
import com.telvalor.android.view.widget.forms.SingleLineTextField
import com.telvalor.android.view.widget.forms.SwitchFormField
import com.telvalor.android.viewmodels.AccountCreateViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountCreateFragment : Hilt_AccountCreateFragment(),
    CountryPhonePrefixAdapter.Interactions,
    AuthenticationDialog.AuthDismissable {

    companion object {
        fun newInstance() = AccountCreateFragment()

        /**
         * Static helper for another screen's enrollment terms text: one span, resolved through the
         * locale configuration at tap time, opens the contact-us page via IntentUtil.
         */
        @JvmStatic
        fun setLinkifiedEnrollmentTosText(
            baseActivity: BaseActivity,
            accountEnrollmentTosTextView: TextView,
            intentUtil: IntentUtil,
            localeConfiguration: LocaleConfiguration
        ) {
            // A TextView only passes taps to its ClickableSpans when LinkMovementMethod is set, so
            // without this line the link would not react.
            accountEnrollmentTosTextView.movementMethod = LinkMovementMethod.getInstance()
            val accountEnrollmentTosClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    val termsUrl = localeConfiguration.getExternalLinkForUnfinishedUrl("/help/contact-us-mobile?no_site_switch=true")
                    intentUtil.viewWebsite(baseActivity, termsUrl)
                }
            }
            Utilities.linkifyWithoutIntents(
                accountEnrollmentTosTextView,
                baseActivity.getString(R.string.createAccount_loyalty_tos),
                accountEnrollmentTosClickableSpan
            )
        }
        const val TAG = "AccountCreateFragment"
    }

    /**
     * Scoped to this fragment and kept across configuration changes, which is why setupForm reads
     * the opt-in default and country code back from it.
     */
    private val viewModel by viewModels<AccountCreateViewModel>()

    /**
     * These views are bound in onViewCreated; using them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accountCreateEmailField: SingleLineTextField
    private lateinit var accountCreatePhoneField: PhoneTextField
    private lateinit var accountCreateGenderField: DropDownFormField
    private lateinit var accountCreateEmailOptInField: SwitchFormField
    private lateinit var accountCreateProgress: ViewGroup

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time if the host does not implement AuthActionable, so onDismiss
        // can rely on the field being set.
        authenticationInterface =
            context as? AuthenticationDialog.AuthActionable ?: throw ClassCastException("$context must implement AuthActionable")
    }

    private lateinit var authenticationInterface: AuthenticationDialog.AuthActionable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentBinding = inflater.inflate(R.layout.fragment_account_create, container, false)

        return fragmentBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accountCreateEmailField = view.findViewById(R.id.accountCreateEmailField)
        accountCreatePhoneField = view.findViewById(R.id.accountCreatePhoneField)
        accountCreateGenderField = view.findViewById(R.id.accountCreateGenderField)
        accountCreateEmailOptInField = view.findViewById(R.id.accountCreateEmailOptInField)
        accountCreateProgress = view.findViewById(R.id.accountCreateProgress)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when the view is recreated.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            showProgress(isLoading)
        }

        viewModel.formError.observe(viewLifecycleOwner) { errorText ->
            showError(errorText)
        }

        // The handler ignores null ids, so only a non-null value moves on to verification.
        viewModel.successReferenceId.observe(viewLifecycleOwner) { referenceId ->
            handleSuccessReferenceId(referenceId)
        }

        setupForm(view)
        setupLegalCopy(view)

        // Sent each time the view is created, so a recreated view reports the screen again.
        analyticsProviders.firebaseProvider.sendViewSignUpEvent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboard()
    }

    /**
     * Updates the phone field, which the phone validator reads on the next Next tap, and the view
     * model, which seeds the dialog and a recreated view.
     */
    override fun onCountryCodeSelection(mobileCountryCode: UrbnMobileAuthentication.Country) {
        accountCreatePhoneField.mobileCountryCode = mobileCountryCode
        viewModel.setMobileCountryCode(mobileCountryCode)
    }

    private fun showProgress(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
        accountCreateProgress.visibility = when {
            isLoading -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun showError(displayText: String) {
        // Every form error is also logged as a sign-in failure event.
        analyticsProviders.firebaseProvider.sendSignInFailureEvent()

        val snackBar = Snackbar.make(
            requireView(),
            displayText,
            Snackbar.LENGTH_SHORT
        )
        snackBar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alert))
        // The safe call means that if the text view is not found, the snack bar keeps its default
        // line limit and still shows.
        val snackBarTextView = snackBar.view.findViewById<TextView>(com.appsflyer.R.id.snackbar_text)
        snackBarTextView?.maxLines = 4

        snackBar.show()
    }

    private fun handleSuccessReferenceId(referenceId: String?) {
        // The verification screen is added on top of this one and put on the back stack, so Back
        // returns to this form. The phone is passed as both devices, with type Create, the phone
        // value, the reference id and a user snapshot.
        referenceId?.let { referenceIdString ->
            analyticsProviders.firebaseProvider.sendSignInSuccessEvent()

            parentFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainerView,
                    AccountVerificationFragment.newInstance(
                        AccountVerificationFragment.Device.Phone,
                        AccountVerificationFragment.Device.Phone,
                        AuthenticationDialog.AuthActionable.Type.Create,
                        accountCreatePhoneField.value,
                        referenceIdString,
                        createAccountUser()
                    ),
                    "AccountVerificationFragment"
                ).addToBackStack("AccountVerificationFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }

    /**
     * Reads the fields at the moment of success. Gender is normalized: "male" becomes "MALE",
     * "Female" becomes "FEMALE", and any other text, such as an empty string, becomes "UNKNOWN".
     * The opt-in uses String.toBoolean, so only "true" in any case gives true and all other text
     * gives false.
     */
    private fun createAccountUser(): CreateAccountUser {
        return CreateAccountUser(
            emailAddress = accountCreateEmailField.value.toString(),
            phoneNumber = accountCreatePhoneField.value.toString(),
            gender = accountCreateGenderField.value.toString().let { genderValue ->
                when {
                    genderValue.equals("MALE", ignoreCase = true) -> "MALE"
                    genderValue.equals("FEMALE", ignoreCase = true) -> "FEMALE"
                    else -> "UNKNOWN"
                }
            },
            enrollInEmail = accountCreateEmailOptInField.value.toString().toBoolean()
        )
    }

    private fun setupForm(view: View) {
        // Validation, built at each tap on Next so the phone validator takes the country code chosen by then
        val formFields = { listOf(
            Pair(accountCreateEmailField, EmailAddressValidator()),
            Pair(accountCreatePhoneField, PhoneNumberValidator(requireContext(), accountCreatePhoneField.mobileCountryCode)),
            Pair(accountCreateGenderField, DropDownValidator()),
            Pair(accountCreateEmailOptInField, null)
        ) }

        // Prefilled from the view model so the opt-in default and the chosen country survive view
        // recreation.
        accountCreateEmailOptInField.setChecked(viewModel.isDefaultOptIn)
        accountCreatePhoneField.mobileCountryCode = viewModel.mobileCountryCode

        // The dialog is shown in the child fragment manager; the chosen code comes back through
        // onCountryCodeSelection.
        accountCreatePhoneField.prefixTextView.setOnClickListener {
            MobileCountryCodeDialog.newInstance(
                viewModel.mobileCountryCode
            ).show(childFragmentManager, "CountryPhonePrefixDialog")
        }

        val nextTextView: TextView = view.findViewById(R.id.nextButton)
        nextTextView.setOnClickListener {
            // The keyboard is hidden before validation starts. The email is passed as a string and
            // the phone as the field's raw value.
            hideKeyboard()
            val emailAddress = accountCreateEmailField.value.toString()
            val phoneNumber = accountCreatePhoneField.value
            viewModel.validateForm(
                formFields(),
                emailAddress,
                phoneNumber
            )
        }

        val signInTextView: TextView = view.findViewById(R.id.signInButton)
        // Replace with no back stack entry: the login screen takes this form's place, and Back
        // does not return to it.
        signInTextView.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainerView,
                    AccountLoginFragment.newInstance(AccountVerificationFragment.Device.Email)
                )
                .commit()
        }
    }

    /**
     * The cast throws if the host activity is not a BaseActivity. Both URLs are resolved through
     * the locale configuration only when a link is tapped.
     */
    private fun setupLegalCopy(view: View) {
        val parentActivity = requireActivity() as BaseActivity
        val intentUtil = viewModel.intentUtil
        val localeConfiguration = viewModel.localeConfiguration

        val accountCreateTosCopyTextView = view.findViewById<TextView>(R.id.accountCreateTosCopy)
        accountCreateTosCopyTextView.movementMethod = LinkMovementMethod.getInstance()

        val tosCopyClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val termsUrl = localeConfiguration.getExternalLinkForUnfinishedUrl("/help/terms-of-use?no_site_switch=true")
                intentUtil.viewWebsite(parentActivity, termsUrl)
            }
        }

        val emailCopyClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                val policyUrl = localeConfiguration.getExternalLinkForUnfinishedUrl("/help/privacy?no_site_switch=true")
                intentUtil.viewWebsite(parentActivity, policyUrl)
            }
        }

        // The spans are passed terms first, then privacy.
        Utilities.linkifyWithoutIntents(
            accountCreateTosCopyTextView,
            getString(R.string.createAccount_TOSLegalCopy),
            tosCopyClickableSpan,
            emailCopyClickableSpan
        )
    }

    /**
     * The phone field serves as the view used to dismiss the keyboard, both on Next and in
     * onDestroyView.
     */
    private fun hideKeyboard() {
        accountCreatePhoneField.hideKeyboard()
    }

    /**
     * Dismissing the authentication dialog is reported to the host as a cancelled authentication.
     */
    override fun onDismiss() {
        authenticationInterface.onAuthenticationCancel()
    }
}
