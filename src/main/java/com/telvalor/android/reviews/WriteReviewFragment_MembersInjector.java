/*
 * Fills a WriteReviewFragment's dependency fields from three providers kept since construction.
 * injectMembers passes session and analytics to the base fragment's injector first, then sets the
 * fragment's own intentUtil field. injectIntentUtil also works on its own for code that sets that
 * single field directly.
 */
package com.telvalor.android.reviews;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteReviewFragment_MembersInjector implements MembersInjector<WriteReviewFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<IntentUtil> intentUtilProvider;

  public WriteReviewFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<IntentUtil> intentUtilProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.intentUtilProvider = intentUtilProvider;
  }

  public static MembersInjector<WriteReviewFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<IntentUtil> intentUtilProvider) {
    return new WriteReviewFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, intentUtilProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same fragment twice overwrites its
   * fields with whatever the bindings then return.
   */
  @Override
  public void injectMembers(WriteReviewFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectIntentUtil(instance, intentUtilProvider.get());
  }

  /**
   * Plain field assignment; intentUtil must be visible within this package.
   */
  public static void injectIntentUtil(WriteReviewFragment instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }
}
