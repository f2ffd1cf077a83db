/*
 * Makes the analytics log preferences data source from the Preferences DataStore by delegating
 * construction to LocalAnalyticsLogPreferencesModule.INSTANCE. The DataStore comes from the
 * provider in the single field, which is read on each get() call, so any caching belongs to that
 * provider and not to this factory. The static method lets callers that already hold a DataStore
 * get the same null-checked result.
 */
package com.telvalor.android.local.analytics.preferences.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.telvalor.android.local.analytics.preferences.LocalAnalyticsLogPreferencesDataSourceable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalAnalyticsLogPreferencesModule_ProvidesLocalAnalyticsLogPreferencesDataSourceFactory implements Factory<LocalAnalyticsLogPreferencesDataSourceable> {
  /**
   * Typed as DataStore<Preferences>, the same type that LocalModule's preferences store factory
   * returns.
   */
  private final Provider<DataStore<Preferences>> urbnPreferencesDataStoreProvider;

  public LocalAnalyticsLogPreferencesModule_ProvidesLocalAnalyticsLogPreferencesDataSourceFactory(
      Provider<DataStore<Preferences>> urbnPreferencesDataStoreProvider) {
    this.urbnPreferencesDataStoreProvider = urbnPreferencesDataStoreProvider;
  }

  @Override
  public LocalAnalyticsLogPreferencesDataSourceable get() {
    return providesLocalAnalyticsLogPreferencesDataSource(urbnPreferencesDataStoreProvider.get());
  }

  public static LocalAnalyticsLogPreferencesModule_ProvidesLocalAnalyticsLogPreferencesDataSourceFactory create(
      Provider<DataStore<Preferences>> urbnPreferencesDataStoreProvider) {
    return new LocalAnalyticsLogPreferencesModule_ProvidesLocalAnalyticsLogPreferencesDataSourceFactory(urbnPreferencesDataStoreProvider);
  }

  public static LocalAnalyticsLogPreferencesDataSourceable providesLocalAnalyticsLogPreferencesDataSource(
      DataStore<Preferences> urbnPreferencesDataStore) {
    return Preconditions.checkNotNullFromProvides(LocalAnalyticsLogPreferencesModule.INSTANCE.providesLocalAnalyticsLogPreferencesDataSource(urbnPreferencesDataStore));
  }
}
