/*
 * Dagger factory for the TealiumSession, which has no dependencies. get() and the static method
 * both call AnalyticsModule.INSTANCE.providesTealiumSession(), and create() hands back one shared
 * factory.
 */
package com.telvalor.android.analytics.di;

import com.telvalor.android.data.tealium.TealiumSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "rawtypes",
  "RedundantSuppression"
})
public final class AnalyticsModule_ProvidesTealiumSessionFactory implements Factory<TealiumSession> {
  @Override
  public TealiumSession get() {
    return providesTealiumSession();
  }

  public static AnalyticsModule_ProvidesTealiumSessionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TealiumSession providesTealiumSession() {
    // A null session from the module makes this throw NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesTealiumSession());
  }

  private static final class InstanceHolder {
    private static final AnalyticsModule_ProvidesTealiumSessionFactory INSTANCE = new AnalyticsModule_ProvidesTealiumSessionFactory();
  }
}
