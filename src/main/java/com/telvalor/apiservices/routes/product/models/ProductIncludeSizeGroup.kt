/*
 * Serializable size group whose id and name default to null when omitted.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductIncludeSizeGroup(
    val id: String? = null,
    val name: String? = null,
)
