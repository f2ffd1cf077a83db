/*
 * Supplies the BFF ReviewDataSource: get() resolves a ReviewService and passes it to
 * ReviewsModule.INSTANCE.providesBffDataSource, whose result is null-checked before being returned
 * to Dagger.
 */
package com.telvalor.apiservices.routes.reviews.di;

import com.telvalor.apiservices.routes.reviews.bff.ReviewDataSource;
import com.telvalor.apiservices.routes.reviews.bff.ReviewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewsModule_ProvidesBffDataSourceFactory implements Factory<ReviewDataSource> {
  /**
   * Resolved lazily inside get(); constructing this factory never touches the service.
   */
  private final Provider<ReviewService> serviceProvider;

  public ReviewsModule_ProvidesBffDataSourceFactory(Provider<ReviewService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReviewDataSource get() {
    return providesBffDataSource(serviceProvider.get());
  }

  public static ReviewsModule_ProvidesBffDataSourceFactory create(
      Provider<ReviewService> serviceProvider) {
    return new ReviewsModule_ProvidesBffDataSourceFactory(serviceProvider);
  }

  public static ReviewDataSource providesBffDataSource(ReviewService service) {
    // The static form lets the same construction run without a factory instance, still failing
    // fast with a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.INSTANCE.providesBffDataSource(service));
  }
}
