/*
 * Builds an EndpointConfig by passing the application Context to
 * EndpointConfigModule.providesEnvironmentConfig. The Context provider is stored without being
 * read; it is queried only inside get(), so each get() fetches a Context and asks the module for a
 * new result. The static method runs the same path for a caller that already holds a Context.
 */
package com.telvalor.apiservices.networking.di.endpoints;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EndpointConfigModule_ProvidesEnvironmentConfigFactory implements Factory<EndpointConfig> {
  // Read on every get(), never at construction time.
  private final Provider<Context> applicationContextProvider;

  public EndpointConfigModule_ProvidesEnvironmentConfigFactory(
      Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public EndpointConfig get() {
    return providesEnvironmentConfig(applicationContextProvider.get());
  }

  public static EndpointConfigModule_ProvidesEnvironmentConfigFactory create(
      Provider<Context> applicationContextProvider) {
    return new EndpointConfigModule_ProvidesEnvironmentConfigFactory(applicationContextProvider);
  }

  // Throws a NullPointerException if the module returns null.
  public static EndpointConfig providesEnvironmentConfig(Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(EndpointConfigModule.INSTANCE.providesEnvironmentConfig(applicationContext));
  }
}
