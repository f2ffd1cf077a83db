/*
 * Builds PLPFilterViewModel instances for Dagger from four providers: context, locale manager,
 * shop helper and analytics. The constructor or create only stores the providers. Each get
 * resolves all four and passes the values to newInstance, which calls the view model's constructor
 * directly, so every get yields a new view model.
 */
package com.telvalor.android.plp.filter;

import android.content.Context;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The order of provider fields and arguments here must follow the PLPFilterViewModel constructor,
 * which takes the locale manager before the shop helper.
 */
public final class PLPFilterViewModel_Factory implements Factory<PLPFilterViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  public PLPFilterViewModel_Factory(Provider<Context> contextProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    this.contextProvider = contextProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  @Override
  public PLPFilterViewModel get() {
    // Resolves each provider once per call. An exception from any provider propagates before the
    // view model is constructed.
    return newInstance(contextProvider.get(), localeManagerProvider.get(), shopHelperProvider.get(), analyticsProvidersProvider.get());
  }

  public static PLPFilterViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    return new PLPFilterViewModel_Factory(contextProvider, localeManagerProvider, shopHelperProvider, analyticsProvidersProvider);
  }

  /**
   * Constructs the view model directly from values that are already resolved, passing them through
   * unchecked.
   */
  public static PLPFilterViewModel newInstance(Context context, LocaleManager localeManager,
      ShopHelper shopHelper, AnalyticsProviders analyticsProviders) {
    return new PLPFilterViewModel(context, localeManager, shopHelper, analyticsProviders);
  }
}
