/*
 * Builds a UserHelper from nine dependencies: an Android Context, an Executor, a CartHelper and
 * the shared API, locale, configuration, mapping and logging objects. The constructor or create()
 * stores one provider per dependency. get() resolves all nine in the module method's parameter
 * order and hands them to the static provideUserHelper(), which calls UOAppModule.INSTANCE and
 * rejects a null result. Every get() builds anew, since no instance is held here.
 */
package com.telvalor.android.injection;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Builds the UserHelper; the Executor is the "background" one.
 */
public final class UOAppModule_ProvideUserHelperFactory implements Factory<UserHelper> {
  private final Provider<Context> contextProvider;

  /**
   * Any Executor provider is accepted; which executor arrives is decided by the component that
   * passes this provider in, not by this class.
   */
  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * The CartHelper comes from its own binding, so resolving it may build further objects before
   * the UserHelper exists.
   */
  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<IxbeNiaManager> ixbeNiaManagerProvider;

  public UOAppModule_ProvideUserHelperFactory(Provider<Context> contextProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<ApiManager> apiManagerProvider,
      Provider<CartHelper> cartHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Configuration> configurationProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Logging> loggingProvider, Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    this.contextProvider = contextProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.configurationProvider = configurationProvider;
    this.mapperProvider = mapperProvider;
    this.loggingProvider = loggingProvider;
    this.ixbeNiaManagerProvider = ixbeNiaManagerProvider;
  }

  @Override
  public UserHelper get() {
    // All nine providers are asked, left to right, on each call; an exception from any one aborts
    // the build, and the later providers are not asked.
    return provideUserHelper(contextProvider.get(), backgroundExecutorProvider.get(), apiManagerProvider.get(), cartHelperProvider.get(), localeManagerProvider.get(), configurationProvider.get(), mapperProvider.get(), loggingProvider.get(), ixbeNiaManagerProvider.get());
  }

  public static UOAppModule_ProvideUserHelperFactory create(Provider<Context> contextProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<ApiManager> apiManagerProvider,
      Provider<CartHelper> cartHelperProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Configuration> configurationProvider, Provider<ObjectMapper> mapperProvider,
      Provider<Logging> loggingProvider, Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    return new UOAppModule_ProvideUserHelperFactory(contextProvider, backgroundExecutorProvider, apiManagerProvider, cartHelperProvider, localeManagerProvider, configurationProvider, mapperProvider, loggingProvider, ixbeNiaManagerProvider);
  }

  public static UserHelper provideUserHelper(Context context, Executor backgroundExecutor,
      ApiManager apiManager, CartHelper cartHelper, LocaleManager localeManager,
      Configuration configuration, ObjectMapper mapper, Logging logging,
      IxbeNiaManager ixbeNiaManager) {
    // The UserManager factory in this document takes a UserHelper, so a null result here would
    // travel into it; checkNotNullFromProvides stops it at this point with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideUserHelper(context, backgroundExecutor, apiManager, cartHelper, localeManager, configuration, mapper, logging, ixbeNiaManager));
  }
}
