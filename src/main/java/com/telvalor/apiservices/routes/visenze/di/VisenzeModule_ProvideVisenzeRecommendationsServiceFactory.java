package com.telvalor.apiservices.routes.visenze.di;

import com.telvalor.apiservices.routes.visenze.recommendations.VisenzeRecommendationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the VisenzeRecommendationsService, created by the module from the given Retrofit.
 */
public final class VisenzeModule_ProvideVisenzeRecommendationsServiceFactory implements Factory<VisenzeRecommendationsService> {
  private final VisenzeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VisenzeModule_ProvideVisenzeRecommendationsServiceFactory(VisenzeModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VisenzeRecommendationsService get() {
    return provideVisenzeRecommendationsService(module, retrofitProvider.get());
  }

  public static VisenzeModule_ProvideVisenzeRecommendationsServiceFactory create(
      VisenzeModule module, Provider<Retrofit> retrofitProvider) {
    return new VisenzeModule_ProvideVisenzeRecommendationsServiceFactory(module, retrofitProvider);
  }

  public static VisenzeRecommendationsService provideVisenzeRecommendationsService(
      VisenzeModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisenzeRecommendationsService(retrofit));
  }
}
