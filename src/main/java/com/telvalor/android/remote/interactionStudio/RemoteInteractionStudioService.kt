/*
 * Declares a Retrofit endpoint that posts an event body to event/{path}, with the path segment
 * supplied on each call and an empty response body.
 */
package com.telvalor.android.remote.interactionStudio

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RemoteInteractionStudioService {

    companion object {

        private const val PATH = "path"

        private const val POST_EVENT = "event/{$PATH}"
    }

    @POST(POST_EVENT)
    suspend fun postEvent(
        @Path(PATH) path: String,
        @Body interactionStudioEvent: RemoteInteractionStudioEvent)
            : Response<Unit>
}
