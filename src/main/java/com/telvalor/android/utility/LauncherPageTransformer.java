/*
 * Animates ViewPager pages that lie to the right of the current one, fading and shrinking each one
 * while holding it in place so the current page appears to slide off over it.
 */
package com.telvalor.android.utility;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class LauncherPageTransformer implements ViewPager.PageTransformer {
    /**
     * Fraction of scale lost per whole page of distance.
     */
    private static final float OFFSET = 0.3f;

    @Override
    public void transformPage(final View view, final float position) {
        // Pages left of centre, with negative position, are left untouched and move with the
        // normal scroll.
        if (position < 0) {
            return;
        }

        // At position 0.5 the page has alpha 0.5, scale 0.85 and translationX -0.5 * width, which
        // cancels the pager's own scroll so the page stays put; at position 1 it has alpha 0 and
        // scale 0.7.
        final float scale = 1 - OFFSET * position;
        view.setAlpha(1 - position);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationX(view.getWidth() * (1 - position) - view.getWidth());
    }
}
