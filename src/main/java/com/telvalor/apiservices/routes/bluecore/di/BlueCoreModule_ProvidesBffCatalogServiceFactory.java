/*
 * Supplies a BlueCoreService to Dagger. It takes a Retrofit instance from its provider and passes
 * it to BlueCoreModule.providesBffCatalogService. The instance get() goes through the static
 * helper, so the null check applies whether the value comes from the factory or from a direct call
 * to the helper.
 */
package com.telvalor.apiservices.routes.bluecore.di;

import com.telvalor.apiservices.routes.bluecore.BlueCoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BlueCoreModule_ProvidesBffCatalogServiceFactory implements Factory<BlueCoreService> {
  private final BlueCoreModule module;

  /**
   * Resolved only inside get(), so Retrofit is looked up each time the service is requested, not
   * when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BlueCoreModule_ProvidesBffCatalogServiceFactory(BlueCoreModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlueCoreService get() {
    return providesBffCatalogService(module, retrofitProvider.get());
  }

  public static BlueCoreModule_ProvidesBffCatalogServiceFactory create(BlueCoreModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BlueCoreModule_ProvidesBffCatalogServiceFactory(module, retrofitProvider);
  }

  public static BlueCoreService providesBffCatalogService(BlueCoreModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a null service never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesBffCatalogService(retrofit));
  }
}
