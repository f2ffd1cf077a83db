/*
 * Shows the shop home tile list and, for guest users, a sign-in card laid over it. onViewCreated
 * sets the card's visibility from the current user, wires its two buttons to open an
 * AuthenticationDialog, and adds a child ContentTileListFragment for
 * ContentTileContainer.ShopHome. Scroll callbacks from the child fade the card out while the list
 * moves and fade it back in for guests when scrolling stops. When authentication finishes, the
 * card is re-evaluated, the child's shop home cache is cleared and the result is forwarded to the
 * child; a cancel is forwarded as is.
 */
package com.telvalor.android.catalog.content.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentContainerContainerBinding
import com.telvalor.android.base.BaseFragment
import com.telvalor.android.catalog.content.ContentTileContainer
import com.telvalor.android.catalog.content.ContentTileListFragment
import com.telvalor.android.catalog.tiles.viewholders.ContentTileContainerInterface
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.hideWithFade
import com.telvalor.android.extensions.isVisible
import com.telvalor.android.extensions.show
import com.telvalor.android.extensions.showWithFade
import com.telvalor.android.models.jackson.User
import com.telvalor.android.utility.UserManager
import com.telvalor.android.view.fragment.dialog.AuthenticationDialog
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShopHomeFragment : Hilt_ShopHomeFragment(), ContentTileContainerInterface, AuthenticationDialog.AuthActionable {
    override val analyticsPageType = "shop_home"

    private var _binding: FragmentContainerContainerBinding? = null
    private val binding get() = requireNotNull(_binding)

    /**
     * Read each time visibility is decided, so the guest check always uses the current user rather
     * than a cached value.
     */
    @Inject
    lateinit var userManager: UserManager

    private var contentTileListFragment: ContentTileListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        with(analyticsProviders.firebaseProvider) {
            // Unlike the gateway screen, the screen name here is the fixed string "shop_home", not
            // data from the arguments.
            logScreenView("shop_home", analyticsPageType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContainerContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Visibility is set before the list exists, so a signed-in user never sees the card flash
        // in.
        updateViewState()
        setupClickListeners()

        // Only create fragment if it doesn't exist
        if (contentTileListFragment == null) {
            contentTileListFragment = ContentTileListFragment.newInstance(ContentTileContainer.ShopHome()).apply {
                parentContainerListener = this@ShopHomeFragment
                // Goes through the nullable _binding so a scroll event arriving after the binding
                // is cleared does nothing instead of throwing. The fade runs only when the card is
                // showing.
                onScrollStarted = {
                    this@ShopHomeFragment._binding?.authCard?.apply {
                        if (isVisible) {
                            hideWithFade()
                        }
                    }
                }
                // The guest check is repeated on every scroll stop, so once a user signs in the
                // card stays hidden after later scrolls.
                onScrollStopped = {
                    if (this@ShopHomeFragment.userManager.user.isGuest) {
                        this@ShopHomeFragment._binding?.authCard?.showWithFade()
                    }
                }
            }

            childFragmentManager.beginTransaction()
                .replace(binding.contentfulContentContainer.id, contentTileListFragment!!)
                .commitAllowingStateLoss()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // The activity title is set again on every resume, so it shows the shop title again when
        // this screen returns to the foreground.
        updateTitle()
    }

    private fun updateViewState() {
        val authLayout = binding.authCard
        if (userManager.user.isGuest) {
            // authCard is nullable on the binding; both branches assert that it exists in the
            // inflated layout.
            authLayout!!.show()
        } else {
            authLayout!!.hide()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scroll lambdas capture this fragment, so they are cleared on the child before the
        // reference is dropped.
        contentTileListFragment?.apply {
            onScrollStarted = null
            onScrollStopped = null
        }
        contentTileListFragment = null
        _binding = null
    }

    // region ContentTileContainerInterface

    override fun onTileViewed(tile: SubBrandContentTileResponse.Tile) {
        analyticsProviders.firebaseProvider.sendShopHomeTileContentViewEvent(tile)
    }

    override fun onTileNavigationClicked(
        tile: SubBrandContentTileResponse.Tile,
        selectedNavigation: SubBrandContentTileResponse.Tile.Navigation,
        analytics: SubBrandContentTileResponse.Tile.Analytics?,
    ) {
        // Two events are sent for each click, first the content-select event and then the
        // tile-navigation event, both with the chosen navigation.
        analyticsProviders.firebaseProvider.sendShopHomeContentSelectEvent(tile, selectedNavigation)
        analyticsProviders.firebaseProvider.sendShopHomeTileNavigationClickEvent(tile, selectedNavigation)
    }

    // endregion

    // region AuthenticationDialog.AuthActionable

    override fun onAuthenticationCompleted(user: User, type: AuthenticationDialog.AuthActionable.Type) {
        // The card is re-evaluated first so a user who has just signed in stops seeing the sign-in
        // prompt.
        updateViewState()
        contentTileListFragment?.let {
            // The cached shop home content is cleared before the child handles the new user, so it
            // does not keep tiles fetched for the guest.
            it.clearShopHomeCache()
            it.onAuthenticationCompleted(user, type)
        }
    }

    override fun onAuthenticationCancel() {
        contentTileListFragment?.onAuthenticationCancel()
    }

    // endregion

    private fun setupClickListeners() {
        binding.authLayout.signIn.setOnClickListener {
            // Sign-in and create-account open the same dialog and differ only in the Type they
            // pass. It is shown on the activity's fragment manager under a shared tag.
            AuthenticationDialog.newInstance(AuthenticationDialog.AuthActionable.Type.Login).show(requireActivity().supportFragmentManager, "AuthenticationDialog")
        }

        binding.authLayout.createAccount.setOnClickListener {
            AuthenticationDialog.newInstance(AuthenticationDialog.AuthActionable.Type.Create).show(requireActivity().supportFragmentManager, "AuthenticationDialog")
        }
    }

    private fun updateTitle() {
        // Reads the string resource, so this needs the fragment to be attached; it is called only
        // from onResume.
        activity?.title = getString(R.string.shop)
    }

    companion object {
        const val TAG = "ShopHomeFragment"

        fun newInstance() = ShopHomeFragment()
    }
}
