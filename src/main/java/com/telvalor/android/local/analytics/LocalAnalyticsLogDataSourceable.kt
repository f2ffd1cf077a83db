/*
 * Contract for storing, clearing and searching analytics logs, with paged results as flows,
 * optionally narrowed to one source type.
 */
package com.telvalor.android.local.analytics

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface LocalAnalyticsLogDataSourceable {
    suspend fun insert(log: LocalAnalyticsLog)
    suspend fun delete()
     fun getPaging(search: String): Flow<PagingData<LocalAnalyticsLog>>

     fun getPagingByType(
        search: String, type: LocalAnalyticsLog.Type
    ): Flow<PagingData<LocalAnalyticsLog>>
}
