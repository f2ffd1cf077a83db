/*
 * Supplies a PxHelper by resolving the logging dependency and passing it to the module's provider
 * method on each get call, with a null result rejected.
 */
package com.telvalor.android.injection;

import com.telvalor.android.data.helper.PxHelper;
import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UOAppModule_ProvidePxHelperFactory implements Factory<PxHelper> {
  private final Provider<Logging> loggingProvider;

  public UOAppModule_ProvidePxHelperFactory(Provider<Logging> loggingProvider) {
    this.loggingProvider = loggingProvider;
  }

  @Override
  public PxHelper get() {
    return providePxHelper(loggingProvider.get());
  }

  public static UOAppModule_ProvidePxHelperFactory create(Provider<Logging> loggingProvider) {
    return new UOAppModule_ProvidePxHelperFactory(loggingProvider);
  }

  /**
   * get delegates to this static form, and it can also be called directly with a Logging value
   * when no provider is at hand.
   */
  public static PxHelper providePxHelper(Logging logging) {
    return Preconditions.checkNotNullFromProvides(UOAppModule.INSTANCE.providePxHelper(logging));
  }
}
