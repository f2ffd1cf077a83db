/*
 * Forwards every read, insert and delete on stored events straight to the Room DAO without adding
 * logic, so conflict handling and change emission come from the DAO's annotations.
 */
package com.telvalor.android.local.interactionStudio

import kotlinx.coroutines.flow.Flow

class LocalInteractionStudioDataSource(
  private val localInteractionStudioEventDao: LocalInteractionStudioEventDao
) : LocalInteractionStudioDataSourceable {

  /**
   * Room re-emits this flow after any write to the table.
   */
  override fun get(): Flow<List<LocalInteractionStudioEvent>> {
    return localInteractionStudioEventDao.get()
  }

  override suspend fun insert(interactionStudioEvent: LocalInteractionStudioEvent) {
    localInteractionStudioEventDao.insert(interactionStudioEvent)
  }

  override suspend fun insert(interactionStudioEvents: List<LocalInteractionStudioEvent>) {
    localInteractionStudioEventDao.insert(interactionStudioEvents)
  }

  override suspend fun delete(interactionStudioEvent: LocalInteractionStudioEvent) {
    localInteractionStudioEventDao.delete(interactionStudioEvent)
  }

}
