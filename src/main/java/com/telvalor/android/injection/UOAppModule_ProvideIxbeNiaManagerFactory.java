/*
 * Supplies an IxbeNiaManager from the EndpointConfig of the networking package. get() resolves
 * that config and passes it to UOAppModule.INSTANCE.provideIxbeNiaManager. The static method of
 * the same name does the same for a config the caller holds.
 */
package com.telvalor.android.injection;

import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the IxbeNiaManager from the EndpointConfig.
 */
public final class UOAppModule_ProvideIxbeNiaManagerFactory implements Factory<IxbeNiaManager> {
  /**
   * Kept unresolved until get(), so constructing the factory reads no endpoint settings.
   */
  private final Provider<EndpointConfig> endpointConfigProvider;

  public UOAppModule_ProvideIxbeNiaManagerFactory(Provider<EndpointConfig> endpointConfigProvider) {
    this.endpointConfigProvider = endpointConfigProvider;
  }

  @Override
  public IxbeNiaManager get() {
    return provideIxbeNiaManager(endpointConfigProvider.get());
  }

  public static UOAppModule_ProvideIxbeNiaManagerFactory create(
      Provider<EndpointConfig> endpointConfigProvider) {
    return new UOAppModule_ProvideIxbeNiaManagerFactory(endpointConfigProvider);
  }

  public static IxbeNiaManager provideIxbeNiaManager(EndpointConfig endpointConfig) {
    // Throws a NullPointerException if the module method returns null, rather than handing null to
    // injection sites.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideIxbeNiaManager(endpointConfig));
  }
}
