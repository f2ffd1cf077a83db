/*
 * Holds one related product's identifiers, price ranges, display text, image and reviews as a
 * kotlinx-serializable record.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding accepts input that omits any field.
 */
@Serializable
data class RelatedProduct(
    val productId: String? = null,
    val styleNumber: String? = null,
    val viewCode: String? = null,
    val colorCode: String? = null,
    val listPriceLow: Double? = null,
    val listPriceHigh: Double? = null,
    val salePriceLow: Double? = null,
    val salePriceHigh: Double? = null,
    val displayName: String? = null,
    val defaultImage: String? = null,
    val reviews: ProductReview? = null,
)
