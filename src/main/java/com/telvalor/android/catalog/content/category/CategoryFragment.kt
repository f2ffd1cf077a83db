/*
 * Shows a shop category screen by reading a ContentTileContainer.Category from its arguments and
 * embedding a ContentTileListFragment built from it as a child fragment. Instances must come from
 * newInstance, because onCreate requires that argument and throws without it. The child list
 * reports tile views and navigation clicks back through parentContainerListener, and this fragment
 * forwards them to the Firebase analytics provider. The binding is set in onCreateView and cleared
 * in onDestroy, and the child is created only while contentFragment is null.
 */
package com.telvalor.android.catalog.content.category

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
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile
import dagger.hilt.android.AndroidEntryPoint

/**
 * Renders the shop category container fragment.
 */
@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment(), ContentTileContainerInterface {

    override val analyticsPageType: String = "category"

    private var _binding: FragmentContainerContainerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy, when _binding is null.
     */
    private val binding get() = requireNotNull(_binding)
    private var contentFragment: ContentTileListFragment? = null

    private lateinit var categoryContainer: ContentTileContainer.Category

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // getParcelable yields null when the argument is missing, and requireNotNull then throws
        // IllegalArgumentException.
        categoryContainer = requireNotNull(arguments?.getParcelable(CATEGORY_CONTAINER_KEY))
        analyticsProviders.firebaseProvider
        // The screen name falls back to the category slug when the container has no title.
        logScreenView(
            categoryContainer.title ?: categoryContainer.categorySlug,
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
        // A recreated view on the same instance keeps the existing child, because the child
        // fragment manager still holds it, so no second list is added.
        if (contentFragment == null) {
            contentFragment = ContentTileListFragment.newInstance(
                categoryContainer,
            ).also {
                // Set before the commit so callbacks from the child reach onTileViewed and
                // onTileNavigationClicked here.
                it.parentContainerListener = this
                childFragmentManager
                    .beginTransaction()
                    .replace(binding.contentfulContentContainer.id, it)
                    .commit()
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hide menu items that don't apply to this screen
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        // Both ids must exist in the host's menu; findItem returns null otherwise and the
        // assignment throws.
        menu.findItem(R.id.action_qr).isVisible = false
    }

    /**
     * Runs on every return to the foreground, so the activity title is reset to the shop string
     * even if another screen changed it.
     */
    override fun onResume() {
        super.onResume()
        // Show the shop title
        activity?.title = getString(R.string.shop)
    }

    override fun onTileViewed(tile: Tile) {
        analyticsProviders.firebaseProvider.sendCategoryTileContentViewEvent(tile)
    }

    override fun onTileNavigationClicked(
        tile: Tile,
        selectedNavigation: Tile.Navigation,
        analytics: Tile.Analytics?,
    ) {
        // The page type is passed as a literal that matches analyticsPageType; the selected
        // navigation is not sent.
        analyticsProviders.firebaseProvider.sendViewContentFromNavigationClick(
            tile.slug,
            "category",
            analytics,
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        contentFragment = null
        _binding = null
    }

    companion object {
        const val TAG = "CategoryFragment"
        const val CATEGORY_CONTAINER_KEY = "category_container"

        /**
         * The container is stored in the arguments bundle so it survives fragment recreation and
         * is read back in onCreate.
         */
        fun newInstance(container: ContentTileContainer.Category) = CategoryFragment().also {
            it.arguments = Bundle().apply {
                putParcelable(CATEGORY_CONTAINER_KEY, container)
            }
        }
    }
}
