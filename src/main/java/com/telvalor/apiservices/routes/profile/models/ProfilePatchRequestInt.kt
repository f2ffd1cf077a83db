/*
 * Profile patch operation that applies an integer value at a path.
 */
package com.telvalor.apiservices.routes.profile.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfilePatchRequestInt(
    @SerialName("op")
    val operation: ProfilePatchOperation,
    val path: String,
    val value: Int
) : ProfilePatchRequest()
