package com.telvalor.apiservices.routes.personalization.init.models

import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayResponse
import kotlinx.serialization.Serializable

/**
 * Init answers only with the session ids that later personalization calls send back; they have
 * the same shape as in a rec tray response.
 */
@Serializable
data class PersonalizationInitResponse(
    val personalizationSessionDetails: RecTrayResponse.PersonalizationSessionDetails? = null
)
