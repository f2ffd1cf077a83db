/*
 * Holds the single redirectUrl string that is deserialized from a membership payment response.
 */
package com.telvalor.apiservices.routes.membership.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MembershipPaymentResponse(

    @SerialName("redirectUrl")
    val redirectUrl: String,
)
