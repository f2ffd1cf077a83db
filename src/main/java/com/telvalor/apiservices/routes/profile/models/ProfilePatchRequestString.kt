/*
 * Profile patch operation that applies a string value at a path.
 */
package com.telvalor.apiservices.routes.profile.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfilePatchRequestString(
    @SerialName("op")
    val operation: ProfilePatchOperation,
    val path: String,
    val value: String
) : ProfilePatchRequest()
