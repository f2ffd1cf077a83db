/*
 * Contract for the Visenze calls: two fetches that return recommendation responses, one keyed by a
 * product and one by raw image bytes, plus an analytics event send. All of them suspend and wrap
 * their outcome in ApiResult.
 */
package com.telvalor.apiservices.routes.visenze

import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.visenze.models.VisenzeAnalyticEvent
import com.telvalor.apiservices.routes.visenze.models.VisenzeRecommendationsResponse

interface VisenzeRepositable {

    suspend fun fetchVisenzeRecommendations(
        userId: String,
        sessionId: String,
        productId: String,
        appKey: String,
        placementId: String,
        limit: Int
    ): ApiResult<VisenzeRecommendationsResponse>

    /**
     * The image arrives as a raw byte array, and no encoding is applied at this level.
     */
    suspend fun fetchVisenzeImageSearchResults(
        userId: String,
        sessionId: String,
        imageBytes: ByteArray,
        appKey: String,
        placementId: String,
        limit: Int
    ): ApiResult<VisenzeRecommendationsResponse>

    suspend fun sendVisenzeAnalyticsEvent(
        event: VisenzeAnalyticEvent,
        userId: String,
        sessionId: String,
        appKey: String,
        placementId: String
    ): ApiResult<Unit>

}
