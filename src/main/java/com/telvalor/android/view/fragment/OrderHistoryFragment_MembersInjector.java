/*
 * Sets each injected dependency of an OrderHistoryFragment from its Dagger provider. The
 * constructor and the static create method only store the nine providers. injectMembers asks each
 * provider for a value at injection time. It first sets the session and analytics providers
 * through BaseFragment_MembersInjector, then the fragment's own executors, logging, helpers,
 * locale manager and user manager. The static inject methods write straight to the fragment's
 * fields, which works because those fields are package-private and this class is in the same
 * package.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.OrderHistoryHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  /**
   * Providers, not values, are stored; get is called on each one every time injectMembers runs.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<OrderHistoryHelper> orderHistoryHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public OrderHistoryFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<Logging> loggingProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<OrderHistoryHelper> orderHistoryHelperProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<UserManager> userManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.loggingProvider = loggingProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.orderHistoryHelperProvider = orderHistoryHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<OrderHistoryFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<Logging> loggingProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<OrderHistoryHelper> orderHistoryHelperProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<UserManager> userManagerProvider) {
    return new OrderHistoryFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, foregroundExecutorProvider, backgroundExecutorProvider, loggingProvider, shopHelperProvider, orderHistoryHelperProvider, localeManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    // The base fragment's session and analytics providers are set first, through
    // BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    // Then the fragment's own fields are set, each from a new get on its provider.
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectOrderHistoryHelper(instance, orderHistoryHelperProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The qualifier matches the one on the fragment's field. Both executors have type Executor, so
   * only the name tells foreground from background.
   */
  @Named("foreground")
  public static void injectForegroundExecutor(OrderHistoryFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  /**
   * Same as above for the background executor that runs the fragment's network requests.
   */
  @Named("background")
  public static void injectBackgroundExecutor(OrderHistoryFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Each remaining method writes one field directly and can also be called on its own with any
   * value.
   */
  public static void injectLogging(OrderHistoryFragment instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectShopHelper(OrderHistoryFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectOrderHistoryHelper(OrderHistoryFragment instance,
      OrderHistoryHelper orderHistoryHelper) {
    instance.orderHistoryHelper = orderHistoryHelper;
  }

  public static void injectLocaleManager(OrderHistoryFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectUserManager(OrderHistoryFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
