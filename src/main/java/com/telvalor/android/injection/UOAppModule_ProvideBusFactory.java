/*
 * Hands out the Otto event Bus from UOAppModule.INSTANCE.provideBus and throws if the module
 * returns null. Because it takes no inputs, the factory is shared through a lazily built holder
 * instance.
 */
package com.telvalor.android.injection;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dependency-free factory for the event Bus.
 */
public final class UOAppModule_ProvideBusFactory implements Factory<Bus> {
  @Override
  public Bus get() {
    return provideBus();
  }

  public static UOAppModule_ProvideBusFactory create() {
    // Every call returns the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static Bus provideBus() {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideBus());
  }

  private static final class InstanceHolder {
    private static final UOAppModule_ProvideBusFactory INSTANCE = new UOAppModule_ProvideBusFactory(
        );
  }
}
