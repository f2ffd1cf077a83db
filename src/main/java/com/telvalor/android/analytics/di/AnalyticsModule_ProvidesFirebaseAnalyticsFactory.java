/*
 * Supplies a FirebaseAnalytics instance, the same type the Firebase provider factory in this
 * package takes as input. get resolves the Context from its single stored Provider and passes it
 * to the static providesFirebaseAnalytics. That method passes the work to AnalyticsModule.INSTANCE
 * and throws a NullPointerException if the module returns null.
 */
package com.telvalor.android.analytics.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return providesFirebaseAnalytics(contextProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics(Context context) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesFirebaseAnalytics(context));
  }
}
