package com.telvalor.android.local.audienceStudio

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalAudienceStudioEventQueryDao {
    /**
     * Filters on this table's own id column, so at most one row matches.
     */
    @Query("SELECT * FROM $tableName WHERE id = :id")
    fun getById(id: Long): Flow<List<LocalAudienceStudioEventQuery>>

    @Insert
    suspend fun insert(audienceStudioEventQueries: List<LocalAudienceStudioEventQuery>)

    /**
     * Removes at most one row, the one whose primary key is id. A missing id deletes nothing.
     */
    @Query("DELETE FROM $tableName WHERE id = :id")
    suspend fun deleteById(id: Long)

    companion object {
        const val tableName = "audience_studio_event_query"
    }
}
