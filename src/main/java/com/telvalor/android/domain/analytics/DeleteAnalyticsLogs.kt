/*
 * Deletes analytics logs by handing off to the log repository's suspend delete call.
 */
package com.telvalor.android.domain.analytics

import com.telvalor.android.data.analytics.AnalyticsLogRepositable

class DeleteAnalyticsLogs(
    private val analyticsLogRepository: AnalyticsLogRepositable,
) {
    suspend operator fun invoke() {
        analyticsLogRepository.delete()
    }
}
