/*
 * Fills the injectable fields of a WishListFragment from eleven Dagger providers. The constructor
 * or create() only stores one Provider per dependency, and injectMembers later calls get() on each
 * provider once and hands the value to a static setter. Session and analytics go through
 * BaseFragment_MembersInjector; the other nine go through this class's own setters. The foreground
 * and background executors share the Executor type and are told apart only by their @Named
 * qualifiers, so they must not be swapped.
 */
package com.telvalor.android.view.fragment;

import com.squareup.otto.Bus;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.ListManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class WishListFragment_MembersInjector implements MembersInjector<WishListFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ListManager> listManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<Bus> busProvider;

  /**
   * Only stores the providers and resolves none of them, so a missing or failing binding shows up
   * when injectMembers runs, not here.
   */
  public WishListFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<Logging> loggingProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<CartHelper> cartHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<ListManager> listManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Bus> busProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.loggingProvider = loggingProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.listManagerProvider = listManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.busProvider = busProvider;
  }

  /**
   * Takes the arguments in the same order as the constructor. The two Executor providers sit next
   * to each other with the same type, so swapping them still compiles but gives each field the
   * other executor.
   */
  public static MembersInjector<WishListFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<Logging> loggingProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<CartHelper> cartHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<ListManager> listManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Bus> busProvider) {
    return new WishListFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, foregroundExecutorProvider, backgroundExecutorProvider, loggingProvider, localeManagerProvider, cartHelperProvider, userManagerProvider, listManagerProvider, shopHelperProvider, busProvider);
  }

  @Override
  public void injectMembers(WishListFragment instance) {
    // Session and analytics are assigned through BaseFragment_MembersInjector's static setters,
    // not through setters in this class.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    // Each get() runs once per injectMembers call. Whether two fragments share one instance
    // depends on how the provider's binding is scoped, not on this code.
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectCartHelper(instance, cartHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectListManager(instance, listManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * The qualifier matches this setter to the "foreground" binding. Without it, the two Executor
   * bindings could not be told apart by type.
   */
  @Named("foreground")
  public static void injectForegroundExecutor(WishListFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  @Named("background")
  public static void injectBackgroundExecutor(WishListFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Each setter is a plain field assignment with no null check, so passing null leaves the field
   * null.
   */
  public static void injectLogging(WishListFragment instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectLocaleManager(WishListFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectCartHelper(WishListFragment instance, CartHelper cartHelper) {
    instance.cartHelper = cartHelper;
  }

  public static void injectUserManager(WishListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectListManager(WishListFragment instance, ListManager listManager) {
    instance.listManager = listManager;
  }

  public static void injectShopHelper(WishListFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  /**
   * Only sets the bus field and does not register the fragment with it.
   */
  public static void injectBus(WishListFragment instance, Bus bus) {
    instance.bus = bus;
  }
}
