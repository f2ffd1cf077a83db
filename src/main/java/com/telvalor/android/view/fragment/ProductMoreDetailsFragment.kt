/*
 * Shows a product's extra details as two swipeable tabs, a details page and a shipping-and-returns
 * page, in a ViewPager2 linked to a tab layout. newInstance puts the pager data in the arguments
 * and keeps an optional size-guide callback on the instance. onCreate reads the data back, and
 * onViewCreated then builds the pager, the tab titles and the optional jump to the shipping tab.
 * The adapter passes that data and callback on to the child fragments it creates.
 */
package com.telvalor.android.view.fragment

import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentProductMoreDetailsBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.appendDrawableSpan
import com.telvalor.android.extensions.contentfulLocalizationOrNull
import com.telvalor.android.utility.ProductDetailsPagerData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductMoreDetailsFragment : Hilt_ProductMoreDetailsFragment() {
    companion object {
        private const val EXTRA_PRODUCT_DETAILS = "pager_detail_data"
        val TAG: String = ProductMoreDetailsFragment::class.java.simpleName

        fun newInstance(
            pagerData: ProductDetailsPagerData,
            onSizeGuideClicked: (() -> Unit)? = null,
        ): ProductMoreDetailsFragment {
            return ProductMoreDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_PRODUCT_DETAILS, pagerData)
                }

                // The callback is a plain field, not part of the arguments, so it is null on an
                // instance that the system recreates from saved state.
                sizeGuideClickEvent = onSizeGuideClicked
            }
        }
    }

    @Inject
    lateinit var shopHelper: ShopHelper

    private lateinit var detailData: ProductDetailsPagerData
    private var _binding: FragmentProductMoreDetailsBinding? = null
    private val binding: FragmentProductMoreDetailsBinding
        get() = requireNotNull(_binding)

    private var sizeGuideClickEvent: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Throws if the fragment was built without arguments or without this parcel, so instances
        // are expected to come from newInstance.
        detailData = requireNotNull(
            arguments
                ?.let {
                    // API 33 added the typed getParcelable overload; older releases fall back to
                    // the deprecated untyped one.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable(EXTRA_PRODUCT_DETAILS, ProductDetailsPagerData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<ProductDetailsPagerData>(EXTRA_PRODUCT_DETAILS)
                    }
                }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProductMoreDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setTitle(detailData.productName)

        val pager = binding.pager
        pager.adapter = Adapter()

        // Position 0 is the details tab and any other position is shipping, matching the adapter's
        // two pages.
        TabLayoutMediator(binding.tabLayout, pager) { tab, position ->
            tab.text = if (position == 0) {
                getString(R.string.pdp_tab_title_details).let { title ->
                    if (detailData.showPreSaleAlert) {
                        updateTextWithInfoIcon(title)
                    } else {
                        title
                    }
                }
            } else {
                getShippingTabTitle()
            }
        }.attach()

        // The switch to the shipping tab waits for the pager's first pre-draw, after layout, and
        // the listener removes itself once it has run.
        if (detailData.loadShippingFirst) {
            OneShotPreDrawListener.add(pager) {
                pager.setCurrentItem(1)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // These actions are hidden only while this screen is shown; this callback runs because
        // onCreate calls setHasOptionsMenu(true).
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Returns the title with a warning-tinted alert icon appended; if the drawable cannot be
     * loaded, the plain title is returned in the builder.
     */
    private fun updateTextWithInfoIcon(text: String) = SpannableStringBuilder(text).apply {
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_alert)?.let {
            it.setTint(ContextCompat.getColor(requireContext(), R.color.warning))

            this.appendDrawableSpan(it)
        }
    }

    private fun getShippingTabTitle(): String {
        // Tries a localized label keyed by template first, e.g.
        // "header-override-shipping-returns-label-7" for templateId 7. With no templateId or no
        // localization, it uses the marketplace title when isMarketPlace is set and the default
        // shipping title otherwise.
        return detailData.templateId?.let { templateId ->
            shopHelper.contentfulLocalizationOrNull("header-override-shipping-returns-label-$templateId")
        } ?: if (detailData.isMarketPlace) {
            getString(R.string.pdp_details_mp_shipping_title)
        } else {
            getString(R.string.pdp_tab_title_shipping_info)
        }
    }

    /**
     * Uses viewLifecycleOwner, so it may only be built once the view exists, as onViewCreated
     * does.
     */
    inner class Adapter : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                ProductDescriptionFragment.newInstance(detailData, sizeGuideClickEvent)
            } else {
                ProductShippingAndReturnsFragment.newInstance(detailData.shippingReturnsInfoRequest)
            }
        }
    }
}
