/*
 * Supplies an Interceptor by calling the BFF module's no-argument header interceptor method, and
 * has no dependencies of its own. Each get() calls the module again, and the static helper throws
 * a NullPointerException if the module returns null.
 */
package com.telvalor.apiservices.networking.di.endpoints.bff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class BffModule_ProvidesBffHeaderInterceptorFactory implements Factory<Interceptor> {
  private final BffModule module;

  public BffModule_ProvidesBffHeaderInterceptorFactory(BffModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return providesBffHeaderInterceptor(module);
  }

  public static BffModule_ProvidesBffHeaderInterceptorFactory create(BffModule module) {
    return new BffModule_ProvidesBffHeaderInterceptorFactory(module);
  }

  public static Interceptor providesBffHeaderInterceptor(BffModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBffHeaderInterceptor());
  }
}
