/*
 * Serializable measurement record with a title plus us and metric string values; every field
 * defaults to null, so absent keys are accepted on decoding.
 */
package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

@Serializable
data class ProductMeasurement(
    val measurementId: String? = null,
    val measurementTitle: String? = null,
    val us: String? = null,
    val metric: String? = null
)
