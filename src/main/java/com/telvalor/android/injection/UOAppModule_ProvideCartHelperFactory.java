/*
 * Supplies a CartHelper assembled from the ApiManager, the Jackson ObjectMapper, the
 * LocaleManager, Logging and the Configuration. get() resolves all five providers at the moment of
 * the call and passes them to UOAppModule.INSTANCE.provideCartHelper. The static provideCartHelper
 * performs the same step for callers holding the values, and the result is checked for null before
 * it is returned.
 */
package com.telvalor.android.injection;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the CartHelper; the providers are resolved on every get().
 */
public final class UOAppModule_ProvideCartHelperFactory implements Factory<CartHelper> {
  /**
   * Holding providers instead of values means the constructor resolves nothing. The dependencies
   * are fetched only when get() runs.
   */
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<Configuration> configurationProvider;

  public UOAppModule_ProvideCartHelperFactory(Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider, Provider<Configuration> configurationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.mapperProvider = mapperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.loggingProvider = loggingProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CartHelper get() {
    // Arguments are evaluated left to right, so apiManagerProvider is asked first. A failure in
    // any provider stops the build before the module method runs.
    return provideCartHelper(apiManagerProvider.get(), mapperProvider.get(), localeManagerProvider.get(), loggingProvider.get(), configurationProvider.get());
  }

  public static UOAppModule_ProvideCartHelperFactory create(Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider, Provider<Configuration> configurationProvider) {
    return new UOAppModule_ProvideCartHelperFactory(apiManagerProvider, mapperProvider, localeManagerProvider, loggingProvider, configurationProvider);
  }

  public static CartHelper provideCartHelper(ApiManager apiManager, ObjectMapper mapper,
      LocaleManager localeManager, Logging logging, Configuration configuration) {
    // A null CartHelper from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideCartHelper(apiManager, mapper, localeManager, logging, configuration));
  }
}
