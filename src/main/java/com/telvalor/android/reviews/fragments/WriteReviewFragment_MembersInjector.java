/*
 * Injects three dependencies into a WriteReviewFragment for Dagger. Session and AnalyticsProviders
 * are assigned through BaseFragment_MembersInjector's static setters, and IntentUtil is assigned
 * through this class's own setter. All three providers are kept from construction and queried on
 * each injectMembers call.
 */
package com.telvalor.android.reviews.fragments;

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

  @Override
  public void injectMembers(WriteReviewFragment instance) {
    // The base-fragment fields are filled before intentUtil. Each get() happens once per call, so
    // injecting two fragments calls every provider twice.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectIntentUtil(instance, intentUtilProvider.get());
  }

  /**
   * This can be called on its own with a ready IntentUtil. It writes the field directly and does
   * not check for null.
   */
  public static void injectIntentUtil(WriteReviewFragment instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }
}
