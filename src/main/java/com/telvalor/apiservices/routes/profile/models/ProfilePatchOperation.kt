/*
 * Lists the patch operations; SerialName makes each constant encode as a lowercase JSON string,
 * for example REPLACE as "replace".
 */
package com.telvalor.apiservices.routes.profile.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProfilePatchOperation {
    @SerialName(value = "add")
    ADD,
    @SerialName(value = "replace")
    REPLACE,
    @SerialName(value = "remove")
    REMOVE
}
