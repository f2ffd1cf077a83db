/*
 * JSON body for the waitlist-signup POST, passed through unchanged from callers.
 */
package com.telvalor.apiservices.routes.profile.models

import kotlinx.serialization.Serializable

@Serializable
data class PreSaleNotifyRequest(
    val emailAddress: String,
    val dropType: String,
    val dropId: String
)
