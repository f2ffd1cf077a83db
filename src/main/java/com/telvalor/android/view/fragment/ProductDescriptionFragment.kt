/*
 * Builds the product description screen. The fragment inflates its binding and copies the name,
 * SKU, color code, pre-sale alert, description HTML and brand text from a Hilt-provided view
 * model, hiding sections that have no text. newInstance puts the pager data into the arguments and
 * stores an optional size-guide callback. When that callback is present, the size-guide link is
 * shown and forwards its clicks to it.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentProductDescriptionBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setHtmlText
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.utility.ProductDetailsPagerData
import com.telvalor.android.viewmodels.ProductDescriptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ProductDescriptionFragment : Hilt_ProductDescriptionFragment() {

    private val viewModel: ProductDescriptionViewModel by viewModels()

    /**
     * Set only by newInstance; when it is null, the size-guide link keeps whatever visibility the
     * layout gives it.
     */
    private var sizeGuideClickEvent: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProductDescriptionBinding.inflate(inflater, container, false)
        binding.apply {
            productName.text = viewModel.productName
            productSku.text = getString(R.string.sku_number, viewModel.sku)
            productColorCode.text = getString(R.string.color_code, viewModel.colorCode)
            // When the flag is false, neither pre-sale view is touched, so both keep their layout
            // visibility.
            if (viewModel.showPreSaleAlert) {
                preSaleHeader.setOrHideText(viewModel.preSaleHeader)
                preSaleMessage.setOrHideText(viewModel.preSaleMessage)
            }

            // A null or an empty HTML string both lead to hiding the description view.
            viewModel.descriptionHtmlText?.takeIf { it.isNotEmpty() }?.let {
                productDescription.setHtmlText(it)
            } ?: productDescription.hide()

            // The brand name is shown only alongside a non-empty brand description; a null or
            // empty description hides both views.
            viewModel.brandDescription.takeIf { !it.isNullOrEmpty() }?.let { text ->
                brandName.setOrHideText(viewModel.brandName)
                brandDescription.setOrHideText(text)
            } ?: run {
                brandName.hide()
                brandDescription.hide()
            }

            // Display size guide button text only if it's a vendor brand
            if (viewModel.sizeGuideSlug?.startsWith("VENDOR_") == true) {
                // The button text is used as a format pattern, with the brand name as its
                // argument; for any other slug the link keeps its layout text.
                bottomPickerLinkTxt.text =
                    String.format(viewModel.sizeGuideButtonText, viewModel.brandName)
            }
            // Show the Size Guide CTA and forward its clicks
            sizeGuideClickEvent?.let { onClick ->
                bottomPickerLinkTxt.show()
                bottomPickerLinkTxt.setOnClickListener { onClick() }
            }
        }
        return binding.root
    }

    companion object {

        const val EXTRA_DETAILS_DATA_KEY = "extra:details_data_key"

        val TAG = "ProductDescriptionFragment"

        @JvmStatic
        fun newInstance(
            data: ProductDetailsPagerData,
            onSizeGuideClicked: (() -> Unit)? = null
        ): ProductDescriptionFragment =
            ProductDescriptionFragment().apply {
                // The pager data goes into the arguments bundle under EXTRA_DETAILS_DATA_KEY,
                // while the callback is kept only in the field.
                arguments = bundleOf(EXTRA_DETAILS_DATA_KEY to data)
                sizeGuideClickEvent = onSizeGuideClicked
            }
    }
}
