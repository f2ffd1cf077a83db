/*
 * Pairs a locale with a product slug; both default to null when absent from the input.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductLink(
    val locale: String? = null,
    val productSlug: String? = null,
)
