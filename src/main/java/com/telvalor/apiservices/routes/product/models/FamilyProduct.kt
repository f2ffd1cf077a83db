/*
 * Serializable record of product codes plus a nested ProductResponse; each field defaults to null,
 * so absent keys decode as null.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class FamilyProduct(
    val productId: String? = null,
    val styleNumber: String? = null,
    val viewCode: String? = null,
    val colorCode: String? = null,
    val catalogInfo: ProductResponse? = null,
)
