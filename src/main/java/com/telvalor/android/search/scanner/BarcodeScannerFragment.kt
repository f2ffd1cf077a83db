/*
 * Decodes frames from a single background analysis thread and posts any text it reads to the main
 * thread for the view model. The view model's scanResult then drives navigation through the parent
 * fragment, or shows a snackbar and reopens scanning. The volatile hasScanned flag is shared
 * between the two threads: the analysis thread sets it and the main thread clears it. Both
 * executors must exist before startCamera runs, because bindCamera and decode use them.
 */
package com.telvalor.android.search.scanner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.pellavio.android.databinding.FragmentBarcodeScannerBinding
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.showSnack
import com.telvalor.android.view.activity.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.android.core.SentryLogcatAdapter
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Shows the back camera and decodes barcodes in its frames with ZXing. The first code read is
 * handed to the view model, and the parent fragment (a [ScanCompleteListener]) navigates to where
 * it leads.
 */
@AndroidEntryPoint
class BarcodeScannerFragment : Hilt_BarcodeScannerFragment() {

    private var _binding: FragmentBarcodeScannerBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; outside that span requireNotNull throws
     * IllegalArgumentException.
     */
    private val binding get() = requireNotNull(_binding)
    private val viewModel: BarcodeScannerViewModel by viewModels()

    private lateinit var analysisExecutor: ExecutorService
    private lateinit var mainExecutor: Executor
    /**
     * One reader is reused across frames. Only decode touches it, on the single analysis thread,
     * and it is reset after every attempt.
     */
    private val reader = MultiFormatReader()
    private var camera: Camera? = null
    private var isTorchOn = false

    /**
     * Set once a code is read, so the frames still queued are not decoded; cleared again when the
     * code leads nowhere.
     */
    @Volatile
    private var hasScanned = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBarcodeScannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scannerHeaderText.setOrHideText(viewModel.headerText)
        binding.scannerInstructionsText.setOrHideText(viewModel.instructionsText)
        binding.scannerFlashLabel.setOrHideText(viewModel.flashText)
        binding.scannerCloseButton.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.scannerFlashButton.setOnClickListener { toggleTorch() }

        // After a success hasScanned stays true, so no further frames are decoded. If the parent
        // is not a ScanCompleteListener, the result is silently dropped.
        viewModel.scanResult.observe(viewLifecycleOwner) { result ->
            val listener = parentFragment as? ScanCompleteListener
            when (result) {
                is ScanResult.Success.Pdp -> listener?.onScanNavigateToPdp(result.productId, result.skuId)
                is ScanResult.Success.Deeplink -> listener?.onScanNavigateToDeepLink(result.slug)
                ScanResult.NotFound -> {
                    showSnack(viewModel.notFoundText, BaseActivity.SnackType.ERROR)
                    // Reopens decoding, so the next analysed frame is tried again.
                    hasScanned = false
                }
            }
        }

        // One thread means decode calls never overlap, which the shared reader depends on.
        analysisExecutor = Executors.newSingleThreadExecutor()
        mainExecutor = ContextCompat.getMainExecutor(requireContext())
        startCamera()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the executor from taking new frames. Clearing camera turns toggleTorch into a
        // no-op.
        analysisExecutor.shutdown()
        camera = null
        _binding = null
    }

    /**
     * Without a camera (or CameraX) the screen stays open with an empty preview, and close still
     * works.
     */
    private fun startCamera() {
        // getInstance can throw at once, and get() can throw inside the listener. Each failure is
        // logged as a warning.
        try {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            cameraProviderFuture.addListener({
                try {
                    bindCamera(cameraProviderFuture.get())
                } catch (e: Exception) {
                    SentryLogcatAdapter.w(TAG, e)
                }
            }, mainExecutor)
        } catch (e: Exception) {
            SentryLogcatAdapter.w(TAG, e)
        }
    }

    private fun bindCamera(cameraProvider: ProcessCameraProvider) {
        // The provider can become ready after the view is destroyed; binding is then skipped.
        val binding = _binding ?: return
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.cameraPreviewView.surfaceProvider)
        // Frames come upright, so a barcode held level across the screen is read as a row.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageRotationEnabled(true)
            .build()
        // With STRATEGY_KEEP_ONLY_LATEST, frames that arrive while decode is busy are dropped
        // except the newest, so a slow decode builds no backlog.
        analysis.setAnalyzer(analysisExecutor, ::decode)
        // Clears any earlier use cases. Binding to viewLifecycleOwner stops the camera when the
        // view is destroyed.
        cameraProvider.unbindAll()
        camera = cameraProvider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            .also { binding.scannerFlashButton.isVisible = it.cameraInfo.hasFlashUnit() }
    }

    /**
     * Runs on the analysis thread. The luminance (Y) plane alone is enough for ZXing.
     */
    private fun decode(image: ImageProxy) {
        // use closes the ImageProxy on every path, including the early return. CameraX delivers no
        // further frame until the current one is closed.
        image.use {
            if (hasScanned) return
            val plane = it.planes[0]
            val buffer = plane.buffer
            val data = ByteArray(buffer.remaining())
            buffer.get(data)
            // rowStride is the data width because rows may be padded. For width 640 and rowStride
            // 768, the buffer is read as 768-wide rows and cropped to the left 640 columns.
            val source = PlanarYUVLuminanceSource(data, plane.rowStride, it.height, 0, 0, it.width, it.height, false)
            try {
                // decodeWithState keeps the readers set up by the first call instead of rebuilding
                // them for every frame.
                val text = reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
                // Set on this thread before posting, so later frames return early even before the
                // view model responds.
                hasScanned = true
                mainExecutor.execute { viewModel.onBarcodeScanned(text) }
            } catch (e: NotFoundException) {
                // No barcode in this frame; the next one is tried.
            } finally {
                reader.reset()
            }
        }
    }

    private fun toggleTorch() {
        // A no-op until a camera is bound, and again after the view is destroyed.
        val camera = camera ?: return
        isTorchOn = !isTorchOn
        camera.cameraControl.enableTorch(isTorchOn)
        binding.scannerFlashIcon.isSelected = isTorchOn
    }

    /**
     * Implemented by the parent fragment to receive a successful scan's destination.
     */
    interface ScanCompleteListener {
        fun onScanNavigateToPdp(productId: String, skuId: String)
        fun onScanNavigateToDeepLink(slug: String)
    }

    companion object {
        const val TAG = "BarcodeScannerFragment"

        fun newInstance() = BarcodeScannerFragment()
    }
}
