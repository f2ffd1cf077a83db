package com.telvalor.android.local.audienceStudio

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalAudienceStudioEventQueryDao {
    /**
     * Returns the queries of the event whose id is given.
     */
    @Query("SELECT * FROM $tableName WHERE id = :eventId")
    fun getById(eventId: Long): Flow<List<LocalAudienceStudioEventQuery>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(audienceStudioEventQueries: List<LocalAudienceStudioEventQuery>)

    /**
     * Removes every query of the event whose id is given. A missing id deletes nothing.
     */
    @Query("DELETE FROM $tableName WHERE id = :eventId")
    suspend fun deleteById(eventId: Long)

    companion object {
        const val tableName = "audience_studio_event_query"
    }
}
