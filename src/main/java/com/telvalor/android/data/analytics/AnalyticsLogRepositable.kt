/*
 * A contract for storing analytics logs: paged flows filtered by search text and optionally type,
 * plus suspend insert and delete.
 */
package com.telvalor.android.data.analytics

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface AnalyticsLogRepositable {
    fun getPaging(search: String): Flow<PagingData<AnalyticsLog>>
    fun getPagingByType(
        search: String,
        type: AnalyticsLog.Type
    ): Flow<PagingData<AnalyticsLog>>
    suspend fun insert(log: AnalyticsLog)
    suspend fun delete()
}
