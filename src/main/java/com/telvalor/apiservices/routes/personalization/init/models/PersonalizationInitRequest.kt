/*
 * Serializable init request body; personalizedContent defaults to null, so it can be built without
 * content.
 */
package com.telvalor.apiservices.routes.personalization.init.models

import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest
import kotlinx.serialization.Serializable

@Serializable
data class PersonalizationInitRequest(
    val personalizedContent: PersonalizationContentRequest? = null
)
