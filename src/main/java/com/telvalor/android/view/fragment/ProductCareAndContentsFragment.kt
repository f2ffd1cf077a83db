/*
 * Shows up to three bulleted text sections, for care, contents and origin, built from string lists
 * passed in the fragment arguments. newInstance stores each list in a Bundle under its companion
 * key, and onViewCreated reads each one back. A section is filled only when its list is present
 * and not empty: it gets a localized title, its entries are joined into a markdown bullet list,
 * and its body is shown. onCreate sets the activity title and opts into the options menu, which is
 * what makes onPrepareOptionsMenu run so it can hide four activity actions.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentProductCareAndContentsBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductCareAndContentsFragment : Hilt_ProductCareAndContentsFragment() {

    @Inject lateinit var shopHelper: ShopHelper

    private var _binding: FragmentProductCareAndContentsBinding? = null
    /**
     * Throws IllegalArgumentException if read while _binding is null, which is before onCreateView
     * assigns it or after onDestroy clears it.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment takes no part in the options menu, and
        // onPrepareOptionsMenu would not be called for it.
        setHasOptionsMenu(true)
        activity?.title = shopHelper.contentfulLocalization("product_details-contents")
    }

    @Suppress("NAME_SHADOWING")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProductCareAndContentsBinding.inflate(inflater, container, false)

        return binding.root
    }

    @Suppress("NAME_SHADOWING")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key or an empty list skips the whole section, so its views stay as the layout
        // defines them. For example, ["Hand wash", "Do not bleach"] becomes "• Hand wash\n• Do not
        // bleach" before it is rendered as markdown.
        arguments?.getStringArrayList(EXTRA_CARE_DATA_KEY)?.takeIf { it.isNotEmpty() }?.let { care ->
            binding.titleCare.setOrHideText(shopHelper.contentfulLocalization("product_details-subheader-care"))
            binding.bodyCare.setMarkdownText(
                care.joinToString(separator = "\n") { "\u2022 $it" }
            )
            binding.bodyCare.show()
        }

        arguments?.getStringArrayList(EXTRA_CONTENTS_DATA_KEY)?.takeIf { it.isNotEmpty() }?.let { contents ->
            binding.titleContents.setOrHideText(shopHelper.contentfulLocalization("product_details-subheader-contents"))
            binding.bodyContents.setMarkdownText(
                contents.joinToString(separator = "\n") { "\u2022 $it" }
            )
            binding.bodyContents.show()
        }

        // Origin uses the same pattern, with the country subheader as its title.
        arguments?.getStringArrayList(EXTRA_ORIGIN_KEY)?.takeIf { it.isNotEmpty() }?.let { contents ->
            binding.titleOrigin.setOrHideText(shopHelper.contentfulLocalization("product_details-subheader-country"))
            binding.bodyOrigin.setMarkdownText(
                contents.joinToString(separator = "\n") { "\u2022 $it" }
            )
            binding.bodyOrigin.show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // These actions are hidden for as long as this screen contributes to the menu.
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
        const val TAG = "ProductCareAndContentsFragment"

        /**
         * Each key is prefixed with TAG so it cannot collide with other entries in the same
         * arguments Bundle.
         */
        const val EXTRA_CARE_DATA_KEY = "$TAG:care_data_key"
        const val EXTRA_CONTENTS_DATA_KEY = "$TAG:contents_data_key"
        const val EXTRA_ORIGIN_KEY = "$TAG:origin_data_key"

        /**
         * A null list is stored as null, and onViewCreated treats null the same as an empty list,
         * so that section stays unfilled.
         */
        fun newInstance(
            care: ArrayList<String>?,
            contents: ArrayList<String>?,
            origin: ArrayList<String>?
        ): ProductCareAndContentsFragment {
            val fragment = ProductCareAndContentsFragment()

            val args = Bundle()
            args.putStringArrayList(EXTRA_CARE_DATA_KEY, care)
            args.putStringArrayList(EXTRA_CONTENTS_DATA_KEY, contents)
            args.putStringArrayList(EXTRA_ORIGIN_KEY, origin)
            fragment.arguments = args

            return fragment
        }
    }
}
