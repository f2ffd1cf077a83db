/*
 * Retrofit interface for the campaigns call, which posts a request body to a personalized-content
 * path under the given site id, resolved against whatever base URL its Retrofit has.
 */
package com.telvalor.apiservices.routes.interactionstudio.endpoints.a15

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioRequest
import com.telvalor.apiservices.routes.interactionstudio.models.InteractionStudioResponse

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface InteractionStudioA15Service {

    @POST("content/v0/{siteId}/personalized-content")
    suspend fun postEventForCampaigns(@Path("siteId") siteId: String, @Body request: InteractionStudioRequest): ApiResult<InteractionStudioResponse>

}
