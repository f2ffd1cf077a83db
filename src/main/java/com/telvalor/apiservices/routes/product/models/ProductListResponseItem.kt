/*
 * Serializable list entry pairing an optional product id with nested ProductResponse product and
 * SKU details; all fields default to null, so missing keys still decode.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductListResponseItem(
    val productId: String? = null,
    val product: ProductResponse.Product? = null,
    val skuInfo: ProductResponse.SkuInfo? = null
)
