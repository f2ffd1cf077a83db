/*
 * Binds a user-generated-content tile in two steps: bindTileData only hides the widget, and the
 * content appears when bindUgcData later supplies the items. bindUgcData also passes the width,
 * the click callback and the tile's title.
 */
package com.telvalor.android.catalog.tiles.viewholders

import com.pellavio.android.databinding.TileLayoutUgcBinding
import com.telvalor.android.extensions.hide
import com.telvalor.android.extensions.show
import com.telvalor.apiservices.routes.productcontent.models.UserGeneratedContent

class UgcTileViewHolder(
    val parentWidth: Int,
    private val binding: TileLayoutUgcBinding
) : BaseTileViewHolder(binding) {

    /**
     * The widget gets the value held at the time of bindUgcData; assigning a new value later
     * changes nothing until the next call.
     */
    var onUGCClick: ((ugcList: List<UserGeneratedContent>, initialIndex: Int) -> Unit)? = null

    override fun bindTileData(position: Int) {
        binding.ugcWidget.hide()
    }

    fun bindUgcData(items: List<UserGeneratedContent>) {
        binding.ugcWidget.apply {
            parentWidth = this@UgcTileViewHolder.parentWidth
            onUGCClick = this@UgcTileViewHolder.onUGCClick
            title = tile?.ugcInfo?.title
            ugcData = items
            show()
        }
    }
}
