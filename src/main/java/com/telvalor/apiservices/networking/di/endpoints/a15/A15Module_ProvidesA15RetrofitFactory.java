/*
 * Produces a Retrofit instance by combining an HTTP client, a converter factory, a call adapter
 * factory and an EndpointConfig. It passes all four to the held A15Module's providesA15Retrofit.
 * On every get() the four providers are queried in that order, because of left-to-right argument
 * evaluation. This class does not choose which OkHttpClient it receives; it uses whatever provider
 * create() was given.
 */
package com.telvalor.apiservices.networking.di.endpoints.a15;

import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class A15Module_ProvidesA15RetrofitFactory implements Factory<Retrofit> {
  private final A15Module module;

  // The type alone does not separate this client from the OkHttpClient supplied by the
  // BazarrVoiceModule factory. The provider passed to create() is what decides which one is used.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<EndpointConfig> endpointConfigProvider;

  public A15Module_ProvidesA15RetrofitFactory(A15Module module,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider,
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
    // Each call pulls new values from all four providers and builds a new Retrofit through the
    // module; nothing is cached in this class.
    return providesA15Retrofit(module, clientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get(), endpointConfigProvider.get());
  }

  public static A15Module_ProvidesA15RetrofitFactory create(A15Module module,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<EndpointConfig> endpointConfigProvider) {
    return new A15Module_ProvidesA15RetrofitFactory(module, clientProvider, converterFactoryProvider, callAdapterFactoryProvider, endpointConfigProvider);
  }

  // A null module result raises a NullPointerException through checkNotNullFromProvides.
  public static Retrofit providesA15Retrofit(A15Module instance, OkHttpClient client,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory,
      EndpointConfig endpointConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesA15Retrofit(client, converterFactory, callAdapterFactory, endpointConfig));
  }
}
