/*
 * Runs the password step of email sign-in. It shows the email passed through newInstance and sends
 * the typed password to AccountPasswordViewModel when sign-in is tapped. It reflects the model's
 * LiveData: loading swaps a progress view for the form, form errors show as a red snackbar, and a
 * non-null user replaces this screen with AccountLinkFragment. Links lead back to the email step,
 * to account recovery or to account creation, all inside fragmentContainerView.
 */
package com.telvalor.android.view.fragment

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
import com.telvalor.android.models.jackson.User
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.widget.forms.PasswordLengthValidator
import com.telvalor.android.view.widget.forms.SingleLineTextField
import com.telvalor.android.viewmodels.AccountPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountPasswordFragment : Hilt_AccountPasswordFragment() {

    /**
     * Assigned in onViewCreated and then used by hideKeyboard, so hideKeyboard must not run before
     * the view exists.
     */
    private lateinit var accountAuthEmail: TextView
    private lateinit var progressContainer: ViewGroup
    private lateinit var enterPasswordContainer: ViewGroup

    companion object {
        const val TAG = "AccountPasswordFragment"
        private const val EXTRA_EMAIL = "extra:email"

        /**
         * The email is kept in the arguments Bundle, which the framework restores when the
         * fragment is recreated, so onViewCreated can always read it back.
         */
        fun newInstance(email: String) = AccountPasswordFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_EMAIL, email)
            }
        }
    }

    private val viewModel by viewModels<AccountPasswordViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        progressContainer = view.findViewById(R.id.progressContainer)
        enterPasswordContainer = view.findViewById(R.id.container_enter_password)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment itself stays alive.
        viewModel.isLoading.observe(viewLifecycleOwner, ::showProgress)
        viewModel.formError.observe(viewLifecycleOwner, ::showValidationError)
        viewModel.user.observe(viewLifecycleOwner, ::handleUserUpdate)

        // The cast throws if the fragment was built without newInstance and the argument is
        // missing.
        val email = requireArguments().getString(EXTRA_EMAIL) as String

        accountAuthEmail = view.findViewById(R.id.accountAuthEmail)
        accountAuthEmail.text = email
        view.findViewById<TextView>(R.id.accountAuthEmailEdit).setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        val accountPasswordText = view.findViewById<SingleLineTextField>(R.id.accountPasswordText)

        view.findViewById<TextView>(R.id.accountPasswordSignIn).setOnClickListener {
            hideKeyboard()
            // The field travels with a length validator so the view model can check it and report
            // a failure through formError; the template turns the field's value into the password
            // string.
            viewModel.authenticate(Pair(accountPasswordText, PasswordLengthValidator(8)), email, "${accountPasswordText.value}")
        }

        val accountAuthForgotPassword = view.findViewById<TextView>(R.id.accountAuthForgotPassword)
        accountAuthForgotPassword.underline()
        accountAuthForgotPassword.setOnClickListener {
            // add rather than replace keeps this screen under the recovery one, and the back stack
            // entry lets Back return to it.
            parentFragmentManager.beginTransaction()
                .add(R.id.fragmentContainerView, AccountRecoveryFragment.newInstance(email))
                .addToBackStack("AccountRecoveryFragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }

        view.findViewById<TextView>(R.id.accountPasswordCreateAccountButton).setOnClickListener {
            // The immediate pop finishes synchronously before the replace is queued; the replace
            // is not added to the back stack.
            parentFragmentManager.popBackStackImmediate()
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainerView, AccountCreateFragment.newInstance())
                .commit()
        }
    }

    private fun showProgress(isLoading: Boolean) {
        // The two containers are always toggled in opposite directions, so only one is ever shown.
        progressContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
        enterPasswordContainer.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun showValidationError(errorResId: Int) {
        // errorResId is a string resource id supplied by the view model.
        val snackbar = Snackbar.make(requireView(), getString(errorResId), Snackbar.LENGTH_SHORT)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.alert))
        snackbar.show()
    }

    private fun handleUserUpdate(user: User?) {
        // A null user is ignored; only a signed-in user triggers navigation to AccountLinkFragment
        // with the Login type.
        user?.let {
            parentFragmentManager.popBackStackImmediate()
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainerView, AccountLinkFragment.newInstance(
                        AuthenticationDialog.AuthActionable.Type.Login, user
                    )
                )
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
        }
    }

    private fun hideKeyboard() {
        accountAuthEmail.hideKeyboard()
    }
}
