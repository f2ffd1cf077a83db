/*
 * Retrofit definition that POSTs a BlueCoreEventRequest body to track/mobile/v1 and wraps the
 * outcome in an ApiResult with no payload.
 */
package com.telvalor.apiservices.routes.bluecore

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.bluecore.models.BlueCoreEventRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface BlueCoreService {
    @POST("track/mobile/v1")
    suspend fun sendBlueCoreEvent(
        @Body body: BlueCoreEventRequest,
    ): ApiResult<Unit>
}
