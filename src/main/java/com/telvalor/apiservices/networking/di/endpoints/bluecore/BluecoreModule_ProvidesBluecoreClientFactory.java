/*
 * Supplies an OkHttpClient from the Bluecore module's no-argument client method, so nothing is
 * fetched from other providers here. Each get() calls the module anew, and a null result raises a
 * NullPointerException.
 */
package com.telvalor.apiservices.networking.di.endpoints.bluecore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class BluecoreModule_ProvidesBluecoreClientFactory implements Factory<OkHttpClient> {
  private final BluecoreModule module;

  public BluecoreModule_ProvidesBluecoreClientFactory(BluecoreModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesBluecoreClient(module);
  }

  public static BluecoreModule_ProvidesBluecoreClientFactory create(BluecoreModule module) {
    return new BluecoreModule_ProvidesBluecoreClientFactory(module);
  }

  public static OkHttpClient providesBluecoreClient(BluecoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBluecoreClient());
  }
}
