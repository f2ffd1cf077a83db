/*
 * Fills the seven injectable fields of a WishListsFragment from Dagger providers. The constructor
 * or create() stores one Provider per field, and injectMembers calls each provider's get() once
 * and passes the value to a static setter that assigns the matching field. The two Executor fields
 * are told apart only by their @Named qualifiers.
 */
package com.telvalor.android.view.fragment;

import com.squareup.otto.Bus;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class WishListsFragment_MembersInjector implements MembersInjector<WishListsFragment> {
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<Bus> busProvider;

  /**
   * Stores the providers and calls none of them; the dependencies are resolved only when
   * injectMembers runs.
   */
  public WishListsFragment_MembersInjector(Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<Logging> loggingProvider,
      Provider<CartHelper> cartHelperProvider, Provider<UserManager> userManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Bus> busProvider) {
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.loggingProvider = loggingProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.busProvider = busProvider;
  }

  /**
   * Takes the same argument order as the constructor. The two Executor providers come first and
   * share a type, so an accidental swap would still compile.
   */
  public static MembersInjector<WishListsFragment> create(
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<Logging> loggingProvider, Provider<CartHelper> cartHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Bus> busProvider) {
    return new WishListsFragment_MembersInjector(foregroundExecutorProvider, backgroundExecutorProvider, loggingProvider, cartHelperProvider, userManagerProvider, shopHelperProvider, busProvider);
  }

  @Override
  public void injectMembers(WishListsFragment instance) {
    // Each call to injectMembers fetches fresh values from the providers, so whether instances are
    // shared depends on their bindings' scope.
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectCartHelper(instance, cartHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * Ties this setter to the "foreground" Executor binding, separate from the "background" one.
   */
  @Named("foreground")
  public static void injectForegroundExecutor(WishListsFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  @Named("background")
  public static void injectBackgroundExecutor(WishListsFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Each of these setters assigns one field directly, with no null check and nothing else.
   */
  public static void injectLogging(WishListsFragment instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectCartHelper(WishListsFragment instance, CartHelper cartHelper) {
    instance.cartHelper = cartHelper;
  }

  public static void injectUserManager(WishListsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectShopHelper(WishListsFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectBus(WishListsFragment instance, Bus bus) {
    // Only stores the bus. The fragment registers itself in onResume.
    instance.bus = bus;
  }
}
