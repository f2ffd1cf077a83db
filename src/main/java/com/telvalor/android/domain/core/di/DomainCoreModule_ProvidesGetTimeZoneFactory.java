/*
 * Supplies a GetTimeZone from DomainCoreModule with no inputs. The factory is stateless, so create
 * always returns the same instance held in InstanceHolder.
 */
package com.telvalor.android.domain.core.di;

import com.telvalor.android.domain.core.GetTimeZone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainCoreModule_ProvidesGetTimeZoneFactory implements Factory<GetTimeZone> {
  @Override
  public GetTimeZone get() {
    return providesGetTimeZone();
  }

  public static DomainCoreModule_ProvidesGetTimeZoneFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetTimeZone providesGetTimeZone() {
    // Each call asks the module again, and a null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DomainCoreModule.INSTANCE.providesGetTimeZone());
  }

  private static final class InstanceHolder {
    private static final DomainCoreModule_ProvidesGetTimeZoneFactory INSTANCE = new DomainCoreModule_ProvidesGetTimeZoneFactory();
  }
}
