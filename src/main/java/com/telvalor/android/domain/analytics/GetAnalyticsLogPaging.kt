/*
 * Returns a Flow of paged analytics logs matching a search string, passing the text unchanged to
 * the repository.
 */
package com.telvalor.android.domain.analytics

import androidx.paging.PagingData
import com.telvalor.android.data.analytics.AnalyticsLog
import com.telvalor.android.data.analytics.AnalyticsLogRepositable
import kotlinx.coroutines.flow.Flow

class GetAnalyticsLogPaging(
    private val analyticsLogRepository: AnalyticsLogRepositable,
) {
    operator fun invoke(search: String): Flow<PagingData<AnalyticsLog>> = analyticsLogRepository.getPaging(search)
}
