/*
 * Creates the ProfileService from a Retrofit supplied by retrofitProvider, calls
 * ProfileModule.provideProfileService and rejects a null result. Because the Retrofit is fetched
 * on every get(), the service follows the scope of the Retrofit binding instead of holding a scope
 * of its own.
 */
package com.telvalor.apiservices.routes.profile.di;

import com.telvalor.apiservices.routes.profile.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the ProfileService, created by the module from the given Retrofit.
 */
public final class ProfileModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideProfileServiceFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileService get() {
    return provideProfileService(module, retrofitProvider.get());
  }

  public static ProfileModule_ProvideProfileServiceFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideProfileServiceFactory(module, retrofitProvider);
  }

  public static ProfileService provideProfileService(ProfileModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module hands back null for the service.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileService(retrofit));
  }
}
