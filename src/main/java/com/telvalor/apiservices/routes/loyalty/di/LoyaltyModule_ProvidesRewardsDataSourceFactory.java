/*
 * Builds the LoyaltyDataSource from two services, a LoyaltyService and a BFFLoyaltyService. Each
 * is resolved from its own provider when get() runs, and both are passed together to
 * LoyaltyModule.providesRewardsDataSource. By type, it joins the two loyalty services and feeds
 * the loyalty repository.
 */
package com.telvalor.apiservices.routes.loyalty.di;

import com.telvalor.apiservices.routes.loyalty.BFFLoyaltyService;
import com.telvalor.apiservices.routes.loyalty.LoyaltyDataSource;
import com.telvalor.apiservices.routes.loyalty.LoyaltyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyModule_ProvidesRewardsDataSourceFactory implements Factory<LoyaltyDataSource> {
  private final LoyaltyModule module;

  /**
   * Supplies the LoyaltyService; the next field supplies the BFFLoyaltyService. The constructor
   * and create take them in the same order as the module method's parameters.
   */
  private final Provider<LoyaltyService> a15LoyaltyServiceProvider;

  private final Provider<BFFLoyaltyService> bffLoyaltyServiceProvider;

  public LoyaltyModule_ProvidesRewardsDataSourceFactory(LoyaltyModule module,
      Provider<LoyaltyService> a15LoyaltyServiceProvider,
      Provider<BFFLoyaltyService> bffLoyaltyServiceProvider) {
    this.module = module;
    this.a15LoyaltyServiceProvider = a15LoyaltyServiceProvider;
    this.bffLoyaltyServiceProvider = bffLoyaltyServiceProvider;
  }

  @Override
  public LoyaltyDataSource get() {
    // The LoyaltyService is resolved before the BFFLoyaltyService because Java evaluates arguments
    // from left to right; if the first provider throws, the second is never asked.
    return providesRewardsDataSource(module, a15LoyaltyServiceProvider.get(), bffLoyaltyServiceProvider.get());
  }

  public static LoyaltyModule_ProvidesRewardsDataSourceFactory create(LoyaltyModule module,
      Provider<LoyaltyService> a15LoyaltyServiceProvider,
      Provider<BFFLoyaltyService> bffLoyaltyServiceProvider) {
    return new LoyaltyModule_ProvidesRewardsDataSourceFactory(module, a15LoyaltyServiceProvider, bffLoyaltyServiceProvider);
  }

  public static LoyaltyDataSource providesRewardsDataSource(LoyaltyModule instance,
      LoyaltyService a15LoyaltyService, BFFLoyaltyService bffLoyaltyService) {
    // A null data source from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRewardsDataSource(a15LoyaltyService, bffLoyaltyService));
  }
}
