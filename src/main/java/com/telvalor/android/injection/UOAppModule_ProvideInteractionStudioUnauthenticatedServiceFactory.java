/*
 * Supplies the unauthenticated interaction studio service by resolving a Moshi converter factory
 * and passing it to the module's provider method on every get call, with a null result rejected.
 */
package com.telvalor.android.injection;

import com.telvalor.android.service.InteractionStudioUnauthenticatedService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class UOAppModule_ProvideInteractionStudioUnauthenticatedServiceFactory
    implements Factory<InteractionStudioUnauthenticatedService> {
  private final Provider<MoshiConverterFactory> factoryProvider;

  public UOAppModule_ProvideInteractionStudioUnauthenticatedServiceFactory(
      Provider<MoshiConverterFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public InteractionStudioUnauthenticatedService get() {
    // The converter factory is resolved again on each call, so whether a new converter instance is
    // used each time depends on how its provider is scoped.
    return provideInteractionStudioUnauthenticatedService(factoryProvider.get());
  }

  public static UOAppModule_ProvideInteractionStudioUnauthenticatedServiceFactory create(
      Provider<MoshiConverterFactory> factoryProvider) {
    return new UOAppModule_ProvideInteractionStudioUnauthenticatedServiceFactory(factoryProvider);
  }

  public static InteractionStudioUnauthenticatedService provideInteractionStudioUnauthenticatedService(
      MoshiConverterFactory factory) {
    // A null result from the module becomes a NullPointerException here instead of being injected
    // silently.
    return Preconditions.checkNotNullFromProvides(
        UOAppModule.INSTANCE.provideInteractionStudioUnauthenticatedService(factory));
  }
}
