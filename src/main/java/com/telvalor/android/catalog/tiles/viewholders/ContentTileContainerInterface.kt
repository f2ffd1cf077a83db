/*
 * Receives tile events from the holders: clicks carry the chosen navigation and optional
 * analytics, and each bind reports a view.
 */
package com.telvalor.android.catalog.tiles.viewholders

import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile

interface ContentTileContainerInterface {

    fun onTileNavigationClicked(
        tile: Tile,
        selectedNavigation: Tile.Navigation,
        analytics: Tile.Analytics? = null
    )

    fun onTileViewed(tile: Tile)

}
