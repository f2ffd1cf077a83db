package com.telvalor.apiservices.routes.catalog.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SubBrandContentTileResponse {

    /**
     * Tile has no default for image, so the "image" key must be present, though it may be null.
     */
    @Serializable
    class Tile(
        val image: TileImage?
    ) {

        @Serializable
        @Parcelize
        data class GiveAway(
            @SerialName("title")
            val title: String? = null,
            @SerialName("image")
            val image: GiveAwayImage? = null,
            @SerialName("description")
            val description: String? = null,
            @SerialName("campaignId")
            val campaignId: Int? = null,
            @SerialName("eventName")
            val eventName: String? = null,
            @SerialName("details")
            val details: String? = null,
            @SerialName("startDate")
            val startDate: String? = null,
            @SerialName("endDate")
            val endDate: String? = null
        ) : Parcelable
    }
}
