/*
 * Builds UserHelper objects for Dagger's dependency graph. The constructor only stores nine
 * providers, and nothing is resolved until get(). get() asks each provider for a value and passes
 * the results to newInstance, which calls the UserHelper constructor. Wiring code that holds
 * providers goes through the static create method. Callers that already hold the concrete
 * dependencies can call newInstance directly.
 */
package com.telvalor.android.data.helper;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class UserHelper_Factory implements Factory<UserHelper> {
  /**
   * Provider fields are final and set once. Each call to get() queries them again, so a provider
   * that yields fresh objects gives each UserHelper its own instance of that dependency.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<IxbeNiaManager> ixbeNiaManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependencies. A
   * null provider passes through here and only fails with a NullPointerException when get()
   * dereferences it.
   */
  public UserHelper_Factory(Provider<Context> contextProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<CartHelper> cartHelperProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<Logging> loggingProvider,
      Provider<Configuration> configurationProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    this.contextProvider = contextProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.mapperProvider = mapperProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.loggingProvider = loggingProvider;
    this.configurationProvider = configurationProvider;
    this.ixbeNiaManagerProvider = ixbeNiaManagerProvider;
  }

  @Override
  public UserHelper get() {
    // Java evaluates the nine provider calls left to right, from context through ixbeNiaManager,
    // so any provider side effects happen in that order. The result is not cached, so every get()
    // call creates a new UserHelper.
    return newInstance(contextProvider.get(), backgroundExecutorProvider.get(), apiManagerProvider.get(), mapperProvider.get(), cartHelperProvider.get(), localeManagerProvider.get(), loggingProvider.get(), configurationProvider.get(), ixbeNiaManagerProvider.get());
  }

  /**
   * Returns a new factory on every call and leaves the providers unresolved until get() runs.
   */
  public static UserHelper_Factory create(Provider<Context> contextProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<ApiManager> apiManagerProvider,
      Provider<ObjectMapper> mapperProvider, Provider<CartHelper> cartHelperProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<Logging> loggingProvider,
      Provider<Configuration> configurationProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    return new UserHelper_Factory(contextProvider, backgroundExecutorProvider, apiManagerProvider, mapperProvider, cartHelperProvider, localeManagerProvider, loggingProvider, configurationProvider, ixbeNiaManagerProvider);
  }

  /**
   * get() uses this method, and callers holding hand-made dependencies can use it directly. The
   * arguments go straight to the constructor with no null checks.
   */
  public static UserHelper newInstance(Context context, Executor backgroundExecutor,
      ApiManager apiManager, ObjectMapper mapper, CartHelper cartHelper,
      LocaleManager localeManager, Logging logging, Configuration configuration,
      IxbeNiaManager ixbeNiaManager) {
    return new UserHelper(context, backgroundExecutor, apiManager, mapper, cartHelper, localeManager, logging, configuration, ixbeNiaManager);
  }
}
