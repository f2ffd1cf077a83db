/*
 * Draws a round colour swatch with a state layer on top. A centered ImageView shows either a
 * remote image, loaded by Picasso and passed through CircularTransformation, or a flat oval filled
 * from a hex colour. A full-size view above it carries a background chosen from the selected and
 * unavailable flags. setSelected and setUnavailable both re-pick that background, so callers may
 * set them in any order.
 */
package com.telvalor.android.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import com.pellavio.android.R
import com.telvalor.android.utility.CircularTransformation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ColorCircle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_ColorCircle(context, attrs, defStyleAttr) {

    /**
     * Filled by Hilt and used only by loadColorImageUrl, so colour-only swatches never touch it.
     */
    @Inject
    lateinit var picasso: Picasso
    /**
     * While true, updateSelectionState picks one of the two unavailable overlays, whatever the
     * selection.
     */
    private var unavailable = false

    private val swatchImage: ImageView
    private val foregroundOverlay: View
    private val transformation: CircularTransformation

    init {
        // Attribute index 0 of the styleable gives the diameter, falling back to
        // product_color_circle_image_diameter; one value sizes both the image and the
        // transformation.
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.ColorCircle)
        val diameter = attrArray.getDimensionPixelSize(
            0,
            resources.getDimensionPixelSize(R.dimen.product_color_circle_image_diameter)
        )
        attrArray.recycle()

        transformation = CircularTransformation(diameter)

        // Makes this layout's drawable state also include the states of its children.
        setAddStatesFromChildren(true)
        swatchImage = ImageView(context).apply {
            layoutParams = LayoutParams(diameter, diameter).apply { gravity = Gravity.CENTER }
        }
        addView(swatchImage)
        foregroundOverlay = View(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }

        // Added after the image, so the state drawable is drawn over the swatch.
        addView(foregroundOverlay)
        // Sets the first overlay; unavailable is still false here, so only the plain selected or
        // unselected drawable can be chosen.
        updateSelectionState(isSelected)
    }

    fun loadColorImageUrl(colorImageUrl: String) {
        // fit() sizes the decoded image to the ImageView's laid-out bounds, and the result
        // replaces any colour drawable set earlier.
        picasso.load(colorImageUrl).fit().transform(transformation).into(swatchImage)
    }

    fun loadColorSwatch(swatchUrl: String?, hexColor: String?) {
        if (swatchUrl.isNullOrEmpty()) {
            swatchImage.setImageDrawable(createCircularColorDrawable(hexColor))
        } else {
            loadColorImageUrl(swatchUrl)
        }
    }

    fun showLoadingSwatch() {
        val color = ContextCompat.getColor(context, R.color.background)
        // Formats the ARGB int as eight hex digits that parseColor reads back as AARRGGBB, keeping
        // alpha; opaque white (-1) becomes #ffffffff.
        val hexColor = String.format("#%08x", color)
        swatchImage.setImageDrawable(createCircularColorDrawable(hexColor))
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateSelectionState(selected)
    }

    fun setUnavailable(unavailable: Boolean) {
        this.unavailable = unavailable
        updateSelectionState(isSelected)
    }

    private fun updateSelectionState(selected: Boolean) {
        foregroundOverlay.background = ContextCompat.getDrawable(
            context, when {
                // Unavailable is checked first, so the four flag combinations map to four distinct
                // drawables.
                unavailable -> when {
                    selected -> R.drawable.color_circle_unavailable_selected
                    else -> R.drawable.color_circle_unavailable_unselected
                }
                selected -> R.drawable.color_circle_selected
                else -> R.drawable.color_circle_unselected
            }
        )
    }

    // Falls back to white when the color is missing, empty or unparsable
    private fun createCircularColorDrawable(hexColor: String?): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(
            hexColor?.takeIf { it.isNotEmpty() }?.let {
                try {
                    Color.parseColor(it)
                } catch (exception: IllegalArgumentException) {
                    Color.WHITE
                }
            } ?: Color.WHITE
        )
    }
}
