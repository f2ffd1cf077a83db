/*
 * Builds LocationManager instances for the injector from seven providers, one per constructor
 * argument. get() asks each provider for a fresh value, in the constructor's order, and passes
 * them to newInstance, which simply calls the LocationManager constructor. create is a static
 * shortcut for the factory's constructor. Nothing is cached here, so every get() produces a new
 * LocationManager built from whatever the providers return then, including the LocaleManager
 * supplied by its provider.
 */
package com.telvalor.android.utility;

import com.telvalor.android.data.helper.UserHelper;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Each provider field is set once in the constructor and read only inside get().
 */
public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Logging> loggingProvider;

  public LocationManager_Factory(Provider<Executor> backgroundExecutorProvider,
      Provider<UserHelper> userHelperProvider, Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<StoreManager> storeManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<Logging> loggingProvider) {
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.userHelperProvider = userHelperProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.loggingProvider = loggingProvider;
  }

  @Override 
  public LocationManager get() {  
    // All seven providers are called on every get(), in the same order as the constructor's
    // parameters.
    return newInstance(backgroundExecutorProvider.get(), userHelperProvider.get(), apiManagerProvider.get(), userManagerProvider.get(), storeManagerProvider.get(), localeManagerProvider.get(), loggingProvider.get());
  }

  public static LocationManager_Factory create(
      Provider<Executor> backgroundExecutorProvider,
      Provider<UserHelper> userHelperProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<Logging> loggingProvider) {  
    // Argument order must match this class's constructor exactly, since several parameters could
    // be passed in the wrong slot only through the mismatch of their types.
    return new LocationManager_Factory(backgroundExecutorProvider, userHelperProvider, apiManagerProvider, userManagerProvider, storeManagerProvider, localeManagerProvider, loggingProvider);
  }

  public static LocationManager newInstance(Executor backgroundExecutor, UserHelper userHelper,
      ApiManager apiManager, UserManager userManager, StoreManager storeManager,
      LocaleManager localeManager, Logging logging) {  
    // Passes the arguments straight to the constructor with no null checks.
    return new LocationManager(backgroundExecutor, userHelper, apiManager, userManager, storeManager, localeManager, logging);
  }
}
