/*
 * Gallery payload; a missing ugcItems field decodes as an empty list.
 */
package com.telvalor.apiservices.routes.productcontent.models

import kotlinx.serialization.Serializable

@Serializable
data class UGCGalleryResponse(
    val ugcItems: List<UserGeneratedContent> = emptyList()
)
