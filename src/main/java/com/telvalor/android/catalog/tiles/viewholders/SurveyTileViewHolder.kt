/*
 * Holds a survey tile's binding; its bind step does nothing, leaving the layout as inflated.
 */
package com.telvalor.android.catalog.tiles.viewholders

import com.pellavio.android.databinding.TileLayoutSurveyBinding

class SurveyTileViewHolder(private val binding: TileLayoutSurveyBinding) : BaseTileViewHolder(binding) {
    override fun bindTileData(position: Int) {}
}
