package com.telvalor.apiservices.routes.interactionstudio.endpoints.a15

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioRequest
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioResponse

/**
 * Thin pass-through kept so the repository depends on a data source rather than the Retrofit
 * interface.
 */
class InteractionStudioA15DataSource(val service: InteractionStudioA15Service) {

    /**
     * Posts a single event for the `campaigns` collection
     *
     * @param siteId String site id.
     * @param request An [InteractionStudioRequest] object for the event post request
     * @return ApiResult<InteractionStudioResponse>
     */
    suspend fun postEventForCampaigns(siteId: String, request: InteractionStudioRequest): ApiResult<InteractionStudioResponse> {
        // Errors arrive inside ApiResult as produced by the shared call adapter.
        return service.postEventForCampaigns(siteId, request)
    }

}
