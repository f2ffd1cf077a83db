/*
 * Lays the tile's grid images out in one horizontal row, sizing each image so the row fits within
 * parentWidth minus both side margins. The images getter reads the current tile on every access,
 * so the adapter count and each item size always reflect the tile that is bound now. The tile's
 * componentSpacing is used twice: as a transparent gap between items in addMargins, and as a
 * subtraction in each item's width.
 */
package com.telvalor.android.catalog.tiles.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.pellavio.android.databinding.TileImageGridImageItemBinding
import com.pellavio.android.databinding.TileLayoutImageGridBinding
import com.telvalor.android.bff.mapToSpacing
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

class ImageGridTileViewHolder(
    private val parentWidth: Int,
    private val binding: TileLayoutImageGridBinding,
) : BaseTileViewHolder(binding) {
    override fun getBinding(): TileLayoutImageGridBinding = binding

    /**
     * A null tile or a null imageGrid yields an empty list, not null.
     */
    private val images: List<SubBrandContentTileResponse.Tile.TileImage>
        get() = tile?.imageGrid?.images.orEmpty()

    override fun bindTileData(position: Int) {
        // With no images nothing is bound and the method returns early.
        if (images.isEmpty()) {
            return
        }

        binding.imageGrid.apply {
            // A new adapter is created on every bind, so the item count and sizes are read afresh
            // from the current tile.
            adapter = ImageGridTileAdapter()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun addMargins() {
        super.addMargins()

        val divider = MaterialDividerItemDecoration(binding.root.context, MaterialDividerItemDecoration.HORIZONTAL)
        // Here componentSpacing is the gap between images, and the width formula in bind subtracts
        // the same value.
        divider.dividerThickness = binding.root.context.resources.mapToSpacing(tile?.imageGrid?.componentSpacing)
        divider.isLastItemDecorated = false
        divider.dividerColor = ContextCompat.getColor(binding.root.context, android.R.color.transparent)

        binding.imageGrid.let {
            // Removing only index 0 lets repeated calls swap the spacer instead of stacking gaps.
            if (it.itemDecorationCount > 0) {
                it.removeItemDecorationAt(0)
            }
            it.addItemDecoration(divider)
        }
    }

    inner class ImageGridTileAdapter : RecyclerView.Adapter<GridImageViewHolder>() {

        override fun getItemCount(): Int {
            return images.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridImageViewHolder {
            return GridImageViewHolder(
                TileImageGridImageItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false,
                ),
            )
        }

        override fun onBindViewHolder(holder: GridImageViewHolder, position: Int) {
            holder.bind(position)
        }
    }

    inner class GridImageViewHolder(val binding: TileImageGridImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val imageListener = imageListener

            // Calculate the dynamic width for the item
            val horizontalSpacing = binding.root.resources.mapToSpacing(tile?.imageGrid?.componentSpacing)
            val totalHorizontalMargins = sideMargin * 2
            // Integer arithmetic throughout: with parentWidth 1080, sideMargin 32, 3 images and
            // spacing 16, this gives 1016 / 3 = 338, minus 16 * 2 / 2 = 16, for 322 px.
            val itemWidth = (parentWidth - totalHorizontalMargins) / images.size - horizontalSpacing * (images.size - 1) / 2

            val image = images[position]
            // The height scales with the image's aspectRatio and is truncated, so 322 * 1.5 gives
            // 483.
            val itemHeight = (itemWidth * image.aspectRatio).toInt()

            binding.image.loadTileImage(
                image,
                itemWidth,
                itemHeight,
                imageListener,
            )
        }
    }
}
