/*
 * Supplies the LoyaltyRepository by fetching a LoyaltyDataSource from its provider and passing it
 * to LoyaltyModule.providesRewardsRepository. When that provider is the loyalty data source
 * factory, a request here also reaches both loyalty services.
 */
package com.telvalor.apiservices.routes.loyalty.di;

import com.telvalor.apiservices.routes.loyalty.LoyaltyDataSource;
import com.telvalor.apiservices.routes.loyalty.LoyaltyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyModule_ProvidesRewardsRepositoryFactory implements Factory<LoyaltyRepository> {
  private final LoyaltyModule module;

  private final Provider<LoyaltyDataSource> dataSourceProvider;

  public LoyaltyModule_ProvidesRewardsRepositoryFactory(LoyaltyModule module,
      Provider<LoyaltyDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoyaltyRepository get() {
    // The data source is resolved at call time, so constructing this factory triggers none of the
    // work behind it.
    return providesRewardsRepository(module, dataSourceProvider.get());
  }

  public static LoyaltyModule_ProvidesRewardsRepositoryFactory create(LoyaltyModule module,
      Provider<LoyaltyDataSource> dataSourceProvider) {
    return new LoyaltyModule_ProvidesRewardsRepositoryFactory(module, dataSourceProvider);
  }

  public static LoyaltyRepository providesRewardsRepository(LoyaltyModule instance,
      LoyaltyDataSource dataSource) {
    // Null from the module becomes a NullPointerException rather than a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesRewardsRepository(dataSource));
  }
}
