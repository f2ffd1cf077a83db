/*
 * Fills six fields of a LoyaltyLedgerFragment as a Dagger MembersInjector: background and
 * foreground executors, the loyalty helper and manager, a shop helper and logging. injectMembers
 * calls get() on each stored Provider once per injection and hands the result to a static setter
 * that assigns one field. Unlike the giveaway injectors, it makes no BaseFragment_MembersInjector
 * calls, so no session or analytics field is set here.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.LoyaltyManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class LoyaltyLedgerFragment_MembersInjector implements MembersInjector<LoyaltyLedgerFragment> {
  /**
   * Each field keeps a Provider, so a fresh get() happens on every injectMembers call rather than
   * once at construction.
   */
  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<LoyaltyHelper> loyaltyHelperProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<Logging> loggingProvider;

  /**
   * The order here matches create; the two Executor parameters share a type, so swapping them
   * would compile and silently cross the executors.
   */
  public LoyaltyLedgerFragment_MembersInjector(Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<LoyaltyHelper> loyaltyHelperProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Logging> loggingProvider) {
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.loyaltyHelperProvider = loyaltyHelperProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.loggingProvider = loggingProvider;
  }

  public static MembersInjector<LoyaltyLedgerFragment> create(
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<LoyaltyHelper> loyaltyHelperProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Logging> loggingProvider) {
    // Factory that forwards the six providers unchanged to the constructor.
    return new LoyaltyLedgerFragment_MembersInjector(backgroundExecutorProvider, foregroundExecutorProvider, loyaltyHelperProvider, loyaltyManagerProvider, shopHelperProvider, loggingProvider);
  }

  @Override
  public void injectMembers(LoyaltyLedgerFragment instance) {
    // Only this fragment's own fields are set, starting with the two executors.
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectLoyaltyHelper(instance, loyaltyHelperProvider.get());
    injectLoyaltyManager(instance, loyaltyManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectLogging(instance, loggingProvider.get());
  }

  /**
   * The "background" qualifier selects this Executor binding over the foreground one of the same
   * type.
   */
  @Named("background")
  public static void injectBackgroundExecutor(LoyaltyLedgerFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  @Named("foreground")
  public static void injectForegroundExecutor(LoyaltyLedgerFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  public static void injectLoyaltyHelper(LoyaltyLedgerFragment instance,
      LoyaltyHelper loyaltyHelper) {
    instance.loyaltyHelper = loyaltyHelper;
  }

  public static void injectLoyaltyManager(LoyaltyLedgerFragment instance,
      LoyaltyManager loyaltyManager) {
    instance.loyaltyManager = loyaltyManager;
  }

  /**
   * ShopHelper is injected only into this fragment among the injectors here.
   */
  public static void injectShopHelper(LoyaltyLedgerFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectLogging(LoyaltyLedgerFragment instance, Logging logging) {
    instance.logging = logging;
  }
}
