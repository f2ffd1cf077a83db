/*
 * Tells DiffUtil how two tile lists differ, so a RecyclerView can animate moves and rebind only
 * changed items.
 */
package com.telvalor.android.catalog.tiles

import androidx.recyclerview.widget.DiffUtil
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile

class TileDiffUtilCallback(
    private val oldTiles: List<Tile>,
    private val newTiles: List<Tile>
): DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldTiles.size

    override fun getNewListSize(): Int = newTiles.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity needs slug, type and navigation all equal, so a tile whose navigation changes
        // counts as removed and re-added rather than updated.
        return oldTiles[oldItemPosition].slug == newTiles[newItemPosition].slug &&
                oldTiles[oldItemPosition].tileType == newTiles[newItemPosition].tileType &&
                oldTiles[oldItemPosition].navigation == newTiles[newItemPosition].navigation
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldTiles[oldItemPosition] == newTiles[newItemPosition]
    }
}
