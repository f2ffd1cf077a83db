/*
 * Fills a TabbedRecTrayWidget's analyticsProviders field from a Provider. injectMembers asks the
 * provider for a value on each call and hands it to the static setter, which can also be called on
 * its own.
 */
package com.telvalor.android.view.widget;

import com.telvalor.android.analytics.providers.AnalyticsProviders;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabbedRecTrayWidget_MembersInjector implements MembersInjector<TabbedRecTrayWidget> {
  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  public TabbedRecTrayWidget_MembersInjector(Provider<AnalyticsProviders> analyticsProvidersProvider) {
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  public static MembersInjector<TabbedRecTrayWidget> create(
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    return new TabbedRecTrayWidget_MembersInjector(analyticsProvidersProvider);
  }

  @Override
  public void injectMembers(TabbedRecTrayWidget instance) {
    injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
  }

  public static void injectAnalyticsProviders(TabbedRecTrayWidget instance,
      AnalyticsProviders analyticsProviders) {
    // Assigned directly, so the field cannot be private.
    instance.analyticsProviders = analyticsProviders;
  }
}
