/*
 * Holds a product's facet lists for kotlinx serialization; each list defaults to null, so a
 * payload that omits a facet still decodes.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductFacets(
    val channels: List<String>? = null,
    val colors: List<FacetColor>? = null,
    val highlights: List<String>? = null,
    val care: List<String>? = null,
    val contents: List<String>? = null,
    val countryOfOrigin: List<String>? = null,
)
