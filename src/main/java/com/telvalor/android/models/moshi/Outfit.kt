package com.telvalor.android.models.moshi

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A Stylitics outfit: a look shown as one picture, and the products in it. Read through the
 * reflective Kotlin factory; Parcelable so the outfit list screen gets it in its arguments.
 */
@Parcelize
data class Outfit(
    val id: Long? = null,
    @Json(name = "transparent_image_url") val transparentImageUrl: String? = null,
    val items: List<OutfitItem>? = null
) : Parcelable {

    /**
     * remoteId is the shop's "<product id>_<color code>".
     */
    @Parcelize
    data class OutfitItem(
        @Json(name = "remote_id") val remoteId: String? = null,
        val name: String? = null,
        @Json(name = "transparent_image_url") val transparentImageUrl: String? = null,
        @Json(name = "price_localized") val priceLocalized: String? = null,
        @Json(name = "sale_price_localized") val salePriceLocalized: String? = null
    ) : Parcelable
}
