/*
 * Provides an OkHttp Interceptor by calling providesA15EnvironmentInterceptor on the A15Module
 * passed to create or the constructor; each get calls the module method again.
 */
package com.telvalor.apiservices.networking.di.endpoints.a15;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class A15Module_ProvidesA15EnvironmentInterceptorFactory implements Factory<Interceptor> {
    private final A15Module module;

    public A15Module_ProvidesA15EnvironmentInterceptorFactory(A15Module module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        return providesA15EnvironmentInterceptor(module);
    }

    public static A15Module_ProvidesA15EnvironmentInterceptorFactory create(A15Module module) {
        return new A15Module_ProvidesA15EnvironmentInterceptorFactory(module);
    }

    public static Interceptor providesA15EnvironmentInterceptor(A15Module instance) {
        // A null result from the module method raises an exception here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.providesA15EnvironmentInterceptor());
    }
}
