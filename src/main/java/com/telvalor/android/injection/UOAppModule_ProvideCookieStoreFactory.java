/*
 * Supplies a java.net.CookieStore built from an Android Context and the Configuration. get()
 * resolves both providers, Context first, and passes them to
 * UOAppModule.INSTANCE.provideCookieStore. The static provideCookieStore does the same for values
 * already in hand.
 */
package com.telvalor.android.injection;

import android.content.Context;

import com.telvalor.android.models.jackson.internal.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieStore;

import javax.inject.Provider;

/**
 * Builds the persistent CookieStore from a Context and the Configuration.
 */
public final class UOAppModule_ProvideCookieStoreFactory implements Factory<CookieStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public UOAppModule_ProvideCookieStoreFactory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public CookieStore get() {
    // Because arguments are evaluated left to right, a failing contextProvider stops the call
    // before configurationProvider is asked.
    return provideCookieStore(contextProvider.get(), configurationProvider.get());
  }

  public static UOAppModule_ProvideCookieStoreFactory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new UOAppModule_ProvideCookieStoreFactory(contextProvider, configurationProvider);
  }

  public static CookieStore provideCookieStore(Context context, Configuration configuration) {
    // A null store from the module method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.provideCookieStore(context, configuration));
  }
}
