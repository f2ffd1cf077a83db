/*
 * Supplies a Retrofit from a MelvalorModule object plus three providers. get() resolves the
 * OkHttpClient, the Converter.Factory and the CallAdapter.Factory, then passes them with the
 * module to a static helper. That helper calls the module's own providesEverguageRetrofit and
 * rejects null. Unlike the analytics factories, the module here is an instance passed in rather
 * than a shared INSTANCE, so the object chosen at wiring time is the one used.
 */
package com.telvalor.apiservices.networking.di.endpoints.melvalor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds the Melvalor Retrofit from the module, an OkHttpClient, a converter factory and a call
 * adapter factory.
 */
public final class MelvalorModule_ProvidesEverguageRetrofitFactory implements Factory<Retrofit> {
  /**
   * The module is held directly, not through a Provider, because providesEverguageRetrofit is an
   * instance method of it.
   */
  private final MelvalorModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  public MelvalorModule_ProvidesEverguageRetrofitFactory(MelvalorModule module,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are resolved on each call, and the module method is called again every
    // time.
    return providesEverguageRetrofit(module, clientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static MelvalorModule_ProvidesEverguageRetrofitFactory create(MelvalorModule module,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider) {
    return new MelvalorModule_ProvidesEverguageRetrofitFactory(module, clientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit providesEverguageRetrofit(MelvalorModule instance, OkHttpClient client,
      Converter.Factory converterFactory, CallAdapter.Factory adapterFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesEverguageRetrofit(client, converterFactory, adapterFactory));
  }
}
