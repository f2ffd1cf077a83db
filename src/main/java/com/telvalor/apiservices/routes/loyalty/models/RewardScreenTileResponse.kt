/*
 * Wraps reward screen tiles using the catalog sub-brand tile type; the list defaults to null.
 */
package com.telvalor.apiservices.routes.loyalty.models

import com.telvalor.apiservices.routes.catalog.models.SubBrandContentTileResponse
import kotlinx.serialization.Serializable

@Serializable
data class RewardScreenTileResponse(
    val tiles: List<SubBrandContentTileResponse.Tile>? = null
)
