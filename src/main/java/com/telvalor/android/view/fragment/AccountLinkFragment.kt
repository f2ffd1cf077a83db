/*
 * Shows a screen that lets the given user either link a mobile number to their account or decline.
 * newInstance packs the auth type and user into the arguments, and onCreate reads them back.
 * onAttach requires the host activity to implement AuthActionable. Tapping the link button passes
 * the phone field to the view model. The view model's LiveData then drives the progress view, the
 * error snackbar and, once a reference id arrives, the move to the verification screen. Declining
 * either swaps in loyalty enrollment or reports a Login completion and dismisses the parent
 * dialog.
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
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.pellavio.android.R
import com.telvalor.android.extensions.hideKeyboard
import com.telvalor.android.extensions.underline
import com.telvalor.android.models.jackson.UrbnMobileAuthentication
import com.telvalor.android.models.jackson.User
import com.telvalor.android.view.adapter.CountryPhonePrefixAdapter
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.MobileCountryCodeDialog
import com.telvalor.android.view.widget.forms.PhoneTextField
import com.telvalor.android.viewmodels.AccountLinkViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountLinkFragment : Hilt_AccountLinkFragment(), CountryPhonePrefixAdapter.Interactions {

    /**
     * viewModels() scopes the view model to this fragment, so its LiveData outlives view
     * re-creation but not the fragment itself.
     */
    private val viewModel: AccountLinkViewModel by viewModels()

    private lateinit var authenticationInterface: AuthenticationDialog.AuthActionable

    private lateinit var accountLinkPhoneField: PhoneTextField
    /**
     * Both lateinit fields are assigned in onCreate from the arguments, so reading them before
     * onCreate throws.
     */
    private lateinit var authenticationType: AuthenticationDialog.AuthActionable.Type
    private lateinit var user: User

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Checking at attach time makes a wrong host fail at once, rather than later at the
        // decline tap where authenticationInterface is first used.
        if (requireActivity() !is AuthenticationDialog.AuthActionable) {
            throw ClassCastException("${requireActivity()} must implement AuthActionable")
        }

        authenticationInterface = requireActivity() as AuthenticationDialog.AuthActionable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().apply {
            // requireNotNull throws if the fragment was built without newInstance or the entry is
            // missing.
            authenticationType = requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(EXTRA_AUTH_TYPE, AuthenticationDialog.AuthActionable.Type::class.java)
                } else {
                    // Before API 33 the untyped getter is used with a safe cast, so a value of the
                    // wrong type becomes null and then fails requireNotNull.
                    @Suppress("DEPRECATION")
                    getSerializable(EXTRA_AUTH_TYPE) as? AuthenticationDialog.AuthActionable.Type
                }
            )

            user = requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(EXTRA_USER, User::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable(EXTRA_USER) as? User
                }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_account_link_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe ViewModel data updates
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading -> showProgress(isLoading) }
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again in the next onViewCreated.
        viewModel.formError.observe(viewLifecycleOwner) { formError -> showValidationError(formError) }
        viewModel.successReferenceId.observe(viewLifecycleOwner) { referenceId -> handleSuccessReferenceId(referenceId) }

        // Phone
        accountLinkPhoneField = view.findViewById(R.id.accountLinkPhoneField)
        // The field starts with the view model's country code. Afterwards only
        // onCountryCodeSelection changes it.
        accountLinkPhoneField.mobileCountryCode = viewModel.getMobileCountryCode()
        accountLinkPhoneField.prefixTextView.setOnClickListener {
            // The picker is shown with childFragmentManager, so it is a child of this fragment and
            // is opened with the current code.
            val dialog = MobileCountryCodeDialog.newInstance(viewModel.getMobileCountryCode())
            dialog.show(childFragmentManager, "CountryPhonePrefixDialog")
        }

        // Decline to link
        view.findViewById<TextView>(R.id.declineMobileAuthButton).apply {
            underline()
            setOnClickListener {
                // Offer rewards signup if eligible, otherwise complete sign-in
                if (AuthenticationDialog.shouldShowRewardsSignupPostSignIn(
                        !viewModel.isItaly(),
                        user,
                        authenticationType,
                        viewModel.session
                    )
                ) {
                    // Remove current Account Link Fragment
                    parentFragmentManager.executePendingTransactions()
                    // Pending transactions are flushed first so the immediate pop acts on the
                    // current back stack and removes this screen before the replace.
                    parentFragmentManager.popBackStackImmediate()

                    // Replace the current fragment with a Loyalty sign up fragment
                    val fragmentManager = parentFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    // This replace is not added to the back stack.
                    fragmentTransaction
                        .replace(
                            R.id.fragmentContainerView,
                            AccountLoyaltyEnrollmentFragment.newInstance(authenticationType, user)
                        )
                        .commit()
                } else {
                    // Complete authentication and close the dialog
                    authenticationInterface.onAuthenticationCompleted(
                        user,
                        AuthenticationDialog.AuthActionable.Type.Login
                    )
                    (parentFragment as? AuthenticationDialog)?.dismiss()
                }
            }
        }

        // Link mobile
        view.findViewById<TextView>(R.id.linkMobileButton).setOnClickListener {
            // Hide keyboard
            accountLinkPhoneField.hideKeyboard()
            // Validation and any request happen in the view model. Outcomes come back only through
            // the observers above.
            viewModel.validatePhone(accountLinkPhoneField)
        }
    }

    /**
     * Updates only the phone field's prefix.
     */
    override fun onCountryCodeSelection(mobileCountryCode: UrbnMobileAuthentication.Country) {
        accountLinkPhoneField.mobileCountryCode = mobileCountryCode
    }

    private fun showProgress(isLoading: Boolean) {
        // The view is looked up again on every call, so this relies on the observer only firing
        // while the view exists.
        requireView().findViewById<ViewGroup>(R.id.linkProgress).apply {
            visibility = when (isLoading) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    private fun showValidationError(displayText: String) {
        // Display error
        val snackBar = Snackbar.make(
            requireView(),
            displayText,
            Snackbar.LENGTH_SHORT
        )

        // The snackbar gets the alert color, and up to four text lines so longer messages are not
        // cut at the default.
        snackBar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alert))
        val snackBarTextView = snackBar.view.findViewById<TextView>(R.id.snackbar_text)
        snackBarTextView?.maxLines = 4
        snackBar.show()
    }

    private fun handleSuccessReferenceId(referenceId: String?) {
        // A null reference id does nothing, so the screen stays as it is.
        referenceId?.let { mobileReferenceId ->
            val fragmentManager = parentFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction
                .replace(
                    R.id.fragmentContainerView,
                    AccountVerificationFragment.newInstance(
                        verificationDevice = AccountVerificationFragment.Device.Phone,
                        sourceDevice = AccountVerificationFragment.Device.Phone,
                        authType = AuthenticationDialog.AuthActionable.Type.AddMobileNumber,
                        verificationValue =
                        accountLinkPhoneField
                            .value
                            .toString(),
                        referenceId = mobileReferenceId
                    ),
                    "AccountVerificationFragment"
                )
                .addToBackStack("AccountVerificationFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }

    companion object {
        const val TAG = "AccountLinkFragment"
        /**
         * Prefixing the keys with TAG keeps them distinct from other extras in the same bundle.
         */
        private const val EXTRA_AUTH_TYPE = "$TAG:extra:auth_type"
        private const val EXTRA_USER = "$TAG:extra:user"

        fun newInstance(authType: AuthenticationDialog.AuthActionable.Type, user: User): AccountLinkFragment {
            val fragment = AccountLinkFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_AUTH_TYPE, authType)
            args.putSerializable(EXTRA_USER, user)
            fragment.arguments = args
            return fragment
        }
    }
}
