/*
 * Turns a Retrofit instance into InteractionStudioMelvalorService through the module's
 * provideMelvalorService. get() resolves Retrofit from its provider, then hands it to the static
 * method that calls the module.
 */
package com.telvalor.apiservices.routes.interactionstudio.di;

import com.telvalor.apiservices.routes.interactionstudio.endpoints.melvalor.InteractionStudioMelvalorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for InteractionStudioMelvalorService; each get() calls the module's
 * provideMelvalorService again, so the factory itself never reuses an earlier result.
 */
public final class InteractionStudioApiModule_ProvideMelvalorServiceFactory implements Factory<InteractionStudioMelvalorService> {
  private final InteractionStudioApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InteractionStudioApiModule_ProvideMelvalorServiceFactory(
      InteractionStudioApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InteractionStudioMelvalorService get() {
    // The Retrofit provider is asked again on each call; whether that returns a shared instance
    // depends on how the provider was bound, not on this class.
    return provideMelvalorService(module, retrofitProvider.get());
  }

  public static InteractionStudioApiModule_ProvideMelvalorServiceFactory create(
      InteractionStudioApiModule module, Provider<Retrofit> retrofitProvider) {
    return new InteractionStudioApiModule_ProvideMelvalorServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so callers that already hold a module and a Retrofit can build the service without a
   * factory instance; a null result throws NullPointerException.
   */
  public static InteractionStudioMelvalorService provideMelvalorService(
      InteractionStudioApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMelvalorService(retrofit));
  }
}
