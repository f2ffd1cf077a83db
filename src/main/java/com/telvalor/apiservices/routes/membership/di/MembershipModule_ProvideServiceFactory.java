/*
 * Creates MembershipService by passing the Retrofit instance from its provider into
 * MembershipModule.provideService, and it queries the Retrofit provider on each get call.
 */
package com.telvalor.apiservices.routes.membership.di;

import com.telvalor.apiservices.routes.membership.MembershipService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MembershipModule_ProvideServiceFactory implements Factory<MembershipService> {
  private final MembershipModule module;

  /**
   * This is held as a provider rather than a Retrofit value, so resolution waits until get is
   * called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MembershipModule_ProvideServiceFactory(MembershipModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MembershipService get() {
    return provideService(module, retrofitProvider.get());
  }

  public static MembershipModule_ProvideServiceFactory create(MembershipModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MembershipModule_ProvideServiceFactory(module, retrofitProvider);
  }

  public static MembershipService provideService(MembershipModule instance, Retrofit retrofit) {
    // Fails with NullPointerException when provideService returns null, so any consumer of this
    // factory receives a non-null service or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideService(retrofit));
  }
}
