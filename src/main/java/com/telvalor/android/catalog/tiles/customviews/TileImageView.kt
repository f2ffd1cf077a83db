package com.telvalor.android.catalog.tiles.customviews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pellavio.android.databinding.TileImageLayoutBinding
import com.telvalor.android.bff.applyButtonStyle
import com.telvalor.android.bff.applyTitleInfo
import com.telvalor.android.bff.mapToColor
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.apiservices.common.bffmodels.BFFImage
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile

/**
 * Scales height by parentWidth over width, e.g. 1000 by 500 at width 360 gives 180; missing height
 * gives 0.
 */
fun BFFImage.calculateHeightForViewPort(parentWidth: Int): Int =
    ((height ?: 0) * (parentWidth / (width ?: parentWidth).toDouble())).toInt()

/**
 * One image of a content tile with its overlay, up to two titles and its buttons.
 * @see com.pellavio.android.R.layout.tile_image_layout
 */
class TileImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = TileImageLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Loads the image at the given size and binds its texts and buttons. Taps on the image go to
     * the listener only when [clickable] is true, so a caller can set its own click handling;
     * [bottomPadding] adds space below the image.
     */
    fun loadTileImage(
        image: Tile.TileImage,
        width: Int,
        height: Int,
        listener: ImageTileClickListener?,
        bottomPadding: Int? = null,
        clickable: Boolean = true
    ) {
        with(binding.tileImageImagview) {
            targetWidth = width
            targetHeight = height
            // An empty image view measures nothing, and UrbnImageView loads only once it measures
            // its target size, so the view takes that size.
            layoutParams = layoutParams.also { it.width = width; it.height = height }
            contentDescription = image.altText
            imageUrl = image.image
        }
        setBackgroundColor(image.backgroundColor?.mapToColor() ?: Color.TRANSPARENT)
        image.overlay?.let { overlay ->
            binding.imageOverlay.show()
            binding.imageOverlay.setBackgroundColor(overlay.mapToColor())
        } ?: binding.imageOverlay.hide()

        image.titleInfo?.let { binding.tileImageLabel1.applyTitleInfo(it) } ?: binding.tileImageLabel1.hide()
        image.secondaryTitleInfo?.let { binding.tileImageLabel2.applyTitleInfo(it) } ?: binding.tileImageLabel2.hide()

        // Buttons are rebuilt on each bind, since a recycled view may hold another image's.
        binding.tileImageButtonContainer.removeAllViews()
        image.buttons?.forEach { button ->
            binding.tileImageButtonContainer.addView(TileButton(context).apply {
                setOrHideText(button.title)
                applyButtonStyle(button)
                setOnClickListener { listener?.onButtonClicked(button) }
            })
        }

        setPadding(0, 0, 0, bottomPadding ?: 0)
        if (clickable) {
            setOnClickListener { listener?.onImageClicked(image) }
        }
    }
}
