/*
 * Assembles a LoginHelper from six dependencies: two Executors, the ApiManager, UserHelper,
 * Logging and a PersonalizationProviderable. The component builds the factory through create()
 * with one Provider per dependency. Each get() resolves all six and passes them to the static
 * provideLoginHelper, which delegates to the module and throws NullPointerException if the module
 * returns null. The factory keeps no state beyond the providers, so any caching of the helper is
 * left to the component.
 */
package com.telvalor.android.injection;

import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable;
import com.telvalor.android.data.helper.LoginHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class UOAppModule_ProvideLoginHelperFactory implements Factory<LoginHelper> {
  /**
   * The background and foreground providers share the type Executor, so their positions in the
   * constructor, in create() and in provideLoginHelper must line up. Swapped arguments would still
   * compile.
   */
  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<PersonalizationProviderable> personalizationProvider;

  public UOAppModule_ProvideLoginHelperFactory(
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<Logging> loggingProvider, Provider<PersonalizationProviderable> personalizationProvider) {
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.userHelperProvider = userHelperProvider;
    this.loggingProvider = loggingProvider;
    this.personalizationProvider = personalizationProvider;
  }

  @Override
  public LoginHelper get() {
    // Java evaluates these arguments left to right, so the background executor is resolved first
    // and the personalization provider last. A provider that throws stops the remaining ones from
    // being called.
    return provideLoginHelper(backgroundExecutorProvider.get(), foregroundExecutorProvider.get(), apiManagerProvider.get(), userHelperProvider.get(), loggingProvider.get(), personalizationProvider.get());
  }

  public static UOAppModule_ProvideLoginHelperFactory create(
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<Logging> loggingProvider,
      Provider<PersonalizationProviderable> personalizationProvider) {
    return new UOAppModule_ProvideLoginHelperFactory(backgroundExecutorProvider, foregroundExecutorProvider, apiManagerProvider, userHelperProvider, loggingProvider, personalizationProvider);
  }

  public static LoginHelper provideLoginHelper(
      Executor backgroundExecutor,
      Executor foregroundExecutor,
      ApiManager apiManager,
      UserHelper userHelper,
      Logging logging,
      PersonalizationProviderable personalizationProviderable) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideLoginHelper(backgroundExecutor, foregroundExecutor, apiManager, userHelper, logging, personalizationProviderable));
  }
}
