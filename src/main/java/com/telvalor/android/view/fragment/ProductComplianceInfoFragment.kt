/*
 * Shows environmental-impact and safety-regulation texts, passed as HTML strings in the fragment
 * arguments, each under a localized subheader. newInstance stores both strings in a Bundle, and
 * onViewCreated fills only the sections whose string is present and not empty. The environmental
 * section can also show a link, built from cached shop localization, that opens WebViewActivity;
 * if no link is found, the link view is hidden. onCreate sets the activity title and opts into the
 * options menu so onPrepareOptionsMenu can hide the cart, search, wishlist and QR actions. An
 * analytics event is sent each time the view is created.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentProductEnvironmentImpactsBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.setHtmlText
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.view.activity.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductComplianceInfoFragment : Hilt_ProductComplianceInfoFragment() {

    @Inject
    lateinit var shopHelper: ShopHelper

    private var _binding: FragmentProductEnvironmentImpactsBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView assigns _binding or after
     * onDestroy clears it.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        activity?.title = shopHelper.contentfulLocalization("product_environmental-qualities-accordion")
    }

    @Suppress("NAME_SHADOWING")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductEnvironmentImpactsBinding.inflate(inflater, container, false)

        return binding.root
    }

    @Suppress("NAME_SHADOWING")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or empty string skips the whole section, including the link handling below.
        arguments?.getString(EXTRA_ENVIRONMENT_IMPACTS_DATA_KEY)?.takeIf { it.isNotEmpty() }
            ?.let { environmentImpacts ->
                binding.titleEnvironmentalImpacts.setOrHideText(
                    shopHelper.contentfulLocalization(
                        KEY_ENV_QUALITY_IMPACTS_ACCORDION_HEADER
                    )
                )
                // The argument string is rendered as HTML, not as plain text.
                binding.infoEnvironmentalImpacts.setHtmlText(environmentImpacts)
                binding.infoEnvironmentalImpacts.show()

                // The safe-call chain gives null when the cache, its sharedLocalization or the
                // key's text is missing, and any of these sends control to the run branch that
                // hides the link.
                val shopLocalization = shopHelper.getLocalizationFromCache()
                val link = shopLocalization?.sharedLocalization?.getTextForKey(
                    KEY_ENV_QUALITY_IMPACTS_ACCORDION_CTA_LINK,
                    null
                )
                link?.let {
                    // The link label comes from a different key than the URL, so the URL can be
                    // present while the label is missing; in that case setOrHideText decides the
                    // label's visibility.
                    binding.linkEnvironmentalImpacts.setOrHideText(
                        shopHelper.contentfulLocalization(
                            KEY_ENV_QUALITY_IMPACTS_ACCORDION_CTA_TEXT
                        )
                    )
                    // The listener captures the link resolved above, so the URL is fixed when the
                    // view is created and is not looked up again on each click.
                    binding.linkEnvironmentalImpacts.setOnClickListener {
                        startActivity(
                            WebViewActivity.newInstance(
                                requireContext(),
                                link, true, true
                            )
                        )
                    }
                } ?: run {
                    binding.linkEnvironmentalImpacts.visibility = View.GONE
                }
            }

        // The safety-regulations string is bound here under the name environmentImpacts and is
        // rendered as HTML in its own section.
        arguments?.getString(EXTRA_SAFETY_REGULATIONS_DATA_KEY)?.takeIf { it.isNotEmpty() }
            ?.let { environmentImpacts ->
                binding.titleSafetyRegulations.setOrHideText(
                    shopHelper.contentfulLocalization(
                        KEY_SAFETY_REGULATIONS_KEY
                    )
                )
                binding.infoSafetyRegulations.setHtmlText(environmentImpacts)
                binding.infoSafetyRegulations.show()
            }

        // The event is sent on every onViewCreated call, including when the view is recreated and
        // when both sections were skipped.
        analyticsProviders.firebaseProvider.sendEnvironmentalAccordionExpandedEvent()
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.action_cart).isVisible = false
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any access to binding throws.
        _binding = null
    }

    companion object {
        const val TAG = "ProductComplianceInfoFragment"
        /**
         * Both keys are prefixed with TAG so they cannot collide with other argument keys.
         */
        const val EXTRA_ENVIRONMENT_IMPACTS_DATA_KEY =
            "$TAG:environment_impacts_data_key"
        const val EXTRA_SAFETY_REGULATIONS_DATA_KEY =
            "$TAG:safety_regulations_data_key"

        // keys
        private const val KEY_ENV_QUALITY_IMPACTS_ACCORDION_HEADER =
            "product_accordion-agec-subheader"

        /**
         * This key is read straight from the cached shared localization, so a missing entry
         * produces null and the link is hidden.
         */
        private const val KEY_ENV_QUALITY_IMPACTS_ACCORDION_CTA_LINK =
            "product_environmental-qualities-accordion-cta-link"

        private const val KEY_ENV_QUALITY_IMPACTS_ACCORDION_CTA_TEXT =
            "product_environmental-qualities-accordion-cta-text"

        private const val KEY_SAFETY_REGULATIONS_KEY =
            "product_accordion-gspr-subheader"

        /**
         * Either string may be null; it is stored as null, and onViewCreated then leaves that
         * section unfilled.
         */
        fun newInstance(
            environmentalImpacts: String?,
            safetyRegulations: String?
        ): ProductComplianceInfoFragment {
            val fragment = ProductComplianceInfoFragment()
            val args = Bundle()
            args.putString(EXTRA_ENVIRONMENT_IMPACTS_DATA_KEY, environmentalImpacts)
            args.putString(EXTRA_SAFETY_REGULATIONS_DATA_KEY, safetyRegulations)
            fragment.arguments = args
            return fragment
        }
    }
}
