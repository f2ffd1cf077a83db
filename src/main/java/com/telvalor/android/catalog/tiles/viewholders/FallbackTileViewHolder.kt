/*
 * Binds a fallback tile: it shows the tile's title or hides the title view, and makes the whole
 * tile open its deep link when tapped.
 */
package com.telvalor.android.catalog.tiles.viewholders

import com.pellavio.android.databinding.TileLayoutFallbackBinding
import com.telvalor.android.extensions.setOrHideText
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse

class FallbackTileViewHolder(
    private val tileBinding: TileLayoutFallbackBinding
) : BaseTileViewHolder(tileBinding) {
    override fun getBinding() = tileBinding

    override fun bindTileData(position: Int) {
        getBinding().title.setOrHideText(tile?.fallbackData?.title)
        // The navigation is built at tap time from the tile's fallback slug and always uses a
        // DEEPLINK destination; a null slug is passed through unchanged.
        getBinding().root.setOnClickListener {
            tile?.let {
                tileContainerListener?.onTileNavigationClicked(
                    it,
                    SubBrandContentTileResponse.Tile.Navigation(
                        it.fallbackData?.deepLinkSlug,
                        SubBrandContentTileResponse.DestinationType.DEEPLINK
                    )
                )
            }
        }
    }
}
