/*
 * Builds LoyaltyManager instances for the injector from five providers, one per constructor
 * argument. get() pulls a value from each provider in constructor order and passes them to
 * newInstance, which calls the constructor directly; create is a static shortcut for building the
 * factory. No instance is cached here, so each get() yields a new LoyaltyManager.
 */
package com.telvalor.android.utility;

import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.ShopHelper;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class LoyaltyManager_Factory implements Factory<LoyaltyManager> {
  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<LoyaltyHelper> loyaltyHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Still requested and passed on each get(), even though the LoyaltyManager constructor does not
   * keep it.
   */
  private final Provider<Logging> loggingProvider;

  public LoyaltyManager_Factory(Provider<Executor> backgroundExecutorProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LoyaltyHelper> loyaltyHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<Logging> loggingProvider) {
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.loyaltyHelperProvider = loyaltyHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override 
  public LoyaltyManager get() {  
    // Provider order here must match the constructor: executor, shop helper, loyalty helper, user
    // manager, logging.
    return newInstance(backgroundExecutorProvider.get(), shopHelperProvider.get(), loyaltyHelperProvider.get(), userManagerProvider.get(), loggingProvider.get());
  }

  public static LoyaltyManager_Factory create(Provider<Executor> backgroundExecutorProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<LoyaltyHelper> loyaltyHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<Logging> loggingProvider) {  
    return new LoyaltyManager_Factory(backgroundExecutorProvider, shopHelperProvider, loyaltyHelperProvider, userManagerProvider, loggingProvider);
  }

  public static LoyaltyManager newInstance(Executor backgroundExecutor, ShopHelper shopHelper,
      LoyaltyHelper loyaltyHelper, UserManager userManager, Logging logging) {  
    return new LoyaltyManager(backgroundExecutor, shopHelper, loyaltyHelper, userManager, logging);
  }
}
