/*
 * Declares the single call that starts personalization, returning the init response wrapped in
 * ApiResult.
 */
package com.telvalor.apiservices.routes.personalization.init

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest
import com.telvalor.apiservices.routes.personalization.init.models.PersonalizationInitResponse

/**
 * @see PersonalizationInitRepository
 */
interface PersonalizationInitRepositable {
    /**
     * A null argument is allowed; the repository then sends an init request with no
     * personalizedContent.
     */
    suspend fun init(
        personalizationContentRequest: PersonalizationContentRequest?
    ): ApiResult<PersonalizationInitResponse>
}
