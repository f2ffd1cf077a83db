/*
 * Supplies the LoyaltyService by passing the Retrofit from its provider to
 * LoyaltyModule.providesRewardsService. Its result type matches the first of the two services the
 * loyalty data source factory takes.
 */
package com.telvalor.apiservices.routes.loyalty.di;

import com.telvalor.apiservices.routes.loyalty.LoyaltyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoyaltyModule_ProvidesRewardsServiceFactory implements Factory<LoyaltyService> {
  private final LoyaltyModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoyaltyModule_ProvidesRewardsServiceFactory(LoyaltyModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyService get() {
    // Retrofit is looked up on each call; this class keeps only the module and the provider.
    return providesRewardsService(module, retrofitProvider.get());
  }

  public static LoyaltyModule_ProvidesRewardsServiceFactory create(LoyaltyModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoyaltyModule_ProvidesRewardsServiceFactory(module, retrofitProvider);
  }

  public static LoyaltyService providesRewardsService(LoyaltyModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesRewardsService(retrofit));
  }
}
