/*
 * Supplies a ReviewsA15DataSource as a Dagger Factory: each get() pulls a ReviewsA15Service from
 * the injected provider and passes it to providesA15DataSource, which delegates to the shared
 * ReviewsModule.INSTANCE and rejects a null result.
 */
package com.telvalor.apiservices.routes.reviews.di;

import com.telvalor.apiservices.routes.reviews.a15.ReviewsA15DataSource;
import com.telvalor.apiservices.routes.reviews.a15.ReviewsA15Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_ProvidesA15DataSourceFactory implements Factory<ReviewsA15DataSource> {
  /**
   * Queried on every get(), so whether data sources share one service depends on how that provider
   * is bound.
   */
  private final Provider<ReviewsA15Service> serviceProvider;

  public ReviewsModule_ProvidesA15DataSourceFactory(Provider<ReviewsA15Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReviewsA15DataSource get() {
    return providesA15DataSource(serviceProvider.get());
  }

  public static ReviewsModule_ProvidesA15DataSourceFactory create(
      Provider<ReviewsA15Service> serviceProvider) {
    return new ReviewsModule_ProvidesA15DataSourceFactory(serviceProvider);
  }

  public static ReviewsA15DataSource providesA15DataSource(ReviewsA15Service service) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // non-null value or an exception is the only outcome.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.INSTANCE.providesA15DataSource(service));
  }
}
