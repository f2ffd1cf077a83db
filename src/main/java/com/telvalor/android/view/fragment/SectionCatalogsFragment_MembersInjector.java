/*
 * Hands SectionCatalogsFragment its AnalyticsProviders. injectMembers asks the provider for a
 * value on each call and assigns it to the fragment's package-visible analytics field through
 * injectAnalytics, which other code can also call by itself.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of SectionCatalogsFragment.
 */
public final class SectionCatalogsFragment_MembersInjector implements MembersInjector<SectionCatalogsFragment> {
  private final Provider<AnalyticsProviders> analyticsProvider;

  public SectionCatalogsFragment_MembersInjector(Provider<AnalyticsProviders> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SectionCatalogsFragment> create(
      Provider<AnalyticsProviders> analyticsProvider) {
    return new SectionCatalogsFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SectionCatalogsFragment instance) {
    // The provider is asked on every call; whether the same instance comes back depends on the
    // binding's scope.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(SectionCatalogsFragment instance,
      AnalyticsProviders analytics) {
    instance.analytics = analytics;
  }
}
