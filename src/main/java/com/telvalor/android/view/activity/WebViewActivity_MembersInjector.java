/*
 * Fills a WebViewActivity's injectable fields from a fixed set of Dagger providers. The
 * constructor, and the static create factory that wraps it, only store the twenty-eight providers,
 * and no value is fetched at that point. injectMembers later calls get once on each provider. It
 * hands the first twenty-two results to BaseActivity_MembersInjector's static setters for the
 * inherited members, then the last six to this class's own static setters for fields that
 * WebViewActivity exposes directly. Those static setters can also be called one at a time to set a
 * single field without touching the rest.
 */
package com.telvalor.android.view.activity;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.GetPrivacyOptions;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.dynamic.ABTestManager;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.ConfigurationManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.DeliveryPassManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.LoyaltyManager;
import com.telvalor.android.utility.PrivacyManager;
import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.StoreManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Keeps one Provider per injected member, so values are fetched each time injectMembers runs
 * rather than at construction; whether a get returns a shared or a fresh object depends on how
 * each provider is bound, which this class does not decide.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * The foreground and background executors share the type Provider<Executor>, so only argument
   * position tells them apart in the constructor and in create.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<DeliveryPassManager> deliveryPassManagerProvider;

  private final Provider<LoyaltyHelper> loyaltyHelperProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  private final Provider<PrivacyManager> privacyManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<IxbeNiaManager> ixbeNiaManagerProvider;

  private final Provider<Configuration> configurationProvider;

  /**
   * Kept apart from loggingProvider: this one feeds WebViewActivity's own logging field through
   * injectLogging below, while loggingProvider feeds the BaseActivity setter, so the two can be
   * bound independently.
   */
  private final Provider<Logging> webViewLoggingProvider;

  /**
   * Feeds WebViewActivity's own shopHelper field; shopHelperProvider above serves the BaseActivity
   * setter instead.
   */
  private final Provider<ShopHelper> webViewShopHelperProvider;

  /**
   * Feeds WebViewActivity's own apiManager field; apiManagerProvider above goes to the base-class
   * injectApimanager setter.
   */
  private final Provider<ApiManager> webViewApiManagerProvider;

  /**
   * Feeds WebViewActivity's own privacyManager field; privacyManagerProvider above goes to the
   * BaseActivity setter.
   */
  private final Provider<PrivacyManager> webViewPrivacyManagerProvider;

  /**
   * Unlike updatePrivacyOptionsProvider, which is routed to the base class, this provider is used
   * only by this class's injectGetPrivacyOptions.
   */
  private final Provider<GetPrivacyOptions> getPrivacyOptionsProvider;

  /**
   * Arguments are positional, and Executor, Logging, ShopHelper, ApiManager and PrivacyManager
   * each appear twice, so swapping two same-typed arguments still compiles but wires the wrong
   * provider to a field. Nothing is checked here; a null provider only fails, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public WebViewActivity_MembersInjector(
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Logging> loggingProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<PrivacyManager> privacyManagerProvider,
      Provider<Session> sessionProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ABTestManager> abTestManagerProvider,
      Provider<ShopHelper> shopHelperProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<Logging> webViewLoggingProvider,
      Provider<ShopHelper> webViewShopHelperProvider,
      Provider<ApiManager> webViewApiManagerProvider,
      Provider<PrivacyManager> webViewPrivacyManagerProvider,
      Provider<GetPrivacyOptions> getPrivacyOptionsProvider) {
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.deliveryPassManagerProvider = deliveryPassManagerProvider;
    this.loyaltyHelperProvider = loyaltyHelperProvider;
    this.oneTrustHelperProvider = oneTrustHelperProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.loggingProvider = loggingProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
    this.privacyManagerProvider = privacyManagerProvider;
    this.sessionProvider = sessionProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.updatePrivacyOptionsProvider = updatePrivacyOptionsProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.ixbeNiaManagerProvider = ixbeNiaManagerProvider;
    this.configurationProvider = configurationProvider;
    this.webViewLoggingProvider = webViewLoggingProvider;
    this.webViewShopHelperProvider = webViewShopHelperProvider;
    this.webViewApiManagerProvider = webViewApiManagerProvider;
    this.webViewPrivacyManagerProvider = webViewPrivacyManagerProvider;
    this.getPrivacyOptionsProvider = getPrivacyOptionsProvider;
  }

  /**
   * Static factory that returns the MembersInjector interface type, so callers depend only on that
   * interface; it takes the same twenty-eight providers in the same order as the constructor.
   */
  public static MembersInjector<WebViewActivity> create(
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Logging> loggingProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<PrivacyManager> privacyManagerProvider,
      Provider<Session> sessionProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ABTestManager> abTestManagerProvider,
      Provider<ShopHelper> shopHelperProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider,
      Provider<Configuration> configurationProvider,
      Provider<Logging> webViewLoggingProvider,
      Provider<ShopHelper> webViewShopHelperProvider,
      Provider<ApiManager> webViewApiManagerProvider,
      Provider<PrivacyManager> webViewPrivacyManagerProvider,
      Provider<GetPrivacyOptions> getPrivacyOptionsProvider) {
    // Passes every argument straight through in identical order, so any reordering must be made in
    // both parameter lists at once.
    return new WebViewActivity_MembersInjector(foregroundExecutorProvider, backgroundExecutorProvider, userManagerProvider, apiManagerProvider, localeManagerProvider, deliveryPassManagerProvider, loyaltyHelperProvider, oneTrustHelperProvider, loyaltyManagerProvider, locationManagerProvider, loggingProvider, salesforceHelperProvider, privacyManagerProvider, sessionProvider, storeManagerProvider, likesRepositoryProvider, updatePrivacyOptionsProvider, configurationManagerProvider, analyticsProvidersProvider, abTestManagerProvider, shopHelperProvider, ixbeNiaManagerProvider, configurationProvider, webViewLoggingProvider, webViewShopHelperProvider, webViewApiManagerProvider, webViewPrivacyManagerProvider, getPrivacyOptionsProvider);
  }

  /**
   * Sets all fields in one pass. The instance must be non-null because each setter writes through
   * it. If a provider's get throws, the fields set before it keep their new values and the later
   * ones stay as they were.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    // Inherited members are written first, through BaseActivity_MembersInjector, in the same order
    // the provider fields are declared.
    BaseActivity_MembersInjector.injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    BaseActivity_MembersInjector.injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The base-class setter is spelled injectApimanager, with a lower-case m, which is separate
    // from this class's injectApiManager used further down.
    BaseActivity_MembersInjector.injectApimanager(instance, apiManagerProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectDeliveryPassManager(instance, deliveryPassManagerProvider.get());
    BaseActivity_MembersInjector.injectLoyaltyHelper(instance, loyaltyHelperProvider.get());
    BaseActivity_MembersInjector.injectOneTrustHelper(instance, oneTrustHelperProvider.get());
    BaseActivity_MembersInjector.injectLoyaltyManager(instance, loyaltyManagerProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseActivity_MembersInjector.injectLogging(instance, loggingProvider.get());
    BaseActivity_MembersInjector.injectSalesforceHelper(instance, salesforceHelperProvider.get());
    BaseActivity_MembersInjector.injectPrivacyManager(instance, privacyManagerProvider.get());
    // Session, StoreManager and the setters below it, down to injectIxbeNiaManager, have no
    // counterpart among this class's own setters, so they are supplied once, through the base
    // class only.
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectStoreManager(instance, storeManagerProvider.get());
    BaseActivity_MembersInjector.injectLikesRepository(instance, likesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUpdatePrivacyOptions(instance, updatePrivacyOptionsProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    BaseActivity_MembersInjector.injectAbTestManager(instance, abTestManagerProvider.get());
    BaseActivity_MembersInjector.injectShopHelper(instance, shopHelperProvider.get());
    BaseActivity_MembersInjector.injectIxbeNiaManager(instance, ixbeNiaManagerProvider.get());
    // This class's own fields are written only after all twenty-two inherited members, so the
    // BaseActivity members are already in place when configuration is set.
    injectConfiguration(instance, configurationProvider.get());
    // webViewLoggingProvider, not loggingProvider, supplies this field; the same split applies to
    // the shop helper, API manager and privacy manager setters that follow.
    injectLogging(instance, webViewLoggingProvider.get());
    injectShopHelper(instance, webViewShopHelperProvider.get());
    injectApiManager(instance, webViewApiManagerProvider.get());
    injectPrivacyManager(instance, webViewPrivacyManagerProvider.get());
    // Last step; getPrivacyOptions is the only own field with no matching provider on the
    // base-class side.
    injectGetPrivacyOptions(instance, getPrivacyOptionsProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because this class shares WebViewActivity's
   * package and the field is not private; making the field private or moving either class breaks
   * every setter here.
   */
  public static void injectConfiguration(WebViewActivity instance, Configuration configuration) {
    // Plain assignment with no null check, so passing null stores null; the same holds for each
    // setter below.
    instance.configuration = configuration;
  }

  /**
   * Targets the logging field reached through WebViewActivity, taking its value from
   * webViewLoggingProvider when called from injectMembers.
   */
  public static void injectLogging(WebViewActivity instance, Logging logging) {
    instance.logging = logging;
  }

  /**
   * Receives the value from webViewShopHelperProvider during injectMembers.
   */
  public static void injectShopHelper(WebViewActivity instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  /**
   * Named injectApiManager with a capital M; the base-class injectApimanager is a different method
   * on a different class.
   */
  public static void injectApiManager(WebViewActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  /**
   * Receives the value from webViewPrivacyManagerProvider during injectMembers.
   */
  public static void injectPrivacyManager(WebViewActivity instance, PrivacyManager privacyManager) {
    instance.privacyManager = privacyManager;
  }

  /**
   * Sets the GetPrivacyOptions use case; calling it on its own after injectMembers replaces the
   * value injected earlier.
   */
  public static void injectGetPrivacyOptions(WebViewActivity instance,
      GetPrivacyOptions getPrivacyOptions) {
    // Overwrites any earlier value without checks, so repeated calls keep only the last one.
    instance.getPrivacyOptions = getPrivacyOptions;
  }
}
