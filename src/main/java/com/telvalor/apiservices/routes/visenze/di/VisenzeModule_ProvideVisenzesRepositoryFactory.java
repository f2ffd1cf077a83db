package com.telvalor.apiservices.routes.visenze.di;

import com.telvalor.apiservices.routes.visenze.VisenzeRepositable;
import com.telvalor.apiservices.routes.visenze.analytics.VisenzeAnalyticsDataSource;
import com.telvalor.apiservices.routes.visenze.recommendations.VisenzeRecommendationsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the VisenzeRepositable over the recommendations and analytics data sources.
 */
public final class VisenzeModule_ProvideVisenzesRepositoryFactory implements Factory<VisenzeRepositable> {
  private final VisenzeModule module;

  private final Provider<VisenzeRecommendationsDataSource> visenzeRecommendationsDataSourceProvider;

  private final Provider<VisenzeAnalyticsDataSource> visenzeAnalyticsDataSourceProvider;

  public VisenzeModule_ProvideVisenzesRepositoryFactory(VisenzeModule module,
      Provider<VisenzeRecommendationsDataSource> visenzeRecommendationsDataSourceProvider,
      Provider<VisenzeAnalyticsDataSource> visenzeAnalyticsDataSourceProvider) {
    this.module = module;
    this.visenzeRecommendationsDataSourceProvider = visenzeRecommendationsDataSourceProvider;
    this.visenzeAnalyticsDataSourceProvider = visenzeAnalyticsDataSourceProvider;
  }

  @Override
  public VisenzeRepositable get() {
    return provideVisenzesRepository(module, visenzeRecommendationsDataSourceProvider.get(), visenzeAnalyticsDataSourceProvider.get());
  }

  public static VisenzeModule_ProvideVisenzesRepositoryFactory create(VisenzeModule module,
      Provider<VisenzeRecommendationsDataSource> visenzeRecommendationsDataSourceProvider,
      Provider<VisenzeAnalyticsDataSource> visenzeAnalyticsDataSourceProvider) {
    return new VisenzeModule_ProvideVisenzesRepositoryFactory(module, visenzeRecommendationsDataSourceProvider, visenzeAnalyticsDataSourceProvider);
  }

  public static VisenzeRepositable provideVisenzesRepository(VisenzeModule instance,
      VisenzeRecommendationsDataSource visenzeRecommendationsDataSource,
      VisenzeAnalyticsDataSource visenzeAnalyticsDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisenzesRepository(visenzeRecommendationsDataSource, visenzeAnalyticsDataSource));
  }
}
