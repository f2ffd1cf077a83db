/*
 * Shows a camera preview on a SurfaceView. Two events can start the preview: setCameraManager and
 * surfaceCreated. Each one checks whether the other has already happened, so the preview starts
 * exactly when both are present. surfaceReady tracks the surface between its create and destroy
 * callbacks.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.telvalor.android.utility.CameraManager;
import com.telvalor.android.utility.Logging;

import java.io.IOException;

/**
 * Shows the camera manager's preview; the preview starts once both the surface and the manager
 * are there, whichever comes last.
 */
public class CameraPreviewView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = CameraPreviewView.class.getSimpleName();

    private final Logging logging;
    private CameraManager cameraManager;
    /**
     * True only between surfaceCreated and surfaceDestroyed.
     */
    private boolean surfaceReady;

    public CameraPreviewView(Context context, AttributeSet attrs, Logging logging) {
        super(context, attrs);
        this.logging = logging;
        // Registers this view so it receives the surface lifecycle callbacks.
        getHolder().addCallback(this);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        // If the surface is already there, the new manager starts at once; otherwise
        // surfaceCreated starts it.
        if (surfaceReady) {
            startPreview();
        }
    }

    private void startPreview() {
        try {
            cameraManager.startPreview(getHolder());
        } catch (IOException e) {
            // A failed start is only logged, and the preview stays off.
            logging.w(TAG, e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (cameraManager != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * The camera itself is released by the screen that owns the manager.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
