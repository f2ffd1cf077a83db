/*
 * Defines the store contract for locally kept events: a watched list read, single and batch
 * inserts, and a single delete.
 */
package com.telvalor.android.local.interactionStudio

import kotlinx.coroutines.flow.Flow

interface LocalInteractionStudioDataSourceable {

  fun get(): Flow<List<LocalInteractionStudioEvent>>

  suspend fun insert(interactionStudioEvent: LocalInteractionStudioEvent)

  suspend fun insert(interactionStudioEvents: List<LocalInteractionStudioEvent>)

  suspend fun delete(interactionStudioEvent: LocalInteractionStudioEvent)

}
