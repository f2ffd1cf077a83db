/*
 * Supplies a FirebaseProviderable assembled from a FirebaseAnalytics instance, an
 * InsertAnalyticsLog, a Session and a LocaleManager. The four Providers are kept as final fields.
 * get resolves them in parameter order and forwards the values to the static
 * providesFirebaseProvider, which lets AnalyticsModule.INSTANCE build the object and fails with a
 * NullPointerException on a null result. Its output type is one of the inputs taken by the
 * AnalyticsProviders and personalization factories in this package.
 */
package com.telvalor.android.analytics.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.domain.analytics.InsertAnalyticsLog;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesFirebaseProviderFactory implements Factory<FirebaseProviderable> {
  /**
   * Yields the FirebaseAnalytics object itself, not a FirebaseProviderable. get passes its value
   * as the first argument.
   */
  private final Provider<FirebaseAnalytics> firebaseProvider;

  private final Provider<InsertAnalyticsLog> insertAnalyticsLogProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public AnalyticsModule_ProvidesFirebaseProviderFactory(
      Provider<FirebaseAnalytics> firebaseProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider, Provider<Session> sessionProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.firebaseProvider = firebaseProvider;
    this.insertAnalyticsLogProvider = insertAnalyticsLogProvider;
    this.sessionProvider = sessionProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public FirebaseProviderable get() {
    return providesFirebaseProvider(firebaseProvider.get(), insertAnalyticsLogProvider.get(), sessionProvider.get(), localeManagerProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseProviderFactory create(
      Provider<FirebaseAnalytics> firebaseProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider, Provider<Session> sessionProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new AnalyticsModule_ProvidesFirebaseProviderFactory(firebaseProvider, insertAnalyticsLogProvider, sessionProvider, localeManagerProvider);
  }

  public static FirebaseProviderable providesFirebaseProvider(FirebaseAnalytics firebase,
      InsertAnalyticsLog insertAnalyticsLog, Session session, LocaleManager localeManager) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesFirebaseProvider(firebase, insertAnalyticsLog, session, localeManager));
  }
}
