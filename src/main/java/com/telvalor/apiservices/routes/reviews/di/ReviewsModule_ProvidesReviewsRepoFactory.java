/*
 * Assembles the reviews repository, the end of the reviews chain in which Retrofit feeds the A15
 * and BFF services, those feed their data sources, and the data sources plus a BazaarVoice data
 * source feed ReviewsRepo. The factory keeps one provider per source and resolves all three only
 * when get() runs, then delegates to ReviewsModule.INSTANCE. Argument order must match the module
 * method's parameters: A15, then BFF, then BazaarVoice.
 */
package com.telvalor.apiservices.routes.reviews.di;

import com.telvalor.apiservices.routes.reviews.ReviewsRepo;
import com.telvalor.apiservices.routes.reviews.a15.ReviewsA15DataSource;
import com.telvalor.apiservices.routes.reviews.bazarr.ReviewsBazaarVoiceDataSource;
import com.telvalor.apiservices.routes.reviews.bff.ReviewDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds ReviewsRepo from its data sources, the A15, BFF and BazaarVoice ones. The providers are
 * resolved on every get(), so each call may yield new data sources unless those providers are
 * scoped.
 */
public final class ReviewsModule_ProvidesReviewsRepoFactory implements Factory<ReviewsRepo> {
  /**
   * Expected to supply what the A15 data source factory in this package builds from a
   * ReviewsA15Service.
   */
  private final Provider<ReviewsA15DataSource> a15DataSourceProvider;

  /**
   * Expected to supply the BFF ReviewDataSource built over a ReviewService.
   */
  private final Provider<ReviewDataSource> bffDataSourceProvider;

  /**
   * The only source here with no factory in this package; its binding must come from elsewhere in
   * the graph.
   */
  private final Provider<ReviewsBazaarVoiceDataSource> bazaarVoiceDataSourceProvider;

  public ReviewsModule_ProvidesReviewsRepoFactory(
      Provider<ReviewsA15DataSource> a15DataSourceProvider,
      Provider<ReviewDataSource> bffDataSourceProvider,
      Provider<ReviewsBazaarVoiceDataSource> bazaarVoiceDataSourceProvider) {
    this.a15DataSourceProvider = a15DataSourceProvider;
    this.bffDataSourceProvider = bffDataSourceProvider;
    this.bazaarVoiceDataSourceProvider = bazaarVoiceDataSourceProvider;
  }

  @Override
  public ReviewsRepo get() {
    // Java evaluates these arguments left to right, so the A15 provider runs first; if it throws,
    // the BFF and BazaarVoice providers are never called.
    return providesReviewsRepo(a15DataSourceProvider.get(), bffDataSourceProvider.get(), bazaarVoiceDataSourceProvider.get());
  }

  public static ReviewsModule_ProvidesReviewsRepoFactory create(
      Provider<ReviewsA15DataSource> a15DataSourceProvider,
      Provider<ReviewDataSource> bffDataSourceProvider,
      Provider<ReviewsBazaarVoiceDataSource> bazaarVoiceDataSourceProvider) {
    // The component calls this once while wiring the graph; the providers are stored, not invoked,
    // so no data source is created yet.
    return new ReviewsModule_ProvidesReviewsRepoFactory(a15DataSourceProvider, bffDataSourceProvider, bazaarVoiceDataSourceProvider);
  }

  public static ReviewsRepo providesReviewsRepo(ReviewsA15DataSource a15DataSource,
      ReviewDataSource bffDataSource, ReviewsBazaarVoiceDataSource bazaarVoiceDataSource) {
    // A null repository from the module becomes a NullPointerException here, never a null
    // injection.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.INSTANCE.providesReviewsRepo(a15DataSource, bffDataSource, bazaarVoiceDataSource));
  }
}
