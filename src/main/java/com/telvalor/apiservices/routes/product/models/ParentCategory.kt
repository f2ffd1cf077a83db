/*
 * Serializable category reference; a missing displayName or id decodes as null.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ParentCategory(
    val displayName: String? = null,
    val id: String? = null,
)
