package com.telvalor.apiservices.routes.reviews.di;

import com.telvalor.apiservices.routes.reviews.ReviewsRepo;
import com.telvalor.apiservices.routes.reviews.a15.ReviewsA15DataSource;
import com.telvalor.apiservices.routes.reviews.bff.ReviewDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ReviewsRepo from two data sources, the A15 one and the BFF one. Both providers are
 * resolved on every get(), so each call may yield new data sources unless those providers are
 * scoped.
 */
public final class ReviewsModule_ProvidesReviewsRepoFactory implements Factory<ReviewsRepo> {
  private final Provider<ReviewsA15DataSource> a15DataSourceProvider;

  private final Provider<ReviewDataSource> bffDataSourceProvider;

  public ReviewsModule_ProvidesReviewsRepoFactory(
      Provider<ReviewsA15DataSource> a15DataSourceProvider,
      Provider<ReviewDataSource> bffDataSourceProvider) {
    this.a15DataSourceProvider = a15DataSourceProvider;
    this.bffDataSourceProvider = bffDataSourceProvider;
  }

  @Override
  public ReviewsRepo get() {
    // The A15 source is resolved first and the BFF source second, matching the parameter order of
    // providesReviewsRepo.
    return providesReviewsRepo(a15DataSourceProvider.get(), bffDataSourceProvider.get());
  }

  public static ReviewsModule_ProvidesReviewsRepoFactory create(
      Provider<ReviewsA15DataSource> a15DataSourceProvider,
      Provider<ReviewDataSource> bffDataSourceProvider) {
    return new ReviewsModule_ProvidesReviewsRepoFactory(a15DataSourceProvider, bffDataSourceProvider);
  }

  public static ReviewsRepo providesReviewsRepo(ReviewsA15DataSource a15DataSource,
      ReviewDataSource bffDataSource) {
    // Static so callers that already hold both data sources can build the repo without providers.
    // A null repo raises an exception.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.INSTANCE.providesReviewsRepo(a15DataSource, bffDataSource));
  }
}
