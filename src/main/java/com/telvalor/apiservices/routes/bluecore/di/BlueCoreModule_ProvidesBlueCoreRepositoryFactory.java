/*
 * Builds a BlueCoreRepositable for Dagger. It pulls a BlueCoreService from its provider and hands
 * it to BlueCoreModule.providesBlueCoreRepository. The service type it consumes is the type the
 * BlueCore service factory yields, so a request can run from Retrofit to service to repository.
 */
package com.telvalor.apiservices.routes.bluecore.di;

import com.telvalor.apiservices.routes.bluecore.BlueCoreRepositable;
import com.telvalor.apiservices.routes.bluecore.BlueCoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCoreModule_ProvidesBlueCoreRepositoryFactory implements Factory<BlueCoreRepositable> {
  private final BlueCoreModule module;

  /**
   * Queried once per get() call; whether the same service comes back each time depends on how this
   * provider is bound, not on this class.
   */
  private final Provider<BlueCoreService> serviceProvider;

  public BlueCoreModule_ProvidesBlueCoreRepositoryFactory(BlueCoreModule module,
      Provider<BlueCoreService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BlueCoreRepositable get() {
    return providesBlueCoreRepository(module, serviceProvider.get());
  }

  public static BlueCoreModule_ProvidesBlueCoreRepositoryFactory create(BlueCoreModule module,
      Provider<BlueCoreService> serviceProvider) {
    return new BlueCoreModule_ProvidesBlueCoreRepositoryFactory(module, serviceProvider);
  }

  public static BlueCoreRepositable providesBlueCoreRepository(BlueCoreModule instance,
      BlueCoreService service) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesBlueCoreRepository(service));
  }
}
