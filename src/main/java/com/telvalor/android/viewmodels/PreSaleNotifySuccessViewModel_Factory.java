/*
 * Builds PreSaleNotifySuccessViewModel for Dagger from one AnalyticsProviders provider. create
 * wraps the provider in a factory, and each get call pulls a value from it and passes that value
 * to newInstance.
 */
package com.telvalor.android.viewmodels;

import com.telvalor.android.analytics.providers.AnalyticsProviders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreSaleNotifySuccessViewModel_Factory implements Factory<PreSaleNotifySuccessViewModel> {
  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  public PreSaleNotifySuccessViewModel_Factory(
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  @Override
  public PreSaleNotifySuccessViewModel get() {
    // Asks the provider again on every call, so each get yields a fresh view model object.
    return newInstance(analyticsProvidersProvider.get());
  }

  public static PreSaleNotifySuccessViewModel_Factory create(
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    return new PreSaleNotifySuccessViewModel_Factory(analyticsProvidersProvider);
  }

  public static PreSaleNotifySuccessViewModel newInstance(AnalyticsProviders analyticsProviders) {
    return new PreSaleNotifySuccessViewModel(analyticsProviders);
  }
}
