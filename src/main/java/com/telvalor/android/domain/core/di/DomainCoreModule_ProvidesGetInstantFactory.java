/*
 * Supplies a GetInstant from DomainCoreModule with no inputs, so create hands back one shared,
 * stateless factory.
 */
package com.telvalor.android.domain.core.di;

import com.telvalor.android.domain.core.GetInstant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DomainCoreModule_ProvidesGetInstantFactory implements Factory<GetInstant> {
  @Override
  public GetInstant get() {
    return providesGetInstant();
  }

  public static DomainCoreModule_ProvidesGetInstantFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetInstant providesGetInstant() {
    // Fails with NullPointerException rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(DomainCoreModule.INSTANCE.providesGetInstant());
  }

  private static final class InstanceHolder {
    private static final DomainCoreModule_ProvidesGetInstantFactory INSTANCE = new DomainCoreModule_ProvidesGetInstantFactory();
  }
}
