/*
 * Serializable holder for one optional text field, defaulting to null when not given.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductVintage(
    val howToWear: String? = null
)
