/*
 * Defines the Retrofit endpoints for posting personalization events and engagements; siteId fills
 * the path placeholder and the request object becomes the POST body.
 */
package com.telvalor.apiservices.routes.personalization.events

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.personalization.events.models.PersonalizationEventRequest
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * @see com.telvalor.apiservices.routes.personalization.events.models.PersonalizationEventRequest
 */
interface PersonalizationEventService {
    /**
     * Retrofit URL-encodes siteId before substituting it into {siteId}.
     */
    @POST("personalization-event/v1/{siteId}/events")
    suspend fun sendEvent(
        @Path("siteId") siteId: String,
        @Body body: PersonalizationEventRequest
    ): ApiResult<Unit>

    /**
     * Engagements use the v0 route, while events use v1.
     */
    @POST("personalization-event/v0/{siteId}/engagements")
    suspend fun sendEngagement(
        @Path("siteId") siteId: String,
        @Body body: PersonalizationEventRequest
    ): ApiResult<Unit>
}
