/*
 * Implements the Visenze contract by forwarding each call unchanged to one of two data sources:
 * the recommendation and image-search fetches go to the recommendations source, and analytics
 * events go to the analytics source. Nothing is cached, mapped or caught, so callers get the data
 * source's ApiResult as is.
 */
package com.telvalor.apiservices.routes.visenze

import com.telvalor.apiservices.routes.visenze.analytics.VisenzeAnalyticsDataSource
import com.telvalor.apiservices.routes.visenze.models.VisenzeAnalyticEvent
import com.telvalor.apiservices.routes.visenze.recommendations.VisenzeRecommendationsDataSource

class VisenzeRepository(
    val visenzeRecommendationsDataSource: VisenzeRecommendationsDataSource,
    val visenzeAnalyticsDataSource: VisenzeAnalyticsDataSource
) :
    VisenzeRepositable {

    /**
     * Arguments are passed by position in the same order, so keep that order in step if the data
     * source signature changes.
     */
    override suspend fun fetchVisenzeRecommendations(
        userId: String,
        sessionId: String,
        productId: String,
        appKey: String,
        placementId: String,
        limit: Int
    ) =
        visenzeRecommendationsDataSource.fetchVisenzeRecommendations(
            userId,
            sessionId,
            productId,
            appKey,
            placementId,
            limit
        )

    override suspend fun fetchVisenzeImageSearchResults(
        userId: String,
        sessionId: String,
        imageBytes: ByteArray,
        appKey: String,
        placementId: String,
        limit: Int
    ) =
        visenzeRecommendationsDataSource.fetchVisenzeImageSearchResults(
            userId,
            sessionId,
            imageBytes,
            appKey,
            placementId,
            limit
        )


    /**
     * The return type is inferred from the analytics data source, which must stay ApiResult<Unit>
     * to satisfy the interface.
     */
    override suspend fun sendVisenzeAnalyticsEvent(
        event: VisenzeAnalyticEvent,
        userId: String,
        sessionId: String,
        appKey: String,
        placementId: String
    ) =
        visenzeAnalyticsDataSource.sendVisenzeAnalyticsEvent(
            event,
            userId,
            sessionId,
            appKey,
            placementId
        )
}
