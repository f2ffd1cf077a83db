package com.telvalor.apiservices.routes.visenze.di;

import com.telvalor.apiservices.routes.visenze.recommendations.VisenzeRecommendationsDataSource;
import com.telvalor.apiservices.routes.visenze.recommendations.VisenzeRecommendationsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the VisenzeRecommendationsDataSource over the recommendations service.
 */
public final class VisenzeModule_ProvideVisenzeRecommendationsDataSourceFactory implements Factory<VisenzeRecommendationsDataSource> {
  private final VisenzeModule module;

  private final Provider<VisenzeRecommendationsService> serviceProvider;

  public VisenzeModule_ProvideVisenzeRecommendationsDataSourceFactory(VisenzeModule module,
      Provider<VisenzeRecommendationsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VisenzeRecommendationsDataSource get() {
    return provideVisenzeRecommendationsDataSource(module, serviceProvider.get());
  }

  public static VisenzeModule_ProvideVisenzeRecommendationsDataSourceFactory create(
      VisenzeModule module, Provider<VisenzeRecommendationsService> serviceProvider) {
    return new VisenzeModule_ProvideVisenzeRecommendationsDataSourceFactory(module, serviceProvider);
  }

  public static VisenzeRecommendationsDataSource provideVisenzeRecommendationsDataSource(
      VisenzeModule instance, VisenzeRecommendationsService service) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisenzeRecommendationsDataSource(service));
  }
}
