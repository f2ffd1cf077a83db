/*
 * A Material button styled for content tiles, with no vertical insets, mixed-case centered text
 * and small padding set at construction. setBlurred paints a primary background with white text
 * and stroke. It then lowers the background tint's alpha according to the blur style, so thinner
 * styles give a more transparent background.
 */
package com.telvalor.android.catalog.tiles.customviews

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.pellavio.android.R
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

class TileButton  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {
    init {
        // Zero insets let the drawn background fill the view's full height.
        insetTop = 0
        insetBottom = 0
        isAllCaps = false
        gravity = Gravity.CENTER
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.new_spacing_xxSmall)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.new_spacing_small)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    fun setBlurred(blurStyle: SubBrandContentTileResponse.ButtonBlurStyle?) {
        val backgroundColor = ContextCompat.getColor(context, R.color.primary)
        val foregroundColor = ContextCompat.getColor(context, R.color.white)
        setButtonBackgroundColor(backgroundColor)
        setTextColor(foregroundColor)
        setButtonStroke(foregroundColor)

        // Must run after setButtonBackgroundColor, because it rescales the current tint's alpha
        // and does nothing if no tint is set.
        setBackgroundOpacity(blurStyle)
    }

    fun setButtonBackgroundColor(@ColorInt color: Int) {
        this.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setButtonStroke(@ColorInt color: Int, width: Int = resources.getDimensionPixelSize(R.dimen._1px)) {
        this.strokeColor = ColorStateList.valueOf(color)
        this.strokeWidth = width
    }

    private fun setBackgroundOpacity(blurStyle: SubBrandContentTileResponse.ButtonBlurStyle? = SubBrandContentTileResponse.ButtonBlurStyle.REGULAR) {
        // Null gets the regular opacity, the same as REGULAR.
        val percentage = when (blurStyle) {
            SubBrandContentTileResponse.ButtonBlurStyle.ULTRA_THIN -> OPACITY_ULTRA_THIN
            SubBrandContentTileResponse.ButtonBlurStyle.THIN -> OPACITY_THIN
            else -> OPACITY_REGULAR // default to REGULAR if style is null or REGULAR
        }
        setBackgroundOpacity(percentage)
    }

    private fun setBackgroundOpacity(percentage: Int = OPACITY_REGULAR) {
        // Integer math truncates: 80 percent gives alpha 204, 60 gives 153 and 40 gives 102;
        // coerceIn only matters for percentages outside 0 to 100.
        this.backgroundTintList?.let { currentBackgroundColors ->
            val alpha = (percentage * 255) / 100
            val newBackgroundColor = currentBackgroundColors.withAlpha(alpha.coerceIn(0, 255))
            this.backgroundTintList = newBackgroundColor
        }
    }

    companion object {
        /**
         * Percent opacity of the background tint for each blur style.
         */
        private const val OPACITY_REGULAR = 80
        private const val OPACITY_THIN = 60
        private const val OPACITY_ULTRA_THIN = 40
    }
}
