/*
 * Fills the five injected fields of a RewardsListFragment from Providers supplied at construction.
 * injectMembers asks each provider for one value per call and assigns it through the static inject
 * methods. Those methods write the fragment's package-access fields directly and can also be
 * called one at a time. The two Executor providers must match the @Named qualifiers on the
 * fragment's fields: the foreground one goes to foregroundExecutor and the background one to
 * backgroundExecutor.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.SmHelper;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class RewardsListFragment_MembersInjector implements MembersInjector<RewardsListFragment> {
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SmHelper> smHelperProvider;

  /**
   * The foreground executor comes before the background one in the parameter order. Swapping them
   * at a call site would run the reward fetch and the view updates on each other's executors.
   */
  public RewardsListFragment_MembersInjector(Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<Logging> loggingProvider,
      Provider<UserManager> userManagerProvider, Provider<SmHelper> smHelperProvider) {
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.loggingProvider = loggingProvider;
    this.userManagerProvider = userManagerProvider;
    this.smHelperProvider = smHelperProvider;
  }

  public static MembersInjector<RewardsListFragment> create(
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<Logging> loggingProvider, Provider<UserManager> userManagerProvider,
      Provider<SmHelper> smHelperProvider) {
    return new RewardsListFragment_MembersInjector(foregroundExecutorProvider, backgroundExecutorProvider, loggingProvider, userManagerProvider, smHelperProvider);
  }

  @Override
  public void injectMembers(RewardsListFragment instance) {
    RewardsListFragment_MembersInjector.injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    RewardsListFragment_MembersInjector.injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    RewardsListFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    RewardsListFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    RewardsListFragment_MembersInjector.injectSmHelper(instance, smHelperProvider.get());
  }

  @Named("foreground")
  public static void injectForegroundExecutor(RewardsListFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  @Named("background")
  public static void injectBackgroundExecutor(RewardsListFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  public static void injectLogging(RewardsListFragment instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectUserManager(RewardsListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSmHelper(RewardsListFragment instance, SmHelper smHelper) {
    instance.smHelper = smHelper;
  }
}
