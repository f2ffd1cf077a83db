/*
 * Dagger module that builds the two local-storage deletion use cases from a
 * UrbnToolingDatabaseable and a Preferences DataStore, both of which the graph must bind for these
 * providers to compile.
 */
package com.telvalor.android.domain.local.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.telvalor.android.domain.local.DeleteUrbnPreferencesDataStore
import com.telvalor.android.domain.local.DeleteUrbnToolingDatabase
import com.telvalor.android.local.UrbnToolingDatabaseable
import dagger.Module
import dagger.Provides

@Module
object DomainLocalModule {
    @Provides
    fun providesDeleteUrbnToolingDatabase(urbnToolingDatabase: UrbnToolingDatabaseable): DeleteUrbnToolingDatabase =
        DeleteUrbnToolingDatabase(urbnToolingDatabase = urbnToolingDatabase)

    /**
     * Takes the unqualified DataStore<Preferences> binding, so the graph can hold only one such
     * binding.
     */
    @Provides
    fun provideDeleteUrbnPreferencesDataStore(
        urbnPreferencesDataStore: DataStore<Preferences>
    ): DeleteUrbnPreferencesDataStore {
        return DeleteUrbnPreferencesDataStore(urbnPreferencesDataStore)
    }
}
