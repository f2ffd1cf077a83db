/*
 * Injects one AnalyticsProviders value into a FavoritesFragment. The value comes from a Provider
 * kept since construction and is resolved through get() each time injectMembers runs.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  public FavoritesFragment_MembersInjector(
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    return new FavoritesFragment_MembersInjector(analyticsProvidersProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // The provider is resolved only here, so each injection of the fragment asks the binding for
    // its value again.
    injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
  }

  public static void injectAnalyticsProviders(FavoritesFragment instance,
      AnalyticsProviders analyticsProviders) {
    instance.analyticsProviders = analyticsProviders;
  }
}
