/*
 * Produces a TokenHelper from six providers. get() draws one value from each and calls the static
 * provideTokenHelper(), which forwards them to UOAppModule.INSTANCE and throws
 * NullPointerException if the module gives back null. No result is stored, so each get() repeats
 * the whole lookup and build.
 */
package com.telvalor.android.injection;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.data.helper.TokenHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the TokenHelper.
 */
public final class UOAppModule_ProvideTokenHelperFactory implements Factory<TokenHelper> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  /**
   * Declared third: unlike the ShopHelper factory, this module method takes the LocaleManager
   * before Logging, and the constructor, create() and get() all keep that order.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<IxbeNiaManager> ixbeNiaManagerProvider;

  public UOAppModule_ProvideTokenHelperFactory(Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider, Provider<Configuration> configurationProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.mapperProvider = mapperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.loggingProvider = loggingProvider;
    this.configurationProvider = configurationProvider;
    this.ixbeNiaManagerProvider = ixbeNiaManagerProvider;
  }

  @Override
  public TokenHelper get() {
    // Every parameter type differs, so mixing up the order here fails to compile instead of
    // passing a wrong value.
    return provideTokenHelper(apiManagerProvider.get(), mapperProvider.get(), localeManagerProvider.get(), loggingProvider.get(), configurationProvider.get(), ixbeNiaManagerProvider.get());
  }

  public static UOAppModule_ProvideTokenHelperFactory create(
      Provider<ApiManager> apiManagerProvider, Provider<ObjectMapper> mapperProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<Logging> loggingProvider,
      Provider<Configuration> configurationProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    // Returns a new factory per call; the providers are stored, not invoked, so nothing is built
    // until get().
    return new UOAppModule_ProvideTokenHelperFactory(apiManagerProvider, mapperProvider, localeManagerProvider, loggingProvider, configurationProvider, ixbeNiaManagerProvider);
  }

  public static TokenHelper provideTokenHelper(ApiManager apiManager, ObjectMapper mapper,
      LocaleManager localeManager, Logging logging, Configuration configuration,
      IxbeNiaManager ixbeNiaManager) {
    // Callers holding the six values can build a TokenHelper through this method without any
    // providers; the null check still applies.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideTokenHelper(apiManager, mapper, localeManager, logging, configuration, ixbeNiaManager));
  }
}
