/*
 * Renders SVG raw resources into bitmaps, optionally swapping one colour in the drawing for
 * another, and shows the result as an ImageView. XML attributes supply the resource and colours,
 * and the static buildSvg serves other views as well. Lookups run under a single lock and check a
 * map keyed by resource and both colours before parsing. toBitmap draws the parsed picture onto a
 * new bitmap at the picture's own size.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.larvalabs.svgandroid.SVG;
import com.larvalabs.svgandroid.SVGBuilder;
import com.pellavio.android.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class SvgView extends ImageView {

    /**
     * The colour swapped out by default whenever a nonzero primary colour is given without an
     * explicit replace colour.
     */
    public static final int DEFAULT_SEARCH_COLOR = -14475488;

    /**
     * Keys have the form "resId|primary|replace", and buildSvg reads this map while holding LOCK.
     */
    private static final Map<String, Bitmap> CACHE = Collections.synchronizedMap(new HashMap<String, Bitmap>());
    private static final Object LOCK = new Object();

    public SvgView(Context context) {
        super(context);
        setup(context, null, 0);
    }

    public SvgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs, 0);
    }

    public SvgView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context, attrs, defStyle);
    }


    private void setup(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.SvgView, 0, 0);
        int svgRes = a.getResourceId(2, 0);
        int primaryColor = a.getColor(0, 0);
        // The replace colour falls back to DEFAULT_SEARCH_COLOR only when a primary colour is set.
        // Otherwise it is 0, and the SVG renders unchanged.
        int replaceColor = a.getColor(1, primaryColor == 0 ? 0 : DEFAULT_SEARCH_COLOR);
        a.recycle();

        setImageBitmap(buildSvg(getResources(), svgRes, primaryColor, replaceColor));
    }

    public static Bitmap buildSvg(Resources resources, int resId, int primaryColor) {
        return buildSvg(resources, resId, primaryColor, primaryColor == 0 ? 0 : DEFAULT_SEARCH_COLOR);
    }

    public static Bitmap buildSvg(Resources resources, int resId, int primaryColor, int replaceColor) {
        synchronized (LOCK) {
            // Resource 42 with primary -1 and replace 0 gives the key "42|-1|0", so each colour
            // pair counts separately.
            String key = resId + "|" + primaryColor + "|" + replaceColor;
            Bitmap bm;
            if ((bm = CACHE.get(key)) != null) {
                return bm;
            }

            // A colour swap is applied whenever either colour is nonzero. A zero primary with a
            // nonzero replace therefore swaps that colour to 0.
            if (replaceColor == 0 && primaryColor == 0) {
                bm = toBitmap(new SVGBuilder().readFromResource(resources, resId).build());
            } else {
                bm = toBitmap(new SVGBuilder().readFromResource(resources, resId)
                        .setColorSwap(replaceColor, primaryColor).build());
            }

            if (bm != null) {
                return bm;
            }

            return null;
        }
    }

    /**
     * Draws the parsed picture at its own size.
     */
    private static Bitmap toBitmap(SVG svg) {
        Picture picture = svg.getPicture();
        // The bitmap starts transparent, so only what the picture draws becomes visible. A picture
        // with zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawPicture(picture);
        return bitmap;
    }
}
