/*
 * Supplies a ShippingReturnsService, the first link of the shipping chain: get() resolves a
 * Retrofit and passes it with the held ShippingReturnsModule to provideService, null-checking the
 * outcome. The data source factory in this package consumes the service.
 */
package com.telvalor.apiservices.routes.shipping.di;

import com.telvalor.apiservices.routes.shipping.ShippingReturnsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShippingReturnsModule_ProvideServiceFactory implements Factory<ShippingReturnsService> {
  /**
   * Fixed at construction and reused for every get(), so all services built here come from the
   * same module object.
   */
  private final ShippingReturnsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ShippingReturnsModule_ProvideServiceFactory(ShippingReturnsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShippingReturnsService get() {
    // Retrofit is fetched at call time; constructing the factory does not require it to be ready.
    return provideService(module, retrofitProvider.get());
  }

  public static ShippingReturnsModule_ProvideServiceFactory create(ShippingReturnsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ShippingReturnsModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static ShippingReturnsService provideService(ShippingReturnsModule instance,
      Retrofit retrofit) {
    // Fails with a NullPointerException if the module returns null for the service.
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
