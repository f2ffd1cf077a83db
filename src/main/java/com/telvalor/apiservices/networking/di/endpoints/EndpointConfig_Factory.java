/*
 * Creates EndpointConfig directly through its constructor, reading the application Context from
 * the provider at each get(). No null check is applied, unlike the module-based path, because a
 * constructor call cannot yield null.
 */
package com.telvalor.apiservices.networking.di.endpoints;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EndpointConfig_Factory implements Factory<EndpointConfig> {
  private final Provider<Context> applicationContextProvider;

  public EndpointConfig_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public EndpointConfig get() {
    return newInstance(applicationContextProvider.get());
  }

  public static EndpointConfig_Factory create(Provider<Context> applicationContextProvider) {
    return new EndpointConfig_Factory(applicationContextProvider);
  }

  // Direct construction path for callers that already hold a Context.
  public static EndpointConfig newInstance(Context applicationContext) {
    return new EndpointConfig(applicationContext);
  }
}
