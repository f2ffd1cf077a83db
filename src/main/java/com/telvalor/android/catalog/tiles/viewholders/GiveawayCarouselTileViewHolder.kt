/*
 * Shows a tile's giveaways as a horizontal RecyclerView that snaps one page at a time, or shows an
 * empty-state message when the list is null or empty. One item width is derived from parentWidth
 * and sideMargin. That width is used first to measure the tallest text block across all giveaways
 * and then to size each card, so every card gets the same text height. A single giveaway is
 * centred with padding and loses snapping, while several giveaways get snapping back and small
 * side padding.
 */
package com.telvalor.android.catalog.tiles.viewholders

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pellavio.android.R
import com.pellavio.android.databinding.TileLayoutGiveawayCarouselBinding
import com.telvalor.android.catalog.tiles.customviews.GiveawayListItemView
import com.telvalor.android.catalog.tiles.customviews.calculateHeightForViewPort
import com.telvalor.android.data.helper.ShopHelper
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.android.extensions.show
import com.telvalor.android.utility.LocaleManager
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

class GiveawayCarouselTileViewHolder constructor(
    private val parentWidth: Int,
    private val binding: TileLayoutGiveawayCarouselBinding,
) : BaseTileViewHolder(binding) {

    /**
     * Must be assigned before bindTileData runs with a non-empty list, because both the text
     * measurement and every item bind read it, and reading an unassigned lateinit throws.
     */
    lateinit var shopHelper: ShopHelper

    var localeManager: LocaleManager? = null

    var onGiveawayClicked: ((SubBrandContentTileResponse.Tile.GiveAway) -> Unit)? = null

    /**
     * Recomputed in showGiveawayList before the new adapter is set, so every item bound afterwards
     * shares the same value.
     */
    private var maxTextHeight: Int = 0

    init {
        setupRecyclerView()
    }

    override fun getBinding(): TileLayoutGiveawayCarouselBinding {
        return binding
    }

    override fun bindTileData(position: Int) {
        val giveaways = tile?.giveawayCarousel?.giveaways

        if (giveaways.isNullOrEmpty()) {
            showEmptyState()
        } else {
            showGiveawayList(giveaways)
        }
    }

    private fun showEmptyState() {
        binding.giveawaysList.hide()
        binding.emptyLayout.root.show()
        binding.emptyLayout.noPromoText.setOrHideText(tile?.giveawayCarousel?.giveawayUnavailableText)
    }

    override fun addMargins() {
        val updatedSpacing = binding.root.context.resources.getDimensionPixelSize(R.dimen.spacing_xSmall)
        // A transparent divider adds a gap of spacing_xSmall between cards and none after the last
        // card.
        val divider = MaterialDividerItemDecoration(binding.root.context, MaterialDividerItemDecoration.HORIZONTAL)
        divider.dividerThickness = updatedSpacing
        divider.isLastItemDecorated = false
        divider.dividerColor = ContextCompat.getColor(binding.root.context, android.R.color.transparent)

        binding.giveawaysList.let {
            // Only index 0 is removed, so a repeated addMargins call replaces the spacer rather
            // than stacking a second gap.
            if (it.itemDecorationCount > 0) {
                it.removeItemDecorationAt(0)
            }
            it.addItemDecoration(divider)
        }
    }

    private fun setupRecyclerView() {
        binding.giveawaysList.apply {
            // Attaching the snap helper sets onFlingListener, and setupCarouselLayout checks that
            // listener to tell whether snapping was cleared by an earlier single-item bind.
            PagerSnapHelper().attachToRecyclerView(this)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            setHasFixedSize(true)
        }
    }

    private fun showGiveawayList(giveaways: List<SubBrandContentTileResponse.Tile.GiveAway>) {
        binding.emptyLayout.root.hide()
        binding.giveawaysList.show()
        calculateMaxTextHeight(giveaways)

        // Exactly one giveaway is centred without snapping, and any larger count is laid out as a
        // swipeable carousel.
        if (giveaways.size == 1) {
            setupSingleItemLayout()
        } else {
            setupCarouselLayout()
        }

        binding.giveawaysList.adapter = GiveawayAdapter(giveaways)
    }

    private fun setupSingleItemLayout() {
        binding.giveawaysList.apply {
            onFlingListener = null // Detach the snap helper
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // For example, with parentWidth 1080 and an item width of 730, the padding is (1080 -
            // 730) / 2 = 175 px on each side, and integer division drops any odd pixel.
            val itemWidth = calculateItemWidth()
            val totalWidth = parentWidth

            // Calculate the padding to center the item
            val padding = (totalWidth - itemWidth) / 2

            // Set padding to center the single item
            setPadding(padding, paddingTop, padding, paddingBottom)
        }
    }

    private fun setupCarouselLayout() {
        binding.giveawaysList.apply {
            if (onFlingListener == null) {
                PagerSnapHelper().attachToRecyclerView(this)
            }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            // This reset is needed because the holder is reused, which would otherwise leave the
            // centring padding from a previous single-item bind in place.
            val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.spacing_xSmall)
            setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
        }
    }

    private fun calculateMaxTextHeight(giveaways: List<SubBrandContentTileResponse.Tile.GiveAway>) {
        // Measuring at the on-screen item width makes the text wrap exactly as it will inside the
        // cards.
        val itemWidth = calculateItemWidth()

        maxTextHeight = GiveawayListItemView.calculateMaxTextHeight(
            context = binding.root.context,
            giveaways,
            shopHelper,
            containerWidth = itemWidth,
        )
    }

    private fun calculateItemWidth(): Int {
        val horizontalPadding = binding.root.context.resources.getDimensionPixelSize(R.dimen.new_spacing_xxSmall)
        // Worked example: with parentWidth 1080, sideMargin 32 and new_spacing_xxSmall 8, the
        // result is (1080 - 72) / 1.38 = 730.4, which becomes 730 px, narrower than the available
        // width.
        return ((parentWidth - ((sideMargin * 2) + horizontalPadding)) / 1.38).toInt()
    }

    private inner class GiveawayAdapter(private val giveaways: List<SubBrandContentTileResponse.Tile.GiveAway>) :
        RecyclerView.Adapter<GiveawayCarouselItemViewHolder>() {

        override fun getItemCount(): Int = giveaways.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiveawayCarouselItemViewHolder {
            return GiveawayCarouselItemViewHolder(
                GiveawayListItemView(parent.context),
            )
        }

        override fun onBindViewHolder(holder: GiveawayCarouselItemViewHolder, position: Int) {
            holder.bind(giveaways[position])
        }
    }

    private inner class GiveawayCarouselItemViewHolder(val giveawayView: GiveawayListItemView) :
        RecyclerView.ViewHolder(giveawayView) {

        fun bind(giveaway: SubBrandContentTileResponse.Tile.GiveAway) {
            val itemWidth = calculateItemWidth()
            // The height follows the primary image for this width, and a giveaway without a
            // primary image gets a square card.
            val itemHeight = giveaway.image?.primaryImage?.let { image ->
                image.calculateHeightForViewPort(itemWidth)
            } ?: itemWidth

            giveawayView.showGiveAway(
                giveaway,
                shopHelper,
                itemWidth,
                itemHeight,
                onGiveawayClicked,
            )
            // Passing the shared maxTextHeight together with the image height keeps the cards'
            // heights consistent across the carousel.
            giveawayView.setConsistentHeight(itemHeight, maxTextHeight)
        }
    }
}
