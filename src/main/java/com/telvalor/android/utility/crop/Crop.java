/*
 * Collects crop settings into one CropImageOptions and hands them, with the source uri, to the
 * cropper's activity. Each builder method writes fields of that shared options object and returns
 * the same Crop, so calls chain. Nothing is read until start, where a later call overwrites an
 * earlier one, as withAspect does after asSquare.
 */
package com.telvalor.android.utility.crop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

/**
 * Builder for a crop of one image, shown by the image cropper's activity. The result comes back to
 * the fragment's onActivityResult under the given request code, with the cropped image written to
 * the output uri.
 */
public class Crop {
    private final Uri source;
    /**
     * Created with the cropper's defaults and mutated in place by every builder method below.
     */
    private final CropImageOptions options = new CropImageOptions();

    public Crop(Uri source) {
        this.source = source;
    }

    public Crop output(Uri output) {
        options.customOutputUri = output;
        return this;
    }

    /**
     * Larger crops are scaled down to fit within these pixels.
     */
    public Crop withMaxSize(int width, int height) {
        options.outputRequestWidth = width;
        options.outputRequestHeight = height;
        options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
        return this;
    }

    public Crop asSquare() {
        return withAspect(1, 1);
    }

    public Crop withAspect(int x, int y) {
        // Locks the crop window to the given ratio; without the flag the ratio fields alone do not
        // hold the shape.
        options.fixAspectRatio = true;
        options.aspectRatioX = x;
        options.aspectRatioY = y;
        return this;
    }

    public Crop withCircularCropView() {
        options.cropShape = CropImageView.CropShape.OVAL;
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        // The intent is built straight from the contract instead of through a registered launcher,
        // so the result comes back through the request-code path.
        Intent intent = new CropImageContract().createIntent(context, new CropImageContractOptions(source, options));
        // Started from the fragment, so that fragment, not the activity, receives the result.
        fragment.startActivityForResult(intent, requestCode);
    }
}
