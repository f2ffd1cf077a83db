/*
 * Supplies a Retrofit instance by passing an OkHttpClient, converter factory, call adapter factory
 * and endpoint config, each taken from its own Provider, to the Bluecore module's build method.
 * The providers are stored unresolved, so none of them is queried until get() runs. The static
 * providesBluecoreRetrofit method is the single path for both get() and direct callers, and it
 * performs the null check.
 */
package com.telvalor.apiservices.networking.di.endpoints.bluecore;

import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class BluecoreModule_ProvidesBluecoreRetrofitFactory implements Factory<Retrofit> {
  private final BluecoreModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<EndpointConfig> endpointConfigProvider;

  public BluecoreModule_ProvidesBluecoreRetrofitFactory(BluecoreModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<EndpointConfig> endpointConfigProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.endpointConfigProvider = endpointConfigProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are called left to right in argument order on every get(), and the module
    // builds a new result each time unless it caches one itself. This class stores none.
    return providesBluecoreRetrofit(module, clientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get(), endpointConfigProvider.get());
  }

  public static BluecoreModule_ProvidesBluecoreRetrofitFactory create(BluecoreModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<EndpointConfig> endpointConfigProvider) {
    return new BluecoreModule_ProvidesBluecoreRetrofitFactory(module, clientProvider, converterFactoryProvider, callAdapterFactoryProvider, endpointConfigProvider);
  }

  public static Retrofit providesBluecoreRetrofit(BluecoreModule instance, OkHttpClient client,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory,
      EndpointConfig endpointConfig) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // value.
    return Preconditions.checkNotNullFromProvides(instance.providesBluecoreRetrofit(client, converterFactory, callAdapterFactory, endpointConfig));
  }
}
