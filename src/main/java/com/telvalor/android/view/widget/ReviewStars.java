/*
 * Shows a row of five star images for a review score, with every star drawn in one primary colour.
 * The constructor reads that colour from the view's first styleable attribute, falling back to the
 * app's primary colour resource. It then renders empty, half and full star bitmaps through
 * SvgView.buildSvg, swapping the replace colour for the primary one. Finally it adds five
 * ImageViews that start out empty, and updateStars later picks a bitmap for each of them.
 */
package com.telvalor.android.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellavio.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom view class to display the product review stars based on global primary color
 */
public class ReviewStars extends LinearLayout {

    /**
     * Fixes the star count, both for building the row and for the loop in updateStars.
     */
    public static final int NUM_REVIEW_STARS = 5;

    private Bitmap emptyStar;
    private Bitmap halfStar;
    private Bitmap fullStar;

    private List<ImageView> stars;

    public ReviewStars(Context context, AttributeSet attrs) {
        super(context, attrs);

        final int[] styleable = R.styleable.ReviewStars;
        TypedArray a = context.obtainStyledAttributes(attrs, styleable, 0, 0);
        // getInteger on the first styleable attribute gives a packed colour int, and the colour
        // resource is the default when the attribute is absent.
        int primary = a.getInteger(0, ContextCompat.getColor(context, R.color.primary));
        int replace = ContextCompat.getColor(context, R.color.svg_color_to_replace);
        a.recycle();

        // load the images for the empty, half and full stars
        emptyStar = SvgView.buildSvg(getResources(), R.raw.star_empty, primary, replace);
        halfStar = SvgView.buildSvg(getResources(), R.raw.star_split, primary, replace);
        fullStar = SvgView.buildSvg(getResources(), R.raw.star_full, primary, replace);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );

        // generate the 5 stars for this view
        stars = new ArrayList<ImageView>(NUM_REVIEW_STARS);
        // Every star shares one LayoutParams instance and starts on the empty bitmap until
        // updateStars runs.
        for (int i = 0; i < NUM_REVIEW_STARS; i++) {
            ImageView iv = new ImageView(context);
            iv.setImageBitmap(emptyStar);

            stars.add(iv);
            addView(stars.get(i), layoutParams);
        }
    }

    /**
     * A star gets the full bitmap when the score reaches its position and the half bitmap when the
     * score reaches the position minus one half; otherwise it stays empty. For a score of 3.7,
     * stars one to three are full (1, 2 and 3 are all at most 3.7), the fourth is half (3.5 ≤ 3.7
     * but 4 > 3.7) and the fifth is empty. Scores of zero or below leave all five empty, and
     * scores above five fill all five.
     */
    public void updateStars(double stars) {
        for (int i = 0; i < NUM_REVIEW_STARS; i++) {
            // update the stars left-to right
            if (i + 1 <= stars) {
                this.stars.get(i).setImageBitmap(fullStar);
            } else if (i + 0.5 <= stars) {
                this.stars.get(i).setImageBitmap(halfStar);
            } else {
                this.stars.get(i).setImageBitmap(emptyStar);
            }
        }
    }
}
