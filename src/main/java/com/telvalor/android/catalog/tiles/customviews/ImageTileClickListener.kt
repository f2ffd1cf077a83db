/*
 * Callbacks for taps on a tile image and on one of its buttons.
 */
package com.telvalor.android.catalog.tiles.customviews

import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile

interface ImageTileClickListener {
    fun onImageClicked(image: Tile.TileImage)
    fun onButtonClicked(button: Tile.Button)
}
