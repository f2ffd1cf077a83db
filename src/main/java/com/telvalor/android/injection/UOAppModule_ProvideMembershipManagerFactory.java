/*
 * Supplies the graph's DeliveryPassManager. Each get() resolves a LocaleManager and then a
 * ShopHelper and passes them to provideMembershipManager, which calls the module and throws
 * NullPointerException if it gets null back.
 */
package com.telvalor.android.injection;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.DeliveryPassManager;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UOAppModule_ProvideMembershipManagerFactory implements Factory<DeliveryPassManager> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public UOAppModule_ProvideMembershipManagerFactory(Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public DeliveryPassManager get() {
    return provideMembershipManager(localeManagerProvider.get(), shopHelperProvider.get());
  }

  public static UOAppModule_ProvideMembershipManagerFactory create(
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider) {
    return new UOAppModule_ProvideMembershipManagerFactory(localeManagerProvider, shopHelperProvider);
  }

  /**
   * Public and static so a component can call it with values it already holds, skipping the
   * factory object and its providers.
   */
  public static DeliveryPassManager provideMembershipManager(LocaleManager localeManager,
      ShopHelper shopHelper) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideMembershipManager(localeManager, shopHelper));
  }
}
