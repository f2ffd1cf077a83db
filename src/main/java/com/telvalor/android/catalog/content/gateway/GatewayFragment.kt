/*
 * Hosts a gateway's tile list inside this fragment's container and reports analytics for it.
 * newInstance stores a ContentTileContainer.Gateway in the arguments, and onCreate reads it back.
 * onViewCreated then passes it to a child ContentTileListFragment and registers this fragment as
 * the child's listener. The child reports tile views and navigation clicks back through
 * ContentTileContainerInterface, and each one becomes a Firebase event tagged with the "gateway"
 * page type.
 */
package com.telvalor.android.catalog.content.gateway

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
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GatewayFragment : Hilt_GatewayFragment(), ContentTileContainerInterface {
    /**
     * Page type sent with the screen view and with the navigation-click event, so events from this
     * screen can be told apart from those of other tile containers.
     */
    override val analyticsPageType = "gateway"

    private var _binding: FragmentContainerContainerBinding? = null
    private val binding get() = requireNotNull(_binding)
    
    private var contentFragment: ContentTileListFragment? = null
    private lateinit var gatewayContainer: ContentTileContainer.Gateway

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // requireNotNull makes a fragment created without newInstance fail here, before any view
        // exists, because every later step relies on this container.
        gatewayContainer = requireNotNull(arguments?.getParcelable<ContentTileContainer.Gateway>(GATEWAY_CONTAINER_KEY))

        with(analyticsProviders.firebaseProvider) {
            // A gateway without a title is logged under its slug instead, so the screen name is
            // never null.
            logScreenView(gatewayContainer.title ?: gatewayContainer.gatewaySlug, analyticsPageType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContainerContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The child list is built once per fragment instance; the field outlives view recreation and
     * is cleared only in onDestroy.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only create fragment if it doesn't exist
        if (contentFragment == null) {
            // The same Gateway container from the arguments decides which tiles the child loads.
            contentFragment = ContentTileListFragment.newInstance(gatewayContainer)
            // Set before the transaction so tile callbacks reach this fragment from the child's
            // first view or click.
            contentFragment?.parentContainerListener = this
            
            childFragmentManager.beginTransaction()
                .replace(binding.contentfulContentContainer.id, contentFragment!!)
                .commit()
        }
    }

    /**
     * Hides the wishlist and QR actions that the shared options menu would otherwise show on this
     * screen.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    // region ContentTileContainerInterface

    override fun onTileViewed(tile: SubBrandContentTileResponse.Tile) {
        analyticsProviders.firebaseProvider.sendGatewayTileContentViewEvent(tile)
    }

    override fun onTileNavigationClicked(
        tile: SubBrandContentTileResponse.Tile,
        selectedNavigation: SubBrandContentTileResponse.Tile.Navigation,
        analytics: SubBrandContentTileResponse.Tile.Analytics?,
    ) {
        // Only the tile slug, this page type and the optional analytics payload are sent; the
        // chosen navigation is not part of the event.
        analyticsProviders.firebaseProvider.sendViewContentFromNavigationClick(tile.slug, analyticsPageType, analytics)
    }

    // endregion

    override fun onDestroy() {
        super.onDestroy()
        // Drops the references to the child fragment and the view binding so they are not held
        // past the fragment's lifetime.
        contentFragment = null
        _binding = null
    }

    companion object {

        const val TAG = "GatewayFragment"
        const val GATEWAY_CONTAINER_KEY = "gateway_container"


        @JvmStatic
        fun newInstance(
            container: ContentTileContainer.Gateway,
        ) = GatewayFragment().apply {
            this.arguments = Bundle().apply {
                // Stored under the same key that onCreate reads, so the two must stay in step.
                this.putParcelable(GATEWAY_CONTAINER_KEY, container)
            }
        }
    }
}
