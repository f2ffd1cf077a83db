/*
 * Reads the Configuration out of the ConfigurationManager. get() fetches the manager from its
 * provider and passes it to UOAppModule.INSTANCE.provideConfiguration. The static
 * provideConfiguration does the same for a manager the caller holds.
 */
package com.telvalor.android.injection;

import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Reads the Configuration through the ConfigurationManager.
 */
public final class UOAppModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public UOAppModule_ProvideConfigurationFactory(
      Provider<ConfigurationManager> configurationManagerProvider) {
    // The manager provider is stored unresolved and is asked for a value on every get().
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public Configuration get() {
    return provideConfiguration(configurationManagerProvider.get());
  }

  public static UOAppModule_ProvideConfigurationFactory create(
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new UOAppModule_ProvideConfigurationFactory(configurationManagerProvider);
  }

  public static Configuration provideConfiguration(ConfigurationManager configurationManager) {
    // A null Configuration from the module method causes a NullPointerException here, so code
    // injected through this factory never receives null.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideConfiguration(configurationManager));
  }
}
