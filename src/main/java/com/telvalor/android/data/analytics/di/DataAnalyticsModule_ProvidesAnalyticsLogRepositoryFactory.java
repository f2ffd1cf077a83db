/*
 * Supplies an AnalyticsLogRepositable by calling DataAnalyticsModule.INSTANCE's provider method.
 * get() takes a local analytics-log data source and a GetTextFromInstant from its two providers
 * and passes them to the static providesAnalyticsLogRepository. That method rejects a null result.
 * Nothing is cached here, so every get() call resolves both providers and calls the module method
 * again. The static methods let callers build the factory, or produce a repository from values
 * already in hand, without going through get().
 */
package com.telvalor.android.data.analytics.di;

import com.telvalor.android.data.analytics.AnalyticsLogRepositable;
import com.telvalor.android.domain.core.GetTextFromInstant;
import com.telvalor.android.local.analytics.LocalAnalyticsLogDataSourceable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataAnalyticsModule_ProvidesAnalyticsLogRepositoryFactory implements Factory<AnalyticsLogRepositable> {
  private final Provider<LocalAnalyticsLogDataSourceable> localAnalyticsLogDataSourceProvider;

  private final Provider<GetTextFromInstant> getTextFromInstantProvider;

  public DataAnalyticsModule_ProvidesAnalyticsLogRepositoryFactory(
      Provider<LocalAnalyticsLogDataSourceable> localAnalyticsLogDataSourceProvider,
      Provider<GetTextFromInstant> getTextFromInstantProvider) {
    this.localAnalyticsLogDataSourceProvider = localAnalyticsLogDataSourceProvider;
    this.getTextFromInstantProvider = getTextFromInstantProvider;
  }

  @Override
  public AnalyticsLogRepositable get() {
    // Providers are resolved only here, so dependency lookup is deferred until a repository is
    // actually requested.
    return providesAnalyticsLogRepository(localAnalyticsLogDataSourceProvider.get(), getTextFromInstantProvider.get());
  }

  // Equivalent to the constructor. The providers stay unresolved until get() runs.
  public static DataAnalyticsModule_ProvidesAnalyticsLogRepositoryFactory create(
      Provider<LocalAnalyticsLogDataSourceable> localAnalyticsLogDataSourceProvider,
      Provider<GetTextFromInstant> getTextFromInstantProvider) {
    return new DataAnalyticsModule_ProvidesAnalyticsLogRepositoryFactory(localAnalyticsLogDataSourceProvider, getTextFromInstantProvider);
  }

  public static AnalyticsLogRepositable providesAnalyticsLogRepository(
      LocalAnalyticsLogDataSourceable localAnalyticsLogDataSource,
      GetTextFromInstant getTextFromInstant) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches a caller.
    return Preconditions.checkNotNullFromProvides(DataAnalyticsModule.INSTANCE.providesAnalyticsLogRepository(localAnalyticsLogDataSource, getTextFromInstant));
  }
}
