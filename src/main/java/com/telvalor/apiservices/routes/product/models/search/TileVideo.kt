/*
 * Serializable video reference for a tile; absent JSON keys decode as null.
 */
package com.telvalor.apiservices.routes.product.models.search

import kotlinx.serialization.Serializable

@Serializable
data class TileVideo(
    val colorId: String? = null,
    val id: String? = null,
    val rule: String? = null,
)
