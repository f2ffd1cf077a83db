/*
 * Room queries on the log table: an insert, a full clear, and two paged LIKE searches over name or
 * parameters, newest id first; callers supply the wildcards.
 */
package com.telvalor.android.local.analytics

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LocalAnalyticsLogDao {
    /**
     * A row whose id already exists is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(log: LocalAnalyticsLog)

    @Query("DELETE FROM $tableName")
    suspend fun delete()

    @Query(
        """SELECT * FROM $tableName 
            WHERE ${LocalAnalyticsLog.NAME} LIKE :search 
            OR ${LocalAnalyticsLog.PARAMETERS} LIKE :search 
            ORDER BY ${LocalAnalyticsLog.ID} DESC"""
    )
    fun getPaging(search: String): PagingSource<Int, LocalAnalyticsLog>

    /**
     * The parentheses matter: AND binds tighter than OR, so without them any row whose parameters
     * matched would be returned whatever its type.
     */
    @Query(
        """SELECT * FROM $tableName 
            WHERE ${LocalAnalyticsLog.TYPE} = :type 
            AND (${LocalAnalyticsLog.NAME} LIKE :search 
            OR ${LocalAnalyticsLog.PARAMETERS} LIKE :search) 
            ORDER BY ${LocalAnalyticsLog.ID} DESC"""
    )
    fun getPagingByType(search: String, type: LocalAnalyticsLog.Type): PagingSource<Int, LocalAnalyticsLog>

    companion object {
        const val tableName = "log"
    }
}
