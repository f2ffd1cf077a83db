/*
 * Retrofit interface for the Melvalor host, where events and impressions post to the same dataset
 * path and differ only in body type.
 */
package com.telvalor.apiservices.routes.interactionstudio.endpoints.melvalor

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioEvent
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioImpression
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface InteractionStudioMelvalorService {
    companion object {
        /**
         * Shared prefix, so both endpoints below resolve to api2/event/{dataSet}.
         */
        const val PATH = "api2/event"
    }

    /**
     * Retrofit throws when a path value is null, so a dataset must be set before calling.
     */
    @POST("${PATH}/{dataSet}")
    suspend fun postEvent(@Path("dataSet") dataSet: String?, @Body request: InteractionStudioEvent): ApiResult<InteractionStudioResponse>

    @POST("${PATH}/{dataSet}")
    suspend fun postImpression(@Path("dataSet") dataSet: String?, @Body request: InteractionStudioImpression): ApiResult<InteractionStudioResponse>

}
