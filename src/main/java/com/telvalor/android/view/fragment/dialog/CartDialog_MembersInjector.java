/*
 * Dagger members injector that fills the seventeen dependency fields of an existing CartDialog.
 * The constructor, or the static create factory that forwards to it, stores one Provider per
 * dependency. injectMembers calls get() once on each provider and passes the value to a one-line
 * setter that writes one field. The logging field belongs to the base dialog and is set through
 * BaseDialogFragment_MembersInjector. The other sixteen are set by the static methods here, which
 * can also be called one at a time. The stored providers are the only state kept between calls.
 */
package com.telvalor.android.view.fragment.dialog;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.data.helper.LoginHelper;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.GetPrivacyOptions;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.PrivacyManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.net.CookieStore;
import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class CartDialog_MembersInjector implements MembersInjector<CartDialog> {
  /**
   * Each provider is held for the injector's lifetime; whether get() yields a fresh object or a
   * shared one depends on how the dependency is bound, since this class only calls get().
   */
  private final Provider<Logging> loggingProvider;

  /**
   * Both executor providers share the Executor type, so only argument position tells them apart:
   * swapping them in the constructor or create call still compiles but gives each field the other
   * executor.
   */
  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<PrivacyManager> privacyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<IntentUtil> intentUtilProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<CookieStore> cookieStoreProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  private final Provider<GetPrivacyOptions> getPrivacyOptionsProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  /**
   * Parameter order is the contract with the calling component and is mirrored by create and by
   * the assignments below. Nothing checks a provider for null, so a null one only fails with a
   * NullPointerException when injectMembers calls get() on it.
   */
  public CartDialog_MembersInjector(Provider<Logging> loggingProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<PrivacyManager> privacyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<CartHelper> cartHelperProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<Configuration> configurationProvider,
      Provider<IntentUtil> intentUtilProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Session> sessionProvider, Provider<CookieStore> cookieStoreProvider,
      Provider<ApiManager> apiManagerProvider, Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<GetPrivacyOptions> getPrivacyOptionsProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    this.loggingProvider = loggingProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.privacyManagerProvider = privacyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.configurationProvider = configurationProvider;
    this.intentUtilProvider = intentUtilProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.sessionProvider = sessionProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.oneTrustHelperProvider = oneTrustHelperProvider;
    this.getPrivacyOptionsProvider = getPrivacyOptionsProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
  }

  /**
   * Static factory that forwards its seventeen providers unchanged, and in the same order, to the
   * constructor.
   */
  public static MembersInjector<CartDialog> create(Provider<Logging> loggingProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<PrivacyManager> privacyManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<CartHelper> cartHelperProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<Configuration> configurationProvider,
      Provider<IntentUtil> intentUtilProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<Session> sessionProvider, Provider<CookieStore> cookieStoreProvider,
      Provider<ApiManager> apiManagerProvider, Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<GetPrivacyOptions> getPrivacyOptionsProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider) {
    return new CartDialog_MembersInjector(loggingProvider, backgroundExecutorProvider, foregroundExecutorProvider, privacyManagerProvider, userManagerProvider, shopHelperProvider, cartHelperProvider, loginHelperProvider, configurationProvider, intentUtilProvider, localeManagerProvider, sessionProvider, cookieStoreProvider, apiManagerProvider, oneTrustHelperProvider, getPrivacyOptionsProvider, analyticsProvidersProvider);
  }

  /**
   * Logging goes first, through the base-class injector, because that field is declared on
   * BaseDialogFragment; the rest follow in field order. Injecting the same dialog twice calls
   * every provider again and overwrites every field.
   */
  @Override
  public void injectMembers(CartDialog instance) {
    BaseDialogFragment_MembersInjector.injectLogging(instance, loggingProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectPrivacyManager(instance, privacyManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectCartHelper(instance, cartHelperProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectIntentUtil(instance, intentUtilProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectSession(instance, sessionProvider.get());
    injectCookieStore(instance, cookieStoreProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectOneTrustHelper(instance, oneTrustHelperProvider.get());
    injectGetPrivacyOptions(instance, getPrivacyOptionsProvider.get());
    injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
  }

  /**
   * The qualifier matches the background Executor binding. The field is written directly, so every
   * field assigned in this class must be visible to code in the same package.
   */
  @Named("background")
  public static void injectBackgroundExecutor(CartDialog instance, Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Same direct assignment as the background executor, tied to the foreground qualifier.
   */
  @Named("foreground")
  public static void injectForegroundExecutor(CartDialog instance, Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  /**
   * Each static setter from here down is a plain field assignment with no null check, so passing
   * null leaves that dependency null on the dialog.
   */
  public static void injectPrivacyManager(CartDialog instance, PrivacyManager privacyManager) {
    instance.privacyManager = privacyManager;
  }

  public static void injectUserManager(CartDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectShopHelper(CartDialog instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectCartHelper(CartDialog instance, CartHelper cartHelper) {
    instance.cartHelper = cartHelper;
  }

  public static void injectLoginHelper(CartDialog instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  public static void injectConfiguration(CartDialog instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectIntentUtil(CartDialog instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }

  public static void injectLocaleManager(CartDialog instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectSession(CartDialog instance, Session session) {
    instance.session = session;
  }

  public static void injectCookieStore(CartDialog instance, CookieStore cookieStore) {
    instance.cookieStore = cookieStore;
  }

  public static void injectApiManager(CartDialog instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectOneTrustHelper(CartDialog instance, OneTrustHelper oneTrustHelper) {
    instance.oneTrustHelper = oneTrustHelper;
  }

  public static void injectGetPrivacyOptions(CartDialog instance,
      GetPrivacyOptions getPrivacyOptions) {
    instance.getPrivacyOptions = getPrivacyOptions;
  }

  public static void injectAnalyticsProviders(CartDialog instance,
      AnalyticsProviders analyticsProviders) {
    instance.analyticsProviders = analyticsProviders;
  }
}
