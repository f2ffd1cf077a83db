/*
 * Keeps the local analytics log on/off switch in a Preferences DataStore under one boolean key.
 * get turns each DataStore emission into a LocalAnalyticsLogPreferences. setIsEnabled writes that
 * same key, which makes get's flow emit the new value.
 */
package com.telvalor.android.local.analytics.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LocalAnalyticsLogPreferencesDataSource(
    private val urbnPreferencesDataStore: DataStore<Preferences>,
) : LocalAnalyticsLogPreferencesDataSourceable {

    private companion object {
        private object IsEnabled {
            private const val name = "is_enabled"
            /**
             * A new key is built on each access, but keys with the same name are equal, so reads
             * and writes still match.
             */
            val key: Preferences.Key<Boolean>
                get() = booleanPreferencesKey(name)
        }
    }

    override fun get(): Flow<LocalAnalyticsLogPreferences> {
        return urbnPreferencesDataStore.data.map {
            LocalAnalyticsLogPreferences(
                // Enabled unless explicitly turned off.
                isEnabled = it[IsEnabled.key] ?: true,
            )
        }
    }

    override suspend fun setIsEnabled(isEnabled: Boolean) {
        // edit runs the block atomically and suspends until the change is saved.
        urbnPreferencesDataStore.edit {
            it[IsEnabled.key] = isEnabled
        }
    }
}
