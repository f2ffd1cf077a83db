/*
 * Thin layer over LoyaltyDataSource. Each method forwards its arguments and returns the data
 * source's result untouched, with no caching, mapping or error handling added.
 */
package com.telvalor.apiservices.routes.loyalty

import com.telvalor.apiservices.routes.loyalty.models.GiveawayRequest
import com.telvalor.apiservices.routes.loyalty.models.RewardScreenTileRequest
import com.telvalor.apiservices.routes.loyalty.models.RewardsEnrollmentRequest

class LoyaltyRepository(
    private val dataSource: LoyaltyDataSource
) {

    suspend fun enrollInRewards(
        siteId: String,
        request: RewardsEnrollmentRequest
    ) = dataSource.enrollInRewards(siteId, request)


    /**
     * siteId and eventId keep this order through the data source and fill the two path segments of
     * the giveaway URL.
     */
    suspend fun enterGiveAway(
        siteId: String,
        eventId: String,
        body: GiveawayRequest
    ) = dataSource.enterGiveAway(siteId, eventId, body)


    suspend fun fetchRewardScreenTiles(body: RewardScreenTileRequest) =
        dataSource.fetchRewardScreenTiles(body)

}
