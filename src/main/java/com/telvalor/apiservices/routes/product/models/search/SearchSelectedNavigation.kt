/*
 * Serializable model of one selected search navigation and its chosen refinements.
 */
package com.telvalor.apiservices.routes.product.models.search

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input missing any field still decodes.
 */
@Serializable
data class SearchSelectedNavigation(
    val displayName: String? = null,
    val name: String? = null,
    val refinements: List<SearchSelectedRefinement>? = null
)
