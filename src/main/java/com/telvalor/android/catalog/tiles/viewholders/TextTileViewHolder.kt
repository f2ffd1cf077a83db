/*
 * Binds a text tile by applying its text info to the one text view; a missing tile or text leaves
 * the view unchanged.
 */
package com.telvalor.android.catalog.tiles.viewholders

import com.pellavio.android.databinding.TileLayoutTextBinding
import com.telvalor.android.bff.applyTextInfo

class TextTileViewHolder(private val binding: TileLayoutTextBinding) : BaseTileViewHolder(binding) {
    override fun bindTileData(position: Int) {
        val tile = tile ?: return
        tile.text?.let { binding.text.applyTextInfo(it) }
    }
}
