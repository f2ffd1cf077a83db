/*
 * Shows a confirmation screen after a mobile number is linked, titled for either account creation
 * or sign-in. When dismissed, it either moves on to the loyalty enrollment screen or reports
 * completion to the host activity and closes the enclosing authentication dialog. The auth type
 * and user are passed as serializable arguments built by newInstance and read back in
 * onViewCreated, so onDismiss depends on onViewCreated having run first. The host activity must
 * implement AuthActionable, which onAttach checks.
 */
package com.telvalor.android.view.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellavio.android.R
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.models.jackson.User
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.Session
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog.AuthActionable
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog.AuthDismissable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountLinkConfirmationFragment : Hilt_AccountLinkConfirmationFragment(), AuthDismissable {

    companion object {
        const val TAG = "AccountLinkConfirmationFragment"

        private const val EXTRA_AUTH_TYPE = "$TAG:extra:auth_type"
        private const val EXTRA_USER = "$TAG:extra:user"

        /**
         * Both values are stored in the arguments Bundle so they survive fragment recreation,
         * which is why User and the auth type must be Serializable.
         */
        fun newInstance(authType: AuthActionable.Type, user: User) =
            AccountLinkConfirmationFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable(EXTRA_AUTH_TYPE, authType)
                    putSerializable(EXTRA_USER, user)
                }
            }
    }

    private lateinit var authenticationType: AuthActionable.Type
    private lateinit var user: User
    private lateinit var authenticationInterface: AuthActionable

    @Inject
    lateinit var localManager: LocaleManager

    @Inject
    lateinit var session: Session

    @Inject
    lateinit var shopHelper: ShopHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AuthActionable) {
            authenticationInterface = context
        } else {
            // A host that does not implement AuthActionable fails here at attach time, not later
            // when onDismiss calls onAuthenticationCompleted.
            throw ClassCastException("$context must implement AuthActionable")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_account_link_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = requireArguments()

        // API 33 and above use the typed getter, while older versions cast with as?. A missing or
        // mismatched value becomes null, and requireNotNull turns that into an
        // IllegalArgumentException.
        authenticationType = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(EXTRA_AUTH_TYPE, AuthActionable.Type::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(EXTRA_AUTH_TYPE) as? AuthActionable.Type
            }
        )

        user = requireNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(EXTRA_USER, User::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(EXTRA_USER) as? User
            }
        )

        view.findViewById<TextView>(R.id.accountLinkConfirmationTitle).also {
            // Every type other than Create gets the sign-in title.
            if (authenticationType == AuthActionable.Type.Create) {
                it.setText(R.string.mobileNumber_linked_createAccount_title)
            } else {
                it.setText(R.string.mobileNumber_linked_signIn_title)
            }
        }

        // The button calls the same onDismiss that the AuthDismissable interface exposes, so both
        // paths share one exit.
        view.findViewById<TextView>(R.id.accountLinkConfirmationDismissButton).setOnClickListener { onDismiss() }
    }

    override fun onDismiss() {
        // Rewards are treated as disabled whenever the locale manager reports Italy.
        val userRewardsEnabled = !localManager.isItaly()
        // Either continue into rewards enrollment or finish authentication and close the dialog
        if (AuthenticationDialog.shouldShowRewardsSignupPostSignIn(
                userRewardsEnabled,
                user,
                authenticationType,
                session
            )
        ) {
            // Pending transactions are flushed first so that popBackStackImmediate pops the real
            // top entry, not a state with a transaction still queued. The enrollment fragment then
            // replaces whatever is in fragmentContainerView.
            parentFragmentManager.executePendingTransactions()
            parentFragmentManager.popBackStackImmediate()

            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainerView,
                    AccountLoyaltyEnrollmentFragment.newInstance(authenticationType, user)
                )
                .commit()
        } else {
            authenticationInterface.onAuthenticationCompleted(user, authenticationType)

            // requireParentFragment throws if this fragment is not nested. The dismiss happens
            // only when the parent is an AuthenticationDialog; any other parent stays open.
            requireParentFragment().also {
                if (it is AuthenticationDialog) it.dismiss()
            }
        }
    }
}
