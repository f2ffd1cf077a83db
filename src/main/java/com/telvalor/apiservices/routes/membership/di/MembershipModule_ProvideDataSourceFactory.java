/*
 * Supplies MembershipDataSource through MembershipModule.provideDataSource instead of a
 * constructor, passing it a MembershipService and an EndpointConfig taken from providers at get
 * time. The module instance is fixed when the factory is built and reused for every call, while
 * both dependencies are resolved anew on each get.
 */
package com.telvalor.apiservices.routes.membership.di;

import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;
import com.telvalor.apiservices.routes.membership.MembershipDataSource;
import com.telvalor.apiservices.routes.membership.MembershipService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MembershipModule_ProvideDataSourceFactory implements Factory<MembershipDataSource> {
  private final MembershipModule module;

  private final Provider<MembershipService> serviceProvider;

  private final Provider<EndpointConfig> endpointConfigProvider;

  public MembershipModule_ProvideDataSourceFactory(MembershipModule module,
      Provider<MembershipService> serviceProvider,
      Provider<EndpointConfig> endpointConfigProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.endpointConfigProvider = endpointConfigProvider;
  }

  @Override
  public MembershipDataSource get() {
    // The service provider is queried before the endpoint config provider, and both values go
    // through the static helper so its null check applies here too.
    return provideDataSource(module, serviceProvider.get(), endpointConfigProvider.get());
  }

  public static MembershipModule_ProvideDataSourceFactory create(MembershipModule module,
      Provider<MembershipService> serviceProvider,
      Provider<EndpointConfig> endpointConfigProvider) {
    return new MembershipModule_ProvideDataSourceFactory(module, serviceProvider, endpointConfigProvider);
  }

  public static MembershipDataSource provideDataSource(MembershipModule instance,
      MembershipService service, EndpointConfig endpointConfig) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null data source never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource(service, endpointConfig));
  }
}
