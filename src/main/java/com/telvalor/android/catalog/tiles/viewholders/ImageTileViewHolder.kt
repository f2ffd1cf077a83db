/*
 * Binds a tile's single image at the full width between the side margins, and hides the view when
 * the tile has no image.
 */
package com.telvalor.android.catalog.tiles.viewholders

import com.pellavio.android.databinding.TileLayoutImageBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show

class ImageTileViewHolder(
    private val parentWidth: Int,
    private val binding: TileLayoutImageBinding,
) : BaseTileViewHolder(binding) {
    override fun getBinding(): TileLayoutImageBinding = binding

    override fun bindTileData(position: Int) {
        val tileImage = tile?.image

        if (null == tileImage) {
            binding.image.hide()
            return
        }

        binding.image.show()
        val imageListener = imageListener
        val width = parentWidth - (sideMargin * 2)
        // For example, 1080 - 2 * 32 = 1016 px wide, and an aspectRatio of 0.5 gives a height of
        // 508 px.
        val height = (width * tileImage.aspectRatio).toInt()

        binding.image.loadTileImage(
            tileImage,
            width,
            height,
            imageListener,
        )
    }
}
