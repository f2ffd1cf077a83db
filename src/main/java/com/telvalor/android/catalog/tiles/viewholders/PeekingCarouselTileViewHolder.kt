/*
 * Lays out a horizontal, page-snapping carousel of tile images, sized so the next image partly
 * shows at the edge. Snapping and the layout manager are set once in init. Each bindTileData
 * installs a new adapter holding the current tile's images, and addMargins pads the list and
 * inserts transparent gaps. Each item's width comes from the parent width, the side margins, the
 * gap size and the number of images meant to show before the peek. Its height comes from the first
 * image's aspect ratio.
 */
package com.telvalor.android.catalog.tiles.viewholders

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pellavio.android.R
import com.pellavio.android.databinding.TileLayoutCarouselBinding
import com.telvalor.android.catalog.tiles.customviews.TileImageView
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

class PeekingCarouselTileViewHolder(
    val parentWidth: Int,
    private val binding: TileLayoutCarouselBinding
) : BaseTileViewHolder(binding) {

    val isFullBleed: Boolean
        get() = sideMargin == 0

    /**
     * The fraction of one image left visible after the full ones; a list with no side margin shows
     * a larger sliver.
     */
    val peekPercentage: Float
        get() = if (isFullBleed) .38F else .30f

    init {
        // Done in init, so rebinding never attaches a second snap helper to the same list.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.setHasFixedSize(true)
    }

    override fun getBinding(): TileLayoutCarouselBinding = binding

    override fun bindTileData(position: Int) {
        binding.recyclerView.adapter = PeekCarouselTileAdapter()
    }

    /**
     * Pads the carousel by the side and bottom margins and adds transparent spacing between items.
     */
    override fun addMargins() {
        binding.recyclerView.setPadding(sideMargin, 0, sideMargin, bottomMargin)
        // Lets items draw into the side padding, so the neighbouring image shows beyond the margin
        // while scrolling.
        binding.recyclerView.clipToPadding = false

        // avoid multiple attachments of the same default itemDecoration
        if (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecorationAt(0)
        }

        val space = MaterialDividerItemDecoration(binding.root.context, LinearLayoutManager.HORIZONTAL).apply {
            // Uses the same dimension as peekMarginSize in getImageWidth, so the gaps match the
            // space the width formula reserves.
            dividerThickness = binding.root.context.resources.getDimensionPixelSize(R.dimen.new_spacing_xxSmall)
            isLastItemDecorated = false
            dividerColor =  ContextCompat.getColor(binding.root.context, android.R.color.transparent)
        }

        binding.recyclerView.addItemDecoration(space)
    }

    inner class PeekCarouselTileAdapter : RecyclerView.Adapter<PeekCarouselItemViewHolder>() {

        private val images: List<SubBrandContentTileResponse.Tile.TileImage> = tile?.peekingCarousel?.images.orEmpty()

        override fun getItemCount(): Int = images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeekCarouselItemViewHolder {
            val view = TileImageView(parent.context)
            return PeekCarouselItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: PeekCarouselItemViewHolder, position: Int) {
            holder.bind(images[position])
        }
    }

    inner class PeekCarouselItemViewHolder(val tileImageView: TileImageView) :
        RecyclerView.ViewHolder(tileImageView) {

        fun bind(image: SubBrandContentTileResponse.Tile.TileImage) {

            val carouselItemCount = tile?.peekingCarousel?.images?.size ?: 0
            val imageWidth = getImageWidth(carouselItemCount)
            val carouselHeight = getCarouselHeightForWidth(imageWidth)

            tileImageView.loadTileImage(image, imageWidth.toInt(), carouselHeight.toInt(), imageListener)
        }

        private fun getImageWidth(totalImages: Int): Float {
            val parentMargins = sideMargin * 2

            // Zero or one image fills the whole width inside the margins, with no peek.
            if (totalImages <= 1) {
                return (parentWidth - parentMargins).toFloat() // full bleed
            }

            val peekMarginSize = binding.root.context.resources
                .getDimensionPixelSize(R.dimen.new_spacing_xxSmall)
            val imagesPrePeek = tile?.peekingCarousel?.imagesPrePeek ?: 1
            val totalRecyclerViewPrePeekMarginsWidth = peekMarginSize * imagesPrePeek
            val naturalWidth = parentWidth - parentMargins - totalRecyclerViewPrePeekMarginsWidth

            // For example, parentWidth 1080, sideMargin 32, gap 8, imagesPrePeek 2 and not full
            // bleed give (1080 - 64 - 16) / 2.30 ≈ 434.8 px per image.
            return naturalWidth / (imagesPrePeek + peekPercentage)
        }

        fun getCarouselHeightForWidth(width: Float): Float {
            val tileImage = tile?.peekingCarousel?.images?.firstOrNull()
            // Every item uses the first image's aspect ratio, or 1 (square) if there is none;
            // width 434.8 with ratio 1.5 gives about 652 px.
            return width * (tileImage?.aspectRatio ?: 1F)
        }
    }
}
