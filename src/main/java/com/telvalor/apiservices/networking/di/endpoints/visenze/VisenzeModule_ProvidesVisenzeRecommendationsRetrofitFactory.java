/*
 * Supplies the recommendations Retrofit instance by resolving an OkHttpClient, converter factory,
 * call adapter factory and endpoint config from their providers. It passes them to the Visenze
 * module's recommendations build method. It has the same inputs as the analytics factory beside it
 * and differs only in the module method it calls. Resolution is deferred: the constructor only
 * stores the providers, and nothing is fetched until get().
 */
package com.telvalor.apiservices.networking.di.endpoints.visenze;

import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class VisenzeModule_ProvidesVisenzeRecommendationsRetrofitFactory implements Factory<Retrofit> {
  private final VisenzeModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<EndpointConfig> endpointConfigProvider;

  /**
   * create simply calls this constructor, so both take the providers in the same order in which
   * get() later forwards their values to the module.
   */
  public VisenzeModule_ProvidesVisenzeRecommendationsRetrofitFactory(VisenzeModule module,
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
    // Every call fetches fresh values left to right and invokes the module again.
    return providesVisenzeRecommendationsRetrofit(module, clientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get(), endpointConfigProvider.get());
  }

  public static VisenzeModule_ProvidesVisenzeRecommendationsRetrofitFactory create(
      VisenzeModule module, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<EndpointConfig> endpointConfigProvider) {
    return new VisenzeModule_ProvidesVisenzeRecommendationsRetrofitFactory(module, clientProvider, converterFactoryProvider, callAdapterFactoryProvider, endpointConfigProvider);
  }

  public static Retrofit providesVisenzeRecommendationsRetrofit(VisenzeModule instance,
      OkHttpClient client, Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory, EndpointConfig endpointConfig) {
    // A null from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesVisenzeRecommendationsRetrofit(client, converterFactory, callAdapterFactory, endpointConfig));
  }
}
