/*
 * Injects a UserGeneratedContentDetailFragment's dependencies as a Dagger MembersInjector.
 * BaseFragment_MembersInjector's static setters fill the session and analytics fields, so their
 * assignment logic is shared with that base injector. This class's own setter fills only the
 * Firebase field. Each injectMembers call pulls one value from each of the three providers, in the
 * order they were passed to the constructor.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.utility.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserGeneratedContentDetailFragment_MembersInjector implements MembersInjector<UserGeneratedContentDetailFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<FirebaseProviderable> firebaseProvider;

  public UserGeneratedContentDetailFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<UserGeneratedContentDetailFragment> create(
      Provider<Session> sessionProvider, Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<FirebaseProviderable> firebaseProvider) {
    return new UserGeneratedContentDetailFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, firebaseProvider);
  }

  @Override
  public void injectMembers(UserGeneratedContentDetailFragment instance) {
    // The base-class fields are set first, then the Firebase field, which belongs only to this
    // fragment.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectFirebaseProvider(instance, firebaseProvider.get());
  }

  /**
   * Being public and static, this setter can be called without an injector instance.
   */
  public static void injectFirebaseProvider(UserGeneratedContentDetailFragment instance,
      FirebaseProviderable firebaseProvider) {
    instance.firebaseProvider = firebaseProvider;
  }
}
