/*
 * Fills an OrderCancelDialog's six dependencies: Logging, the background and foreground Executors,
 * ShopHelper, OrderHistoryHelper and LocaleManager. injectMembers takes one value from each
 * Provider and writes it to a field. The inherited logging field is set through
 * BaseDialogFragment_MembersInjector, and the rest through this class's static methods.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.data.helper.OrderHistoryHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class OrderCancelDialog_MembersInjector implements MembersInjector<OrderCancelDialog> {
  /**
   * One Provider per injected field; the dialog's fields are set only when injectMembers or the
   * static methods run.
   */
  private final Provider<Logging> loggingProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<OrderHistoryHelper> orderHistoryHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Holds the Providers only; nothing is fetched until injectMembers runs.
   */
  public OrderCancelDialog_MembersInjector(Provider<Logging> loggingProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<OrderHistoryHelper> orderHistoryHelperProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.loggingProvider = loggingProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.orderHistoryHelperProvider = orderHistoryHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<OrderCancelDialog> create(Provider<Logging> loggingProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<OrderHistoryHelper> orderHistoryHelperProvider,
      Provider<LocaleManager> localeManagerProvider) {
    // Static factory equivalent to calling the constructor with the same arguments.
    return new OrderCancelDialog_MembersInjector(loggingProvider, backgroundExecutorProvider, foregroundExecutorProvider, shopHelperProvider, orderHistoryHelperProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(OrderCancelDialog instance) {
    // Base-class field first, then this dialog's own fields in constructor order.
    BaseDialogFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectOrderHistoryHelper(instance, orderHistoryHelperProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  @Named("background")
  public static void injectBackgroundExecutor(OrderCancelDialog instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  @Named("foreground")
  public static void injectForegroundExecutor(OrderCancelDialog instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  /**
   * Each static setter is a single field write with no null check, so a null value from a Provider
   * is stored as is.
   */
  public static void injectShopHelper(OrderCancelDialog instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectOrderHistoryHelper(OrderCancelDialog instance,
      OrderHistoryHelper orderHistoryHelper) {
    instance.orderHistoryHelper = orderHistoryHelper;
  }

  public static void injectLocaleManager(OrderCancelDialog instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
