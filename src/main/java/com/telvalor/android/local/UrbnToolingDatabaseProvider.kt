/*
 * Builds a database whose log DAO and delete calls do nothing, so inserted logs are dropped and
 * deletes have no effect. Both paging queries ignore their arguments and return one shared paging
 * source, so every search or type filter gives the same error result.
 */
package com.telvalor.android.local

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telvalor.android.local.analytics.LocalAnalyticsLog
import com.telvalor.android.local.analytics.LocalAnalyticsLog.Type
import com.telvalor.android.local.analytics.LocalAnalyticsLogDao

// Stand-in database: its DAO stores nothing and its paging source always fails to load.
class UrbnToolingDatabaseProvider : UrbnToolingDatabaseProviderable {
    private val pagingSource =
        object : PagingSource<Int, LocalAnalyticsLog>() {
            // Returning null gives a refresh no anchor key, so it restarts from the initial key.
            override fun getRefreshKey(state: PagingState<Int, LocalAnalyticsLog>): Int? {
                return null
            }

            override suspend fun load(
                params: LoadParams<Int>
            ): LoadResult<Int, LocalAnalyticsLog> {
                // Every load ends here, so a pager over this source shows an error state and no
                // rows.
                return LoadResult.Error(NotImplementedError())
            }
        }

    private val localAnalyticsLogDao = object : LocalAnalyticsLogDao {
        override suspend fun insert(log: LocalAnalyticsLog) {

        }

        override suspend fun delete() {

        }

        override fun getPaging(
            search: String
        ): PagingSource<Int, LocalAnalyticsLog> {
            return pagingSource
        }

        override fun getPagingByType(
            search: String,
            type: Type
        ): PagingSource<Int, LocalAnalyticsLog> {
            return pagingSource
        }
    }

    /**
     * The context is not used, and each call returns a new wrapper over the same DAO.
     */
    override fun getDatabase(context: Context): UrbnToolingDatabaseable {
        return object : UrbnToolingDatabaseable {
            override val localAnalyticsLogDao: LocalAnalyticsLogDao
                get() = this@UrbnToolingDatabaseProvider.localAnalyticsLogDao

            override suspend fun delete() {

            }
        }
    }
}
