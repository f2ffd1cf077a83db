/*
 * Holds the input for building reward screen tiles: a first name, a loyalty flag and two optional
 * payloads borrowed from the catalog and personalization models.
 */
package com.telvalor.apiservices.routes.loyalty.models

import com.telvalor.apiservices.routes.catalog.models.ContentTileRequest
import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest
import kotlinx.serialization.Serializable

/**
 * Both trailing fields default to null, so decoded JSON may leave them out.
 */
@Serializable
data class RewardScreenTileRequest(
    val firstName: String,
    val isLoyaltyMember: Boolean,
    val interactionStudioDetails: ContentTileRequest.InteractionStudioDetails? = null,
    val personalizedContent: PersonalizationContentRequest? = null,
)
