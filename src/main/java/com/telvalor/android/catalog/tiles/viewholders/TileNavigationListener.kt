/*
 * Callback contract for a tile's navigation click, passing both the tile and the chosen navigation
 * entry.
 */
package com.telvalor.android.catalog.tiles.viewholders

import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

interface TileNavigationListener {
    fun onTileNavigationClicked(
        tile: SubBrandContentTileResponse.Tile,
        selectedNavigation: SubBrandContentTileResponse.Tile.Navigation,
    )
}
