/*
 * Lets the user enter a new email address and, once the view model accepts it, moves on to a
 * verification screen. The auth type comes in through fragment arguments set by newInstance and is
 * read back in onViewCreated. Clicking Next hands the typed text and its validator to the view
 * model. Its formError LiveData shows a red snackbar, and its successReferenceId LiveData replaces
 * this screen with AccountVerificationFragment. That fragment gets the auth type, the address and
 * the reference id.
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
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.widget.forms.EmailAddressValidator
import com.telvalor.android.view.widget.forms.SingleLineTextField
import com.telvalor.android.viewmodels.AccountUpdateViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountUpdateEmailFragment : Hilt_AccountUpdateEmailFragment() {
    
    companion object {
        private const val TAG = "AccountUpdateEmailFragment"
        private const val EXTRA_AUTH_TYPE = "${TAG}:extra-auth-type"

        /**
         * Creating the fragment any other way leaves EXTRA_AUTH_TYPE absent, and onViewCreated
         * then throws.
         */
        fun newInstance(authType: AuthenticationDialog.AuthActionable.Type) = AccountUpdateEmailFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_AUTH_TYPE, authType)
            }
        }
    }

    private val viewModel: AccountUpdateViewModel by viewModels()

    private lateinit var authType: AuthenticationDialog.AuthActionable.Type
    private lateinit var emailAddressField: SingleLineTextField

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_update_email, container, false)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and up use the typed getSerializable; older versions cast the untyped result. In
        // both branches a missing or mistyped value becomes null and raises
        // IllegalArgumentException.
        authType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(EXTRA_AUTH_TYPE, AuthenticationDialog.AuthActionable.Type::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable(EXTRA_AUTH_TYPE) as? AuthenticationDialog.AuthActionable.Type
        } ?: throw IllegalArgumentException("Required value was null.")

        emailAddressField = view.findViewById(R.id.accountUpdateEmailField)

        viewModel.formError.observe(viewLifecycleOwner) { displayText ->
            showValidationError(displayText)
        }

        viewModel.successReferenceId.observe(viewLifecycleOwner) { referenceId ->
            handleSuccessReferenceId(referenceId)
        }

        // The list pairs each field with its validator, so more fields could be checked in the
        // same call.
        val formFieldPairs = listOf(Pair(emailAddressField, EmailAddressValidator()))

        val nextButton: TextView = view.findViewById(R.id.accountUpdateEmailNextButton)
        nextButton.setOnClickListener {
            nextButton.hideKeyboard()

            // The value is read at click time; the outcome returns only through the two observers
            // registered above.
            viewModel.validateEmailAddress(
                emailAddressField.value.toString(),
                formFieldPairs
            )
        }
        
        view.findViewById<TextView>(R.id.accountCurrentEmail).text = viewModel.emailAddress
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // emailAddressField is assigned in onViewCreated, so this relies on that having run for
        // this view.
        emailAddressField.hideKeyboard()
    }
    
    private fun handleSuccessReferenceId(referenceId: String?) {
        // A null reference id does nothing. A non-null one swaps the container's fragment and adds
        // it to the back stack, so Back returns here. The address is re-read from the field, not
        // from the value that was validated.
        referenceId?.also {
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView, AccountVerificationFragment.newInstance(
                    AccountVerificationFragment.Device.Email,
                    AccountVerificationFragment.Device.Email,
                    authType,
                    emailAddressField.value.toString(),
                    referenceId
                ), "AccountVerificationFragment")
                .addToBackStack("AccountVerificationFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }

    private fun showValidationError(displayText: String) {
        Snackbar.make(requireView(), displayText, Snackbar.LENGTH_LONG).apply {
            view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alert))
            // The safe call skips the line limit if the snackbar layout has no snackbar_text view.
            view.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 4
        }.show()
    }
}
