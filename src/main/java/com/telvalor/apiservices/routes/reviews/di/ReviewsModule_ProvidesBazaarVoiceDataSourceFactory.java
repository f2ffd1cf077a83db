/*
 * Provides ReviewsBazaarVoiceDataSource through ReviewsModule, a Kotlin object reached via its
 * INSTANCE field. That is why this factory holds only the service provider and no module. Each
 * get() fetches a ReviewsBazaarVoiceService and builds a new data source over it.
 */
package com.telvalor.apiservices.routes.reviews.di;

import com.telvalor.apiservices.routes.reviews.bazarr.ReviewsBazaarVoiceDataSource;
import com.telvalor.apiservices.routes.reviews.bazarr.ReviewsBazaarVoiceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ReviewsBazaarVoiceDataSource from a ReviewsBazaarVoiceService taken from its provider on
 * every get().
 */
public final class ReviewsModule_ProvidesBazaarVoiceDataSourceFactory implements Factory<ReviewsBazaarVoiceDataSource> {
  private final Provider<ReviewsBazaarVoiceService> serviceProvider;

  public ReviewsModule_ProvidesBazaarVoiceDataSourceFactory(
      Provider<ReviewsBazaarVoiceService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReviewsBazaarVoiceDataSource get() {
    return providesBazaarVoiceDataSource(serviceProvider.get());
  }

  public static ReviewsModule_ProvidesBazaarVoiceDataSourceFactory create(
      Provider<ReviewsBazaarVoiceService> serviceProvider) {
    return new ReviewsModule_ProvidesBazaarVoiceDataSourceFactory(serviceProvider);
  }

  public static ReviewsBazaarVoiceDataSource providesBazaarVoiceDataSource(
      ReviewsBazaarVoiceService service) {
    // INSTANCE is the object's single instance. A null return from its method is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.INSTANCE.providesBazaarVoiceDataSource(service));
  }
}
