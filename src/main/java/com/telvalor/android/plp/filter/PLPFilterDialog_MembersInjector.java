/*
 * Fills two fields of an already constructed PLPFilterDialog, analyticsProviders and storeManager.
 * injectMembers resolves one value from each provider and hands it to the matching static setter,
 * which assigns the field directly.
 */
package com.telvalor.android.plp.filter;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.utility.StoreManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PLPFilterDialog_MembersInjector implements MembersInjector<PLPFilterDialog> {
  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<StoreManager> storeManagerProvider;

  public PLPFilterDialog_MembersInjector(Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<StoreManager> storeManagerProvider) {
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  public static MembersInjector<PLPFilterDialog> create(
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<StoreManager> storeManagerProvider) {
    return new PLPFilterDialog_MembersInjector(analyticsProvidersProvider, storeManagerProvider);
  }

  @Override
  public void injectMembers(PLPFilterDialog instance) {
    // Analytics is assigned before the store manager. Both providers are resolved again on every
    // injectMembers call, so injecting twice replaces the earlier values.
    injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectStoreManager(instance, storeManagerProvider.get());
  }

  /**
   * Static setters let a caller inject a value it already holds without going through a provider.
   * They write the field as given, including null.
   */
  public static void injectAnalyticsProviders(PLPFilterDialog instance,
      AnalyticsProviders analyticsProviders) {
    instance.analyticsProviders = analyticsProviders;
  }

  public static void injectStoreManager(PLPFilterDialog instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }
}
