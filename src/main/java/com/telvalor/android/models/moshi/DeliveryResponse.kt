/*
 * Delivery results for one zip code and country, one DeliveryInfo per SKU.
 */
package com.telvalor.android.models.moshi

data class DeliveryResponse(
    val zip: String,
    val country: String,
    val skus: List<DeliveryInfo>
)
