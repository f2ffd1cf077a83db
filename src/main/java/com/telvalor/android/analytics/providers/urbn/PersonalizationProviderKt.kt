/*
 * Provides two personalization helpers. One picks the rec tray that matches a static placement
 * from a fetched list. The other runs an event API call and logs either the failure message or the
 * request as indented JSON.
 */
package com.telvalor.android.analytics.providers.urbn

import com.telvalor.android.rectrays.RecTrayResponseData
import com.telvalor.android.rectrays.RecTrayViewData
import com.telvalor.apiservices.networking.ApiResult
import com.telvalor.apiservices.routes.personalization.events.models.PersonalizationEventRequest

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

fun List<RecTrayResponseData>.findSingleRecTrayForPlacement(placement: RecTrayViewData.StaticRecTrayPlacement): RecTrayResponseData? {
    // Returns the first tray whose root placement or tabbed placement equals placement.value. An
    // empty list or no match yields null, and tray types other than these two never match.
    return this.firstOrNull { recTray ->
        // check against recTray root DyData placement + TabbedRectray placements
        (recTray as? RecTrayResponseData.RecTrayData)?.recTrayViewData?.rootDyData?.placement == placement.value ||
            (recTray as? RecTrayResponseData.TabbedRecTrayData)?.tabbedRecTrayViewData?.placement == placement.value
    }
}

internal suspend fun PersonalizationProvider.dispatchAndLogRequest(apiCall: suspend (request: PersonalizationEventRequest) -> ApiResult<Unit>, request: PersonalizationEventRequest, name: String) {
    when (val apiResult = apiCall(request)) {
        is ApiResult.Failure.General -> {
            logResult("$name Failure", apiResult.throwable.message ?: "Unknown")
        }
        is ApiResult.Failure.Network -> {
            logResult("$name Failure", apiResult.exception.message ?: "Unknown")
        }
        else -> {
            // Any result other than the two failure types, including success, logs the request as
            // indented JSON under the plain name.
            val prettyJson = Json { prettyPrint = true }
            logResult(name, prettyJson.encodeToString(request))
        }
    }
}
