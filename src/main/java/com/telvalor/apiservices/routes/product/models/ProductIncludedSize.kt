/*
 * Serializable size entry with a list of groups; every field defaults to null, so missing keys
 * still decode.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductIncludedSize(
    val id: String? = null,
    val displayName: String? = null,
    val groups: List<ProductIncludeSizeGroup>? = null,
    val sliceId: String? = null,
)
