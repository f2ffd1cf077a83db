/*
 * Creates the Retrofit-backed Interaction Studio service. get() takes a MoshiConverterFactory from
 * its provider and hands it to the module's singleton INSTANCE. A null result is rejected with an
 * exception.
 */
package com.telvalor.android.remote.interactionStudio.di;

import com.telvalor.android.remote.interactionStudio.RemoteInteractionStudioService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RemoteInteractionStudioModule_ProvidesRemoteInteractionStudioServiceFactory implements Factory<RemoteInteractionStudioService> {
  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public RemoteInteractionStudioModule_ProvidesRemoteInteractionStudioServiceFactory(
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public RemoteInteractionStudioService get() {
    // The converter factory is fetched on every call, so each get() can build a separate service
    // unless the binding is scoped elsewhere.
    return providesRemoteInteractionStudioService(moshiConverterFactoryProvider.get());
  }

  public static RemoteInteractionStudioModule_ProvidesRemoteInteractionStudioServiceFactory create(
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new RemoteInteractionStudioModule_ProvidesRemoteInteractionStudioServiceFactory(moshiConverterFactoryProvider);
  }

  public static RemoteInteractionStudioService providesRemoteInteractionStudioService(
      MoshiConverterFactory moshiConverterFactory) {
    // The converter passed here decides how response bodies are parsed into Moshi-mapped types.
    return Preconditions.checkNotNullFromProvides(RemoteInteractionStudioModule.INSTANCE.providesRemoteInteractionStudioService(moshiConverterFactory));
  }
}
