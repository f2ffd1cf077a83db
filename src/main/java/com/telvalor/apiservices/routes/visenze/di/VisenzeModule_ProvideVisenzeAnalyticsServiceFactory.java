package com.telvalor.apiservices.routes.visenze.di;

import com.telvalor.apiservices.routes.visenze.analytics.VisenzeAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the VisenzeAnalyticsService, created by the module from the given Retrofit.
 */
public final class VisenzeModule_ProvideVisenzeAnalyticsServiceFactory implements Factory<VisenzeAnalyticsService> {
  private final VisenzeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VisenzeModule_ProvideVisenzeAnalyticsServiceFactory(VisenzeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VisenzeAnalyticsService get() {
    return provideVisenzeAnalyticsService(module, retrofitProvider.get());
  }

  public static VisenzeModule_ProvideVisenzeAnalyticsServiceFactory create(VisenzeModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VisenzeModule_ProvideVisenzeAnalyticsServiceFactory(module, retrofitProvider);
  }

  public static VisenzeAnalyticsService provideVisenzeAnalyticsService(VisenzeModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisenzeAnalyticsService(retrofit));
  }
}
