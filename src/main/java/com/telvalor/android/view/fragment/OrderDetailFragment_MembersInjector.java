/*
 * Fills the injectable fields of an OrderDetailFragment from ten providers passed in at
 * construction. injectMembers takes one value from each provider and stores it through one static
 * setter per field. The session and analytics fields belong to the base fragment and are set
 * through BaseFragment_MembersInjector. The two Executor providers have the same type and differ
 * only by their foreground and background names, so swapping them at construction would silently
 * swap the fragment's executors.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.OrderHistoryHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  // Both executor providers are Provider<Executor>, so only the constructor's argument order
  // decides which one feeds foregroundExecutor.
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<IntentUtil> intentUtilProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<OrderHistoryHelper> orderHistoryHelperProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  // Stores the providers without calling them, so no dependency is built until injectMembers runs.
  public OrderDetailFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<Logging> loggingProvider, Provider<IntentUtil> intentUtilProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<OrderHistoryHelper> orderHistoryHelperProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.loggingProvider = loggingProvider;
    this.intentUtilProvider = intentUtilProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.orderHistoryHelperProvider = orderHistoryHelperProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Static factory that matches the constructor argument for argument; callers use it in place of
  // new.
  public static MembersInjector<OrderDetailFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<Logging> loggingProvider, Provider<IntentUtil> intentUtilProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<OrderHistoryHelper> orderHistoryHelperProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<UserManager> userManagerProvider) {
    return new OrderDetailFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, foregroundExecutorProvider, backgroundExecutorProvider, loggingProvider, intentUtilProvider, localeManagerProvider, orderHistoryHelperProvider, shopHelperProvider, userManagerProvider);
  }

  // Calls get on every provider each time it runs, so whether the fragment gets a shared object or
  // a fresh one per injection depends on how each binding is scoped, not on this class.
  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // Sets the inherited fields first by reusing the base fragment's injector, then sets the
    // fields declared on OrderDetailFragment itself.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectIntentUtil(instance, intentUtilProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectOrderHistoryHelper(instance, orderHistoryHelperProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  // Public and static so another injector, such as one for a subclass, can set this field without
  // building this class; the Named value marks which Executor binding belongs here.
  @InjectedFieldSignature("com.telvalor.android.view.fragment.OrderDetailFragment.foregroundExecutor")
  @Named("foreground")
  public static void injectForegroundExecutor(OrderDetailFragment instance,
      Executor foregroundExecutor) {
    // Plain field assignment from the same package, so the field must not be private.
    instance.foregroundExecutor = foregroundExecutor;
  }

  // Same shape as the foreground setter; only the background name keeps the two Executor fields
  // apart.
  @InjectedFieldSignature("com.telvalor.android.view.fragment.OrderDetailFragment.backgroundExecutor")
  @Named("background")
  public static void injectBackgroundExecutor(OrderDetailFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  // Each remaining setter writes one field with no null check, so a null from a provider is stored
  // in the fragment as it is.
  @InjectedFieldSignature("com.telvalor.android.view.fragment.OrderDetailFragment.logging")
  public static void injectLogging(OrderDetailFragment instance, Logging logging) {
    instance.logging = logging;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.OrderDetailFragment.intentUtil")
  public static void injectIntentUtil(OrderDetailFragment instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.OrderDetailFragment.localeManager")
  public static void injectLocaleManager(OrderDetailFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.OrderDetailFragment.orderHistoryHelper")
  public static void injectOrderHistoryHelper(OrderDetailFragment instance,
      OrderHistoryHelper orderHistoryHelper) {
    instance.orderHistoryHelper = orderHistoryHelper;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.OrderDetailFragment.shopHelper")
  public static void injectShopHelper(OrderDetailFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  @InjectedFieldSignature("com.telvalor.android.view.fragment.OrderDetailFragment.userManager")
  public static void injectUserManager(OrderDetailFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
