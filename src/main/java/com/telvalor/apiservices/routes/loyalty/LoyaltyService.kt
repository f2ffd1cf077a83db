/*
 * Declares two Retrofit POST calls under a per-site profile path. In each call, siteId is
 * substituted into the {siteId} URL segment, and the request object is sent as the body.
 */
package com.telvalor.apiservices.routes.loyalty

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.loyalty.models.GiveawayRequest
import com.telvalor.apiservices.routes.loyalty.models.RewardsEnrollmentRequest
import com.telvalor.apiservices.routes.loyalty.models.RewardsEnrollmentResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LoyaltyService {

    @POST("profile/v0/{siteId}/me/subscriptions/loyalty")
    suspend fun enrollInRewards(
        @Path("siteId") siteId: String,
        @Body  enrollInRewardsRequest: RewardsEnrollmentRequest,
    ): ApiResult<RewardsEnrollmentResponse>

    /**
     * Both siteId and eventId are inserted into the path. The Unit result type means no reply body
     * is read into a model, so only the ApiResult outcome matters.
     */
    @POST("profile/v1/{siteId}/me/loyalty/campaigns/{eventId}/events")
    suspend fun enterGiveAway(
        @Path("siteId") siteId: String,
        @Path("eventId") eventId: String,
        @Body body: GiveawayRequest
    ): ApiResult<Unit>

}
