/*
 * Fills fifteen dependencies into a MyAccountFragment, covering session, analytics, two executors,
 * cookies, user and API access, delivery pass, shop, intents, configuration and locale. The
 * constructor or create keeps one provider per dependency in a fixed argument order. injectMembers
 * asks each provider once. It sets session and analytics through BaseFragment_MembersInjector's
 * setters, then the other thirteen through this class's own static setters, each of which assigns
 * one field directly. The setters can also be called alone to set a single field.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.DeliveryPassManager;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.net.CookieStore;
import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  /**
   * This provider and the analytics one feed setters that belong to BaseFragment_MembersInjector,
   * not to this class.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  /**
   * Both executor providers have the same type, so only their position in the constructor
   * separates foreground from background.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  /**
   * Supplies a java.net CookieStore; the fragment gets whatever instance the provider returns.
   */
  private final Provider<CookieStore> cookieStoreProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<DeliveryPassManager> deliveryPassManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<IntentUtil> intentUtilProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Swapping the two Executor providers would compile and cross the fragment's executors. Swapping
   * any other pair fails to compile, since every other provider type here is distinct.
   */
  public MyAccountFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<CookieStore> cookieStoreProvider,
      Provider<UserManager> userManagerProvider, Provider<UserHelper> userHelperProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SalesforceHelper> salesforceHelperProvider, Provider<Logging> loggingProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<IntentUtil> intentUtilProvider,
      Provider<Configuration> configurationProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.userManagerProvider = userManagerProvider;
    this.userHelperProvider = userHelperProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
    this.loggingProvider = loggingProvider;
    this.deliveryPassManagerProvider = deliveryPassManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.intentUtilProvider = intentUtilProvider;
    this.configurationProvider = configurationProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Equivalent to the constructor, but returned as the MembersInjector interface. The same
   * argument-order rule applies.
   */
  public static MembersInjector<MyAccountFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<CookieStore> cookieStoreProvider,
      Provider<UserManager> userManagerProvider, Provider<UserHelper> userHelperProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<SalesforceHelper> salesforceHelperProvider, Provider<Logging> loggingProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<IntentUtil> intentUtilProvider,
      Provider<Configuration> configurationProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new MyAccountFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, foregroundExecutorProvider, backgroundExecutorProvider, cookieStoreProvider, userManagerProvider, userHelperProvider, apiManagerProvider, salesforceHelperProvider, loggingProvider, deliveryPassManagerProvider, shopHelperProvider, intentUtilProvider, configurationProvider, localeManagerProvider);
  }

  /**
   * Base-class fields are set first, then this class's own fields in constructor order. Every call
   * asks each provider again, so a provider that builds new objects gives each injected fragment
   * its own instance.
   */
  @Override
  public void injectMembers(MyAccountFragment instance) {
    // These base setters accept the fragment, so MyAccountFragment must be a subtype of the type
    // they take.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectCookieStore(instance, cookieStoreProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectSalesforceHelper(instance, salesforceHelperProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectDeliveryPassManager(instance, deliveryPassManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectIntentUtil(instance, intentUtilProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * The qualifier names the executor binding meant for this field. The body assigns whatever
   * executor it receives, so the result depends on which provider was passed in.
   */
  @Named("foreground")
  public static void injectForegroundExecutor(MyAccountFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  @Named("background")
  public static void injectBackgroundExecutor(MyAccountFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Assigns the field directly, so the fragment's field must be reachable from this package.
   */
  public static void injectCookieStore(MyAccountFragment instance, CookieStore cookieStore) {
    instance.cookieStore = cookieStore;
  }

  public static void injectUserManager(MyAccountFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserHelper(MyAccountFragment instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  public static void injectApiManager(MyAccountFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  /**
   * This and each remaining setter is a single field assignment with no checks, so whatever value
   * is passed goes straight into the fragment.
   */
  public static void injectSalesforceHelper(MyAccountFragment instance,
      SalesforceHelper salesforceHelper) {
    instance.salesforceHelper = salesforceHelper;
  }

  public static void injectLogging(MyAccountFragment instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectDeliveryPassManager(MyAccountFragment instance,
      DeliveryPassManager deliveryPassManager) {
    instance.deliveryPassManager = deliveryPassManager;
  }

  public static void injectShopHelper(MyAccountFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectIntentUtil(MyAccountFragment instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }

  public static void injectConfiguration(MyAccountFragment instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLocaleManager(MyAccountFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
