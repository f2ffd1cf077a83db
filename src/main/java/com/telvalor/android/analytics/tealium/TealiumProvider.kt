/*
 * Sends Tealium events and views only when analytics consent is given. onEvent calls
 * onEventWithoutLogging, which merges the event's parameters with source, user, privacy and
 * tracking data, drops null values, and dispatches on the View or Event subtype. onEvent then
 * writes the returned title and data to the analytics log.
 */
package com.telvalor.android.analytics.tealium

import com.tealium.library.Tealium
import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.data.helper.OneTrustHelper
import com.telvalor.android.data.tealium.TealiumSession
import com.telvalor.android.domain.analytics.InsertAnalyticsLog
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventPrivacy
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventSource
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventTracking
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventUser

class TealiumProvider(
    private val tealium: Tealium?,
    private val tealiumSession: TealiumSession,
    private val insertAnalyticsLog: InsertAnalyticsLog,
    private val getTealiumEventSource: GetTealiumEventSource,
    private val getTealiumEventUser: GetTealiumEventUser,
    private val getTealiumEventPrivacy: GetTealiumEventPrivacy,
    private val getTealiumEventTracking: GetTealiumEventTracking,
    private val oneTrustHelper: OneTrustHelper,
) : TealiumProviderable {

    override val sessionId: String? get() {
        return tealiumSession.sessionId
    }

    override suspend fun onEvent(event: TealiumEventable) {
        // Nothing is logged when consent is missing, because the result is then null.
        onEventWithoutLogging(event)?.let {
            insertAnalyticsLog(
                name = it.title,
                parameters = it.data.toString(),
                type = AnalyticsLog.Type.Tealium
            )
        }
    }

    override fun onEventWithoutLogging(
        event: TealiumEventable
    ): TealiumProviderable.Event? {
        if (!oneTrustHelper.isConsentedForGroup(OneTrustHelper.ConsentGroup.Analytics)) {
            return null
        }

        val title = event.tealiumEventArguments.title

        // Map plus keeps the right-hand value on duplicate keys, so later sources override the
        // event's own parameters, and tracking data wins over all.
        val data: Map<String, TealiumEventArgument?> =
            event.tealiumEventArguments.parameters +
                    getTealiumEventSource() +
                    getTealiumEventUser() +
                    getTealiumEventPrivacy() +
                    getTealiumEventTracking(tealiumSession.intentData)

        // Entries without a value are left out
        val dataConverted = data.entries
            .mapNotNull { (key, value) -> value?.value?.let { key to it } }
            .toMap()

        when (event) {
            is TealiumEventable.Event -> tealium?.trackEvent(title, dataConverted)
            is TealiumEventable.View -> tealium?.trackView(title, dataConverted)
        }

        // The result is returned even when tealium is null, so the event is still logged though
        // nothing was sent.
        return TealiumProviderable.Event(title = title, data = dataConverted)
    }
}
