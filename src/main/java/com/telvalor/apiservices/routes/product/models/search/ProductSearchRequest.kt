/*
 * Product search request body for kotlinx.serialization; every top-level field defaults to null,
 * so a body that leaves out any of them still decodes.
 */
package com.telvalor.apiservices.routes.product.models.search

import kotlinx.serialization.Serializable

@Serializable
data class ProductSearchRequest(
    val skip: Int? = null,
    val query: String? = null,
    val disableAutocorrect: Boolean? = null,
    val refinements: List<RefinementRequest>? = null,
    val pageSize: Int? = null,
    val sort: Sort? = null,
    val customerConsent: String? = null,
    val selectedStores: List<SelectedStore>? = null
) {

    /**
     * Unlike the outer fields, both fields here are required, so a sort object missing either key
     * fails to decode.
     */
    @Serializable
    data class Sort(
        val order: String,
        val field: String
    )

    @Serializable
    data class SelectedStore(
        val value: String,
        val pickUpService: String
    )

    /**
     * High and low are held as strings, not numbers, and every field may be absent.
     */
    @Serializable
    data class RefinementRequest(
        val type: String? = null,
        val navigationName: String? = null,
        val value: String? = null,
        val high: String? = null,
        val low: String? = null,
        val parentValue: String? = null
    )
}
