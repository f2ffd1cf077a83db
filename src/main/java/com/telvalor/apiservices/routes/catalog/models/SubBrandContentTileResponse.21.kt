package com.telvalor.apiservices.routes.catalog.models

import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SubBrandContentTileResponse {

    enum class ProductTileType {
        /**
         * These wire names, not the constant names, are what gets serialized and parsed.
         */
        @SerialName("titleOnly")
        TITLE_ONLY,

        @SerialName("noDetails")
        NO_DETAILS,

        @SerialName("titleAndPrice")
        TITLE_AND_PRICE
    }

    @Serializable
    class Tile {
        @Serializable
        data class ProductInfo(
            val titleInfo: TitleInfo? = null,
            val secondaryTitleInfo: TitleInfo? = null,
            val categorySlug: String? = null,
            val productIds: List<String>? = null,
            val urbnCampaign: RecTrayResponse.CampaignResponse? = null,
            val productTileType: ProductTileType? = null,
        ) {
            /**
             * Derived from the data-class hash, so two infos with equal fields share an id, and
             * the id changes whenever any field changes.
             */
            val trayId: String
                get() = hashCode().toString()

            // Explicit product ids win; otherwise ids are taken from the campaign slots' slice ids.
            val availableProductIds: List<String>
                get() {
                    return when {
                        !productIds.isNullOrEmpty() -> productIds
                        // Cuts the slice id at its last dash, e.g. "abc-12-7" gives "abc-12"; an
                        // id without a dash is kept whole.
                        !urbnCampaign?.slots.isNullOrEmpty() ->
                            urbnCampaign.slots.map { it.primarySliceId?.substringBeforeLast('-').toString() }

                        else -> emptyList()
                    }
                }
        }
    }
}
