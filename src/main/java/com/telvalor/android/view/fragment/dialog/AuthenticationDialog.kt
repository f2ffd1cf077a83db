/*
 * Hosts one account flow screen inside a dialog, chosen from the AuthActionable.Type stored in its
 * arguments. onCreate reads the type, and onViewCreated adds the matching child fragment only on
 * first creation. A back-stack listener switches the title button between "close" and "back" as
 * child screens are pushed and popped. Closing through dismissClick first notifies every child
 * that implements AuthDismissable. The companion also holds an isFromRewards flag shared by all
 * instances, which newInstance sets and onDismiss clears.
 */
package com.telvalor.android.view.fragment.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.pellavio.android.R
import com.telvalor.android.extensions.manageAccessibility
import com.telvalor.android.models.jackson.User
import com.telvalor.android.utility.Session
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.fragment.AccountCreateFragment
import com.telvalor.android.view.fragment.AccountLoginFragment
import com.telvalor.android.view.fragment.AccountLoyaltyEnrollmentFragment
import com.telvalor.android.view.fragment.AccountMobileNumberFragment
import com.telvalor.android.view.fragment.AccountUpdateEmailFragment
import com.telvalor.android.view.fragment.AccountVerificationFragment
import com.telvalor.android.view.fragment.RewardsMobilePushPromptFragment
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog.AuthActionable.Type
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AuthenticationDialog : Hilt_AuthenticationDialog() {

    companion object {

        const val TAG = "AuthenticationDialog"

        private const val EXTRA_AUTH_TYPE = "$TAG:extra-auth-type"
        /**
         * This lives in the companion, so it is process-wide state shared by every instance rather
         * than part of the arguments. It is overwritten by each newInstance call and reset to
         * false in onDismiss.
         */
        var  isFromRewards : Boolean ? = false

        @JvmOverloads
        fun newInstance(authType: AuthActionable.Type, isFromRewards : Boolean? = false): AuthenticationDialog = AuthenticationDialog().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_AUTH_TYPE, authType)
            }
            Companion.isFromRewards = isFromRewards
        }

        /**
         * Decides whether to offer rewards signup after authentication. A user counts as unlinked
         * when there is no loyaltyId. Create returns true whenever the user is unlinked. Login
         * also requires that the session has not denied loyalty. All other types return false.
         * Example: with an allowed country, an unlinked user and deniedLoyalty set to true, Login
         * gives false while Create gives true.
         */
        fun shouldShowRewardsSignupPostSignIn(
            allowedInCountry: Boolean,
            user: User,
            type: AuthActionable.Type,
            session: Session
        ): Boolean {

            if (!allowedInCountry)
                return false

            val isUnlinked = user.userLoyalty?.loyaltyId == null
            return when (type) {
                // Account Create should always show rewards when unlinked.
                Type.Create -> {
                    isUnlinked
                }
                Type.Login -> {
                    isUnlinked && !session.deniedLoyalty
                }
                else -> {
                    false
                }
            }

        }
    }

    interface AuthActionable {
        fun onAuthenticationCompleted(user: User, authType: Type)
        fun onAuthenticationCancel()


        enum class Type {
            Login,
            Create,
            AddMobileNumber,
            UpdateMobileNumber,
            UpdateEmail,
            LoyaltyEnrollment,
            RewardsPushPrompt;

            // This is true for the five types that change an existing account, and false only for
            // Login and Create.
            fun isUpdateType() = this != Login && this != Create
        }
    }

    interface AuthDismissable {
        fun onDismiss()
    }

    /**
     * Provided by Hilt injection. It is read only for the LoyaltyEnrollment and RewardsPushPrompt
     * screens.
     */
    @Inject
    lateinit var userManager: UserManager

    /**
     * Set in onCreate and read in onViewCreated. Reading it before onCreate throws, because it is
     * lateinit.
     */
    private lateinit var authType: AuthActionable.Type

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Manage accessibility
        childFragmentManager.manageAccessibility()

        // requireNotNull throws IllegalArgumentException when the argument is absent. Below API 33
        // it also throws when the stored value is not a Type, because the as? cast then yields
        // null.
        @Suppress("DEPRECATION")
        authType = requireNotNull(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    requireArguments().getSerializable(EXTRA_AUTH_TYPE, AuthActionable.Type::class.java)
                else
                    requireArguments().getSerializable(EXTRA_AUTH_TYPE) as? AuthActionable.Type
                )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_authentication, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleActionButton = view.findViewById<ImageView>(R.id.titleActionButton)
        titleActionButton.setImageResource(R.drawable.close_dark)
        titleActionButton.contentDescription = getString(R.string.dialog_dismiss_content_description)
        titleActionButton.setOnClickListener { dismissClick() }
        // When the child back stack is empty, the button dismisses the whole dialog. When it has
        // entries, the button pops one child screen instead, and its icon and content description
        // change to match.
        childFragmentManager.addOnBackStackChangedListener {
            when {
                childFragmentManager.backStackEntryCount == 0 -> {
                    titleActionButton.setImageResource(R.drawable.close_dark)
                    titleActionButton.setOnClickListener { dismissClick() }
                    titleActionButton.contentDescription = getString(R.string.dialog_dismiss_content_description)
                }
                else -> {
                    titleActionButton.setImageResource(R.drawable.ic_arrow_back)
                    titleActionButton.setOnClickListener { childFragmentManager.popBackStack() }
                    titleActionButton.contentDescription =
                        getString(R.string.dialog_previous_content_description)
                }
            }
        }

        // The when is exhaustive over the enum, so adding a Type requires a new branch here. Each
        // screen receives its own Type, except Create and Login.
        val fragment: Fragment = when (authType) {
            Type.Create -> AccountCreateFragment.newInstance()
            Type.Login -> AccountLoginFragment.newInstance(AccountVerificationFragment.Device.Email)
            Type.AddMobileNumber -> AccountMobileNumberFragment.newInstance(Type.AddMobileNumber)
            Type.UpdateMobileNumber -> AccountMobileNumberFragment.newInstance(Type.UpdateMobileNumber)
            Type.UpdateEmail -> AccountUpdateEmailFragment.newInstance(Type.UpdateEmail)
            Type.LoyaltyEnrollment -> AccountLoyaltyEnrollmentFragment.newInstance(
                Type.LoyaltyEnrollment,
                userManager.user
            )
            Type.RewardsPushPrompt -> RewardsMobilePushPromptFragment.newInstance(
                Type.RewardsPushPrompt,
                userManager.user)
        }
        // After recreation, the child fragment manager restores the existing child. Adding it
        // again here would stack a duplicate, so the fragment built above is used only on first
        // creation.
        if (savedInstanceState == null) childFragmentManager.beginTransaction()
            .add(R.id.fragmentContainerView, fragment)
            .commit()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This clears the shared flag so that a later dialog created without isFromRewards does
        // not inherit it.
        isFromRewards = false
    }
    // endregion

    fun dismissClick() {
        // Children get a chance to react before the dialog closes. Only those implementing
        // AuthDismissable are called.
        childFragmentManager.fragments.forEach { fragment ->
            if (fragment is AuthDismissable)
                fragment.onDismiss()
        }
        dismiss()
    }

    override fun getTheme(): Int = R.style.AccountDialogTheme
}
