/*
 * Supplies a ReviewsA15Service: get() takes a Retrofit from its provider and hands it to
 * ReviewsModule.INSTANCE.providesA15Service, with a null check on the result; the A15 data source
 * factory consumes this service.
 */
package com.telvalor.apiservices.routes.reviews.di;

import com.telvalor.apiservices.routes.reviews.a15.ReviewsA15Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReviewsModule_ProvidesA15ServiceFactory implements Factory<ReviewsA15Service> {
  private final Provider<Retrofit> retrofitProvider;

  public ReviewsModule_ProvidesA15ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewsA15Service get() {
    // The Retrofit is resolved at call time, not at construction, so binding cycles or late setup
    // only matter once get() runs.
    return providesA15Service(retrofitProvider.get());
  }

  public static ReviewsModule_ProvidesA15ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReviewsModule_ProvidesA15ServiceFactory(retrofitProvider);
  }

  public static ReviewsA15Service providesA15Service(Retrofit retrofit) {
    // A null from the module surfaces here as a NullPointerException rather than later at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.INSTANCE.providesA15Service(retrofit));
  }
}
