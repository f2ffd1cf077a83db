/*
 * Forwards event and engagement reports to PersonalizationEventService, passing siteId and body
 * through unchanged so the service can put siteId into the URL path.
 */
package com.telvalor.apiservices.routes.personalization.events

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.personalization.events.models.PersonalizationEventRequest

class PersonalizationEventRepository(
    val service: PersonalizationEventService,
) : PersonalizationEventRepositable {
    override suspend fun sendEvent(
        siteId: String,
        body: PersonalizationEventRequest,
    ): ApiResult<Unit> {
        return service.sendEvent(
            siteId = siteId,
            body = body,
        )
    }

    /**
     * Differs from sendEvent only in which service method, and thus which endpoint, it reaches.
     */
    override suspend fun sendEngagement(
        siteId: String,
        body: PersonalizationEventRequest,
    ): ApiResult<Unit> {
        return service.sendEngagement(
            siteId = siteId,
            body = body,
        )
    }
}
