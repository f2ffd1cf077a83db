/*
 * Flattens a Visenze analytic event and the user, session and placement identifiers into a string
 * map, which is sent as the query parameters of one GET.
 */
package com.telvalor.apiservices.routes.visenze.analytics

import com.telvalor.apiservices.routes.visenze.models.VisenzeAnalyticEvent

class VisenzeAnalyticsDataSource(val service: VisenzeAnalyticsService) {

    suspend fun sendVisenzeAnalyticsEvent(
        event: VisenzeAnalyticEvent,
        userId: String,
        sessionId: String,
        appKey: String,
        placementId: String
    ) =
        service.sendVisenzeAnalyticsEvent(hashMapOf<String, String>().apply {
            // The key and the placement are joined with a colon, so "abc" and "7" give "abc:7".
            put("code", "$appKey:$placementId")
            put("uid", userId)
            put("sid", sessionId)
            put("sdk", "none")
            put("v", "none")
            put("ts", event.ts.toString())
            put("action", event.action)
            // Optional fields are put only when non-null, so an absent field sends no parameter at
            // all.
            event.queryId?.let { put("queryId", it) }
            event.pid?.let { put("pid", it) }
            event.pos?.let { put("pos", it.toInt().toString()) }
            event.transId?.let { put("transId", it) }
            event.value?.let { put("value", it.toDouble().toString()) }
            event.qty?.let { put("qty", it.toInt().toString()) }
            event.currency?.let { put("currency", it) }
            event.cat?.let { put("cat", it) }
            event.label?.let { put("label", it) }
            event.fromReqId?.let { put("fromReqId", it) }
            event.chatId?.let { put("chat_id", it) }
        })
}
