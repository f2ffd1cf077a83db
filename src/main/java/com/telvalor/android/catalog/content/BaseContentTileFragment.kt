/*
 * Shows a scrolling list of content tiles supplied by a view model, and routes tile clicks to deep
 * links and search requests to a product search screen. onViewCreated captures the root width,
 * starts the tile fetch and builds the adapter with that width. It then observes progress, error,
 * tile list and recommendation tray LiveData, passing each update to the view or adapter. The view
 * model's parentWidth is shared state: it is measured once after layout and copied into the
 * adapter. A recreated view whose view model already holds a nonzero width gets that width
 * straight away.
 */
package com.telvalor.android.catalog.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.telvalor.android.base.BaseFragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentContentTileListBinding
import com.telvalor.android.catalog.tiles.TileAdapter
import com.telvalor.android.catalog.tiles.viewholders.ContentTileContainerInterface
import com.telvalor.android.catalog.tiles.viewholders.TileContentViewListener
import com.telvalor.android.catalog.tiles.viewholders.TileNavigationListener
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.android.utility.DeepLinkLauncher
import com.telvalor.android.utility.LocaleManager
import com.telvalor.android.view.activity.MainActivity
import com.telvalor.android.view.fragment.ProductSearchFragment
import com.telvalor.android.view.fragment.SearchableFragment
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseContentTileFragment : BaseFragment(), SearchableFragment.SearchableInterface, TileNavigationListener, TileContentViewListener, ContentTileContainerInterface {

    @Inject
    lateinit var deepLinkLauncher: DeepLinkLauncher

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var shopHelper: ShopHelper

    private var _binding: FragmentContentTileListBinding? = null
    /**
     * _binding is only set in onCreateView, so reading binding before that throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Open so subclasses can override it with their own view model. viewModels() scopes it to this
     * fragment, so it and its parentWidth survive configuration changes.
     */
    open val viewModel: BaseContentTileViewModel by viewModels()

    private var tileAdapter: TileAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onPrepareOptionsMenu below is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentContentTileListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Measure the root once after layout so tiles can be sized to it
        if (viewModel.parentWidth == 0) {
            // The root's width is only known after layout, so it is read in a global layout
            // callback. The listener removes itself first, so the width is captured once.
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    viewModel.parentWidth = binding.root.width
                    // Layout runs after onViewCreated returns, so the adapter created below
                    // already exists when this runs.
                    tileAdapter?.parentWidth = viewModel.parentWidth
                }
            })
        }

        viewModel.fetchTiles()
        // On first creation parentWidth is still 0 here and is corrected later by the layout
        // listener. This fragment is passed in to receive tile callbacks.
        tileAdapter = TileAdapter(requireContext(), this, shopHelper, localeManager, viewModel.parentWidth, session)
        binding.customRootRecycler.adapter = tileAdapter

        viewModel.showProgress.observe(viewLifecycleOwner) { showProgress ->
            binding.progress.show(showProgress)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            binding.error.apply {
                setErrorMessage(errorMessage)
                show()
            }
        }

        viewModel.tileList.observe(viewLifecycleOwner) { tiles ->
            binding.error.hide()
            // Tiles with a null tileType are dropped before they reach the adapter. Each new list
            // also hides any earlier error.
            tileAdapter?.updateTileList(tiles.filter { it.tileType != null })
        }

        viewModel.recTrayMap.observe(viewLifecycleOwner) { recTrayMap ->
            tileAdapter?.updateRecTrayMap(recTrayMap)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // These screens hide the wishlist and QR actions from the shared menu.
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onSearchOpened() {
        activity?.supportFragmentManager?.apply {
            val fragmentTransaction = beginTransaction()
            // Search opens on top of R.id.content under the "ShopHomeFragment" tag. It is added to
            // the back stack, so Back returns to the tiles. commitAllowingStateLoss lets the
            // commit go through even after state is saved.
            fragmentTransaction.add(R.id.content, ProductSearchFragment.newInstanceWithTag("ShopHomeFragment"), "ShopHomeFragment")
            fragmentTransaction.addToBackStack("ShopHomeFragment")
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    override fun onSearchClosed() {}

    /**
     * Navigation is launched only when the host is a MainActivity, and other hosts ignore the
     * click. The tile itself is not used.
     */
    override fun onTileNavigationClicked(tile: SubBrandContentTileResponse.Tile, navigation: SubBrandContentTileResponse.Tile.Navigation) {
        (activity as? MainActivity)?.apply {
            deepLinkLauncher.launchForNavigation(this, navigation)
        }
    }

    // The tiles report their analytics too; this screen only navigates.
    override fun onTileNavigationClicked(
        tile: SubBrandContentTileResponse.Tile,
        selectedNavigation: SubBrandContentTileResponse.Tile.Navigation,
        analytics: SubBrandContentTileResponse.Tile.Analytics?
    ) = onTileNavigationClicked(tile, selectedNavigation)
}
