/*
 * Serializable extra shipping data, an integer price and a code, each null when absent from the
 * input.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductSkuAdditionalShippingInfo(
    val price: Int? = null,
    val code: String? = null,
)
