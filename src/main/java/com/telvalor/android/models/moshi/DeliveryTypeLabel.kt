/*
 * Moshi-parsed pair of a delivery type name and its arrives-by text.
 */
package com.telvalor.android.models.moshi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryTypeLabel(
        val deliveryType: String?,
        val arrivesBy: String?
)
