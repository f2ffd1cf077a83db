/*
 * Models one search refinement option as kotlinx-serializable data whose fields are all nullable.
 */
package com.telvalor.apiservices.routes.product.models.search

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any of these keys still decodes.
 */
@Serializable
data class SearchAvailableRefinement(
    val count: Int? = null,
    val value: String? = null,
    val type: String? = null,
    val parentValue: String? = null,
    val displayOrder: Int? = null,
    val parentDisplayOrder: Int? = null,
    val high: String? = null,
    val low: String? = null,
)
