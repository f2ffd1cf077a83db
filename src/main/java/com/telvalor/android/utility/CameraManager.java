package com.telvalor.android.utility;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * Owns the back camera for barcode scanning: opens it on first use, shows its preview and hands
 * single preview frames to a callback. The preview is shown rotated for a portrait screen, so the
 * scanning frame is rotated back before decoding.
 */
@SuppressWarnings("deprecation")
public class CameraManager {
    private static final String TAG = CameraManager.class.getSimpleName();

    /**
     * The scanning frame covers this share of the screen's width and height, centered.
     */
    private static final float FRAME_WIDTH_FRACTION = 0.8f;
    private static final float FRAME_HEIGHT_FRACTION = 0.3f;

    private final Logging logging;
    private Camera camera;
    private Camera.Size previewSize;

    public CameraManager(Logging logging) {
        this.logging = logging;
    }

    public synchronized boolean hasCamera() {
        return camera != null;
    }

    /**
     * Opening fails when there is no camera or another app holds it; the failure is logged and the
     * manager stays without a camera.
     */
    private void open() {
        try {
            camera = Camera.open();
            if (camera != null) {
                camera.setDisplayOrientation(90);
                previewSize = camera.getParameters().getPreviewSize();
            }
        } catch (RuntimeException e) {
            camera = null;
            logging.w(TAG, e);
        }
    }

    public synchronized void startPreview(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            open();
        }
        if (camera != null) {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        }
    }

    /**
     * The callback receives the next preview frame only; ask again for the one after.
     */
    public synchronized void requestNextFrame(Camera.PreviewCallback callback) {
        if (camera == null) {
            open();
        }
        if (camera != null) {
            camera.setOneShotPreviewCallback(callback);
        }
    }

    public synchronized void release() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * The scanning frame in a view of the given size, e.g. 1000 by 2000 gives 100,700 - 900,1300.
     */
    public Rect getBoundingRectUi(int width, int height) {
        int frameWidth = (int) (width * FRAME_WIDTH_FRACTION);
        int frameHeight = (int) (height * FRAME_HEIGHT_FRACTION);
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    /**
     * The scanning frame in preview frame coordinates. Frames arrive in the sensor's landscape
     * orientation, so the screen's width runs along the frame's height.
     */
    public synchronized Rect getBoundingRect() {
        if (previewSize == null) {
            return null;
        }
        int frameWidth = (int) (previewSize.width * FRAME_HEIGHT_FRACTION);
        int frameHeight = (int) (previewSize.height * FRAME_WIDTH_FRACTION);
        int left = (previewSize.width - frameWidth) / 2;
        int top = (previewSize.height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    /**
     * Copies the frame's luminance inside rect, turned a quarter clockwise so a barcode that is
     * level on screen is level for the decoder. Null when the rect does not fit in the frame.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height, Rect rect) {
        if (data == null || rect == null || rect.left < 0 || rect.top < 0 || rect.right > width || rect.bottom > height) {
            return null;
        }
        int cropWidth = rect.width();
        int cropHeight = rect.height();
        byte[] rotated = new byte[cropWidth * cropHeight];
        for (int y = 0; y < cropHeight; y++) {
            int row = (rect.top + y) * width + rect.left;
            for (int x = 0; x < cropWidth; x++) {
                rotated[x * cropHeight + (cropHeight - 1 - y)] = data[row + x];
            }
        }
        return new PlanarYUVLuminanceSource(rotated, cropHeight, cropWidth, 0, 0, cropHeight, cropWidth, false);
    }
}
