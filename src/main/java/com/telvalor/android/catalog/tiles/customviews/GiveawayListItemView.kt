/*
 * Renders one giveaway as an image with an expiration line and a title, plus an optional tap
 * callback. For equal-height items, a list first calls calculateMaxTextHeight over all giveaways,
 * which measures each one's text in a throwaway view. It then calls showGiveAway and
 * setConsistentHeight on each item, passing the image height and that maximum. measureTextHeight
 * and measureTextView put text into the bound TextViews only long enough to measure it, then
 * restore the old text, so they can run on a view already showing content.
 */
package com.telvalor.android.catalog.tiles.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pellavio.android.databinding.GiveawayListItemViewBinding
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.loyalty.getGiveawayExpiration
import com.telvalor.android.view.widget.UrbnImageView
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile

class GiveawayListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout and attaches it to this view during construction, so every bound child
     * exists before any method runs.
     */
    private val binding = GiveawayListItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    val backgroundImageView: UrbnImageView = binding.giveawayImageView

    init {
        // Starts as wrap-content until setConsistentHeight fixes the height.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun showGiveAway(
        giveaway: Tile.GiveAway,
        shopHelper: ShopHelper,
        containerWidth: Int,
        containerHeight: Int,
        onGiveawayClicked: ((Tile.GiveAway) -> Unit)? = null
    ) {
        setupImageView(giveaway, containerWidth, containerHeight)
        setupExpirationText(giveaway, shopHelper)
        setupTitleText(giveaway)
        setupClickListener(giveaway, onGiveawayClicked)
    }

    fun measureTextHeight(
        giveaway: Tile.GiveAway,
        shopHelper: ShopHelper,
        containerWidth: Int
    ): Int {
        // Both texts are measured at the full container width and summed; a missing title counts
        // as empty text and adds 0.
        val expirationHeight = measureTextView(binding.giveawayExpiration, giveaway.getGiveawayExpiration(shopHelper), containerWidth)
        val titleHeight = measureTextView(binding.giveawayTitle, giveaway.title ?: "", containerWidth)
        return expirationHeight + titleHeight
    }

    fun setConsistentHeight(imageHeight: Int, textHeight: Int) {
        val finalLP = layoutParams
        // Example: an image height of 300 and a text height of 96 give a fixed item height of 396
        // px, whatever this item's own text needs.
        finalLP?.height = imageHeight + textHeight
        layoutParams = finalLP
    }

    private fun setupImageView(
        giveaway: Tile.GiveAway,
        containerWidth: Int,
        containerHeight: Int
    ) {
        val lp = backgroundImageView.layoutParams
        // The view size and the image's target size both follow the container, so the image is
        // requested at the size it is shown.
        lp?.height = containerHeight
        lp?.width = containerWidth
        backgroundImageView.layoutParams = lp
        backgroundImageView.targetHeight = containerHeight
        backgroundImageView.targetWidth = containerWidth
        backgroundImageView.imageUrl = giveaway.image?.primaryImage?.url
    }

    private fun setupExpirationText(giveaway: Tile.GiveAway, shopHelper: ShopHelper) {
        binding.giveawayExpiration.setOrHideText(giveaway.getGiveawayExpiration(shopHelper))
    }

    private fun setupTitleText(giveaway: Tile.GiveAway) {
        binding.giveawayTitle.setOrHideText(giveaway.title)
    }

    private fun setupClickListener(
        giveaway: Tile.GiveAway,
        onGiveawayClicked: ((Tile.GiveAway) -> Unit)?
    ) {
        setOnClickListener {
            onGiveawayClicked?.invoke(giveaway)
        }
    }

    // Measures the height the text would take at the given width, then restores the original text
    private fun measureTextView(textView: View, text: String, containerWidth: Int): Int {
        // Empty text counts as zero height rather than the height of one empty line.
        if (text.isEmpty()) return 0

        // Any view that is not a TextView also measures as 0.
        val originalTextView = (textView as? TextView) ?: return 0
        val originalText = originalTextView.text
        originalTextView.text = text

        val widthSpec = MeasureSpec.makeMeasureSpec(containerWidth, MeasureSpec.EXACTLY)
        // An exact width makes the text wrap at the container width, and an unspecified height
        // lets it take as many lines as it needs, so a title wrapping to three lines reports three
        // lines' height.
        originalTextView.measure(widthSpec, MeasureSpec.UNSPECIFIED)

        val height = originalTextView.measuredHeight
        // Putting the old text back keeps what the view displays unchanged by measuring.
        originalTextView.text = originalText
        return height
    }

    companion object {
        fun calculateMaxTextHeight(
            context: Context,
            giveaways: List<Tile.GiveAway>,
            shopHelper: ShopHelper,
            containerWidth: Int
        ): Int {
            // An empty list returns 0 without creating a view; otherwise one temporary view
            // measures every giveaway, and the tallest text height wins.
            return giveaways
                .takeIf { it.isNotEmpty() }
                ?.let {
                    val tempView = GiveawayListItemView(context)
                    it.maxOfOrNull { giveaway ->
                        tempView.measureTextHeight(giveaway, shopHelper, containerWidth)
                    } ?: 0
                } ?: 0
        }
    }
}
