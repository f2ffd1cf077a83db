/*
 * Shows a marketplace seller's return policy under a shared, localized disclaimer. The caller
 * passes the seller name and policy through newInstance, which stores them in the fragment
 * arguments, and onViewCreated reads them back to fill the layout. The disclaimer is always shown.
 * The policy block appears only when a policy text exists, and its seller-specific title only when
 * a seller name exists too. While the page is visible, three host menu actions are hidden, and the
 * activity title is reset on each resume.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentProductReturnsBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.setHtmlText
import com.telvalor.android.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MarketPlaceReturnsFragment : Hilt_MarketPlaceReturnsFragment() {
    private var _binding: FragmentProductReturnsBinding? = null
    /**
     * Throws IllegalStateException if read while _binding is null, that is before onCreateView or
     * after onDestroy.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var shopHelper: ShopHelper

    companion object {
        private const val EXTRA_SELLER_NAME = "extra:seller_name"
        private const val EXTRA_RETURN_POLICY = "extra:return_policy"

        @JvmStatic
        fun newInstance(sellerName: String?, returnPolicy: String?): MarketPlaceReturnsFragment {
            val fragment = MarketPlaceReturnsFragment()
            val args = Bundle()
            args.putString(EXTRA_SELLER_NAME, sellerName)
            args.putString(EXTRA_RETURN_POLICY, returnPolicy)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductReturnsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disclaimer
        val disclaimer = contentfulLocalization(shopHelper, "marketplace_shipping-returns-disclaimer", LocalizationType.SHARED)
        // The disclaimer view is made visible whatever the arguments hold.
        with(binding.returnPolicyDisclaimer) {
            show()
            setHtmlText(disclaimer)
        }

        // Return Policy
        val sellerName = arguments?.getString(EXTRA_SELLER_NAME)
        var returnPolicy = arguments?.getString(EXTRA_RETURN_POLICY)
        // The title is nested inside this check, so a seller name with an empty policy shows only
        // the disclaimer.
        if (!returnPolicy.isNullOrEmpty()) {
            with(binding.returnsPolicy) {
                setHtmlText(returnPolicy)
                visibility = View.VISIBLE
                if (!sellerName.isNullOrEmpty()) {
                    binding.returnPolicyTitle.apply {
                        show()
                        // The seller name is passed as the format argument of the localized title
                        // resource.
                        text = String.format(
                            resources.getString(R.string.pdp_marketplace_seller_return_policy_title),
                            sellerName
                        )
                    }
                }
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onResume() {
        super.onResume()
        // Setting the title on every resume puts it back after another screen on top changed it.
        updateTitle()
    }

    private fun updateTitle() {
        val activity = activity
        // Skipped when the fragment is detached or its activity is finishing.
        if (activity != null && !activity.isFinishing) {
            activity.title = getString(R.string.order_detail_mp_policy_title)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }


}
