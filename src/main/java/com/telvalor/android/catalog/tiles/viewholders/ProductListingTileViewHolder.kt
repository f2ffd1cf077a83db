/*
 * Shows a product recommendation tray for a tile and turns its clicks into tile navigation.
 * bindRecTrayData fills the widget and registers this holder as its listener. The tray's action
 * label then leads to a listing page for the tile's slug. A product tap leads to a product page
 * carrying the product id, the color and a source string.
 */
package com.telvalor.android.catalog.tiles.viewholders

import com.pellavio.android.databinding.TileLayoutProductListBinding
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.android.view.widget.RecTrayClickListener
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.DestinationType
import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse.Tile.Navigation

class ProductListingTileViewHolder(
    private val binding: TileLayoutProductListBinding,
    private val screenOfOrigin: String? = null
) : BaseTileViewHolder(binding), RecTrayClickListener {

    override fun getBinding(): TileLayoutProductListBinding = binding

    fun bindRecTrayData(data: RecTrayViewData) {
        // The display type is changed only when the tile supplies one.
        tile?.productInfo?.productTileType?.let {
            binding.recTrayWidget.recTrayDisplayType = it
        }
        binding.recTrayWidget.viewData = data
        binding.recTrayWidget.listener = this
    }

    override fun onActionLabelClicked(actionItemSlug: String?) {
        tile?.let { tile ->
            tileContainerListener?.onTileNavigationClicked(
                tile,
                selectedNavigation = Navigation(
                    slug = tile.slug,
                    destinationType = DestinationType.PLP,
                )
            )
        }
    }

    override fun onProductClick(
        productId: String,
        colorCode: String?,
        displayName: String?,
        sourceInfo: String?,
        recTrayType: RecTrayViewData.RecTrayType?
    ) {
        tile?.let { tile ->
            tileContainerListener?.onTileNavigationClicked(
                tile,
                selectedNavigation = Navigation(
                    destinationType = DestinationType.PDP
                ).apply {
                    // For example, screenOfOrigin "home", sourceInfo null and module title "Sale"
                    // give "uo,home-Sale"; a null screenOfOrigin appears as the text null.
                    this.sourceInfo = "uo,$screenOfOrigin-${sourceInfo ?: tile.analytics?.contentfulModuleTitle}"
                    colorCodeOverride = colorCode
                    productIdOverride = productId
                }
            )
        }
    }
}
