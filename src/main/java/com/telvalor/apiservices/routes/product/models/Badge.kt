package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A merchandising badge such as "TOP_RATED". The expiration date is in seconds, not millis; no
 * date means it never expires.
 */
@Serializable
data class Badge(
    val type: String? = null,
    @SerialName("merchandising_order")
    val merchandisingOrder: Int? = null,
    @SerialName("expiration_date")
    val expirationDate: Long? = null,
)
