/*
 * Shows a chosen image in a cropper, lets the user adjust the crop, and on the results button
 * writes the cropped area as a JPEG to the cache directory before handing a results fragment to
 * the parent fragment. The image Uri comes from the arguments set by newInstance; if it is absent,
 * the screen shows a generic error and pops itself. The view model records whether the crop
 * overlay was moved and supplies the screen's texts. The finished fragment reaches the parent
 * through CropCompleteListener, which the parent must implement.
 */
package com.telvalor.android.search.crop

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.canhub.cropper.CropImageView
import com.pellavio.android.R
import com.pellavio.android.databinding.FragmentImageCropBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.plp.PLPFragment
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.Sentry
import java.io.File

@AndroidEntryPoint
class ImageCropFragment : Hilt_ImageCropFragment() {

    private var _binding: FragmentImageCropBinding? = null
    /**
     * This throws once onDestroyView has cleared _binding, so async callbacks must test _binding
     * directly before using it, as the crop listener does.
     */
    private val binding get() = requireNotNull(_binding)
    private val viewModel: ImageCropViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentImageCropBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Yields null when newInstance was bypassed or the argument is missing, which leads to the
        // error toast and pop below.
        val imageUri = BundleCompat.getParcelable(requireArguments(), EXTRA_IMAGE_URI, Uri::class.java)
        if (imageUri == null) {
            Toast.makeText(requireContext(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show()
            parentFragmentManager.popBackStack()
            return
        }
        binding.cropBackButton.setOrHideText(viewModel.cropBackText)
        binding.cropBackButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.cropDescription.text = viewModel.cropMessage
        binding.viewResultsButton.text = viewModel.viewResultsCtaText
        // The release listener is attached only after a successful load, so userAdjustedCrop can
        // become true only when the user moves the overlay on an image that actually loaded.
        binding.cropImageView.setOnSetImageUriCompleteListener { view, _, error ->
            if (error == null) {
                view.setOnSetCropOverlayReleasedListener {
                    viewModel.onCropAdjusted()
                }
            }
        }
        // Loading is asynchronous, so the completion listener must be registered above before this
        // call.
        binding.cropImageView.setImageUriAsync(imageUri)
        binding.viewResultsButton.setOnClickListener { onViewResultsClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onViewResultsClicked() {
        // A detached fragment has no context, so the tap is ignored and no crop starts.
        val context = context ?: return
        // The spinner and the disabled button prevent a second crop from starting while one is
        // running. They are restored only in the state-saved branch, because the other branches
        // navigate away.
        binding.progressContainer.show()
        binding.viewResultsButton.setEnabled(false)
        // The millisecond timestamp gives each attempt its own cache file, so a retry does not
        // overwrite an earlier output.
        val outputFile =
            File(
                context.cacheDir,
                "visenze_search_${System.currentTimeMillis()}.jpg",
            )
        val outputUri = Uri.fromFile(outputFile)
        binding.cropImageView.setOnCropImageCompleteListener { _, result ->
            if (_binding == null) {
                outputFile.delete()
                return@setOnCropImageCompleteListener
            }
            // Navigation isn't possible once state is saved; restore the UI so the user can retry
            if (parentFragmentManager.isStateSaved) {
                outputFile.delete()
                binding.progressContainer.hide()
                binding.viewResultsButton.setEnabled(true)
                return@setOnCropImageCompleteListener
            }
            // The file path is passed on rather than uriContent, along with whether the user
            // changed the crop.
            if (result.isSuccessful && result.uriContent != null) {
                navigateToPlp(
                    PLPFragment.newInstanceForImageSearch(
                        outputFile.absolutePath,
                        viewModel.userAdjustedCrop,
                    ),
                )
            } else {
                // On failure, any error is reported, the partial file is removed, and the results
                // screen opens in its error state.
                result.error?.let { Sentry.captureException(it) }
                outputFile.delete()
                val errorMessage = getString(R.string.error_generic)
                navigateToPlp(PLPFragment.newInstanceForError(errorMessage))
            }
        }
        // JPEG quality is 90. RESIZE_INSIDE keeps the aspect ratio within 1024x1024, so a
        // 3000x2000 crop comes out at about 1024x683.
        binding.cropImageView.croppedImageAsync(
            Bitmap.CompressFormat.JPEG,
            90,
            1024,
            1024,
            CropImageView.RequestSizeOptions.RESIZE_INSIDE,
            outputUri,
        )
    }

    private fun navigateToPlp(plpFragment: PLPFragment) {
        if (parentFragmentManager.isStateSaved) return
        // Delivery depends on the parent fragment implementing CropCompleteListener; any other
        // parent receives nothing.
        val listener = parentFragment as? CropCompleteListener
        listener?.onNavigateToPlp(plpFragment)
    }

    interface CropCompleteListener {
        fun onNavigateToPlp(plpFragment: PLPFragment)
    }

    companion object {
        const val TAG = "ImageCropFragment"
        private const val EXTRA_IMAGE_URI = "ImageCropFragment:image_uri"

        /**
         * This is the only place that sets the Uri argument read in onViewCreated.
         */
        fun newInstance(imageUri: Uri) =
            ImageCropFragment().apply {
                arguments =
                    bundleOf(
                        EXTRA_IMAGE_URI to imageUri,
                    )
            }
    }
}
