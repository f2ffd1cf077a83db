/*
 * Serializable size and fit text whose fields all default to null, so decoding accepts JSON that
 * leaves any of them out.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductSizeAndFit(
    val sizeType: String? = null,
    val specifications: String? = null,
    val dimensions: String? = null
)
