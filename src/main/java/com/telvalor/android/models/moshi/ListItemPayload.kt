/*
 * Holds one list or cart item: its fulfilment and cart types, product, pool and SKU identifiers,
 * quantity, and optional gift-card, analytics and offer details. The nested enums use @Json names
 * so upper-case wire strings map to Kotlin constants. EGiftCard and DeliveryDate are Parcelable so
 * gift-card details can be passed through Android bundles. DeliveryDate keeps day, month and year
 * as separate integers and builds a LocalDate only when it is formatted.
 */
package com.telvalor.android.models.moshi

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

data class ListItemPayload(
    val fulfillmentType: FulfillmentType,
    val cartType: CartType,
    val skuId: String?,
    val poolId: String,
    val quantity: Int,
    val productId: String,
    val multiline: Boolean,
    val eGiftCard: EGiftCard?,
    val analytics: Analytics?,
    val offerId: String?,
) {
    // Java-bean style accessor alongside the generated getEGiftCard()
    fun geteGiftCard(): EGiftCard? = eGiftCard

    enum class FulfillmentType {
        @Json(name = "DIRECT")
        Direct,
        @Json(name = "STORE")
        Store,
        @Json(name = "MARKETPLACE")
        Marketplace,
        @Json(name = "COLLECTION_POINT")
        CollectionPoint,
    }

    enum class CartType {
        @Json(name = "TRANSACTIONAL")
        Transactional,
        @Json(name = "LATER")
        Later,
        @Json(name = "WISHLIST")
        Wishlist,
        @Json(name = "WATCH")
        Watch
    }

    @Parcelize
    data class EGiftCard(
        val name: String,
        val emailAddress: String,
        val deliveryDate: DeliveryDate,
        val message: String?,
    ): Parcelable

    @Parcelize
    data class DeliveryDate(
        val day: Int,
        val month: Int,
        val year: Int,
    ): Parcelable {
        /**
         * With the defaults, day 5 and month 3 give "Mar 05". LocalDate.of throws
         * DateTimeException if the fields do not form a valid date, such as month 13.
         */
        fun formatted(pattern: String = "MMM dd", locale: Locale = Locale.ENGLISH): String {
            val formatter = DateTimeFormatter.ofPattern(pattern, locale)
            return LocalDate.of(year, month, day).format(formatter)
        }
    }

    data class Analytics(
        val addToCartSource: String,
        val navigationId: String,
        val subBrand: String,
        val discoverySource: String?,
    )
}
