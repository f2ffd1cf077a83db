/*
 * Product media payload; ugcItems has no default, so if it is absent, decoding fails.
 */
package com.telvalor.apiservices.routes.productcontent.models

import kotlinx.serialization.Serializable

@Serializable
data class UGCResponse(
    val ugcItems: List<UserGeneratedContent>
)
