/*
 * Starts personalization by wrapping the caller's optional content request in a
 * PersonalizationInitRequest and posting it through PersonalizationInitService; the service's
 * ApiResult is returned as is.
 */
package com.telvalor.apiservices.routes.personalization.init

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest
import com.telvalor.apiservices.routes.personalization.init.models.PersonalizationInitRequest
import com.telvalor.apiservices.routes.personalization.init.models.PersonalizationInitResponse

class PersonalizationInitRepository(
    val service: PersonalizationInitService,
) : PersonalizationInitRepositable {
    override suspend fun init(
        personalizationContentRequest: PersonalizationContentRequest?
    ): ApiResult<PersonalizationInitResponse> {
        // A null input yields a request whose personalizedContent is null, the same value as the
        // data class default.
        val request = PersonalizationInitRequest(
            personalizedContent = personalizationContentRequest
        )

        return service.init(request)
    }
}
