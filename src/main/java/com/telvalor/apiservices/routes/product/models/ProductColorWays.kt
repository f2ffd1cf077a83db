/*
 * Holds four optional strings describing a product color entry, serialized with
 * kotlinx.serialization.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input missing any of these keys still decodes.
 */
@Serializable
data class ProductColorWays(
    val name: String? = null,
    val colorMappingAlias: String? = null,
    val colorMappingSwatchURL : String? = null,
    val hexColor : String? = null
)
