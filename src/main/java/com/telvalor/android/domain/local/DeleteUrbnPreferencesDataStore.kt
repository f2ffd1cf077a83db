/*
 * Clears every key from the injected Preferences DataStore and returns the resulting empty
 * snapshot, either by suspending or by blocking.
 */
package com.telvalor.android.domain.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking

class DeleteUrbnPreferencesDataStore(
    private val urbnPreferencesDataStore: DataStore<Preferences>
) {
    suspend operator fun invoke(): Preferences {
        return urbnPreferencesDataStore.edit { preferences: MutablePreferences ->
            preferences.clear()
        }
    }

    /**
     * Blocks the calling thread until the clear has been written.
     */
    fun invokeSynchronously(): Preferences {
        return runBlocking { invoke() }
    }
}
