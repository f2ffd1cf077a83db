/*
 * Supplies a Retrofit instance by asking the BFF module to build it from four dependencies, each
 * fetched from its own Provider. The constructor only stores the providers, so no client,
 * converter, call adapter or endpoint config is resolved until get() runs. The static
 * providesBFFRetrofit method holds the module call and the null check, so get() and any direct
 * caller go through the same path.
 */
package com.telvalor.apiservices.networking.di.endpoints.bff;

import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class BffModule_ProvidesBFFRetrofitFactory implements Factory<Retrofit> {
  private final BffModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<EndpointConfig> endpointConfigProvider;

  public BffModule_ProvidesBFFRetrofitFactory(BffModule module,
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
    // Each get() pulls fresh values from the four providers, left to right as Java evaluates
    // arguments, and asks the module again. This class keeps no result of its own.
    return providesBFFRetrofit(module, clientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get(), endpointConfigProvider.get());
  }

  public static BffModule_ProvidesBFFRetrofitFactory create(BffModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<EndpointConfig> endpointConfigProvider) {
    return new BffModule_ProvidesBFFRetrofitFactory(module, clientProvider, converterFactoryProvider, callAdapterFactoryProvider, endpointConfigProvider);
  }

  public static Retrofit providesBFFRetrofit(BffModule instance, OkHttpClient client,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory,
      EndpointConfig endpointConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Retrofit is never handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesBFFRetrofit(client, converterFactory, callAdapterFactory, endpointConfig));
  }
}
