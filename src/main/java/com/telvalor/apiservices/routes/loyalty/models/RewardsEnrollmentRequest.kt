/*
 * Serializable rewards enrollment body with two required strings, channelId and channel.
 */
package com.telvalor.apiservices.routes.loyalty.models

import kotlinx.serialization.Serializable

@Serializable
data class RewardsEnrollmentRequest(
    val channelId: String,
    val channel: String,
)
