package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A promotion label id with its window, in epoch seconds; no end date means no expiry.
 */
@Serializable
data class PromotionalLabel(
    val id: String? = null,
    @SerialName("start_date")
    val startDate: Long? = null,
    @SerialName("end_date")
    val endDate: Long? = null,
)
