/*
 * Holds a decoded membership order: its order number and one credit card payment nested under
 * Payments. No field has a default, so every field must be in the payload for it to decode.
 */
package com.telvalor.apiservices.routes.membership.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
data class MembershipOrderResponse(
    val orderNumber: String,
    val payments: Payments
){
    @Serializable
    data class Payments(
        val creditCard: CreditCard
    ){
        /**
         * Only the card is Parcelable, so it can be passed in a Bundle without the rest of the
         * order.
         */
        @Parcelize
        @Serializable
        data class CreditCard(
            val cardType: String,
            val lastFourDigits: String,
            val currencyCode: String,
            val expirationYear: Int,
            val expirationMonth: Int,
            val paymentTotal: Double
        ): Parcelable
    }
}
