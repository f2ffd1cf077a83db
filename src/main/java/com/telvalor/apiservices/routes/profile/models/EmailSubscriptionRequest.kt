/*
 * JSON body for the marketing-subscription POST, built by ProfileDataSource.
 */
package com.telvalor.apiservices.routes.profile.models

import kotlinx.serialization.Serializable

@Serializable
data class EmailSubscriptionRequest(
    val emailAddress: String,
    val gender: String,
    val source: String
)
