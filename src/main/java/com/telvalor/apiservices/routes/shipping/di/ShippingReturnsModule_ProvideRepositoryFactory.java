/*
 * Supplies a ShippingReturnsRepository from a ShippingReturnsDataSource. Unlike the reviews
 * factories, this one holds a ShippingReturnsModule instance passed in at creation and calls its
 * provideRepository, so the module's own state, if any, takes part. The data source comes from a
 * provider that is resolved only inside get(), and the result is null-checked before being
 * returned.
 */
package com.telvalor.apiservices.routes.shipping.di;

import com.telvalor.apiservices.routes.shipping.ShippingReturnsDataSource;
import com.telvalor.apiservices.routes.shipping.ShippingReturnsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingReturnsModule_ProvideRepositoryFactory implements Factory<ShippingReturnsRepository> {
  /**
   * Supplied by the caller of create; if null, get() fails with a NullPointerException when the
   * module method is invoked.
   */
  private final ShippingReturnsModule module;

  private final Provider<ShippingReturnsDataSource> dataSourceProvider;

  public ShippingReturnsModule_ProvideRepositoryFactory(ShippingReturnsModule module,
      Provider<ShippingReturnsDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ShippingReturnsRepository get() {
    // The module and the freshly resolved data source are passed together, so every call may build
    // a new repository unless the binding is scoped.
    return provideRepository(module, dataSourceProvider.get());
  }

  public static ShippingReturnsModule_ProvideRepositoryFactory create(ShippingReturnsModule module,
      Provider<ShippingReturnsDataSource> dataSourceProvider) {
    return new ShippingReturnsModule_ProvideRepositoryFactory(module, dataSourceProvider);
  }

  public static ShippingReturnsRepository provideRepository(ShippingReturnsModule instance,
      ShippingReturnsDataSource dataSource) {
    // Takes the module explicitly because the method is static; a null return from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataSource));
  }
}
