/*
 * Creates SmHelper instances for Dagger from providers of its four constructor dependencies.
 * create only stores the providers. get resolves each one at call time and passes them to
 * newInstance in the order apiManager, localeManager, mapper, configuration. newInstance invokes
 * the Inject constructor directly. Nothing here caches the result, so each get call builds a new
 * SmHelper.
 */
package com.telvalor.android.data.helper;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmHelper_Factory implements Factory<SmHelper> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Configuration> configurationProvider;

  public SmHelper_Factory(Provider<ApiManager> apiManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Configuration> configurationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.mapperProvider = mapperProvider;
    this.configurationProvider = configurationProvider;
  }

  /**
   * Provider values are fetched on every call, so each SmHelper receives whatever the providers
   * return at that moment.
   */
  @Override
  public SmHelper get() {
    return newInstance(apiManagerProvider.get(), localeManagerProvider.get(), mapperProvider.get(), configurationProvider.get());
  }

  public static SmHelper_Factory create(Provider<ApiManager> apiManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Configuration> configurationProvider) {
    return new SmHelper_Factory(apiManagerProvider, localeManagerProvider, mapperProvider, configurationProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a SmHelper without going through
   * providers.
   */
  public static SmHelper newInstance(ApiManager apiManager, LocaleManager localeManager,
      ObjectMapper mapper, Configuration configuration) {
    return new SmHelper(apiManager, localeManager, mapper, configuration);
  }
}
