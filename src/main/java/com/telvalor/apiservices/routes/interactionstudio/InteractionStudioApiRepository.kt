package com.telvalor.apiservices.routes.interactionstudio

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.interactionstudio.endpoints.a15.InteractionStudioA15DataSource
import com.telvalor.apiservices.routes.interactionstudio.endpoints.melvalor.InteractionStudioMelvalorDataSource
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioEvent
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioImpression
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioRequest
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioResponse

/**
 * Routes the campaigns call to the default-host source and the unauthenticated event and
 * impression calls to the Melvalor-host source, so callers never pick a host themselves.
 */
class InteractionStudioApiRepository(
    val a15DataSource: InteractionStudioA15DataSource,
    val melvalorDataSource: InteractionStudioMelvalorDataSource
    ) {

    /**
     * Posts a single event for the `campaigns` collection
     *
     * @param siteId String site id.
     * @param request An [InteractionStudioRequest] object for the event post request
     * @return ApiResult<InteractionStudioResponse>
     */
    suspend fun postEventForCampaigns(siteId: String, request: InteractionStudioRequest): ApiResult<InteractionStudioResponse> {
        // siteId goes into the URL path, so an empty value changes the request path.
        return a15DataSource.postEventForCampaigns(siteId, request)
    }

    /**
     * Posts a single event
     *
     * @param request An [InteractionStudioEvent] object for the event post request
     * @return ApiResult<InteractionStudioResponse>
     */
    suspend fun postEventUnAuthed(request: InteractionStudioEvent): ApiResult<InteractionStudioResponse> {
        // The dataset segment is read at call time by the data source, so the request carries
        // whatever dataset is set at that moment.
        return melvalorDataSource.postEventUnAuthed(request)
    }

    /**
     * Posts an impression
     *
     * @param request An [InteractionStudioImpression] object for the post request
     * @return ApiResult<InteractionStudioResponse>
     */
    suspend fun postImpression(request: InteractionStudioImpression): ApiResult<InteractionStudioResponse> {
        return melvalorDataSource.postImpression(request)
    }
}
