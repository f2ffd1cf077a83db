/*
 * Supplies ReviewsBazaarVoiceService by passing the Retrofit from retrofitProvider to
 * ReviewsModule.INSTANCE.providesBazaarVoiceService. No module field is needed because
 * ReviewsModule is a Kotlin object.
 */
package com.telvalor.apiservices.routes.reviews.di;

import com.telvalor.apiservices.routes.reviews.bazarr.ReviewsBazaarVoiceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the ReviewsBazaarVoiceService built from the BazaarVoice Retrofit, which is queried on
 * every get().
 */
public final class ReviewsModule_ProvidesBazaarVoiceServiceFactory implements Factory<ReviewsBazaarVoiceService> {
  private final Provider<Retrofit> retrofitProvider;

  public ReviewsModule_ProvidesBazaarVoiceServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewsBazaarVoiceService get() {
    return providesBazaarVoiceService(retrofitProvider.get());
  }

  public static ReviewsModule_ProvidesBazaarVoiceServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReviewsModule_ProvidesBazaarVoiceServiceFactory(retrofitProvider);
  }

  public static ReviewsBazaarVoiceService providesBazaarVoiceService(Retrofit retrofit) {
    // The Retrofit passed in decides where the service's relative paths resolve, so it has to
    // carry the BazaarVoice base URL. A null service throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ReviewsModule.INSTANCE.providesBazaarVoiceService(retrofit));
  }
}
