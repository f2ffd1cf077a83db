/*
 * Routes loyalty calls to one of two Retrofit services and passes arguments through unchanged.
 * Enrollment and giveaway entry go to a15LoyaltyService, and reward tiles go to bffLoyaltyService.
 */
package com.telvalor.apiservices.routes.loyalty

import com.telvalor.apiservices.routes.loyalty.models.GiveawayRequest
import com.telvalor.apiservices.routes.loyalty.models.RewardScreenTileRequest
import com.telvalor.apiservices.routes.loyalty.models.RewardsEnrollmentRequest

class LoyaltyDataSource(private val a15LoyaltyService: LoyaltyService, private val bffLoyaltyService: BFFLoyaltyService) {

    /**
     * The return type is inferred from the service call, so callers get the service's ApiResult
     * without any mapping.
     */
    suspend fun enrollInRewards(siteId: String, request: RewardsEnrollmentRequest) =
        a15LoyaltyService.enrollInRewards(siteId, request)

    suspend fun enterGiveAway(siteId: String, eventId: String, body: GiveawayRequest) =
        a15LoyaltyService.enterGiveAway(siteId, eventId, body)

    /**
     * This is the only call sent to bffLoyaltyService.
     */
    suspend fun fetchRewardScreenTiles(body: RewardScreenTileRequest) =
        bffLoyaltyService.fetchRewardScreenTiles(body)

}
