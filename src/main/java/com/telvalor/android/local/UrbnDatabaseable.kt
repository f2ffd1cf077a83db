package com.telvalor.android.local

import com.telvalor.android.local.interactionStudio.LocalInteractionStudioEventDao

/**
 * Interface representing the app's Room database.
 */
interface UrbnDatabaseable {
    /**
     * Implementations decide whether this clears data or removes the database.
     */
    suspend fun delete()

    val localInteractionStudioEventDao: LocalInteractionStudioEventDao
}
