/*
 * Models a loyalty rewards enrollment response for kotlinx.serialization; every field is nullable
 * and defaults to null, so keys missing from the input decode without error.
 */
package com.telvalor.apiservices.routes.loyalty.models

import kotlinx.serialization.Serializable

@Serializable
data class RewardsEnrollmentResponse(
    val location: String? = null,
    val profileId: String? = null,
    val createdAt: Int? = null,
    val lastModifiedAt: Int? = null,
    val loyalty: Loyalty? = null,
    val id: String? = null
) {
    /**
     * Unlike the outer createdAt and lastModifiedAt Ints, loyaltyDate is a Double.
     */
    @Serializable
    data class Loyalty(
        val channel: String? = null,
        val channelId: String? = null,
        val loyaltyDate: Double? = null,
        val loyaltyId: String? = null
    )
}
