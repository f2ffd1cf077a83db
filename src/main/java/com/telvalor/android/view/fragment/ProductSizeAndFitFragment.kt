/*
 * Shows a product's size-and-fit details: name, SKU, color code, specifications, dimensions,
 * sample size, measurements and model notes, plus an optional size-guide link. newInstance packs
 * the view data, size-guide slug and brand name into the fragment arguments. The Hilt view model
 * reads the data back from its SavedStateHandle. onViewCreated pulls each field from the view
 * model, filling a section when its value is present and hiding its label and body otherwise. The
 * options menu hides four toolbar actions while this screen is shown.
 */
package com.telvalor.android.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentProductSizeAndFitBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.android.extensions.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductSizeAndFitFragment : Hilt_ProductSizeAndFitFragment() {
    /**
     * Scoped to this fragment; its SavedStateHandle is seeded from the fragment arguments, which
     * is how it finds the view data.
     */
    private val viewModel: ProductSizeAndFitViewModel by viewModels()
    private var _binding: FragmentProductSizeAndFitBinding? = null
    /**
     * Set only by newInstance and never put in the arguments; when it is null the size-guide link
     * is neither shown nor given a click listener.
     */
    private var sizeGuideClickEvent: (() -> Unit)? = null
    /**
     * Valid only while _binding is set, from onCreateView until it is cleared; reading it outside
     * that window throws.
     */
    private val binding: FragmentProductSizeAndFitBinding
        get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call, onPrepareOptionsMenu is not invoked for this fragment and the toolbar
        // items stay visible.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activity?.setTitle(viewModel.getTitle())
        _binding = FragmentProductSizeAndFitBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.productName.text = viewModel.getName()
        binding.productSku.text = getString(R.string.sku_number, viewModel.getSku())
        binding.productColorCode.text = getString(R.string.color_code, viewModel.getColorCode())

        // apply returns its non-null receiver, so the run branch fires only when there is no first
        // size-fit entry or its specifications are null; an empty string still shows the label.
        viewModel.getSizeFitData()?.specifications?.apply {
            binding.specificationsLabel.text = viewModel.getSpecificationsLabelText()
            binding.specifications.setMarkdownText(this)
        } ?: run {
            binding.specificationsLabel.hide()
            binding.specifications.hide()

        }

        // takeIf turns an empty string into null, so both null and "" hide the section; for
        // example, "" from the first size-fit entry hides it even if the product has its own
        // dimensions.
        viewModel.getDimensions()?.takeIf { it.isNotEmpty() }
            ?.apply {
                binding.dimensionsLabel.text = viewModel.getDimensionsLabelText()
                binding.dimensions.setMarkdownText(this)
            } ?: run {
            binding.dimensionsLabel.hide()
            binding.dimensions.hide()
        }

        // Three outcomes: a non-empty sample size is formatted into R.string.sample_size;
        // otherwise, if measurements exist, the one-size text is shown as plain text; otherwise
        // the line is hidden.
        viewModel.getSampleSize()?.takeIf { it.isNotEmpty() }
            ?.apply {
                binding.sampleSize.setMarkdownText(getString(R.string.sample_size, this))
            } ?: run {
            if (!viewModel.getMeasurements().isNullOrEmpty()) {
                binding.sampleSize.text = viewModel.getSampleSizeText()
            } else {
                binding.sampleSize.hide()
            }
        }

        if (!viewModel.getMeasurements().isNullOrEmpty()) {
            val measurements = StringBuilder()
            // Each entry is formatted with its title, US and metric values, and the results are
            // appended with no separator added, so two entries give two formatted strings back to
            // back.
            viewModel.getMeasurements()?.forEach {
                measurements.append(
                    getString(
                        R.string.measurements,
                        it.measurementTitle,
                        it.us,
                        it.metric
                    )
                )
            }
            binding.measurements.setMarkdownText(measurements.toString())
        } else {
            binding.measurements.hide()
        }

        viewModel.getModelNotes()?.takeIf { it.isNotEmpty() }
            ?.apply {
                binding.modelNotesLabel.text = viewModel.getModelNotesLabelText()
                binding.modelNotes.setMarkdownText(this)
            } ?: run {
            binding.modelNotesLabel.hide()
            binding.modelNotes.hide()
        }

        // Only slugs starting with VENDOR_ get brand-specific button text, built by putting the
        // brand name into the localized pattern; other slugs keep the layout's own text.
        arguments?.apply {
            getString(EXTRA_SIZE_GUIDE_KEY)?.apply {
                if (startsWith("VENDOR_")) {
                    binding.sizeGuideLinkTxt.text = String.format(
                        viewModel.getSizeGuideButtonText(), arguments?.getString(EXTRA_BRAND_NAME_KEY)
                    )
                }
            }
        }

        // The link is shown and made clickable only when a callback was handed to newInstance.
        sizeGuideClickEvent?.let { onClick ->
            binding.sizeGuideLinkTxt.apply {
                show()
                setOnClickListener { onClick.invoke() }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the cart, search, wishlist and QR actions while this screen is up.
        menu.apply {
            findItem(R.id.action_cart).isVisible = false
            findItem(R.id.action_search).isVisible = false
            findItem(R.id.action_add_wishlist).isVisible = false
            findItem(R.id.action_qr).isVisible = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        const val TAG = "ProductSizeAndFitFragment"
        const val EXTRA_SIZE_FIT_DATA_KEY = "$TAG:size_fit_data_key"
        const val EXTRA_SIZE_GUIDE_KEY = "$TAG:size_guide_key"
        const val EXTRA_BRAND_NAME_KEY = "$TAG:brand_name_key"
        /**
         * Builds the fragment with the arguments the view model needs. data is required; a null
         * slug skips the VENDOR_ text, and a null callback leaves the link hidden.
         */
        fun newInstance(
            data: ProductSizeFitViewData,
            sizeGuideSlug: String?,
            brandName: String?,
            onSizeGuideClicked: (() -> Unit)? = null
        ): ProductSizeAndFitFragment {
            val fragment = ProductSizeAndFitFragment()
            val arguments = Bundle().apply {
                putParcelable(EXTRA_SIZE_FIT_DATA_KEY, data)
                putString(EXTRA_SIZE_GUIDE_KEY, sizeGuideSlug)
                putString(EXTRA_BRAND_NAME_KEY, brandName)
            }

            fragment.arguments = arguments
            fragment.sizeGuideClickEvent = onSizeGuideClicked

            return fragment
        }

    }
}
