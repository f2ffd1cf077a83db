/*
 * Shows a measurement guide screen made of markdown text and an optional image, with the image's
 * URL, size and placement taken from fragment arguments. newInstance packs the three values into a
 * Bundle. onCreate unpacks them into fields and sets the activity title. onCreateView inflates the
 * binding, and onViewCreated sizes the image to the screen width, loads it, fills in the markdown
 * and moves the image when the placement asks for it. The fields must be read in onCreate before
 * onViewCreated uses them, and binding is only usable once onCreateView has set it.
 */
package com.telvalor.android.sizeguides

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentMeasurementGuideBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.LocalizationType
import com.telvalor.android.extensions.contentfulLocalization
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setMarkdownText
import com.telvalor.apiservices.routes.sizeguide.models.SizeGuidesResponse
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MeasurementGuideFragment : Hilt_MeasurementGuideFragment() {
    companion object {
        const val TAG = "MeasurementGuideFragment"
        private const val EXTRA_MARKDOWN = "measurement_guide_markdown"
        private const val EXTRA_IMAGE = "measurement_guide_image"
        private const val EXTRA_PLACEMENT = "measurement_guide_placement"
        const val LOC_MEASURMENT_GUIDE = "size-guide_measurement-guide-title"

        @JvmStatic
        fun newInstance(
            markdown: String?,
            measurementImage: SizeGuidesResponse.MeasurementGuideImage?,
            placement: SizeGuidesResponse.MeasurementGuideImagePlacement?
        ) = MeasurementGuideFragment().apply {
            // The placement is stored as its enum name, so it travels as a plain string and
            // onViewCreated compares it against the enum names rather than the enum values.
            arguments = bundleOf(
                EXTRA_MARKDOWN to markdown,
                EXTRA_IMAGE to measurementImage,
                EXTRA_PLACEMENT to placement?.name
            )
        }
    }

    private var _binding: FragmentMeasurementGuideBinding? = null
    /**
     * requireNotNull throws whenever _binding is null, so this may only be read after onCreateView
     * has assigned it.
     */
    private val binding get() = requireNotNull(_binding)

    private var markdown: String? = null
    private var imagePlacement: String? = null
    private var measurementImage: SizeGuidesResponse.MeasurementGuideImage? = null

    @Inject
    lateinit var shopHelper: ShopHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts in to the options menu callbacks; without this, onPrepareOptionsMenu below is not
        // called.
        setHasOptionsMenu(true)
        activity?.setTitle(contentfulLocalization(shopHelper, LOC_MEASURMENT_GUIDE, LocalizationType.SHARED))
        arguments?.run {
            markdown = getString(EXTRA_MARKDOWN)
            // Android 13 (API 33) added the typed getParcelable overload, and older versions only
            // have the untyped one.
            measurementImage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    EXTRA_IMAGE, SizeGuidesResponse.MeasurementGuideImage::class.java
                )
            } else {
                getParcelable<SizeGuidesResponse.MeasurementGuideImage>(EXTRA_IMAGE)
            }
            imagePlacement = getString(EXTRA_PLACEMENT)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides these four host menu actions while this screen is showing.
        menu.findItem(R.id.action_cart).isVisible = false
        menu.findItem(R.id.action_search).isVisible = false
        menu.findItem(R.id.action_add_wishlist).isVisible = false
        menu.findItem(R.id.action_qr).isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMeasurementGuideBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        measurementImage?.let { image ->
            binding.measurementGuideImage.apply {
                // Keeps the image's aspect ratio at full screen width: a 400 by 600 image on a
                // 1080 px wide screen gives a ratio of 1.5 and a height of 1620 px.
                val ratio = image.height.toFloat() / image.width.toFloat()
                val width = resources.displayMetrics.widthPixels
                val height = (width * ratio).toInt()

                // Assigning layoutParams back, not only changing its fields, makes the view pick
                // up the new width and height.
                layoutParams = layoutParams.apply {
                    this.height = height
                    this.width = width
                }
                setImageURL(measurementImage?.url)
            }
        } ?: run {
            // With no image the view is hidden, and the placement below still moves it.
            binding.measurementGuideImage.hide()
        }

        binding.measurementGuideMarkdown.apply {
            setMarkdownText(markdown)

            // A null or unrecognised placement matches neither branch, so the image stays where
            // the layout puts it.
            when (imagePlacement) {
                SizeGuidesResponse.MeasurementGuideImagePlacement.ABOVE_TEXT.name -> {
                    // move the image view to top
                    binding.measurementGuideContainer.apply {
                        // A view must be removed from its parent before it can be added again, and
                        // index 0 makes it the container's first child.
                        removeView(binding.measurementGuideImage)
                        addView(binding.measurementGuideImage, 0)
                    }
                }
                SizeGuidesResponse.MeasurementGuideImagePlacement.BELOW_TEXT.name -> {
                    // keep the image in its current location, it is already below the text in
                    // the layout
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
