/*
 * Shows an account-recovery form whose email field is prefilled from the fragment arguments and
 * checked by the view model when the Next button is tapped. The view model reports back through
 * two LiveData streams. An error string resource becomes an alert-coloured snackbar. A true
 * validity value shows a success snack and dismisses the enclosing authentication dialog.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.pellavio.android.R
import com.telvalor.android.extensions.hideKeyboard
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.view.activity.BaseActivity
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.widget.forms.SingleLineTextField
import com.telvalor.android.viewmodels.AccountRecoveryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountRecoveryFragment : Hilt_AccountRecoveryFragment() {

    private val viewModel: AccountRecoveryViewModel by viewModels()

    private lateinit var accountRecoveryEmailField: SingleLineTextField

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account_recovery, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        viewModel.formError.observe(viewLifecycleOwner) { showValidationError(it) }
        viewModel.isValid.observe(viewLifecycleOwner) { isValid(it) }

        accountRecoveryEmailField = view.findViewById(R.id.accountRecoveryEmailField)
        // requireArguments() throws if the fragment was not built with arguments, so create it
        // through newInstance.
        accountRecoveryEmailField.editText?.setText(requireArguments().getString(EXTRA_EMAIL))

        view.findViewById<TextView>(R.id.accountRecoveryNextButton).apply {
            setOnClickListener {
                hideKeyboard()
                // The whole field is passed rather than its text, so the view model reads the
                // input itself.
                viewModel.validateForm(accountRecoveryEmailField)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun showValidationError(@StringRes errorResId: Int) {
        Snackbar.make(requireView(), getString(errorResId), Snackbar.LENGTH_SHORT)
            .apply {
                // The background is tinted with the alert colour so errors stand apart from the
                // success snack.
                view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alert))
            }.show()
    }

    private fun isValid(isValid: Boolean) {
        // A false value is ignored, so any error feedback comes only through formError.
        if (isValid) {
            val string = getString(R.string.account_forgotPassword_confirmation)
            showSnack(string, BaseActivity.SnackType.SUCCESS)
            // Close the hosting authentication dialog once recovery succeeds
            val parent = requireParentFragment() as? AuthenticationDialog
            parent?.let {
                it.dismiss()
            }
        }
    }

    private fun hideKeyboard() {
        accountRecoveryEmailField.hideKeyboard()
    }

    companion object {
        const val TAG = "AccountRecoveryFragment"
        private const val EXTRA_EMAIL = "extra:email"

        /**
         * The email is stored under EXTRA_EMAIL and read back in onViewCreated to prefill the
         * field.
         */
        fun newInstance(email: String): AccountRecoveryFragment {
            return AccountRecoveryFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_EMAIL, email)
                }
            }
        }
    }
}
