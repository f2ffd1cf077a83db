/*
 * Draws the image so its vertical middle lines up with the middle of the surrounding glyphs. It
 * overrides only draw and moves the canvas, leaving the drawable's bounds as they are.
 */
package com.telvalor.android.utility

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An image span drawn centered on the line's text instead of sitting on the baseline.
 */
class CenterAlignedImageSpan(context: Context, @DrawableRes resourceId: Int) : ImageSpan(context, resourceId) {

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        val fontMetrics = paint.fontMetricsInt
        // Middle of the glyphs around the baseline, moved up by half the image height.
        val translateY = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - drawable.bounds.height() / 2
        // The translation is undone by restore, so text and spans drawn after this one keep their
        // own positions.
        canvas.save()
        // With y 100, ascent -20, descent 5 and a 30-pixel-high image, translateY is 100 + (-15)/2
        // - 15 = 100 - 7 - 15 = 78, so the image spans 78 to 108 around the glyph middle of 93.
        canvas.translate(x, translateY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
