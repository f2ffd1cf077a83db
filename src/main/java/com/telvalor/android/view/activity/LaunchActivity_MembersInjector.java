/*
 * Fills the dependency fields of a LaunchActivity for Dagger. The constructor, or the static
 * create factory, stores one javax.inject Provider per dependency. injectMembers then asks each
 * provider for a value and writes it into the activity. The first twenty-two values go through the
 * static setters of BaseActivity_MembersInjector, and the last thirteen go through this class's
 * own static setters, which assign LaunchActivity's fields directly. Apart from the final provider
 * references nothing is stored, so one injector can fill any number of activity instances.
 */
package com.telvalor.android.view.activity;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.data.helper.LoginHelper;
import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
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

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, whose one duty is to set fields on an instance that already
 * exists rather than to construct it.
 */
public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  /**
   * Providers are held instead of values, so each injectMembers call asks again. Whether it gets a
   * fresh or a shared object depends on how the component scopes that binding, not on this class.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  /**
   * Same type as foregroundExecutorProvider. Only the qualifier chosen at the call site and the
   * parameter position keep the two apart.
   */
  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Note the lower-case m: this feeds BaseActivity's injectApimanager. apiManagerProvider further
   * down feeds this class's injectApiManager.
   */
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
   * From here on sits a second set of providers, used only by LaunchActivity's own setters.
   * Several repeat a type from the set above, but each is a separate Provider object held in its
   * own field.
   */
  private final Provider<Executor> backgroundExecutorProvider2;

  private final Provider<Executor> foregroundExecutorProvider2;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LoginHelper> loginHelperProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<PrivacyManager> privacyManagerProvider2;

  private final Provider<LocaleManager> localeManagerProvider2;

  private final Provider<ShopHelper> shopHelperProvider2;

  private final Provider<UserManager> userManagerProvider2;

  private final Provider<Logging> loggingProvider2;

  private final Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider2;

  /**
   * Supplies a FirebaseProviderable value. The word Provider in the field name refers to that
   * type, not to the javax.inject wrapper.
   */
  private final Provider<FirebaseProviderable> firebaseProvider;

  private final Provider<Session> sessionProvider2;

  /**
   * Stores the thirty-five providers in parameter order. Several parameters share a type (four
   * Executor, and two each of UserManager, ApiManager, LocaleManager, PrivacyManager, Session,
   * ShopHelper, Logging and UpdatePrivacyOptions). A swapped pair would still compile but would
   * wire the wrong value, so the order must match create and its callers.
   */
  public LaunchActivity_MembersInjector(Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apimanagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider, Provider<OneTrustHelper> oneTrustHelperProvider,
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
      Provider<IxbeNiaManager> ixbeNiaManagerProvider,
      Provider<Executor> backgroundExecutorProvider2,
      Provider<Executor> foregroundExecutorProvider2, Provider<Configuration> configurationProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<ApiManager> apiManagerProvider,
      Provider<PrivacyManager> privacyManagerProvider2,
      Provider<LocaleManager> localeManagerProvider2, Provider<ShopHelper> shopHelperProvider2,
      Provider<UserManager> userManagerProvider2, Provider<Logging> loggingProvider2,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider2,
      Provider<FirebaseProviderable> firebaseProvider, Provider<Session> sessionProvider2) {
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
    this.backgroundExecutorProvider2 = backgroundExecutorProvider2;
    this.foregroundExecutorProvider2 = foregroundExecutorProvider2;
    this.configurationProvider = configurationProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.privacyManagerProvider2 = privacyManagerProvider2;
    this.localeManagerProvider2 = localeManagerProvider2;
    this.shopHelperProvider2 = shopHelperProvider2;
    this.userManagerProvider2 = userManagerProvider2;
    this.loggingProvider2 = loggingProvider2;
    this.updatePrivacyOptionsProvider2 = updatePrivacyOptionsProvider2;
    this.firebaseProvider = firebaseProvider;
    this.sessionProvider2 = sessionProvider2;
  }

  /**
   * Static factory for the component. It forwards every argument, in the same order, to the
   * constructor and adds no logic.
   */
  public static MembersInjector<LaunchActivity> create(Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apimanagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider, Provider<OneTrustHelper> oneTrustHelperProvider,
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
      Provider<IxbeNiaManager> ixbeNiaManagerProvider,
      Provider<Executor> backgroundExecutorProvider2,
      Provider<Executor> foregroundExecutorProvider2, Provider<Configuration> configurationProvider,
      Provider<LoginHelper> loginHelperProvider, Provider<ApiManager> apiManagerProvider,
      Provider<PrivacyManager> privacyManagerProvider2,
      Provider<LocaleManager> localeManagerProvider2, Provider<ShopHelper> shopHelperProvider2,
      Provider<UserManager> userManagerProvider2, Provider<Logging> loggingProvider2,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider2,
      Provider<FirebaseProviderable> firebaseProvider, Provider<Session> sessionProvider2) {
    return new LaunchActivity_MembersInjector(foregroundExecutorProvider, backgroundExecutorProvider, userManagerProvider, apimanagerProvider, localeManagerProvider, deliveryPassManagerProvider, loyaltyHelperProvider, oneTrustHelperProvider, loyaltyManagerProvider, locationManagerProvider, loggingProvider, salesforceHelperProvider, privacyManagerProvider, sessionProvider, storeManagerProvider, likesRepositoryProvider, updatePrivacyOptionsProvider, configurationManagerProvider, analyticsProvidersProvider, abTestManagerProvider, shopHelperProvider, ixbeNiaManagerProvider, backgroundExecutorProvider2, foregroundExecutorProvider2, configurationProvider, loginHelperProvider, apiManagerProvider, privacyManagerProvider2, localeManagerProvider2, shopHelperProvider2, userManagerProvider2, loggingProvider2, updatePrivacyOptionsProvider2, firebaseProvider, sessionProvider2);
  }

  /**
   * Calls get() on every provider exactly once per call, in field order, so any provider that
   * builds objects does so here. If a get() throws, injection stops part-way and the fields after
   * it stay unset.
   */
  @Override
  public void injectMembers(LaunchActivity instance) {
    // BaseActivity setters run first. Each value is fetched just before it is written.
    BaseActivity_MembersInjector.injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    BaseActivity_MembersInjector.injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseActivity_MembersInjector.injectApimanager(instance, apimanagerProvider.get());
    BaseActivity_MembersInjector.injectLocaleManager(instance, localeManagerProvider.get());
    BaseActivity_MembersInjector.injectDeliveryPassManager(instance, deliveryPassManagerProvider.get());
    BaseActivity_MembersInjector.injectLoyaltyHelper(instance, loyaltyHelperProvider.get());
    BaseActivity_MembersInjector.injectOneTrustHelper(instance, oneTrustHelperProvider.get());
    BaseActivity_MembersInjector.injectLoyaltyManager(instance, loyaltyManagerProvider.get());
    BaseActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    BaseActivity_MembersInjector.injectLogging(instance, loggingProvider.get());
    BaseActivity_MembersInjector.injectSalesforceHelper(instance, salesforceHelperProvider.get());
    BaseActivity_MembersInjector.injectPrivacyManager(instance, privacyManagerProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivity_MembersInjector.injectStoreManager(instance, storeManagerProvider.get());
    BaseActivity_MembersInjector.injectLikesRepository(instance, likesRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUpdatePrivacyOptions(instance, updatePrivacyOptionsProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    BaseActivity_MembersInjector.injectAbTestManager(instance, abTestManagerProvider.get());
    BaseActivity_MembersInjector.injectShopHelper(instance, shopHelperProvider.get());
    BaseActivity_MembersInjector.injectIxbeNiaManager(instance, ixbeNiaManagerProvider.get());
    // LaunchActivity's own setters run after all BaseActivity setters. If any of them writes the
    // same field as an earlier setter, the value from the second provider is the one left in
    // place.
    injectBackgroundExecutor(instance, backgroundExecutorProvider2.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider2.get());
    injectConfiguration(instance, configurationProvider.get());
    injectLoginHelper(instance, loginHelperProvider.get());
    // Not the same setter as injectApimanager above. That one belongs to BaseActivity and takes
    // apimanagerProvider; this one belongs to LaunchActivity and takes apiManagerProvider.
    injectApiManager(instance, apiManagerProvider.get());
    injectPrivacyManager(instance, privacyManagerProvider2.get());
    injectLocaleManager(instance, localeManagerProvider2.get());
    injectShopHelper(instance, shopHelperProvider2.get());
    injectUserManager(instance, userManagerProvider2.get());
    injectLogging(instance, loggingProvider2.get());
    injectUpdatePrivacyOptions(instance, updatePrivacyOptionsProvider2.get());
    injectFirebaseProvider(instance, firebaseProvider.get());
    injectSession(instance, sessionProvider2.get());
  }

  /**
   * The qualifier "background" marks which of the two Executor bindings this setter takes; the
   * setter below uses "foreground". The value is assigned with no check, so a null executor is
   * stored as given.
   */
  @Named(
      "background"
  )
  public static void injectBackgroundExecutor(LaunchActivity instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  @Named(
      "foreground"
  )
  public static void injectForegroundExecutor(LaunchActivity instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  /**
   * Like every setter here, it writes the field directly with no check. A null argument therefore
   * leaves the field null, and the call works only because the field is visible within this
   * package.
   */
  public static void injectConfiguration(LaunchActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLoginHelper(LaunchActivity instance, LoginHelper loginHelper) {
    instance.loginHelper = loginHelper;
  }

  /**
   * Takes the value fetched from apiManagerProvider in injectMembers, never the one from
   * apimanagerProvider.
   */
  public static void injectApiManager(LaunchActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  /**
   * Fed from privacyManagerProvider2. The value from privacyManagerProvider goes to BaseActivity's
   * setter earlier in injectMembers.
   */
  public static void injectPrivacyManager(LaunchActivity instance, PrivacyManager privacyManager) {
    instance.privacyManager = privacyManager;
  }

  public static void injectLocaleManager(LaunchActivity instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  /**
   * Fed from shopHelperProvider2, after BaseActivity's setter has received shopHelperProvider's
   * value.
   */
  public static void injectShopHelper(LaunchActivity instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectUserManager(LaunchActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Fed from loggingProvider2. loggingProvider's value has already gone to BaseActivity's setter
   * by the time this runs.
   */
  public static void injectLogging(LaunchActivity instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectUpdatePrivacyOptions(LaunchActivity instance,
      UpdatePrivacyOptions updatePrivacyOptions) {
    instance.updatePrivacyOptions = updatePrivacyOptions;
  }

  /**
   * The argument is the FirebaseProviderable object itself, already taken from the javax.inject
   * Provider in injectMembers. The activity never sees the wrapper.
   */
  public static void injectFirebaseProvider(LaunchActivity instance,
      FirebaseProviderable firebaseProvider) {
    instance.firebaseProvider = firebaseProvider;
  }

  /**
   * Called last in injectMembers, so the session from sessionProvider2 is written after
   * BaseActivity's setter has received the one from sessionProvider.
   */
  public static void injectSession(LaunchActivity instance, Session session) {
    instance.session = session;
  }
}
