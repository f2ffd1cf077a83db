/*
 * Dagger factory for the Tealium object. get() and the static providesTealium() both call
 * AnalyticsModule.INSTANCE, and create() returns one shared factory.
 */
package com.telvalor.android.analytics.di;

import com.tealium.library.Tealium;

import dagger.internal.Factory;

@SuppressWarnings({
  "rawtypes",
  "RedundantSuppression"
})
public final class AnalyticsModule_ProvidesTealiumFactory implements Factory<Tealium> {
  @Override
  public Tealium get() {
    return providesTealium();
  }

  public static AnalyticsModule_ProvidesTealiumFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // No null check is applied here, so whatever the module returns is passed on unchanged.
  public static Tealium providesTealium() {
    return AnalyticsModule.INSTANCE.providesTealium();
  }

  private static final class InstanceHolder {
    private static final AnalyticsModule_ProvidesTealiumFactory INSTANCE = new AnalyticsModule_ProvidesTealiumFactory();
  }
}
