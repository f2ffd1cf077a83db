/*
 * Supplies an OkHttpClient from the Visenze module's no-argument client method and has no injected
 * dependencies. get() and the static providesVisenzeClient share one path, which calls the module
 * each time and throws a NullPointerException on a null result.
 */
package com.telvalor.apiservices.networking.di.endpoints.visenze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class VisenzeModule_ProvidesVisenzeClientFactory implements Factory<OkHttpClient> {
  private final VisenzeModule module;

  public VisenzeModule_ProvidesVisenzeClientFactory(VisenzeModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesVisenzeClient(module);
  }

  public static VisenzeModule_ProvidesVisenzeClientFactory create(VisenzeModule module) {
    return new VisenzeModule_ProvidesVisenzeClientFactory(module);
  }

  public static OkHttpClient providesVisenzeClient(VisenzeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVisenzeClient());
  }
}
