/*
 * Describes local storage of Audience Studio events and their key/value query rows, linked by
 * event id; reads return Flows of the stored data.
 */
package com.telvalor.android.local.audienceStudio

import kotlinx.coroutines.flow.Flow

interface LocalAudienceStudioDataSourceable {
    fun get(): Flow<List<LocalAudienceStudioEvent>>
    fun getQueriesById(id: Long): Flow<List<LocalAudienceStudioEventQuery>>

    suspend fun insert(audienceStudioEvent: LocalAudienceStudioEvent): Long
    suspend fun insert(audienceStudioEvents: List<LocalAudienceStudioEvent>): List<Long>
    suspend fun insertQueries(audienceStudioEventQueries: List<LocalAudienceStudioEventQuery>)

    suspend fun delete(audienceStudioEvent: LocalAudienceStudioEvent)
    /**
     * Deleting an event does not touch its query rows; remove them with this call.
     */
    suspend fun deleteQueriesById(id: Long)
}
