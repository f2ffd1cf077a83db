package com.telvalor.apiservices.routes.product.models

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so any subset may be absent when decoding.
 */
@Serializable
data class FacetColor(
    val colorId: String? = null,
    val faceOutImage: String? = null,
    val colorways: List<ProductColorWays>? = null,
)
