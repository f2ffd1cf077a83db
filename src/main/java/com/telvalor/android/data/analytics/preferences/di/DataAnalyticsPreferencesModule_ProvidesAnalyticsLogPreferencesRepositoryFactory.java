/*
 * Supplies an AnalyticsLogPreferencesRepositable by calling
 * DataAnalyticsPreferencesModule.INSTANCE's provider method. It has one dependency, a local
 * analytics-log preferences data source, and takes it from its provider on each get() call. The
 * value then goes through the static providesAnalyticsLogPreferencesRepository, which refuses a
 * null result. No instance is cached here, so repeated get() calls invoke the module method each
 * time.
 */
package com.telvalor.android.data.analytics.preferences.di;

import com.telvalor.android.data.analytics.preferences.AnalyticsLogPreferencesRepositable;
import com.telvalor.android.local.analytics.preferences.LocalAnalyticsLogPreferencesDataSourceable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataAnalyticsPreferencesModule_ProvidesAnalyticsLogPreferencesRepositoryFactory implements Factory<AnalyticsLogPreferencesRepositable> {
  private final Provider<LocalAnalyticsLogPreferencesDataSourceable> localAnalyticsLogPreferencesDataSourceProvider;

  public DataAnalyticsPreferencesModule_ProvidesAnalyticsLogPreferencesRepositoryFactory(
      Provider<LocalAnalyticsLogPreferencesDataSourceable> localAnalyticsLogPreferencesDataSourceProvider) {
    this.localAnalyticsLogPreferencesDataSourceProvider = localAnalyticsLogPreferencesDataSourceProvider;
  }

  @Override
  public AnalyticsLogPreferencesRepositable get() {
    // The data source is resolved per call, not at construction.
    return providesAnalyticsLogPreferencesRepository(localAnalyticsLogPreferencesDataSourceProvider.get());
  }

  public static DataAnalyticsPreferencesModule_ProvidesAnalyticsLogPreferencesRepositoryFactory create(
      Provider<LocalAnalyticsLogPreferencesDataSourceable> localAnalyticsLogPreferencesDataSourceProvider) {
    return new DataAnalyticsPreferencesModule_ProvidesAnalyticsLogPreferencesRepositoryFactory(localAnalyticsLogPreferencesDataSourceProvider);
  }

  public static AnalyticsLogPreferencesRepositable providesAnalyticsLogPreferencesRepository(
      LocalAnalyticsLogPreferencesDataSourceable localAnalyticsLogPreferencesDataSource) {
    // Throws a NullPointerException if the module returns null, so callers can rely on a non-null
    // repository.
    return Preconditions.checkNotNullFromProvides(DataAnalyticsPreferencesModule.INSTANCE.providesAnalyticsLogPreferencesRepository(localAnalyticsLogPreferencesDataSource));
  }
}
