/*
 * Callback contract for reporting that a single content tile has been viewed.
 */
package com.telvalor.android.catalog.tiles.viewholders

import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

interface TileContentViewListener {
    fun onTileViewed(tile: SubBrandContentTileResponse.Tile)
}
