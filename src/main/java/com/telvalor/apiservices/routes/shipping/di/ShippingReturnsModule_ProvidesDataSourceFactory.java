/*
 * Supplies a ShippingReturnsDataSource, the middle link of the shipping chain: get() resolves a
 * ShippingReturnsService and passes it, with the held ShippingReturnsModule, to
 * providesDataSource, then null-checks the result. The repository factory in this package depends
 * on what this returns.
 */
package com.telvalor.apiservices.routes.shipping.di;

import com.telvalor.apiservices.routes.shipping.ShippingReturnsDataSource;
import com.telvalor.apiservices.routes.shipping.ShippingReturnsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingReturnsModule_ProvidesDataSourceFactory implements Factory<ShippingReturnsDataSource> {
  /**
   * The same module object passed to create serves every call; a null here makes get() throw a
   * NullPointerException.
   */
  private final ShippingReturnsModule module;

  private final Provider<ShippingReturnsService> serviceProvider;

  public ShippingReturnsModule_ProvidesDataSourceFactory(ShippingReturnsModule module,
      Provider<ShippingReturnsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShippingReturnsDataSource get() {
    // The service is resolved on each call, so repeated calls can wrap different services unless
    // that binding is scoped.
    return providesDataSource(module, serviceProvider.get());
  }

  public static ShippingReturnsModule_ProvidesDataSourceFactory create(
      ShippingReturnsModule module, Provider<ShippingReturnsService> serviceProvider) {
    return new ShippingReturnsModule_ProvidesDataSourceFactory(module, serviceProvider);
  }

  public static ShippingReturnsDataSource providesDataSource(ShippingReturnsModule instance,
      ShippingReturnsService service) {
    // Static so the construction can run without a factory; a null data source from the module
    // raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDataSource(service));
  }
}
