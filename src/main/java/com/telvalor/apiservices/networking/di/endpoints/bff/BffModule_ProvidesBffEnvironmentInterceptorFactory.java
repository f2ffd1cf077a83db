/*
 * Provides an OkHttp Interceptor by calling providesBffEnvironmentInterceptor on the BffModule
 * passed to create or the constructor; each get calls the module method again.
 */
package com.telvalor.apiservices.networking.di.endpoints.bff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class BffModule_ProvidesBffEnvironmentInterceptorFactory implements Factory<Interceptor> {
    private final BffModule module;

    public BffModule_ProvidesBffEnvironmentInterceptorFactory(BffModule module) {
        this.module = module;
    }

    @Override
    public Interceptor get() {
        return providesBffEnvironmentInterceptor(module);
    }

    public static BffModule_ProvidesBffEnvironmentInterceptorFactory create(BffModule module) {
        return new BffModule_ProvidesBffEnvironmentInterceptorFactory(module);
    }

    public static Interceptor providesBffEnvironmentInterceptor(BffModule instance) {
        // A null result from the module method raises an exception here instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.providesBffEnvironmentInterceptor());
    }
}
