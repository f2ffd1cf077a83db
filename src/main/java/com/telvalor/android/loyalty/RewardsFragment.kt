/*
 * Hosts the loyalty rewards screen. It inflates its layout and sets up an auth card whose sign-in,
 * create-account and enroll buttons each open an AuthenticationDialog of the matching type, and it
 * embeds a ContentTileListFragment for the LoyaltyHome tiles. Which card controls appear depends
 * on whether the UserManager user is a guest, a member not enrolled in loyalty, or enrolled. In
 * Italy no tile list is created and a gated image replaces the content. Scrolling the list fades
 * the card out and back in, and authentication results refresh the card and are passed on to the
 * list.
 */
package com.telvalor.android.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import com.pellavio.android.R
import com.pellavio.android.databinding.UoRewardsMainLayoutBinding
import com.telvalor.android.base.BaseFragment
import com.telvalor.android.catalog.content.ContentTileContainer
import com.telvalor.android.catalog.content.ContentTileListFragment
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.hideWithFade
import com.telvalor.android.extensions.isVisible
import com.telvalor.android.extensions.show
import com.telvalor.android.extensions.showWithFade
import com.telvalor.android.models.jackson.User
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RewardsFragment : Hilt_RewardsFragment(), AuthenticationDialog.AuthActionable {

    override val analyticsPageType: String = "loyalty"

    @Inject
    lateinit var shopHelper: ShopHelper

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var userManager: UserManager

    private var _binding: UoRewardsMainLayoutBinding? = null
    /**
     * Throws once _binding is null after onDestroy; code that may run later, such as the scroll
     * callbacks, reads _binding with safe calls instead.
     */
    private val binding: UoRewardsMainLayoutBinding
        get() = requireNotNull(_binding)

    private var contentTileListFragment: ContentTileListFragment? = null

    companion object {
        fun newInstance() = RewardsFragment()

        const val TAG = "RewardsFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required so that onPrepareOptionsMenu is called, which hides the shared toolbar actions.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = UoRewardsMainLayoutBinding.inflate(inflater, container, false)
        binding.apply {
            enrollButton.setOrHideText(shopHelper.contentfulLocalization("uoRewards_JoinNowCta", LocalizationType.GENERAL))
            binding.enrollButton.setOnClickListener {
                AuthenticationDialog.newInstance(AuthenticationDialog.AuthActionable.Type.LoyaltyEnrollment, true)
                    .show(requireActivity().supportFragmentManager, "AuthenticationDialog")
            }

            authLayout.signIn.setOnClickListener {
                AuthenticationDialog.newInstance(AuthenticationDialog.AuthActionable.Type.Login, true)
                    .show(requireActivity().supportFragmentManager, "AuthenticationDialog")
            }

            authLayout.createAccount.setOnClickListener {
                AuthenticationDialog.newInstance(AuthenticationDialog.AuthActionable.Type.Create, true)
                    .show(requireActivity().supportFragmentManager, "AuthenticationDialog")
            }
        }

        // Runs after inflation because it reads binding, and it sets the card's starting state
        // before the view is returned.
        updateViewState()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(getString(R.string.rewards))

        if (localeManager.isItaly()) {
            showGatedCountryView(true)
        } else {
            showGatedCountryView(false)
            // This guard stops a second tile list from being created if onViewCreated runs again
            // while the field still holds the first list.
            if (contentTileListFragment == null) {
                val fragment = ContentTileListFragment.newInstance(ContentTileContainer.LoyaltyHome())

                fragment.onScrollStarted = {
                    _binding?.authCard?.takeIf { it.isVisible }?.hideWithFade()
                }

                // Shows the card again only for guests or members not yet enrolled, as
                // updateViewState does, so enrolled users keep it hidden after scrolling.
                fragment.onScrollStopped = {
                    val user = userManager.getUser()
                    if (user.isGuest || !user.userLoyalty.isEnrolled) {
                        _binding?.authCard?.showWithFade()
                    }
                }

                childFragmentManager.beginTransaction()
                    .replace(binding.rewardsContentContainer.id, fragment)
                    .commitAllowingStateLoss()
                contentTileListFragment = fragment
            }
        }

        logScreenView("rewards", this.analyticsPageType)
    }

    private fun showGatedCountryView(isGated: Boolean) {
        // Passing false changes nothing, so the layout's default visibility and whatever
        // updateViewState set stay in effect.
        if (isGated) {
            binding.rewardsGatedImage.show()
            binding.rewardsContentContainer.hide()
            binding.authCard.hide()
        }
    }

    /**
     * A guest sees the card with sign-in and create-account and no enroll button. A signed-in
     * member who is not enrolled sees the card with only the enroll button. For an enrolled member
     * the card is hidden.
     */
    private fun updateViewState() {
        val user = userManager.getUser()
        if (user.isGuest) {
            binding.authCard.show()
            binding.authLayout.signIn.show()
            binding.authLayout.createAccount.show()
            binding.enrollButton.hide()
        } else {
            if (!user.userLoyalty.isEnrolled) {
                binding.authCard.show()
                binding.enrollButton.show()
                binding.authLayout.signIn.hide()
                binding.authLayout.createAccount.hide()
            } else {
                binding.authCard.hide()
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the lambdas so the child list no longer holds references back into this fragment
        // and its card.
        contentTileListFragment?.apply {
            this.onScrollStarted = null
            this.onScrollStopped = null
        }
        contentTileListFragment = null
        _binding = null
    }

    override fun onAuthenticationCompleted(user: User, type: AuthenticationDialog.AuthActionable.Type) {
        // Refreshes the card first so it matches the new user, then lets the child list react to
        // the same result.
        updateViewState()
        contentTileListFragment?.onAuthenticationCompleted(user, type)
    }

    override fun onAuthenticationCancel() {
        contentTileListFragment?.onAuthenticationCancel()
    }
}
