/*
 * Registers a Hilt binding in the singleton component that supplies
 * LocalAnalyticsLogPreferencesDataSource through its interface, built on the shared preferences
 * DataStore.
 */
package com.telvalor.android.local.analytics.preferences.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.telvalor.android.local.analytics.preferences.LocalAnalyticsLogPreferencesDataSource
import com.telvalor.android.local.analytics.preferences.LocalAnalyticsLogPreferencesDataSourceable

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object LocalAnalyticsLogPreferencesModule {

    /**
     * This provider is unscoped, so each injection gets a new data source, but every one wraps the
     * single DataStore from LocalModule.
     */
    @Provides
    fun providesLocalAnalyticsLogPreferencesDataSource(
        urbnPreferencesDataStore: DataStore<Preferences>,
    ): LocalAnalyticsLogPreferencesDataSourceable = LocalAnalyticsLogPreferencesDataSource(urbnPreferencesDataStore)
}
