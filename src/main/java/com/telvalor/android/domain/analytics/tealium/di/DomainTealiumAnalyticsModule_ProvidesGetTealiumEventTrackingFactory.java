/*
 * Dagger factory for GetTealiumEventTracking, which takes no dependencies. Every get() asks
 * DomainTealiumAnalyticsModule.INSTANCE for the value and rejects null.
 */
package com.telvalor.android.domain.analytics.tealium.di;

import com.telvalor.android.domain.analytics.tealium.GetTealiumEventTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "rawtypes",
  "RedundantSuppression"
})
public final class DomainTealiumAnalyticsModule_ProvidesGetTealiumEventTrackingFactory implements Factory<GetTealiumEventTracking> {
  @Override
  public GetTealiumEventTracking get() {
    return providesGetTealiumEventTracking();
  }

  public static DomainTealiumAnalyticsModule_ProvidesGetTealiumEventTrackingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTealiumEventTracking providesGetTealiumEventTracking() {
    return Preconditions.checkNotNullFromProvides(DomainTealiumAnalyticsModule.INSTANCE.providesGetTealiumEventTracking());
  }

  // The JVM initializes this nested holder on the first create() call, so one factory instance is
  // built lazily and shared by all callers.
  private static final class InstanceHolder {
    private static final DomainTealiumAnalyticsModule_ProvidesGetTealiumEventTrackingFactory INSTANCE = new DomainTealiumAnalyticsModule_ProvidesGetTealiumEventTrackingFactory();
  }
}
