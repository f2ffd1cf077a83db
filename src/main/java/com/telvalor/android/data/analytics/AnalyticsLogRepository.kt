/*
 * Implements the log contract by delegating each call to a local data source. Records are
 * converted with toLocal on the way in and with to on the way out, and the instant-to-text
 * converter is passed to each record read.
 */
package com.telvalor.android.data.analytics

import androidx.paging.PagingData
import androidx.paging.map
import com.telvalor.android.domain.core.GetTextFromInstant
import com.telvalor.android.local.analytics.LocalAnalyticsLogDataSourceable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AnalyticsLogRepository(
    private val localAnalyticsLogDataSource: LocalAnalyticsLogDataSourceable,
    private val getTextFromInstant: GetTextFromInstant
) : AnalyticsLogRepositable {

    /**
     * Two maps are applied. The outer one transforms each PagingData the flow emits, and the inner
     * one converts every loaded item as its page arrives.
     */
    override fun getPaging(search: String): Flow<PagingData<AnalyticsLog>> =
        localAnalyticsLogDataSource.getPaging(search)
            .map { pagingData ->
                pagingData.map { localAnalyticsLog ->
                    localAnalyticsLog.to(getTextFromInstant)
                }
            }

    /**
     * This works like getPaging, except that the type is converted with toLocal before it reaches
     * the data source.
     */
    override fun getPagingByType(
        search: String,
        type: AnalyticsLog.Type
    ): Flow<PagingData<AnalyticsLog>> =
        localAnalyticsLogDataSource.getPagingByType(search, type.toLocal())
            .map { pagingData ->
                pagingData.map { localAnalyticsLog ->
                    localAnalyticsLog.to(getTextFromInstant)
                }
            }

    override suspend fun insert(log: AnalyticsLog) = localAnalyticsLogDataSource.insert(
        log.toLocal()
    )

    override suspend fun delete() = localAnalyticsLogDataSource.delete()

}
