/*
 * Gives Room access to the event table: a Flow of every row that emits again whenever the table
 * changes, plus insert and delete by primary key.
 */
package com.telvalor.android.local.audienceStudio

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalAudienceStudioEventDao {
    @Query("SELECT * FROM $tableName")
    fun get(): Flow<List<LocalAudienceStudioEvent>>

    @Insert
    suspend fun insert(audienceStudioEvent: LocalAudienceStudioEvent): Long

    /**
     * The returned row ids follow the order of the given list.
     */
    @Insert
    suspend fun insert(audienceStudioEvents: List<LocalAudienceStudioEvent>): List<Long>

    @Delete
    suspend fun delete(audienceStudioEvent: LocalAudienceStudioEvent)

    companion object {
        const val tableName = "audience_studio_event"
    }
}
