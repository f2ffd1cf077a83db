/*
 * Retrofit contract for a single rewards call, with its reply wrapped in ApiResult.
 */
package com.telvalor.apiservices.routes.loyalty

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.loyalty.models.RewardScreenTileRequest
import com.telvalor.apiservices.routes.loyalty.models.RewardScreenTileResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface BFFLoyaltyService {

    /**
     * The path is relative, so it resolves against the Retrofit instance's base URL.
     */
    @POST("rewards/v4/rewardsDetails")
    suspend fun fetchRewardScreenTiles(@Body body: RewardScreenTileRequest): ApiResult<RewardScreenTileResponse>

}
