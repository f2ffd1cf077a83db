/*
 * Decodes barcodes from camera preview frames. Each frame's bytes and preview size are kept in
 * fields, decoding runs on a background executor, and the outcome goes back to a Handler as a
 * message. The camera manager supplies luminance data cropped to its bounding rectangle. One ZXing
 * reader is reused across frames and reset after each attempt.
 */
package com.telvalor.android.utility;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.pellavio.android.R;
import com.telvalor.android.data.utility.Logging;

import java.util.concurrent.Executor;

public class BarcodePreviewCallback implements Camera.PreviewCallback {

    private static final String TAG = "BarcodePreviewCallback";

    /**
     * A single reader serves every frame, which is why it is reset after each decode.
     */
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();
    private final Executor backgroundExecutor;
    private final Logging logging;
    private final Handler handler;
    private byte[] frameBytes;
    private Camera.Size previewSize;
    private final CameraManager cameraManager;

    public BarcodePreviewCallback(Executor backgroundExecutor,
                                  Logging logging,
                                  Handler handler,
                                  CameraManager cameraManager) {
        this.backgroundExecutor = backgroundExecutor;
        this.logging = logging;
        this.handler = handler;
        this.cameraManager = cameraManager;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        try {
            // If getParameters throws, neither field is updated. On the first frame nothing is
            // then decoded, and on a later frame the previous frame's bytes and size are used.
            previewSize = camera.getParameters().getPreviewSize();
            frameBytes = data;
        } catch (RuntimeException e) {
            // getParameters() method called after release() can crash the app, sometimes we'll catch
            // and have logging instead of crashing.
            logging.e(TAG, "onPreviewFrame method called after release");
        }
        if (previewSize != null) {
            backgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    Result result = null;
                    // With no camera, or when no luminance source can be built, result stays null
                    // and a decode_failed message is sent.
                    if (cameraManager.hasCamera()) {
                        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(frameBytes, previewSize.width, previewSize.height, cameraManager.getBoundingRect());
                        if (source != null) {
                            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                            try {
                                // A ReaderException means no barcode was read from this frame; it
                                // is logged and reported as decode_failed.
                                result = multiFormatReader.decodeWithState(bitmap);
                            } catch (ReaderException re) {
                                // continue
                                logging.w(TAG, re);
                            } finally {
                                multiFormatReader.reset();
                            }
                        }
                    }
                    if (handler != null) {
                        if (result != null) {
                            // A successful decode sends R.id.decoded with the result text under
                            // the return:scan_product_id key. With no handler, nothing is sent
                            // either way.
                            Message message = Message.obtain(handler, R.id.decoded);
                            Bundle bundle = new Bundle();
                            bundle.putString("return:scan_product_id", result.toString());
                            message.setData(bundle);
                            message.sendToTarget();

                        } else {
                            Message message = Message.obtain(handler, R.id.decode_failed);
                            message.sendToTarget();
                        }
                    }
                }
            });
        }
    }
}
