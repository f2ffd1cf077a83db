package com.telvalor.apiservices.routes.visenze.di;

import com.telvalor.apiservices.routes.visenze.analytics.VisenzeAnalyticsDataSource;
import com.telvalor.apiservices.routes.visenze.analytics.VisenzeAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the VisenzeAnalyticsDataSource over the analytics service.
 */
public final class VisenzeModule_ProvideVisenzeAnalyticsDataSourceFactory implements Factory<VisenzeAnalyticsDataSource> {
  private final VisenzeModule module;

  private final Provider<VisenzeAnalyticsService> serviceProvider;

  public VisenzeModule_ProvideVisenzeAnalyticsDataSourceFactory(VisenzeModule module,
      Provider<VisenzeAnalyticsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VisenzeAnalyticsDataSource get() {
    return provideVisenzeAnalyticsDataSource(module, serviceProvider.get());
  }

  public static VisenzeModule_ProvideVisenzeAnalyticsDataSourceFactory create(VisenzeModule module,
      Provider<VisenzeAnalyticsService> serviceProvider) {
    return new VisenzeModule_ProvideVisenzeAnalyticsDataSourceFactory(module, serviceProvider);
  }

  public static VisenzeAnalyticsDataSource provideVisenzeAnalyticsDataSource(VisenzeModule instance,
      VisenzeAnalyticsService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisenzeAnalyticsDataSource(service));
  }
}
