/*
 * Serializable model of one search navigation group: its names plus its refinement list.
 */
package com.telvalor.apiservices.routes.product.models.search

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input with missing keys still decodes.
 */
@Serializable
data class SearchAvailableNavigation(
    val displayName: String? = null,
    val name: String? = null,
    val refinements: List<SearchAvailableRefinement>? = null
)
