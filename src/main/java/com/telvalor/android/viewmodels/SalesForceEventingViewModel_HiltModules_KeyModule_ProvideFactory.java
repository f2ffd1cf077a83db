/*
 * Exposes the view model's key string as a Factory. create() always returns one shared factory,
 * kept in a holder class that is loaded on first use. get() and provide() both return KeyModule's
 * string after checking it is not null.
 */
package com.telvalor.android.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SalesForceEventingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SalesForceEventingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SalesForceEventingViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the class loads, and INSTANCE is built, only when create() first touches it,
  // with no explicit locking.
  private static final class InstanceHolder {
    private static final SalesForceEventingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalesForceEventingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
