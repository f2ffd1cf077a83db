/*
 * Decodes the enrollment response, whose single membership entry describes the product offered.
 * The price is required and non-null, while every other field may be null.
 */
package com.telvalor.apiservices.routes.membership.models

import kotlinx.serialization.Serializable

@Serializable
data class MembershipEnrollmentResponse(
    val membership: Membership
) {
    @Serializable
    data class Membership(
        val skuId: String?,
        val productId: String?,
        val styleNumber: String?,
        val imageId: String?,
        val price: Double,
        val currency: String?
    )
}
