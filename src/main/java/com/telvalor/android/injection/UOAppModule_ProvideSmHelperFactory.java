/*
 * Supplies SmHelper instances to Dagger. Each get call pulls an ApiManager, ObjectMapper,
 * LocaleManager and Configuration from their providers and hands them to the module's
 * provideSmHelper method. The static provideSmHelper passes the result through
 * Preconditions.checkNotNullFromProvides, so a module method that returns null fails at injection
 * time rather than later.
 */
package com.telvalor.android.injection;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.data.helper.SmHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UOAppModule_ProvideSmHelperFactory implements Factory<SmHelper> {
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Configuration> configurationProvider;

  public UOAppModule_ProvideSmHelperFactory(Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Configuration> configurationProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.mapperProvider = mapperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SmHelper get() {
    // Every provider is asked again on each call, so whether the four arguments are shared or new
    // depends on how those providers are scoped. The argument order must match the module method's
    // parameters.
    return provideSmHelper(apiManagerProvider.get(), mapperProvider.get(), localeManagerProvider.get(), configurationProvider.get());
  }

  public static UOAppModule_ProvideSmHelperFactory create(Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Configuration> configurationProvider) {
    return new UOAppModule_ProvideSmHelperFactory(apiManagerProvider, mapperProvider, localeManagerProvider, configurationProvider);
  }

  public static SmHelper provideSmHelper(ApiManager apiManager, ObjectMapper mapper,
      LocaleManager localeManager, Configuration configuration) {
    // checkNotNullFromProvides throws if UOAppModule returns null, because a provides method may
    // not yield null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideSmHelper(apiManager, mapper, localeManager, configuration));
  }
}
