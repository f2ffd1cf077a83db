/*
 * Fills the dependency fields of a BaseActivity from twenty-two javax.inject providers,
 * implementing Dagger's MembersInjector contract. A caller builds the injector through create or
 * the constructor, which only store the providers. It then calls injectMembers on each activity
 * instance; that method asks every provider for a value and hands it to a matching static setter
 * that writes one field. The static setters hold no state and can also be called on their own to
 * set a single field. Nothing is resolved until injectMembers runs, so all provider work is
 * deferred to that call.
 */
package com.telvalor.android.view.activity;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.dynamic.ABTestManager;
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

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Every field is final and set once, so one injector can be reused for any number of BaseActivity
 * instances, and each instance draws its values from the same providers.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * The two executor providers share the type Provider<Executor>, so only their position in the
   * constructor and create argument lists tells them apart. Swapping those two arguments would
   * still compile and would silently hand the background executor to the foreground field, and the
   * reverse.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  /**
   * The remaining twenty providers each have a distinct type, so misordering any of them in a call
   * fails to compile instead of crossing wires.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiManager> apimanagerProvider;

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

  /**
   * Only stores the provider references and neither calls get nor checks for null, so a null
   * provider shows up later as a NullPointerException inside injectMembers, not here.
   */
  public BaseActivity_MembersInjector(Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apimanagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Logging> loggingProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<PrivacyManager> privacyManagerProvider, Provider<Session> sessionProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ABTestManager> abTestManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.userManagerProvider = userManagerProvider;
    this.apimanagerProvider = apimanagerProvider;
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
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor, returned as
   * the MembersInjector interface so callers need not depend on this concrete class.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apimanagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Logging> loggingProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<PrivacyManager> privacyManagerProvider, Provider<Session> sessionProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ABTestManager> abTestManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    // Forwards all twenty-two arguments unchanged and in order; every call builds a new injector
    // that shares no state with any other.
    return new BaseActivity_MembersInjector(foregroundExecutorProvider, backgroundExecutorProvider, userManagerProvider, apimanagerProvider, localeManagerProvider, deliveryPassManagerProvider, loyaltyHelperProvider, oneTrustHelperProvider, loyaltyManagerProvider, locationManagerProvider, loggingProvider, salesforceHelperProvider, privacyManagerProvider, sessionProvider, storeManagerProvider, likesRepositoryProvider, updatePrivacyOptionsProvider, configurationManagerProvider, analyticsProvidersProvider, abTestManagerProvider, shopHelperProvider, ixbeNiaManagerProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether two activities receive the same
   * object or fresh ones depends on how each binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are filled strictly in this order. If a provider throws, the fields set before it
    // keep their new values and the rest stay untouched, leaving the activity partly injected. For
    // example, a failure from the locale provider leaves the two executors, userManager and
    // apimanager set and the other eighteen unset.
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectApimanager(instance, apimanagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectDeliveryPassManager(instance, deliveryPassManagerProvider.get());
    injectLoyaltyHelper(instance, loyaltyHelperProvider.get());
    injectOneTrustHelper(instance, oneTrustHelperProvider.get());
    injectLoyaltyManager(instance, loyaltyManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectSalesforceHelper(instance, salesforceHelperProvider.get());
    injectPrivacyManager(instance, privacyManagerProvider.get());
    injectSession(instance, sessionProvider.get());
    injectStoreManager(instance, storeManagerProvider.get());
    injectLikesRepository(instance, likesRepositoryProvider.get());
    injectUpdatePrivacyOptions(instance, updatePrivacyOptionsProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectAbTestManager(instance, abTestManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectIxbeNiaManager(instance, ixbeNiaManagerProvider.get());
  }

  /**
   * The qualifier records that this setter takes the Executor bound under the name foreground,
   * which keeps it apart from the background Executor of the same type.
   */
  @Named("foreground")
  public static void injectForegroundExecutor(BaseActivity instance,
      Executor foregroundExecutor) {
    // For this direct write to compile from a separate class in the same package, the field on
    // BaseActivity cannot be private. Any earlier value is overwritten without a null check.
    instance.foregroundExecutor = foregroundExecutor;
  }

  /**
   * Same pattern as the foreground setter, tied to the name background instead.
   */
  @Named("background")
  public static void injectBackgroundExecutor(BaseActivity instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Each static setter from here on is a single unchecked assignment. It can be called with an
   * instance and a value without building an injector, which allows setting one dependency without
   * the other twenty-one.
   */
  public static void injectUserManager(BaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectApimanager(BaseActivity instance, ApiManager apimanager) {
    instance.apimanager = apimanager;
  }

  public static void injectLocaleManager(BaseActivity instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectDeliveryPassManager(BaseActivity instance,
      DeliveryPassManager deliveryPassManager) {
    instance.deliveryPassManager = deliveryPassManager;
  }

  public static void injectLoyaltyHelper(BaseActivity instance, LoyaltyHelper loyaltyHelper) {
    instance.loyaltyHelper = loyaltyHelper;
  }

  public static void injectOneTrustHelper(BaseActivity instance, OneTrustHelper oneTrustHelper) {
    instance.oneTrustHelper = oneTrustHelper;
  }

  public static void injectLoyaltyManager(BaseActivity instance, LoyaltyManager loyaltyManager) {
    instance.loyaltyManager = loyaltyManager;
  }

  public static void injectLocationManager(BaseActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectLogging(BaseActivity instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectSalesforceHelper(BaseActivity instance,
      SalesforceHelper salesforceHelper) {
    instance.salesforceHelper = salesforceHelper;
  }

  public static void injectPrivacyManager(BaseActivity instance, PrivacyManager privacyManager) {
    instance.privacyManager = privacyManager;
  }

  public static void injectSession(BaseActivity instance, Session session) {
    instance.session = session;
  }

  public static void injectStoreManager(BaseActivity instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectLikesRepository(BaseActivity instance,
      LikesRepository likesRepository) {
    instance.likesRepository = likesRepository;
  }

  public static void injectUpdatePrivacyOptions(BaseActivity instance,
      UpdatePrivacyOptions updatePrivacyOptions) {
    instance.updatePrivacyOptions = updatePrivacyOptions;
  }

  public static void injectConfigurationManager(BaseActivity instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectAnalyticsProviders(BaseActivity instance,
      AnalyticsProviders analyticsProviders) {
    instance.analyticsProviders = analyticsProviders;
  }

  public static void injectAbTestManager(BaseActivity instance, ABTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }

  public static void injectShopHelper(BaseActivity instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  /**
   * Last of the setters, matching the last provider read in injectMembers. Adding a dependency
   * means adding a field, a constructor and create parameter, a get call in injectMembers and a
   * setter like this one, all kept in the same order.
   */
  public static void injectIxbeNiaManager(BaseActivity instance,
      IxbeNiaManager ixbeNiaManager) {
    instance.ixbeNiaManager = ixbeNiaManager;
  }
}
