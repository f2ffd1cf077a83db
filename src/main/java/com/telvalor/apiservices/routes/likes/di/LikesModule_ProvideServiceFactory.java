/*
 * Supplies a LikesService by passing the Retrofit from its provider to LikesModule.provideService.
 * It is the first step of the likes types, and the likes data source factory expects its result.
 */
package com.telvalor.apiservices.routes.likes.di;

import com.telvalor.apiservices.routes.likes.LikesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LikesModule_ProvideServiceFactory implements Factory<LikesService> {
  private final LikesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LikesModule_ProvideServiceFactory(LikesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LikesService get() {
    // Retrofit is resolved on each call rather than stored, so the factory holds no built service
    // of its own.
    return provideService(module, retrofitProvider.get());
  }

  public static LikesModule_ProvideServiceFactory create(LikesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LikesModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static LikesService provideService(LikesModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
