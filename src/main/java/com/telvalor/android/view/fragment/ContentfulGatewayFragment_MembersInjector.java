/*
 * Fills the dependency fields of a ContentfulGatewayFragment from ten Dagger providers. The
 * constructor and the create factory only store the providers. Each call to injectMembers pulls
 * one value from every provider and assigns it to the instance. Six of these values go through the
 * static setters of ContentfulFragment_MembersInjector, and the other four go through this class's
 * own static setters.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.OrderHistoryHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ContentfulGatewayFragment_MembersInjector implements MembersInjector<ContentfulGatewayFragment> {
  private final Provider<Logging> loggingProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * The two Executor providers have the same type, so only their position in the constructor and
   * in create tells foreground from background; swapping those arguments would compile and
   * silently swap the executors.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<OrderHistoryHelper> orderHistoryHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CartHelper> cartHelperProvider;

  public ContentfulGatewayFragment_MembersInjector(Provider<Logging> loggingProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<OrderHistoryHelper> orderHistoryHelperProvider,
      Provider<LocationManager> locationManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<CartHelper> cartHelperProvider) {
    this.loggingProvider = loggingProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.orderHistoryHelperProvider = orderHistoryHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.cartHelperProvider = cartHelperProvider;
  }

  /**
   * Static entry point that behaves exactly like the constructor and keeps the same parameter
   * order.
   */
  public static MembersInjector<ContentfulGatewayFragment> create(
      Provider<Logging> loggingProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<OrderHistoryHelper> orderHistoryHelperProvider,
      Provider<LocationManager> locationManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<CartHelper> cartHelperProvider) {
    return new ContentfulGatewayFragment_MembersInjector(loggingProvider, localeManagerProvider, shopHelperProvider, foregroundExecutorProvider, backgroundExecutorProvider, analyticsProvidersProvider, orderHistoryHelperProvider, locationManagerProvider, userManagerProvider, cartHelperProvider);
  }

  @Override
  public void injectMembers(ContentfulGatewayFragment instance) {
    ContentfulFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    ContentfulFragment_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    ContentfulFragment_MembersInjector.injectShopHelper(instance, shopHelperProvider.get());
    ContentfulFragment_MembersInjector.injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    ContentfulFragment_MembersInjector.injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    ContentfulFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectOrderHistoryHelper(instance, orderHistoryHelperProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCartHelper(instance, cartHelperProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, so those fields must stay visible
   * to this package; making them private would break this class.
   */
  public static void injectOrderHistoryHelper(ContentfulGatewayFragment instance,
      OrderHistoryHelper orderHistoryHelper) {
    instance.orderHistoryHelper = orderHistoryHelper;
  }

  public static void injectLocationManager(ContentfulGatewayFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectUserManager(ContentfulGatewayFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectCartHelper(ContentfulGatewayFragment instance, CartHelper cartHelper) {
    instance.cartHelper = cartHelper;
  }
}
