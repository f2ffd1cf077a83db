/*
 * Supplies OrderDetailsViewModel instances for Dagger: the analytics and ShopHelper providers are
 * kept in fields, read anew on every get(), and their values passed to newInstance, which calls
 * the constructor.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.ShopHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsViewModel_Factory implements Factory<OrderDetailsViewModel> {
  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public OrderDetailsViewModel_Factory(Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    // The analytics providers are fetched first and ShopHelper second, following left-to-right
    // argument evaluation; if either provider throws, no ViewModel is built.
    return newInstance(analyticsProvidersProvider.get(), shopHelperProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the public constructor.
   */
  public static OrderDetailsViewModel_Factory create(
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new OrderDetailsViewModel_Factory(analyticsProvidersProvider, shopHelperProvider);
  }

  public static OrderDetailsViewModel newInstance(AnalyticsProviders analyticsProviders,
      ShopHelper shopHelper) {
    return new OrderDetailsViewModel(analyticsProviders, shopHelper);
  }
}
