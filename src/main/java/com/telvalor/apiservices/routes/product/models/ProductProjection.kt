/*
 * Pairs an optional ProductResponse.Product with an optional ProductResponse.SkuInfo in one
 * serializable object.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be missing from the JSON.
 */
@Serializable
data class ProductProjection(
    val product: ProductResponse.Product? = null,
    val skuInfo: ProductResponse.SkuInfo? = null
)
