/*
 * Returns a Flow of paged analytics logs matching both a search string and a log type, handing
 * both unchanged to the repository's type-aware query.
 */
package com.telvalor.android.domain.analytics

import androidx.paging.PagingData
import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.data.analytics.AnalyticsLogRepositable
import kotlinx.coroutines.flow.Flow

class GetAnalyticsLogPagingByType(
    private val analyticsLogRepository: AnalyticsLogRepositable,
) {
    operator fun invoke(
        search: String,
        type: AnalyticsLog.Type,
    ): Flow<PagingData<AnalyticsLog>> = analyticsLogRepository.getPagingByType(search, type)
}
