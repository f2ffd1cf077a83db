/*
 * Records one analytics event as a log entry unless logging is switched off. It reads the current
 * log preference first, then stamps the entry with the current instant and that instant's text
 * before inserting it.
 */
package com.telvalor.android.domain.analytics

import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.data.analytics.AnalyticsLogRepositable
import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferencesRepositable
import com.telvalor.android.domain.core.GetInstant
import com.telvalor.android.domain.core.GetTextFromInstant
import kotlinx.coroutines.flow.firstOrNull

class InsertAnalyticsLog(
    private val analyticsLogRepository: AnalyticsLogRepositable,
    private val analyticsLogPreferencesRepository: AnalyticsLogPreferencesRepositable,
    private val getInstant: GetInstant,
    private val getTextFromInstant: GetTextFromInstant,
) {
    suspend operator fun invoke(
        name: String,
        parameters: String,
        type: AnalyticsLog.Type,
    ) {
        // Reads only the first emitted preference. If the flow completes without emitting, this is
        // null.
        val logPreference = analyticsLogPreferencesRepository.get().firstOrNull()

        // A missing preference counts as enabled, because null == false is false.
        if (logPreference?.isEnabled == false) return

        // Both creation fields come from this one instant, so they always agree.
        val date = getInstant()
        val log =
            AnalyticsLog(
                id = 0,
                name = name,
                type = type,
                parameters = parameters,
                creationInstant = date,
                creationInstantText = getTextFromInstant(date),
            )

        analyticsLogRepository.insert(log)
    }
}
