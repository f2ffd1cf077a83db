/*
 * Builds MembershipDataSource objects for the dependency graph by calling its constructor directly
 * with a MembershipService and an EndpointConfig. The providers are held unresolved and asked for
 * values only when get runs, so each get call resolves both dependencies afresh and constructs a
 * new data source.
 */
package com.telvalor.apiservices.routes.membership;

import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipDataSource_Factory implements Factory<MembershipDataSource> {
  private final Provider<MembershipService> serviceProvider;

  private final Provider<EndpointConfig> endpointConfigProvider;

  public MembershipDataSource_Factory(Provider<MembershipService> serviceProvider,
      Provider<EndpointConfig> endpointConfigProvider) {
    this.serviceProvider = serviceProvider;
    this.endpointConfigProvider = endpointConfigProvider;
  }

  @Override
  public MembershipDataSource get() {
    // Java evaluates arguments left to right, so the service is resolved before the endpoint
    // config.
    return newInstance(serviceProvider.get(), endpointConfigProvider.get());
  }

  public static MembershipDataSource_Factory create(Provider<MembershipService> serviceProvider,
      Provider<EndpointConfig> endpointConfigProvider) {
    return new MembershipDataSource_Factory(serviceProvider, endpointConfigProvider);
  }

  public static MembershipDataSource newInstance(MembershipService service,
      EndpointConfig endpointConfig) {
    return new MembershipDataSource(service, endpointConfig);
  }
}
