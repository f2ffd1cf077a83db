/*
 * Supplies an OkHttpClient from the singleton BazarrVoiceModule. The method takes no inputs, so
 * the factory is stateless and shared. Each get() asks the module again and null-checks the
 * result.
 */
package com.telvalor.apiservices.networking.di.endpoints.bazaar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BazarrVoiceModule_ProvidesBazaarVoiceClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return providesBazaarVoiceClient();
  }

  // Always returns the single instance from InstanceHolder.
  public static BazarrVoiceModule_ProvidesBazaarVoiceClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides turns a null module result into a NullPointerException.
  public static OkHttpClient providesBazaarVoiceClient() {
    return Preconditions.checkNotNullFromProvides(BazarrVoiceModule.INSTANCE.providesBazaarVoiceClient());
  }

  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final BazarrVoiceModule_ProvidesBazaarVoiceClientFactory INSTANCE = new BazarrVoiceModule_ProvidesBazaarVoiceClientFactory();
  }
}
