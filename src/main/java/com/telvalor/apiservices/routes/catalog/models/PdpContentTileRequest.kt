/*
 * Serializable request body that names its content by slug, with optional personalization content
 * and a site-in-site value.
 */
package com.telvalor.apiservices.routes.catalog.models

import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest
import kotlinx.serialization.Serializable

/**
 * Only personalizedContent has a default, so slug and currentSiteInSite must both appear in the
 * JSON, though currentSiteInSite may be null.
 */
@Serializable
data class PdpContentTileRequest(
    val personalizedContent: PersonalizationContentRequest? = null,
    val slug: String,
    val currentSiteInSite: String?
)
