/*
 * Supplies a DeepLinkLauncher built over the ShopHelper. get() resolves the ShopHelper provider on
 * each call and hands the value to UOAppModule.INSTANCE.provideDeepLinkLauncher.
 */
package com.telvalor.android.injection;

import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.DeepLinkLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the DeepLinkLauncher over the ShopHelper.
 */
public final class UOAppModule_ProvideDeepLinkLauncherFactory implements Factory<DeepLinkLauncher> {
  /**
   * Held as a provider, so no ShopHelper is needed until get() runs.
   */
  private final Provider<ShopHelper> shopHelperProvider;

  public UOAppModule_ProvideDeepLinkLauncherFactory(Provider<ShopHelper> shopHelperProvider) {
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public DeepLinkLauncher get() {
    return provideDeepLinkLauncher(shopHelperProvider.get());
  }

  public static UOAppModule_ProvideDeepLinkLauncherFactory create(
      Provider<ShopHelper> shopHelperProvider) {
    return new UOAppModule_ProvideDeepLinkLauncherFactory(shopHelperProvider);
  }

  public static DeepLinkLauncher provideDeepLinkLauncher(ShopHelper shopHelper) {
    // Throws a NullPointerException instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideDeepLinkLauncher(shopHelper));
  }
}
