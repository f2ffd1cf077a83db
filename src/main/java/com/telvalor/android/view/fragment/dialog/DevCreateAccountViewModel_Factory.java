/*
 * Builds DevCreateAccountViewModel instances for the dependency graph from six providers. The
 * constructor and create only hold the providers. get pulls one value from each and passes them to
 * newInstance, which calls the view model constructor directly. Nothing is cached here, so each
 * get yields a new view model, and reuse is left to the view-model scoping around it.
 */
package com.telvalor.android.view.fragment.dialog;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DevCreateAccountViewModel_Factory implements Factory<DevCreateAccountViewModel> {
  // The six providers are passed to the constructor in the same order as the view model's
  // parameters, and get relies on that order.
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Logging> loggingProvider;

  public DevCreateAccountViewModel_Factory(Provider<LocaleManager> localeManagerProvider,
      Provider<Configuration> configurationProvider, Provider<ApiManager> apiManagerProvider,
      Provider<UserHelper> userHelperProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Logging> loggingProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.configurationProvider = configurationProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.userHelperProvider = userHelperProvider;
    this.mapperProvider = mapperProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public DevCreateAccountViewModel get() {
    // Providers are read in parameter order: locale manager, configuration, API manager, user
    // helper, object mapper, logging.
    return newInstance(localeManagerProvider.get(), configurationProvider.get(), apiManagerProvider.get(), userHelperProvider.get(), mapperProvider.get(), loggingProvider.get());
  }

  public static DevCreateAccountViewModel_Factory create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<Configuration> configurationProvider, Provider<ApiManager> apiManagerProvider,
      Provider<UserHelper> userHelperProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Logging> loggingProvider) {
    return new DevCreateAccountViewModel_Factory(localeManagerProvider, configurationProvider, apiManagerProvider, userHelperProvider, mapperProvider, loggingProvider);
  }

  // Usable without providers, for building the view model by hand with explicit dependencies.
  public static DevCreateAccountViewModel newInstance(LocaleManager localeManager,
      Configuration configuration, ApiManager apiManager, UserHelper userHelper,
      ObjectMapper mapper, Logging logging) {
    return new DevCreateAccountViewModel(localeManager, configuration, apiManager, userHelper, mapper, logging);
  }
}
