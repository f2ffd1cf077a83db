/*
 * Holds data-center, profile and cart identifiers together with the cart type enum.
 */
package com.telvalor.android.models.moshi

data class ListItemResponse(
    val dataCenterId: String,
    val profileId: String,
    val cartId: String,
    val cartType: ListItemPayload.CartType,
)
