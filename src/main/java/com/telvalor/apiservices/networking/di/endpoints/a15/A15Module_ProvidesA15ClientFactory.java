/*
 * Assembles an OkHttpClient by reading an auth interceptor and a protection interceptor from their
 * providers. It hands both, together with the held A15Module, to providesA15Client. Both providers
 * are read on every get(), auth first because Java evaluates arguments from left to right, and the
 * client is null-checked before Dagger receives it.
 */
package com.telvalor.apiservices.networking.di.endpoints.a15;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class A15Module_ProvidesA15ClientFactory implements Factory<OkHttpClient> {
  private final A15Module module;

  // This field and the next share the Interceptor type, so only their position in the constructor
  // and in create() tells them apart. Swapping those arguments would swap the two roles with no
  // compile error.
  private final Provider<Interceptor> authInterceptorProvider;

  private final Provider<Interceptor> protectionInterceptorProvider;

  public A15Module_ProvidesA15ClientFactory(A15Module module,
      Provider<Interceptor> authInterceptorProvider,
      Provider<Interceptor> protectionInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
    this.protectionInterceptorProvider = protectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return providesA15Client(module, authInterceptorProvider.get(), protectionInterceptorProvider.get());
  }

  public static A15Module_ProvidesA15ClientFactory create(A15Module module,
      Provider<Interceptor> authInterceptorProvider,
      Provider<Interceptor> protectionInterceptorProvider) {
    return new A15Module_ProvidesA15ClientFactory(module, authInterceptorProvider, protectionInterceptorProvider);
  }

  // Accepts interceptors that are already resolved, so a client can be built outside the Provider
  // path; a null return raises a NullPointerException.
  public static OkHttpClient providesA15Client(A15Module instance, Interceptor authInterceptor,
      Interceptor protectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.providesA15Client(authInterceptor, protectionInterceptor));
  }
}
