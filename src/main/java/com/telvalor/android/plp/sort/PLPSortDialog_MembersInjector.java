/*
 * Fills the analyticsProviders field of a PLPSortDialog under Dagger's MembersInjector contract.
 * The instance method pulls a value from the Provider it stored at construction, and the static
 * method assigns a value the caller already holds.
 */
package com.telvalor.android.plp.sort;

import com.telvalor.android.analytics.providers.AnalyticsProviders;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PLPSortDialog_MembersInjector implements MembersInjector<PLPSortDialog> {
  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  public PLPSortDialog_MembersInjector(Provider<AnalyticsProviders> analyticsProvidersProvider) {
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  public static MembersInjector<PLPSortDialog> create(
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    return new PLPSortDialog_MembersInjector(analyticsProvidersProvider);
  }

  @Override
  public void injectMembers(PLPSortDialog instance) {
    // get() runs on every injectMembers call, so each dialog receives whatever the provider hands
    // out at that moment.
    injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
  }

  public static void injectAnalyticsProviders(PLPSortDialog instance,
      AnalyticsProviders analyticsProviders) {
    // A direct field write, so the field must stay visible to this package.
    instance.analyticsProviders = analyticsProviders;
  }
}
