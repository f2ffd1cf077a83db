/*
 * Models an impression payload made of a source, a user and per-experience campaign stats, with a
 * Moshi adapter generated for each class.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class InteractionStudioImpression (
    val source: Source = Source(),
    val user: InteractionStudioUser,
    val campaignStats: List<CampaignStats>
) {
    public enum class Stat {
        Impression,
        Click,
    }

    @JsonClass(generateAdapter = true)
    public data class CampaignStats(
        val experienceId: String,
        val stat: Stat,
        val control: Boolean,
        val catalog: Catalog,
    ) {
        /**
         * Product ids are read and written under the JSON key "Product".
         */
        @JsonClass(generateAdapter = true)
        public data class Catalog(
            @Json(name = "Product") val productIds: List<String>
        )
    }

    /**
     * When omitted, channel is "Web" and application is "android".
     */
    @JsonClass(generateAdapter = true)
    public data class Source (
        val channel: String = "Web",
        val application: String = "android"
    )
}
