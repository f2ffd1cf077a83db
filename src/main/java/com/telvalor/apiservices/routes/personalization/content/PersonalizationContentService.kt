/*
 * Declares a Retrofit endpoint that posts one site's personalization request and returns the
 * personalized content wrapped in ApiResult.
 */
package com.telvalor.apiservices.routes.personalization.content

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.personalization.content.models.PersonalizationContentRequest
import com.telvalor.apiservices.routes.personalization.content.models.PersonalizedContentResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

public interface PersonalizationContentService {

    /**
     * The siteId fills the path, so "s1" posts to content/v1/s1/personalized-content, with the
     * request sent as the body.
     */
    @POST("content/v1/{siteId}/personalized-content")
    public suspend fun getContent(
            @Path("siteId") siteId: String,
            @Body body: PersonalizationContentRequest
    ): ApiResult<PersonalizedContentResponse>

}
