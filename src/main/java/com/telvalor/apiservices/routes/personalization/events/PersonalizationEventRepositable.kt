/*
 * Declares the two calls for reporting personalization activity for a site; both take the same
 * request type and return ApiResult<Unit>, carrying no payload on success.
 */
package com.telvalor.apiservices.routes.personalization.events

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.personalization.events.models.PersonalizationEventRequest

/**
 * @see PersonalizationEventRepository
 */
interface PersonalizationEventRepositable {
    suspend fun sendEvent(
        siteId: String,
        body: PersonalizationEventRequest,
    ): ApiResult<Unit>

    /**
     * Same inputs as sendEvent; only the endpoint differs.
     */
    suspend fun sendEngagement(
        siteId: String,
        body: PersonalizationEventRequest,
    ): ApiResult<Unit>
}
