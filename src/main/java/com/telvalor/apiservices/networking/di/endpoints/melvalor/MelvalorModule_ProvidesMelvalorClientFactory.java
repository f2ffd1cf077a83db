/*
 * Supplies an OkHttpClient by calling providesMelvalorClient on the stored module instance each
 * time get() runs, with no caching in between.
 */
package com.telvalor.apiservices.networking.di.endpoints.melvalor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient used for Melvalor; it needs no other bindings, only the module
 * instance.
 */
public final class MelvalorModule_ProvidesMelvalorClientFactory implements Factory<OkHttpClient> {
  private final MelvalorModule module;

  public MelvalorModule_ProvidesMelvalorClientFactory(MelvalorModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesMelvalorClient(module);
  }

  public static MelvalorModule_ProvidesMelvalorClientFactory create(MelvalorModule module) {
    return new MelvalorModule_ProvidesMelvalorClientFactory(module);
  }

  public static OkHttpClient providesMelvalorClient(MelvalorModule instance) {
    // A null client from the module is turned into a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.providesMelvalorClient());
  }
}
