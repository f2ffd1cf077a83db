/*
 * Supplies a GetDateTimeFormatter from DomainCoreModule, whose provider method takes no inputs.
 * Because the factory holds no state, one shared instance serves every caller of create.
 */
package com.telvalor.android.domain.core.di;

import com.telvalor.android.domain.core.GetDateTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainCoreModule_ProvidesGetDateTimeFormatterFactory implements Factory<GetDateTimeFormatter> {
  @Override
  public GetDateTimeFormatter get() {
    return providesGetDateTimeFormatter();
  }

  public static DomainCoreModule_ProvidesGetDateTimeFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDateTimeFormatter providesGetDateTimeFormatter() {
    return Preconditions.checkNotNullFromProvides(DomainCoreModule.INSTANCE.providesGetDateTimeFormatter());
  }

  // Holder class delays building that shared instance until create first touches it, and class
  // loading runs the setup once.
  private static final class InstanceHolder {
    private static final DomainCoreModule_ProvidesGetDateTimeFormatterFactory INSTANCE = new DomainCoreModule_ProvidesGetDateTimeFormatterFactory();
  }
}
