/*
 * Builds a GetLocalDateTimeFromInstant by asking the held provider for a GetTimeZone and handing
 * it to DomainCoreModule. The GetTimeZone is therefore resolved on each get call, not when the
 * factory is created.
 */
package com.telvalor.android.domain.core.di;

import com.telvalor.android.domain.core.GetLocalDateTimeFromInstant;
import com.telvalor.android.domain.core.GetTimeZone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainCoreModule_ProvidesGetLocalDateTimeFromInstantFactory implements Factory<GetLocalDateTimeFromInstant> {
  private final Provider<GetTimeZone> getTimeZoneProvider;

  public DomainCoreModule_ProvidesGetLocalDateTimeFromInstantFactory(
      Provider<GetTimeZone> getTimeZoneProvider) {
    this.getTimeZoneProvider = getTimeZoneProvider;
  }

  @Override
  public GetLocalDateTimeFromInstant get() {
    // The GetTimeZone is fetched first and then passed in. A null from the module method raises
    // NullPointerException in the static helper below.
    return providesGetLocalDateTimeFromInstant(getTimeZoneProvider.get());
  }

  public static DomainCoreModule_ProvidesGetLocalDateTimeFromInstantFactory create(
      Provider<GetTimeZone> getTimeZoneProvider) {
    return new DomainCoreModule_ProvidesGetLocalDateTimeFromInstantFactory(getTimeZoneProvider);
  }

  public static GetLocalDateTimeFromInstant providesGetLocalDateTimeFromInstant(
      GetTimeZone getTimeZone) {
    return Preconditions.checkNotNullFromProvides(DomainCoreModule.INSTANCE.providesGetLocalDateTimeFromInstant(getTimeZone));
  }
}
