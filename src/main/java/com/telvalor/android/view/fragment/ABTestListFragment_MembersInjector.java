/*
 * Supplies an ABTestListFragment with its dependencies by pulling one value from each of three
 * providers and writing it into the fragment's fields. The session and analytics fields are set
 * through BaseFragment_MembersInjector, then abTestManager is set through this class's own static
 * setter.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.dynamic.ABTestManager;
import com.telvalor.android.utility.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ABTestListFragment_MembersInjector implements MembersInjector<ABTestListFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  public ABTestListFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.abTestManagerProvider = abTestManagerProvider;
  }

  /**
   * Static factory equal to the constructor; the providers are only stored, so nothing is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<ABTestListFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ABTestManager> abTestManagerProvider) {
    return new ABTestListFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, abTestManagerProvider);
  }

  /**
   * Each call invokes get() on all three providers again; the base-class fields are filled before
   * abTestManager.
   */
  @Override
  public void injectMembers(ABTestListFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectAbTestManager(instance, abTestManagerProvider.get());
  }

  /**
   * Writes the field directly, so abTestManager must not be private; being public and static, it
   * can set this one field without the others.
   */
  public static void injectAbTestManager(ABTestListFragment instance, ABTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }
}
