/*
 * Shows a localized prompt asking the user to turn on push notifications, as a step inside an
 * authentication flow. newInstance packs the auth type and user into arguments, and onCreate
 * unpacks them. Both buttons end in onDismiss, which reports completion to the host activity and
 * closes the enclosing AuthenticationDialog. The activity must implement AuthActionable, and the
 * fragment must be nested inside a parent fragment.
 */
package com.telvalor.android.view.fragment

import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavio.android.databinding.FragmentRewardPushPromptBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.models.jackson.User
import com.telvalor.android.utility.IntentUtil
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment to prompt user to enable mobile push in settings
 */
@AndroidEntryPoint
class RewardsMobilePushPromptFragment : Hilt_RewardsMobilePushPromptFragment(), AuthenticationDialog.AuthDismissable {

    /**
     * Backing reference for the view binding. It is set only between onCreateView and
     * onDestroyView, and binding throws if read outside that window.
     */
    private var _binding: FragmentRewardPushPromptBinding? = null
    private val binding get() = _binding!!

    private lateinit var authenticationInterface: AuthenticationDialog.AuthActionable
    private lateinit var authenticationType: AuthenticationDialog.AuthActionable.Type

    @Inject
    lateinit var shopHelper: ShopHelper

    private lateinit var user: User

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the host does not implement AuthActionable, because onDismiss
        // relies on this callback.
        authenticationInterface =
            if (context is AuthenticationDialog.AuthActionable) {
                context
            } else {
                throw ClassCastException("$context must implement AuthActionable")
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(requireArguments()) {
            // On API 33 and later the typed getSerializable is used, and older releases cast the
            // untyped result. Either way, a missing or wrongly typed extra makes requireNotNull
            // throw IllegalArgumentException.
            authenticationType = requireNotNull(if (SDK_INT >= TIRAMISU) {
                getSerializable(EXTRA_AUTH_TYPE, AuthenticationDialog.AuthActionable.Type::class.java)
            } else {
                @Suppress("DEPRECATION")
                (getSerializable(EXTRA_AUTH_TYPE) as? AuthenticationDialog.AuthActionable.Type)
            })

            user = requireNotNull(if (SDK_INT >= TIRAMISU) {
                getSerializable(EXTRA_USER, User::class.java)
            } else {
                @Suppress("DEPRECATION")
                (getSerializable(EXTRA_USER) as? User)
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRewardPushPromptBinding.inflate(inflater, container, false)
        with(binding) {
            title.text = localization("uoRewards_Push_Prompt_Title")
            description.text = localization("uoRewards_Push_Prompt_Description")
            enableButton.text = localization("uoRewards_Push_Prompt_Enable_Label")
            declineButton.text = localization("uoRewards_NoThanksCta")
            // Opens the system notification settings and then completes the flow at once, without
            // waiting for the user to come back.
            enableButton.setOnClickListener {
                IntentUtil.openSettingsToNotifications(context)
                onDismiss()
            }
            declineButton.setOnClickListener {
                onDismiss()
            }
        }
        return binding.root
    }

    override fun onDismiss() {
        authenticationInterface.onAuthenticationCompleted(user, authenticationType)
        // requireParentFragment throws IllegalStateException when this is not a child fragment. A
        // parent of any type other than AuthenticationDialog is left open.
        val parent = requireParentFragment()
        if (parent is AuthenticationDialog) {
            parent.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, which the fragment instance may
        // outlive.
        _binding = null
    }

    private fun localization(key: String) = contentfulLocalization(shopHelper, key, LocalizationType.GENERAL)

    companion object {
        const val TAG = "RewardsMobilePushPromptFragment"
        private const val EXTRA_AUTH_TYPE = "$TAG:extra:auth_type"
        private const val EXTRA_USER = "$TAG:extra:user"

        // Supplies the two arguments that onCreate requires. Creating the fragment any other way
        // makes onCreate throw.
        fun newInstance(authType: AuthenticationDialog.AuthActionable.Type, user: User): RewardsMobilePushPromptFragment {
            val fragment = RewardsMobilePushPromptFragment()
            val args = Bundle().apply {
                putSerializable(EXTRA_AUTH_TYPE, authType)
                putSerializable(EXTRA_USER, user)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
