/*
 * Serializable size class with an optional id and name; a key missing from the input decodes to
 * null.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductSizeClass(
    val id: String? = null,
    val name: String? = null,
)
