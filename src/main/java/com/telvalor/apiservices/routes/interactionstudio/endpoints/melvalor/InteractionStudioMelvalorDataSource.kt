package com.telvalor.apiservices.routes.interactionstudio.endpoints.melvalor

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.networking.headers.A15HeaderValues
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioEvent
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioImpression
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioResponse

/**
 * Both calls share one dataset lookup, so events and impressions always go to the same dataset.
 */
class InteractionStudioMelvalorDataSource(val service: InteractionStudioMelvalorService) {

    /**
     * Read on every call instead of cached, so a dataset set after construction still applies.
     */
    private fun getDataset(): String? {
        // May be null; the value is passed on unchanged to the path parameter.
        return A15HeaderValues.instance.interactionStudioDataSet
    }

    /**
     * Posts a single event
     *
     * @param request An [InteractionStudioEvent] object for the event post request
     * @return ApiResult<InteractionStudioResponse>
     */
    suspend fun postEventUnAuthed(request: InteractionStudioEvent): ApiResult<InteractionStudioResponse> {
        return service.postEvent(getDataset(), request)
    }

    /**
     * Posts an impression
     *
     * @param request An [InteractionStudioImpression] object for the post request
     * @return ApiResult<InteractionStudioResponse>
     */
    suspend fun postImpression(request: InteractionStudioImpression): ApiResult<InteractionStudioResponse> {
        return service.postImpression(getDataset(), request)
    }
}
