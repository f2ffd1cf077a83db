/*
 * Base holder for a catalog content tile. Binding stores the tile and reports it as viewed to
 * tileContainerListener, or skips the report if that listener is null at the time. It then turns
 * the tile's margins into pixel padding and calls the subclass hook bindTileData. Subclasses send
 * image and button clicks through the shared imageListener, which forwards them to the same
 * listener.
 */
package com.telvalor.android.catalog.tiles.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telvalor.android.bff.mapToSpacing
import com.telvalor.android.catalog.tiles.customviews.ImageTileClickListener
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile

open class BaseTileViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    open fun getBinding(): ViewBinding = binding
    var tile: Tile? = null
    protected var sideMargin: Int = 0
    protected var bottomMargin: Int = 0
    /**
     * Shared click handler for subclass images. It ignores targets without navigation and reports
     * nothing until a tile is bound. Image clicks pass the image's analytics; button clicks pass
     * none, so the interface default of null applies.
     */
    protected val imageListener = object : ImageTileClickListener {
        override fun onImageClicked(image: Tile.TileImage) {
            image.navigation?.let { navigation ->
                tile?.let {
                    tileContainerListener?.onTileNavigationClicked(it, navigation, image.analytics)
                }
            }
        }

        override fun onButtonClicked(button: Tile.Button) {
            button.navigation?.let { navigation ->
                tile?.let {
                    tileContainerListener?.onTileNavigationClicked(
                        it,
                        navigation
                    )
                }
            }
        }
    }
    var tileContainerListener: ContentTileContainerInterface? = null

    /**
     * Stores the tile, reports it as viewed, applies its margins and binds its data
     */
    open fun bind(
        item: Tile,
        position: Int
    ) {
        // The order matters: the tile is set first because both later steps read it. configureTile
        // runs before bindTileData so subclasses size content with the current sideMargin.
        tile = item
        sendViewAnalytics()
        configureTile()
        bindTileData(position)
    }

    private fun sendViewAnalytics() {
        tile?.let { it -> tileContainerListener?.onTileViewed(it) }
    }

    open fun bindTileData(position: Int) {}

    private fun configureTile() {
        // Margins become padding on the root rather than layout margins.
        sideMargin = binding.root.resources.mapToSpacing(tile?.margins?.sideMargin)
        bottomMargin = binding.root.resources.mapToSpacing(tile?.margins?.bottomMargin)

        addMargins()
    }

    /**
     * Adjust the margins of this object as provided
     */
    open fun addMargins() {
        binding.root.setPadding(
            sideMargin,
            0,
            sideMargin,
            bottomMargin
        )
    }

}
