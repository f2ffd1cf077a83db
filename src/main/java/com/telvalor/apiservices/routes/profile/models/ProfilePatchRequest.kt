/*
 * Sealed, serializable root type for profile patch requests with typed values.
 */
package com.telvalor.apiservices.routes.profile.models

import kotlinx.serialization.Serializable

@Serializable
sealed class ProfilePatchRequest
