/*
 * Holds one serializable refinement record; every field defaults to null, so kotlinx.serialization
 * still decodes input that lacks any of these keys.
 */
package com.telvalor.apiservices.routes.product.models.search

import kotlinx.serialization.Serializable

@Serializable
data class SearchSelectedRefinement(
    val count: Int? = null,
    val value: String? = null,
    val type: String? = null,
    val parentValue: String? = null,
    val displayOrder: Int? = null,
    val parentDisplayOrder: Int? = null,
    val high: String? = null,
    val low: String? = null
)
