/*
 * Dagger factory for PxHelper. get() resolves the Logging provider on every call and builds a new
 * PxHelper through newInstance, which can also be called directly.
 */
package com.telvalor.android.data.helper;

import com.telvalor.android.utility.Logging;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PxHelper_Factory implements Factory<PxHelper> {
  private final Provider<Logging> loggingProvider;

  public PxHelper_Factory(Provider<Logging> loggingProvider) {
    this.loggingProvider = loggingProvider;
  }

  @Override
  public PxHelper get() {
    return newInstance(loggingProvider.get());
  }

  public static PxHelper_Factory create(Provider<Logging> loggingProvider) {
    return new PxHelper_Factory(loggingProvider);
  }

  public static PxHelper newInstance(Logging logging) {
    return new PxHelper(logging);
  }
}
