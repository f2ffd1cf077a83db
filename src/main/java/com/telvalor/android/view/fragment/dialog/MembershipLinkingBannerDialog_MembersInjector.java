/*
 * Fills the injected fields of a MembershipLinkingBannerDialog: two executors, the membership and
 * user managers, a user helper and logging. The constructor stores one provider per dependency.
 * injectMembers asks each provider once and writes the result into the dialog through a static
 * setter for that field. Both executors have the type Executor, so the names background and
 * foreground on their setters tell the two bindings apart.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.MembershipManager;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class MembershipLinkingBannerDialog_MembersInjector implements MembersInjector<MembershipLinkingBannerDialog> {
  /**
   * Both executor providers have the same type. Only the order of constructor arguments decides
   * which becomes background and which foreground, so swapping them at a call site still compiles
   * but crosses the two.
   */
  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<MembershipManager> membershipManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<Logging> loggingProvider;

  public MembershipLinkingBannerDialog_MembersInjector(
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<MembershipManager> membershipManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<UserHelper> userHelperProvider,
      Provider<Logging> loggingProvider) {
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.membershipManagerProvider = membershipManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userHelperProvider = userHelperProvider;
    this.loggingProvider = loggingProvider;
  }

  /**
   * Static entry point that does the same as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MembershipLinkingBannerDialog> create(
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<MembershipManager> membershipManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<UserHelper> userHelperProvider,
      Provider<Logging> loggingProvider) {
    return new MembershipLinkingBannerDialog_MembersInjector(backgroundExecutorProvider, foregroundExecutorProvider, membershipManagerProvider, userManagerProvider, userHelperProvider, loggingProvider);
  }

  @Override
  public void injectMembers(MembershipLinkingBannerDialog instance) {
    // Each provider is queried on every call, so injecting the same dialog twice replaces all six
    // fields.
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectMembershipManager(instance, membershipManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
    injectLogging(instance, loggingProvider.get());
  }

  /**
   * The qualifier on this setter records which named Executor binding belongs in the field.
   */
  @Named("background")
  public static void injectBackgroundExecutor(MembershipLinkingBannerDialog instance,
      Executor backgroundExecutor) {
    // Assigns the field directly, so the dialog's field must be reachable from this package.
    instance.backgroundExecutor = backgroundExecutor;
  }

  @Named("foreground")
  public static void injectForegroundExecutor(MembershipLinkingBannerDialog instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  public static void injectMembershipManager(MembershipLinkingBannerDialog instance,
      MembershipManager membershipManager) {
    instance.membershipManager = membershipManager;
  }

  public static void injectUserManager(MembershipLinkingBannerDialog instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserHelper(MembershipLinkingBannerDialog instance,
      UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  public static void injectLogging(MembershipLinkingBannerDialog instance, Logging logging) {
    instance.logging = logging;
  }
}
