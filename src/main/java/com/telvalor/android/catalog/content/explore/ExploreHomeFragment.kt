/*
 * Shows the explore home screen by embedding a ContentTileListFragment built from a
 * ContentTileContainer.Gateway of a title and a slug. When the DevToggleDialog explore slug
 * override is enabled, its value is used for both. Otherwise the title is the for_you string and
 * the slug is EXPLORE_SCREEN_SLUG. The flag is read separately in onCreate for the title and in
 * onViewCreated for the slug, so each follows whatever the toggle holds at that moment. Tile views
 * and navigation clicks from the child return through parentContainerListener and are forwarded as
 * explore-specific Firebase events.
 */
package com.telvalor.android.catalog.content.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentContainerContainerBinding
import com.telvalor.android.catalog.content.ContentTileContainer
import com.telvalor.android.catalog.content.ContentTileListFragment
import com.telvalor.android.catalog.tiles.viewholders.ContentTileContainerInterface
import com.telvalor.android.view.fragment.dialog.DevToggleDialog
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile
import dagger.hilt.android.AndroidEntryPoint

/**
 * Renders the explore home container fragment.
 *
 * This fragment hosts a [ContentTileListFragment] for the explore gateway.
 */
@AndroidEntryPoint
class ExploreHomeFragment : Hilt_ExploreHomeFragment(), ContentTileContainerInterface {

    override val analyticsPageType: String = "explore_home"

    private var _binding: FragmentContainerContainerBinding? = null
    private val binding get() = requireNotNull(_binding)
    private var contentFragment: ContentTileListFragment? = null
    private lateinit var exploreTitle: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // With the override on, the override value also becomes the displayed title, not just the
        // loaded slug.
        exploreTitle = if (DevToggleDialog.exploreScreenSlugOverrideEnabled) {
            DevToggleDialog.exploreScreenSlugOverrideValue
        } else {
            getString(R.string.for_you)
        }

        // The screen view is always logged under EXPLORE_SCREEN_SLUG, even when an override slug
        // is loaded.
        analyticsProviders.firebaseProvider.logScreenView(
            EXPLORE_SCREEN_SLUG,
            analyticsPageType,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentContainerContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view on the same instance keeps the child already held by the child fragment
        // manager, so the list is added only once.
        if (contentFragment == null) {
            val overrideEnabled = DevToggleDialog.exploreScreenSlugOverrideEnabled
            val overrideValue = DevToggleDialog.exploreScreenSlugOverrideValue
            // For example, with the override off the gateway loads "explore"; with it on, it loads
            // whatever value the toggle holds.
            val slug: String = if (overrideEnabled) {
                overrideValue
            } else {
                EXPLORE_SCREEN_SLUG
            }

            contentFragment = ContentTileListFragment.newInstance(
                ContentTileContainer.Gateway(exploreTitle, slug),
            ).also {
                it.parentContainerListener = this
                // commitAllowingStateLoss lets the transaction run even after the host's state is
                // saved, though the change may then be lost if that state is restored.
                childFragmentManager.beginTransaction()
                    .replace(binding.contentfulContentContainer.id, it)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hide menu items that don't apply to this screen
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onTileViewed(tile: Tile) {
        analyticsProviders.firebaseProvider.sendExploreTileContentViewEvent(tile)
    }

    override fun onTileNavigationClicked(
        tile: Tile,
        selectedNavigation: Tile.Navigation,
        analytics: Tile.Analytics?,
    ) {
        // Each navigation click sends two events, both carrying the tile and the chosen
        // navigation; the analytics argument is not used here.
        analyticsProviders.firebaseProvider.sendExploreContentSelectEvent(tile, selectedNavigation)
        analyticsProviders.firebaseProvider.sendExploreTileNavigationClickEvent(
            tile,
            selectedNavigation,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is cleared only here, so any binding access between onDestroyView and
        // onDestroy still reaches the old view.
        _binding = null
        contentFragment = null
    }

    companion object {
        const val TAG = "ExploreHomeFragment"
        const val EXPLORE_SCREEN_SLUG = "explore"

        /**
         * No arguments are needed, since the title and slug are resolved during the lifecycle
         * callbacks.
         */
        fun newInstance() = ExploreHomeFragment()
    }
}
