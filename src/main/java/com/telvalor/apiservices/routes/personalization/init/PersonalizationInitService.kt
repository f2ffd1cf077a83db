/*
 * Describes the init endpoint for Retrofit; the repository builds the request body and the DI
 * module creates the implementation with retrofit.create.
 */
package com.telvalor.apiservices.routes.personalization.init

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.personalization.init.models.PersonalizationInitRequest
import com.telvalor.apiservices.routes.personalization.init.models.PersonalizationInitResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * @see com.telvalor.apiservices.routes.personalization.init.models.PersonalizationInitRequest
 * @see com.telvalor.apiservices.routes.personalization.init.models.PersonalizationInitResponse
 */
interface PersonalizationInitService {
    /**
     * The init route sits under the v0 shop path while the rec tray route uses v1, both relative
     * to the base URL.
     */
    @POST("shop/v0/personalized-content-init")
    suspend fun init(
        @Body body: PersonalizationInitRequest
    ): ApiResult<PersonalizationInitResponse>
}
