/*
 * Produces a Retrofit instance by resolving the client, converter factory, call adapter factory
 * and EndpointConfig providers, in that order. It hands them to the singleton BazarrVoiceModule.
 * Unlike the A15 Retrofit factory it keeps no module field, because the module is reached through
 * its static INSTANCE. As a result, create() needs only the four providers.
 */
package com.telvalor.apiservices.networking.di.endpoints.bazaar;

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
public final class BazarrVoiceModule_ProvidesBazaarVoiceRetrofitFactory implements Factory<Retrofit> {
  // Only the provider given to create() decides which OkHttpClient is used here, since nothing in
  // the type separates it from other clients.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<EndpointConfig> endpointConfigProvider;

  public BazarrVoiceModule_ProvidesBazaarVoiceRetrofitFactory(
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<EndpointConfig> endpointConfigProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.endpointConfigProvider = endpointConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Every get() reads all four providers again and builds a new Retrofit through the module.
    return providesBazaarVoiceRetrofit(clientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get(), endpointConfigProvider.get());
  }

  public static BazarrVoiceModule_ProvidesBazaarVoiceRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<EndpointConfig> endpointConfigProvider) {
    return new BazarrVoiceModule_ProvidesBazaarVoiceRetrofitFactory(clientProvider, converterFactoryProvider, callAdapterFactoryProvider, endpointConfigProvider);
  }

  // The static path takes resolved dependencies and null-checks the module's Retrofit, throwing a
  // NullPointerException if it is null.
  public static Retrofit providesBazaarVoiceRetrofit(OkHttpClient client,
      Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory,
      EndpointConfig endpointConfig) {
    return Preconditions.checkNotNullFromProvides(BazarrVoiceModule.INSTANCE.providesBazaarVoiceRetrofit(client, converterFactory, callAdapterFactory, endpointConfig));
  }
}
