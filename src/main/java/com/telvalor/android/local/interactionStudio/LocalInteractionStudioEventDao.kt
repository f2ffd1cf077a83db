/*
 * Declares the Room queries for the event table and takes the table name from its companion
 * constant.
 */
package com.telvalor.android.local.interactionStudio

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalInteractionStudioEventDao {

  @Query("SELECT * FROM $tableName")
  fun get(): Flow<List<LocalInteractionStudioEvent>>

  /**
   * REPLACE means an event whose primary key already exists overwrites the stored row instead of
   * failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(interactionStudioEvent: LocalInteractionStudioEvent)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(interactionStudioEvents: List<LocalInteractionStudioEvent>)

  @Delete
  suspend fun delete(interactionStudioEvent: LocalInteractionStudioEvent)

  companion object {
    const val tableName = "interaction_studio_event"
  }

}
