/*
 * Supplies local storage to the singleton Hilt graph: a Room-backed database provider, the
 * database it opens and the preferences DataStore. The database is opened once through the
 * provider with the application context, so all consumers share one instance.
 */
package com.telvalor.android.local.di

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences

import com.telvalor.android.local.UrbnToolingRoomDatabaseProvider
import com.telvalor.android.local.UrbnToolingDatabaseProviderable
import com.telvalor.android.local.UrbnToolingDatabaseable

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention

@Module
@InstallIn(SingletonComponent::class)
internal object LocalModule {

    @Provides
    fun providesUrbnToolingDatabaseProvider() = UrbnToolingRoomDatabaseProvider() as UrbnToolingDatabaseProviderable

    /**
     * Singleton scope makes getDatabase run only once, even though the provider above is unscoped
     * and may be created again elsewhere.
     */
    @Provides
    @Singleton
    fun providesUrbnToolingDatabase(
        @ApplicationContext context: Context,
        urbnToolingDatabaseProvider: UrbnToolingDatabaseProviderable,
    ): UrbnToolingDatabaseable = urbnToolingDatabaseProvider.getDatabase(context)

    /**
     * The preferencesDataStore delegate keeps one DataStore per process for this file name, so
     * every call to the unscoped provider below returns the same store.
     */
    private val Context.urbnPreferencesDataStore by preferencesDataStore(name = PREFERENCES_NAME)

    @Provides
    fun providesUrbnPreferencesDataStore(
        @ApplicationContext context: Context,
    ): DataStore<Preferences> = context.urbnPreferencesDataStore

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class UrbnPreferencesDataStore

    private const val PREFERENCES_NAME = "urbn.ds"
}
