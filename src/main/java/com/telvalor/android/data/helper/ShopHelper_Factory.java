/*
 * Supplies ShopHelper instances to the Dagger graph from six providers, one per constructor
 * dependency, resolved only when get() runs.
 */
package com.telvalor.android.data.helper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopHelper_Factory implements Factory<ShopHelper> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<IxbeNiaManager> ixbeNiaManagerProvider;

  /**
   * Only stores the providers; none is invoked here, so building the factory creates no
   * dependency.
   */
  public ShopHelper_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Logging> loggingProvider,
      Provider<Configuration> configurationProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.mapperProvider = mapperProvider;
    this.loggingProvider = loggingProvider;
    this.configurationProvider = configurationProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.ixbeNiaManagerProvider = ixbeNiaManagerProvider;
  }

  /**
   * Each call reads every provider afresh and returns a new ShopHelper; nothing is cached between
   * calls.
   */
  @Override
  public ShopHelper get() {
    // Argument order must match the ShopHelper constructor: ApiManager, ObjectMapper, Logging,
    // Configuration, LocaleManager, IxbeNiaManager. This differs from OrderHistoryHelper, where
    // LocaleManager comes before Logging.
    return newInstance(apiManagerProvider.get(), mapperProvider.get(), loggingProvider.get(), configurationProvider.get(), localeManagerProvider.get(), ixbeNiaManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order the
   * fields are declared.
   */
  public static ShopHelper_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<Logging> loggingProvider,
      Provider<Configuration> configurationProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    return new ShopHelper_Factory(apiManagerProvider, mapperProvider, loggingProvider, configurationProvider, localeManagerProvider, ixbeNiaManagerProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build a ShopHelper directly, without
   * providers. get() routes through here as well, so construction happens in one place. A change
   * to the ShopHelper constructor must be reflected here and in the argument order of get().
   */
  public static ShopHelper newInstance(ApiManager apiManager, ObjectMapper mapper,
      Logging logging, Configuration configuration, LocaleManager localeManager,
      IxbeNiaManager ixbeNiaManager) {
    return new ShopHelper(apiManager, mapper, logging, configuration, localeManager, ixbeNiaManager);
  }
}
