/*
 * Shows a product color swatch as a circle: a circular-cropped image from a URL, a flat background
 * color parsed from a hex code, or a white circle when neither is usable. The circle diameter is
 * read once in init and fixes the single transformation that every Picasso request shares. Callers
 * pass swatch data to loadColorFacet, which also sets the accessibility description from the
 * swatch's display name.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.squareup.picasso.Picasso
import com.pellavio.android.R
import com.telvalor.android.utility.CircularTransformation
import com.telvalor.android.viewmodels.CatalogFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SwatchColorImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_SwatchColorImageView(context, attrs, defStyleAttr) {
    @Inject
    lateinit var picasso: Picasso

    private val diameter: Int
    private val transformation: CircularTransformation
    private val unformattedContentDescription: String

    init {
        with(context.theme.obtainStyledAttributes(attrs, R.styleable.SwatchColorImageView, defStyleAttr, 0)) {
            // Index 0 of the styleable array holds the diameter; when the layout gives none, the
            // dimension resource is used, and the float is truncated to whole pixels.
            diameter = try {
                getDimension(
                    0,
                    this.resources.getDimension(R.dimen.product_color_circle_image_diameter)
                ).toInt()
            } finally {
                // Recycled in finally so the typed array is returned even if reading the dimension
                // throws.
                recycle()
            }
        }
        transformation = CircularTransformation(diameter)
        unformattedContentDescription = resources.getString(R.string.color_accessibility)
    }

    fun loadColorFacet(swatchInfo: CatalogFilterViewModel.SwatchInfo?) {
        // The white-circle request is only built here; Picasso starts it only on the fallback
        // paths that call into.
        val circle = picasso.load(R.color.white)
            .fit()
            .transform(transformation)

        swatchInfo?.let {
            contentDescription = String.format(unformattedContentDescription, it.displayName)
            if (it.swatchURL.isNullOrBlank()) {
                if (it.hexCode.isNullOrBlank()) {
                    circle.into(this)
                } else {
                    try {
                        val hexCode = it.hexCode
                        val prefix = if (hexCode.contains("#")) "" else "#"
                        // A missing leading # is added and the code is right-padded with zeros to
                        // six characters, so "fa0" becomes "#FA0000".
                        val colorCode = prefix + hexCode.padEnd(6, '0').uppercase()
                        setBackgroundColor(Color.parseColor(colorCode))
                    } catch (exception: IllegalArgumentException) {
                        circle.into(this)
                    }
                }
            } else {
                picasso
                    .load(it.swatchURL)
                    .fit()
                    .transform(transformation)
                    .into(this)
            }
        } ?: run { circle.into(this) }
    }
}
