/*
 * Supplies the BFFLoyaltyService by handing the Retrofit from its provider to
 * LoyaltyModule.providesBFFRewardsService. Its result type is one of the two services the loyalty
 * data source factory combines.
 */
package com.telvalor.apiservices.routes.loyalty.di;

import com.telvalor.apiservices.routes.loyalty.BFFLoyaltyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoyaltyModule_ProvidesBFFRewardsServiceFactory implements Factory<BFFLoyaltyService> {
  private final LoyaltyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoyaltyModule_ProvidesBFFRewardsServiceFactory(LoyaltyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BFFLoyaltyService get() {
    // Nothing is cached here; each get() resolves Retrofit and calls the module again.
    return providesBFFRewardsService(module, retrofitProvider.get());
  }

  public static LoyaltyModule_ProvidesBFFRewardsServiceFactory create(LoyaltyModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoyaltyModule_ProvidesBFFRewardsServiceFactory(module, retrofitProvider);
  }

  public static BFFLoyaltyService providesBFFRewardsService(LoyaltyModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so no consumer receives a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.providesBFFRewardsService(retrofit));
  }
}
