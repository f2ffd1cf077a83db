/*
 * Turns DAO paging sources into page flows of ten rows. Search text is wrapped in %, so "cart"
 * becomes "%cart%" and matches anywhere; an empty search matches every row.
 */
package com.telvalor.android.local.analytics

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

class LocalAnalyticsLogDataSource(private val localAnalyticsLogDao: LocalAnalyticsLogDao) :
    LocalAnalyticsLogDataSourceable {
    private val config = PagingConfig(pageSize = 10)
    override suspend fun insert(log: LocalAnalyticsLog) {
        localAnalyticsLogDao.insert(log)
    }
    override suspend fun delete() {
        localAnalyticsLogDao.delete()
    }
    override fun getPaging(search: String): Flow<PagingData<LocalAnalyticsLog>> {
        // The factory runs for every new generation and asks the DAO for a fresh source after the
        // old one is invalidated.
        return Pager(config) {
            localAnalyticsLogDao.getPaging(search = "%$search%")
        }.flow
    }

    override fun getPagingByType(
        search: String,
        type: LocalAnalyticsLog.Type
    ): Flow<PagingData<LocalAnalyticsLog>> {
        return Pager(config) {
            localAnalyticsLogDao.getPagingByType(search = "%$search%", type = type)
        }.flow
    }
}
