/*
 * Supplies the BFF ReviewService by giving a Retrofit from its provider to
 * ReviewsModule.INSTANCE.providesBffService and null-checking what comes back; the BFF data source
 * factory builds on this.
 */
package com.telvalor.apiservices.routes.reviews.di;

import com.telvalor.apiservices.routes.reviews.bff.ReviewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReviewsModule_ProvidesBffServiceFactory implements Factory<ReviewService> {
  private final Provider<Retrofit> retrofitProvider;

  public ReviewsModule_ProvidesBffServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewService get() {
    // Each call fetches the Retrofit afresh from the provider rather than caching it in this
    // factory.
    return providesBffService(retrofitProvider.get());
  }

  public static ReviewsModule_ProvidesBffServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReviewsModule_ProvidesBffServiceFactory(retrofitProvider);
  }

  public static ReviewService providesBffService(Retrofit retrofit) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.INSTANCE.providesBffService(retrofit));
  }
}
