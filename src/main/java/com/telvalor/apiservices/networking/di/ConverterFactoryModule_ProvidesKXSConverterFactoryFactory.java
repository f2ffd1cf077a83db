/*
 * Supplies Dagger with the Retrofit Converter.Factory built by the singleton
 * ConverterFactoryModule's providesKXSConverterFactory. Nothing is cached here, so each get() asks
 * the module again.
 */
package com.telvalor.apiservices.networking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConverterFactoryModule_ProvidesKXSConverterFactoryFactory implements Factory<Converter.Factory> {
  @Override
  public Converter.Factory get() {
    return providesKXSConverterFactory();
  }

  // Returns the one stateless instance held in InstanceHolder.
  public static ConverterFactoryModule_ProvidesKXSConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws a NullPointerException on a null module result, so consumers
  // never receive a null converter factory.
  public static Converter.Factory providesKXSConverterFactory() {
    return Preconditions.checkNotNullFromProvides(ConverterFactoryModule.INSTANCE.providesKXSConverterFactory());
  }

  private static final class InstanceHolder {
    @SuppressWarnings("KotlinInternal")
    private static final ConverterFactoryModule_ProvidesKXSConverterFactoryFactory INSTANCE = new ConverterFactoryModule_ProvidesKXSConverterFactoryFactory();
  }
}
