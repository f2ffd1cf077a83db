/*
 * Shows the user's liked products as a paged grid with a count header, and drives the loading,
 * empty and error views from the paging adapter's load state. The view model supplies the image
 * template, likes repository and locale manager to ProductPagingAdapter, plus two LiveData
 * streams. The liked count feeds the header adapter, and each emitted paging data set is submitted
 * to the product adapter. Both adapters share one ConcatAdapter on the recycler. Tapping a product
 * opens a detail fragment on the back stack, and the options menu is trimmed so only the cart
 * stays visible.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentFavoritesBinding
import com.telvalor.android.analytics.providers.AnalyticsProviders
import com.telvalor.android.extensions.show
import com.telvalor.android.view.adapter.ProductHeaderAdapter
import com.telvalor.android.view.adapter.ProductPagingAdapter
import com.telvalor.android.view.adapter.setProductCatalogRecyclerLayouts
import com.telvalor.android.viewmodels.FavoritesViewModel
import com.telvalor.android.viewmodels.PDPLoadParams
import com.telvalor.apiservices.routes.product.models.ProductResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, where it is set back to
     * null so the fragment does not keep the destroyed view hierarchy.
     */
    private var _binding: FragmentFavoritesBinding? = null

    @Inject lateinit var analyticsProviders: AnalyticsProviders

    /**
     * Throws if read outside that window, so any callback that touches views must only run while
     * the view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: FavoritesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onPrepareOptionsMenu below is called to adjust the host's menu items.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val productAdapter = ProductPagingAdapter(
            viewModel.imageTemplate,
            viewModel.likesRepository,
            viewModel.localeManager,
            this::onProductClick,
            { productId: String -> analyticsProviders.urbnProvider.sendHeartedEvent(productId) }
        )

        // Reacts only to the source refresh state: Loading shows the spinner, NotLoading hides it,
        // and Error shows the error view and hides the spinner.
        productAdapter.addLoadStateListener { loadState ->
            when (loadState.source.refresh) {
                is LoadState.Loading -> {
                    binding.progressBar.show()
                }
                is LoadState.NotLoading -> {
                    // The list counts as empty only when no more pages can be appended and the
                    // adapter holds zero items, so a first page still in flight is not treated as
                    // empty.
                    if (loadState.append.endOfPaginationReached && productAdapter.itemCount == 0) {
                        binding.listEmpty.show()
                        // The request is built from a raw resource only to obtain its URI, which
                        // the Fresco controller then loads and autoplays as an animation.
                        val request = ImageRequestBuilder.newBuilderWithResourceId(R.raw.urbn_heart_animation).build()
                        val controller = Fresco.newDraweeControllerBuilder()
                            .setUri(request.sourceUri)
                            .setAutoPlayAnimations(true)
                            .build()

                        binding.emptyAnimation.controller = controller
                    }
                    binding.progressBar.hide()
                }
                is LoadState.Error -> {
                    binding.errorView.show()
                    binding.progressBar.hide()
                }
            }
        }

        val productHeaderAdapter = ProductHeaderAdapter()

        // With isolated view types turned off, the same view type id from either adapter is
        // treated as the same kind of ViewHolder and can be recycled across both.
        val concatAdapterConfig = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
        // The header adapter comes first, so it sits above the product items.
        val concatAdapter = ConcatAdapter(concatAdapterConfig, productHeaderAdapter, productAdapter)

        binding.productRecycler.adapter = concatAdapter

        setProductCatalogRecyclerLayouts(binding.productRecycler)

        binding.emptyLabel.text = viewModel.emptyStateText

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which
        // matches the binding's lifetime.
        viewModel.likedProductsCount.observe(viewLifecycleOwner) { totalProductsCount ->
            productHeaderAdapter.setTotalProductCount(totalProductsCount)
        }

        // submitData is tied to the view lifecycle, so collection stops when the view is
        // destroyed; each new emission replaces the previously shown data.
        viewModel.likeProductList.observe(viewLifecycleOwner) { favorites ->
            productAdapter.submitData(viewLifecycleOwner.lifecycle, favorites)
        }
    }

    override fun onResume() {
        super.onResume()

        // The title is set on every resume, so it is restored when returning from a fragment that
        // was pushed on top.
        activity?.setTitle(getString(R.string.favorites))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Each findItem result is used directly, so the menu must contain all four ids.
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
        menu.findItem(R.id.action_cart).isVisible = true
    }

    private fun onProductClick(product: ProductResponse) {
        // Replacing the content container and adding the transaction to the back stack under
        // PdpFragment.TAG lets back navigation pop the detail screen and rebuild this list's view.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                PdpFragment.newInstance(product.productId, pdpLoadParams = PDPLoadParams(product))
            )
            .addToBackStack(PdpFragment.TAG)
            .commit()
    }

    companion object {

        @JvmStatic
        val TAG: String = FavoritesFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = FavoritesFragment()
    }
}
