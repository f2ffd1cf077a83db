package com.telvalor.apiservices.routes.catalog.models

import android.os.Parcelable
import com.telvalor.apiservices.common.bffmodels.BFFImage
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
data class SubBrandContentTileResponse(
    val subBrands: List<SubBrand>
) {
    @Serializable
    data class Tile(
        val image: TileImage,
    ) {
        /**
         * Both fields default to null, so a payload that omits either key still decodes.
         */
        @Serializable
        data class GiveawayTile(
            val giveaways: List<GiveAway>? = null,
            val giveawayUnavailableText: String? = null,
        )

        /**
         * Parcelable as well as serializable, so an instance can also be passed through a Bundle
         * or Intent; the parcelize plugin generates the parcel code from these four properties.
         */
        @Serializable
        @Parcelize
        data class GiveAwayImage(
            val title: String? = null,
            val primaryImage: BFFImage? = null,
            val alternateImage: BFFImage? = null,
            val alternateText: String? = null
        ) : Parcelable
    }
}
