/*
 * Hands a Retrofit instance to the dependency graph by delegating to
 * SessionMModule.providesBFFRetrofit. Each get() pulls a converter factory and a call adapter
 * factory from its providers and passes them, with the held module, to the static helper, which
 * rejects a null result. The static create and providesBFFRetrofit methods let callers build the
 * factory, or run the provision step, without an existing instance.
 */
package com.telvalor.apiservices.networking.di.endpoints.sessionM;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class SessionMModule_ProvidesBFFRetrofitFactory implements Factory<Retrofit> {
    private final SessionMModule module;

    /**
     * Both providers are kept rather than resolved at construction, so whether the same factories
     * are reused across get() calls depends on how each provider is scoped.
     */
    private final Provider<Converter.Factory> converterFactoryProvider;

    private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

    public SessionMModule_ProvidesBFFRetrofitFactory(SessionMModule module,
                                                     Provider<Converter.Factory> converterFactoryProvider,
                                                     Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
        this.module = module;
        this.converterFactoryProvider = converterFactoryProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    }

    @Override
    public Retrofit get() {
        // The arguments are evaluated left to right, so the converter factory is fetched first; if
        // either provider throws, the module method is never reached.
        return providesBFFRetrofit(module, converterFactoryProvider.get(), callAdapterFactoryProvider.get());
    }

    public static SessionMModule_ProvidesBFFRetrofitFactory create(SessionMModule module,
                                                                   Provider<Converter.Factory> converterFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
        return new SessionMModule_ProvidesBFFRetrofitFactory(module, converterFactoryProvider, callAdapterFactoryProvider);
    }

    public static Retrofit providesBFFRetrofit(SessionMModule module, Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null Retrofit does not escape this factory.
        return Preconditions.checkNotNullFromProvides(module.providesBFFRetrofit(converterFactory, callAdapterFactory));
    }
}
