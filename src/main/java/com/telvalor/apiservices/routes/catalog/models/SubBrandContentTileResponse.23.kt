package com.telvalor.apiservices.routes.catalog.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
data class SubBrandContentTileResponse(
    val tile: Tile
) {

    /**
     * rewardInfo has no default, so the key must be present, though it may be null.
     */
    @Serializable
    data class Tile(
        val rewardInfo: RewardInfo?
    ) {
        /**
         * Parcelable so a RewardInfo can travel in a Bundle or Intent; all fields default to null,
         * so missing JSON keys still deserialize.
         */
        @Parcelize
        @Serializable
        data class RewardInfo(
            val name: String? = null,
            val description: String? = null,
            val rewardNo: String? = null,
            val startDate: String? = null,
            val endDate: String? = null
        ) : Parcelable
    }
}
