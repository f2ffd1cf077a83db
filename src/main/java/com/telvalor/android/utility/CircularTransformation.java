/*
 * Picasso transformation that crops an image to an oval with RoundedDrawable, giving a circle when
 * the source is square.
 */
package com.telvalor.android.utility;

import android.graphics.Bitmap;

import com.makeramen.RoundedDrawable;
import com.squareup.picasso.Transformation;

/**
 * Implements the squareup.picasso Transformation interface. This transformation will create a
 * circular version of the original image.
 */
public class CircularTransformation implements Transformation {
    private int radius;

    public CircularTransformation(int radiusInPx) {
        this.radius = radiusInPx;
    }

    @Override
    public Bitmap transform(final Bitmap source) {
        Bitmap roundBitmap = RoundedDrawable.fromBitmap(source)
                .setCornerRadius(radius)
                .setOval(true)
                .toBitmap();

        // Picasso expects the source to be recycled when a different bitmap is returned, and never
        // when the same one comes back.
        if (!source.equals(roundBitmap)) {
            source.recycle();
        }

        return roundBitmap;
    }

    @Override
    public String key() {
        // Picasso caches results by this key, so instances with equal radii share results.
        return "rounded_radius_" + radius + "_oval_" + false;
    }
}
