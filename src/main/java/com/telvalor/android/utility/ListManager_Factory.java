/*
 * Builds ListManager instances for dependency injection from providers of its three dependencies.
 * Each get() reads each provider once and passes the values to the ListManager constructor through
 * newInstance.
 */
package com.telvalor.android.utility;

import com.telvalor.android.data.helper.CartHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListManager_Factory implements Factory<ListManager> {
  /**
   * The three providers are stored at construction and read again on every get().
   */
  private final Provider<Logging> loggingProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ListManager_Factory(Provider<Logging> loggingProvider,
      Provider<CartHelper> cartHelperProvider, Provider<LocaleManager> localeManagerProvider) {
    this.loggingProvider = loggingProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Each call constructs a new ListManager, so any single-instance behaviour must come from
   * whoever holds this factory.
   */
  @Override
  public ListManager get() {
    return newInstance(loggingProvider.get(), cartHelperProvider.get(), localeManagerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static ListManager_Factory create(Provider<Logging> loggingProvider,
      Provider<CartHelper> cartHelperProvider, Provider<LocaleManager> localeManagerProvider) {
    return new ListManager_Factory(loggingProvider, cartHelperProvider, localeManagerProvider);
  }

  /**
   * Lets callers build a ListManager directly from ready dependencies, without providers.
   */
  public static ListManager newInstance(Logging logging, CartHelper cartHelper,
      LocaleManager localeManager) {
    return new ListManager(logging, cartHelper, localeManager);
  }
}
