/*
 * Exposes the Interceptor returned by the held A15Module's providesUrbnAuthHeaderInterceptor.
 * Every get() delegates to that module and rejects a null return. Because the result shares the
 * Interceptor type with the response-handling factory, the wiring alone decides where each one
 * goes.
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
public final class A15Module_ProvidesUrbnAuthHeaderInterceptorFactory implements Factory<Interceptor> {
  private final A15Module module;

  public A15Module_ProvidesUrbnAuthHeaderInterceptorFactory(A15Module module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return providesUrbnAuthHeaderInterceptor(module);
  }

  public static A15Module_ProvidesUrbnAuthHeaderInterceptorFactory create(A15Module module) {
    return new A15Module_ProvidesUrbnAuthHeaderInterceptorFactory(module);
  }

  // Throws a NullPointerException if the module returns null.
  public static Interceptor providesUrbnAuthHeaderInterceptor(A15Module instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUrbnAuthHeaderInterceptor());
  }
}
