/*
 * Exposes the Interceptor returned by an A15Module instance's provideUrbnResponseHandling. The
 * module is a held object rather than a static singleton, so the factory has to be created with
 * it, and every get() delegates to that same module.
 */
package com.telvalor.apiservices.networking.di.endpoints.a15;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class A15Module_ProvideUrbnResponseHandlingFactory implements Factory<Interceptor> {
  private final A15Module module;

  public A15Module_ProvideUrbnResponseHandlingFactory(A15Module module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideUrbnResponseHandling(module);
  }

  public static A15Module_ProvideUrbnResponseHandlingFactory create(A15Module module) {
    return new A15Module_ProvideUrbnResponseHandlingFactory(module);
  }

  // Throws a NullPointerException if the module returns no interceptor.
  public static Interceptor provideUrbnResponseHandling(A15Module instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrbnResponseHandling());
  }
}
