/*
 * Fills a BaseFragment's session and analytics fields from Dagger providers. The constructor and
 * create only store the two providers, and nothing is fetched until injectMembers runs.
 * injectMembers then asks each provider for a value and hands it to a static setter that writes
 * the field directly, so those fields must be reachable from this package.
 */
package com.telvalor.android.base;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.utility.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  public BaseFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    return new BaseFragment_MembersInjector(sessionProvider, analyticsProvidersProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Providers are queried on every injection, so the binding's scope decides whether separate
    // fragments share one Session instance.
    injectSession(instance, sessionProvider.get());
    injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
  }

  public static void injectSession(BaseFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectAnalyticsProviders(BaseFragment instance,
      AnalyticsProviders analyticsProviders) {
    instance.analyticsProviders = analyticsProviders;
  }

  public static void injectFirebaseProvider(BaseFragment instance,
      FirebaseProviderable firebaseProvider) {
    instance.firebaseProvider = firebaseProvider;
  }
}
