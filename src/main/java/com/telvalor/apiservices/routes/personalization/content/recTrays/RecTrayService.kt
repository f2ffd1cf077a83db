/*
 * Describes the rec tray endpoint for Retrofit, which builds the implementation at runtime; the DI
 * module creates it from the Retrofit instance and the content repository calls it.
 */
package com.telvalor.apiservices.routes.personalization.content.recTrays

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayRequest
import com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @see com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayRequest
 * @see com.telvalor.apiservices.routes.personalization.content.recTrays.models.RecTrayResponse
 */
interface RecTrayService {
    /**
     * The path has no leading slash, so Retrofit resolves it relative to its base URL.
     */
    @POST("shop/v1/personalized-content")
    suspend fun getRecTray(
        @Body body: RecTrayRequest
    ): ApiResult<RecTrayResponse>
}
