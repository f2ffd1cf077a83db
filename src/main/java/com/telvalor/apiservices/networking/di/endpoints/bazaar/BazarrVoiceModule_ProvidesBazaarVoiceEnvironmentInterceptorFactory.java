/*
 * Provides an OkHttp Interceptor from the module's static INSTANCE, so this factory needs no
 * constructor arguments and each get calls the module method again.
 */
package com.telvalor.apiservices.networking.di.endpoints.bazaar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class BazarrVoiceModule_ProvidesBazaarVoiceEnvironmentInterceptorFactory implements Factory<Interceptor> {
    @Override
    public Interceptor get() {
        return providesBazaarVoiceEnvironmentInterceptor();
    }

    /**
     * Always returns the one factory held by InstanceHolder, which the JVM initialises only on
     * first access.
     */
    public static BazarrVoiceModule_ProvidesBazaarVoiceEnvironmentInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Interceptor providesBazaarVoiceEnvironmentInterceptor() {
        // Throws if the module method returns null, so no null interceptor is injected.
        return Preconditions.checkNotNullFromProvides(BazarrVoiceModule.INSTANCE.providesBazaarVoiceEnvironmentInterceptor());
    }

    private static final class InstanceHolder {
        private static final BazarrVoiceModule_ProvidesBazaarVoiceEnvironmentInterceptorFactory INSTANCE = new BazarrVoiceModule_ProvidesBazaarVoiceEnvironmentInterceptorFactory();
    }
}
