/*
 * Converts analytics log entries between the local storage model and the data-layer model in both
 * directions. Reading from storage needs a GetTextFromInstant so the data model gets a display
 * text for its creation instant. Writing back drops that text, because the local model keeps only
 * the instant. Type values map one to one by name.
 */
package com.telvalor.android.data.analytics

import com.telvalor.android.domain.core.GetTextFromInstant
import com.telvalor.android.local.analytics.LocalAnalyticsLog

/**
 * Map [LocalAnalyticsLog] to [AnalyticsLog] and vice versa
 */

fun LocalAnalyticsLog.to(getTextFromInstant: GetTextFromInstant): AnalyticsLog {
    // creationInstantText is rebuilt on every read from the same creationInstant copied above, so
    // the two fields always agree.
    return AnalyticsLog(
        id = id,
        name = name,
        type = type.to(),
        parameters = parameters,
        creationInstant = creationInstant,
        creationInstantText = getTextFromInstant(instant = creationInstant)
    )
}

/**
 * creationInstantText is not stored, so a round trip through toLocal and back regenerates it from
 * creationInstant.
 */
fun AnalyticsLog.toLocal(): LocalAnalyticsLog {
    return LocalAnalyticsLog(
        id = id,
        name = name,
        type = type.toLocal(),
        parameters = parameters,
        creationInstant = creationInstant
    )
}

fun LocalAnalyticsLog.Type.to(): AnalyticsLog.Type {
    // The when has no else branch, so a new local type will not compile until it is mapped here.
    return when (this) {
        LocalAnalyticsLog.Type.Default -> AnalyticsLog.Type.Default
        LocalAnalyticsLog.Type.AppsFlyer -> AnalyticsLog.Type.AppsFlyer
        LocalAnalyticsLog.Type.BlueCore -> AnalyticsLog.Type.BlueCore
        LocalAnalyticsLog.Type.Firebase -> AnalyticsLog.Type.Firebase
        LocalAnalyticsLog.Type.Urbn -> AnalyticsLog.Type.Urbn
        LocalAnalyticsLog.Type.Visenze -> AnalyticsLog.Type.Visenze
        LocalAnalyticsLog.Type.InteractionStudio -> AnalyticsLog.Type.InteractionStudio
        LocalAnalyticsLog.Type.SessionM -> AnalyticsLog.Type.SessionM
        LocalAnalyticsLog.Type.Tealium -> AnalyticsLog.Type.Tealium
    }
}

fun AnalyticsLog.Type.toLocal(): LocalAnalyticsLog.Type {
    // Each data-layer type maps to the local type of the same name, mirroring the reverse mapping
    // above.
    return when (this) {
        is AnalyticsLog.Type.Default -> LocalAnalyticsLog.Type.Default
        is AnalyticsLog.Type.AppsFlyer -> LocalAnalyticsLog.Type.AppsFlyer
        is AnalyticsLog.Type.BlueCore -> LocalAnalyticsLog.Type.BlueCore
        is AnalyticsLog.Type.Firebase -> LocalAnalyticsLog.Type.Firebase
        is AnalyticsLog.Type.Urbn -> LocalAnalyticsLog.Type.Urbn
        is AnalyticsLog.Type.Visenze -> LocalAnalyticsLog.Type.Visenze
        is AnalyticsLog.Type.InteractionStudio -> LocalAnalyticsLog.Type.InteractionStudio
        is AnalyticsLog.Type.SessionM -> LocalAnalyticsLog.Type.SessionM
        is AnalyticsLog.Type.Tealium -> LocalAnalyticsLog.Type.Tealium
    }
}
