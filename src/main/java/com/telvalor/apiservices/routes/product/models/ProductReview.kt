/*
 * Serializable review summary holding a count, a whole-number average fit, a fractional average
 * rating and an optional site group.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductReview(
    val count: Int,
    val averageFit: Int,
    val averageRating: Double,
    val siteGroup: String? = null
)
