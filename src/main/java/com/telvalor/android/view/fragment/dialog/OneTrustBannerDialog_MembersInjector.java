/*
 * Fills an OneTrustBannerDialog's background and foreground Executors, its OneTrustHelper and its
 * Logging. injectMembers takes one value from each of the four Providers, in that order. It hands
 * each value to a static method that writes the matching field on the dialog directly.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.utility.Logging;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class OneTrustBannerDialog_MembersInjector implements MembersInjector<OneTrustBannerDialog> {
  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  private final Provider<Logging> loggingProvider;

  public OneTrustBannerDialog_MembersInjector(Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<Logging> loggingProvider) {
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.oneTrustHelperProvider = oneTrustHelperProvider;
    this.loggingProvider = loggingProvider;
  }

  public static MembersInjector<OneTrustBannerDialog> create(
      Provider<Executor> backgroundExecutorProvider, Provider<Executor> foregroundExecutorProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider, Provider<Logging> loggingProvider) {
    return new OneTrustBannerDialog_MembersInjector(backgroundExecutorProvider, foregroundExecutorProvider, oneTrustHelperProvider, loggingProvider);
  }

  @Override
  public void injectMembers(OneTrustBannerDialog instance) {
    // Each get() is called once per injection; whether it returns a fresh or a shared object
    // depends on the Provider's binding, not on this class.
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectOneTrustHelper(instance, oneTrustHelperProvider.get());
    injectLogging(instance, loggingProvider.get());
  }

  @Named("background")
  public static void injectBackgroundExecutor(OneTrustBannerDialog instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  @Named("foreground")
  public static void injectForegroundExecutor(OneTrustBannerDialog instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  public static void injectOneTrustHelper(OneTrustBannerDialog instance,
      OneTrustHelper oneTrustHelper) {
    instance.oneTrustHelper = oneTrustHelper;
  }

  /**
   * Sets logging directly on this dialog, with no call into a base-class injector as
   * OrderCancelDialog's injector makes.
   */
  public static void injectLogging(OneTrustBannerDialog instance, Logging logging) {
    instance.logging = logging;
  }
}
