/*
 * Binds a single category tile. Its image spans the width inside the side margins, with the height
 * taken from the image's aspect ratio. A click reports the tile together with the category's
 * navigation.
 */
package com.telvalor.android.catalog.tiles.viewholders

import com.pellavio.android.databinding.TileLayoutCategoryBinding

class CategoryTileViewHolder(
    private val parentWidth: Int,
    private val binding: TileLayoutCategoryBinding
) : BaseTileViewHolder(binding) {

    override fun bindTileData(position: Int) {
        tile?.categoryInfo?.image?.let {
            binding.image.loadTileImage(
                it,
                (parentWidth - (2 * sideMargin)),
                ((parentWidth - (2 * sideMargin)) * it.aspectRatio).toInt(),
                imageListener,
                null,
                false
            )
        }
        // The handler is cleared before rebinding, so a recycled view without navigation drops the
        // previous tile's handler.
        binding.image.setOnClickListener(null)
        tile?.categoryInfo?.navigation?.let { navigation ->
            binding.image.setOnClickListener {
                tile?.let {
                    tileContainerListener?.onTileNavigationClicked(
                        it,
                        navigation,
                        tile?.categoryInfo?.image?.analytics
                    )
                }
            }
        }
    }

}
