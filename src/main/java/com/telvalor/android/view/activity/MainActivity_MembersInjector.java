/*
 * Fills the dependency fields of a MainActivity through the Dagger MembersInjector contract. The
 * constructor, or the equivalent static create factory, stores 41 javax.inject Providers without
 * calling any of them. Each injectMembers call then takes one value from every provider in a fixed
 * order and hands it to a static setter. The first 22 values go to setters in
 * BaseActivity_MembersInjector and the other 19 to this class's own setters, each of which writes
 * a single activity field directly. Because the setters are public and static, other code can
 * assign one field at a time without building the whole injector.
 */
package com.telvalor.android.view.activity;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable;
import com.telvalor.android.data.helper.CartHelper;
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
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.LocationManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.LoyaltyManager;
import com.telvalor.android.utility.PrivacyManager;
import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.SnackQueueManager;
import com.telvalor.android.utility.StoreManager;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Its only state is the provider references, so one instance can inject any number of activities,
 * and every injection calls get() again on every provider.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Builds the same injector as the public constructor, with the arguments in the same order. Many
   * parameters share a type: four are Executor, and two each are UserManager, ApiManager,
   * LocaleManager, OneTrustHelper, LoyaltyManager, LocationManager, Logging, SalesforceHelper,
   * Session, StoreManager and ShopHelper. A swap therefore compiles and quietly routes a value to
   * the wrong field. For example, exchanging the 1st and 23rd arguments makes BaseActivity's
   * foreground executor come from the provider meant for MainActivity's background executor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apimanagerProvider,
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
      Provider<Executor> backgroundExecutorProvider2,
      Provider<Executor> foregroundExecutorProvider2,
      Provider<Logging> loggingProvider2,
      Provider<ShopHelper> shopHelperProvider2,
      Provider<CartHelper> cartHelperProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider2,
      Provider<LocaleManager> localeManagerProvider2,
      Provider<Configuration> configurationProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<IntentUtil> intentUtilProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider2,
      Provider<SalesforceHelper> salesforceHelperProvider2,
      Provider<LocationManager> locationManagerProvider2,
      Provider<StoreManager> storeManagerProvider2,
      Provider<ApiManager> apiManagerProvider,
      Provider<Session> sessionProvider2,
      Provider<FirebaseProviderable> firebaseProvider,
      Provider<PersonalizationProviderable> personalizationProvider,
      Provider<SnackQueueManager> snackQueueManagerProvider) {
    // Every provider is passed straight through without checks, so a null provider shows up only
    // when injectMembers calls get() on it and throws NullPointerException.
    return new MainActivity_MembersInjector(foregroundExecutorProvider, backgroundExecutorProvider, userManagerProvider, apimanagerProvider, localeManagerProvider, deliveryPassManagerProvider, loyaltyHelperProvider, oneTrustHelperProvider, loyaltyManagerProvider, locationManagerProvider, loggingProvider, salesforceHelperProvider, privacyManagerProvider, sessionProvider, storeManagerProvider, likesRepositoryProvider, updatePrivacyOptionsProvider, configurationManagerProvider, analyticsProvidersProvider, abTestManagerProvider, shopHelperProvider, ixbeNiaManagerProvider, backgroundExecutorProvider2, foregroundExecutorProvider2, loggingProvider2, shopHelperProvider2, cartHelperProvider, oneTrustHelperProvider2, localeManagerProvider2, configurationProvider, userManagerProvider2, intentUtilProvider, loyaltyManagerProvider2, salesforceHelperProvider2, locationManagerProvider2, storeManagerProvider2, apiManagerProvider, sessionProvider2, firebaseProvider, personalizationProvider, snackQueueManagerProvider);
  }

  /**
   * Calls get() on each provider and assigns the result at once, top to bottom. A provider that
   * throws leaves the earlier fields set and the later ones untouched. A null instance fails with
   * NullPointerException at the first setter. Running this twice on one activity calls every
   * provider again and overwrites every field.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // BaseActivity's setters run first, so all 22 inherited fields already hold values by the time
    // MainActivity's own fields are written.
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
    // From here the unqualified calls resolve to this class's own static setters, not to the
    // BaseActivity_MembersInjector methods with the same names. They take the second provider of
    // each type that appears twice. Background comes before foreground here, the reverse of the
    // top pair, which has no effect because each setter is a plain field write.
    injectBackgroundExecutor(instance, backgroundExecutorProvider2.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider2.get());
    injectLogging(instance, loggingProvider2.get());
    injectShopHelper(instance, shopHelperProvider2.get());
    injectCartHelper(instance, cartHelperProvider.get());
    injectOneTrustHelper(instance, oneTrustHelperProvider2.get());
    injectLocaleManager(instance, localeManagerProvider2.get());
    // MainActivity receives a Configuration value itself, whereas BaseActivity received a
    // ConfigurationManager above; the two come from separate providers.
    injectConfiguration(instance, configurationProvider.get());
    injectUserManager(instance, userManagerProvider2.get());
    injectIntentUtil(instance, intentUtilProvider.get());
    injectLoyaltyManager(instance, loyaltyManagerProvider2.get());
    injectSalesforceHelper(instance, salesforceHelperProvider2.get());
    injectLocationManager(instance, locationManagerProvider2.get());
    injectStoreManager(instance, storeManagerProvider2.get());
    // This is the camel-case apiManager setter, fed by apiManagerProvider; the lower-case
    // apimanagerProvider was already consumed by injectApimanager at the top.
    injectApiManager(instance, apiManagerProvider.get());
    injectSession(instance, sessionProvider2.get());
    // Here firebaseProvider is a Provider whose get() yields a FirebaseProviderable; the activity
    // field of the same name holds that result, not a Provider.
    injectFirebaseProvider(instance, firebaseProvider.get());
    injectPersonalizationProvider(instance, personalizationProvider.get());
    injectSnackQueueManager(instance, snackQueueManagerProvider.get());
  }

  /**
   * The 22 fields from here through ixbeNiaManagerProvider are read only by the
   * BaseActivity_MembersInjector calls at the top of injectMembers. Like all fields here, they are
   * final and set once in the constructor, so an injector cannot be re-pointed at other providers
   * later.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiManager> apimanagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * DeliveryPassManager, LoyaltyHelper, PrivacyManager, LikesRepository, UpdatePrivacyOptions,
   * ConfigurationManager, AnalyticsProviders, ABTestManager and IxbeNiaManager appear only in this
   * first group. They reach the activity solely through BaseActivity's setters.
   */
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
   * Fields with a trailing 2, together with cartHelperProvider, configurationProvider,
   * intentUtilProvider, apiManagerProvider, firebaseProvider, personalizationProvider and
   * snackQueueManagerProvider, feed the MainActivity setters. apimanagerProvider above and apiManagerProvider here differ only in case
   * and go to different setters.
   */
  private final Provider<Executor> backgroundExecutorProvider2;

  private final Provider<Executor> foregroundExecutorProvider2;

  private final Provider<Logging> loggingProvider2;

  private final Provider<ShopHelper> shopHelperProvider2;

  /**
   * CartHelper, Configuration, IntentUtil, FirebaseProviderable, PersonalizationProviderable and
   * SnackQueueManager appear only in the second group, so MainActivity's own setters are their
   * only route into the activity.
   */
  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider2;

  private final Provider<LocaleManager> localeManagerProvider2;

  private final Provider<Configuration> configurationProvider;

  private final Provider<UserManager> userManagerProvider2;

  private final Provider<IntentUtil> intentUtilProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider2;

  private final Provider<SalesforceHelper> salesforceHelperProvider2;

  private final Provider<LocationManager> locationManagerProvider2;

  private final Provider<StoreManager> storeManagerProvider2;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Session> sessionProvider2;

  private final Provider<FirebaseProviderable> firebaseProvider;

  private final Provider<PersonalizationProviderable> personalizationProvider;

  private final Provider<SnackQueueManager> snackQueueManagerProvider;

  /**
   * Only stores references; no get() runs here, so no dependency is created until injectMembers.
   * The parameter order must match create, because injectMembers pairs each field with a fixed
   * setter by position.
   */
  public MainActivity_MembersInjector(
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apimanagerProvider,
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
      Provider<Executor> backgroundExecutorProvider2,
      Provider<Executor> foregroundExecutorProvider2,
      Provider<Logging> loggingProvider2,
      Provider<ShopHelper> shopHelperProvider2,
      Provider<CartHelper> cartHelperProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider2,
      Provider<LocaleManager> localeManagerProvider2,
      Provider<Configuration> configurationProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<IntentUtil> intentUtilProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider2,
      Provider<SalesforceHelper> salesforceHelperProvider2,
      Provider<LocationManager> locationManagerProvider2,
      Provider<StoreManager> storeManagerProvider2,
      Provider<ApiManager> apiManagerProvider,
      Provider<Session> sessionProvider2,
      Provider<FirebaseProviderable> firebaseProvider,
      Provider<PersonalizationProviderable> personalizationProvider,
      Provider<SnackQueueManager> snackQueueManagerProvider) {
    // The assignments follow the parameter order one for one; a mixed-up pair of same-typed fields
    // would still compile.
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
    this.loggingProvider2 = loggingProvider2;
    this.shopHelperProvider2 = shopHelperProvider2;
    this.cartHelperProvider = cartHelperProvider;
    this.oneTrustHelperProvider2 = oneTrustHelperProvider2;
    this.localeManagerProvider2 = localeManagerProvider2;
    this.configurationProvider = configurationProvider;
    this.userManagerProvider2 = userManagerProvider2;
    this.intentUtilProvider = intentUtilProvider;
    this.loyaltyManagerProvider2 = loyaltyManagerProvider2;
    this.salesforceHelperProvider2 = salesforceHelperProvider2;
    this.locationManagerProvider2 = locationManagerProvider2;
    this.storeManagerProvider2 = storeManagerProvider2;
    this.apiManagerProvider = apiManagerProvider;
    this.sessionProvider2 = sessionProvider2;
    this.firebaseProvider = firebaseProvider;
    this.personalizationProvider = personalizationProvider;
    this.snackQueueManagerProvider = snackQueueManagerProvider;
  }

  @Named("foreground")
  public static void injectForegroundExecutor(MainActivity instance, Executor foregroundExecutor) {
    // Direct field write with no null check or side effect. It needs the activity field to be
    // non-private, and sharing the package makes it reachable.
    instance.foregroundExecutor = foregroundExecutor;
  }

  @Named("background")
  public static void injectBackgroundExecutor(MainActivity instance, Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Writes MainActivity's logging field. BaseActivity's Logging came from loggingProvider, so the
   * two fields can hold different objects if the two providers yield different ones.
   */
  public static void injectLogging(MainActivity instance, Logging logging) {
    instance.logging = logging;
  }

  /**
   * Same pattern for ShopHelper: this value comes from shopHelperProvider2, while BaseActivity's
   * ShopHelper came from shopHelperProvider.
   */
  public static void injectShopHelper(MainActivity instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectCartHelper(MainActivity instance, CartHelper cartHelper) {
    instance.cartHelper = cartHelper;
  }

  public static void injectOneTrustHelper(MainActivity instance, OneTrustHelper oneTrustHelper) {
    instance.oneTrustHelper = oneTrustHelper;
  }

  /**
   * Fed by localeManagerProvider2. BaseActivity's LocaleManager was set earlier from
   * localeManagerProvider, so both fields are filled on every injection.
   */
  public static void injectLocaleManager(MainActivity instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  /**
   * Stores the Configuration object as given. A later change to this field after injection is not
   * visible to BaseActivity, which holds only the ConfigurationManager.
   */
  public static void injectConfiguration(MainActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  /**
   * Fed by userManagerProvider2. The inherited UserManager field was already written from
   * userManagerProvider before this runs.
   */
  public static void injectUserManager(MainActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectIntentUtil(MainActivity instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }

  /**
   * Fed by loyaltyManagerProvider2. BaseActivity also received a separate LoyaltyHelper, which has
   * no counterpart among these setters.
   */
  public static void injectLoyaltyManager(MainActivity instance, LoyaltyManager loyaltyManager) {
    instance.loyaltyManager = loyaltyManager;
  }

  public static void injectSalesforceHelper(MainActivity instance,
      SalesforceHelper salesforceHelper) {
    instance.salesforceHelper = salesforceHelper;
  }

  /**
   * Fed by locationManagerProvider2; the parameter is split over two lines, but it is the same
   * single field write as the others.
   */
  public static void injectLocationManager(MainActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectStoreManager(MainActivity instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  /**
   * Targets the apiManager field with a capital M. Renaming that activity field without updating
   * this line breaks only this setter's compilation.
   */
  public static void injectApiManager(MainActivity instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  /**
   * Passing null stores null. No setter here checks its argument, so a provider that returns null
   * is noticed only when the activity later uses the field.
   */
  public static void injectSession(MainActivity instance, Session session) {
    instance.session = session;
  }

  /**
   * The activity field receives the FirebaseProviderable object itself. Calling this after
   * injectMembers replaces the value that injection set.
   */
  public static void injectFirebaseProvider(MainActivity instance,
      FirebaseProviderable firebaseProvider) {
    instance.firebaseProvider = firebaseProvider;
  }

  /**
   * Follows the same pattern as the Firebase setter: the activity's personalizationProvider field
   * holds the PersonalizationProviderable returned by the provider, not the provider.
   */
  public static void injectPersonalizationProvider(MainActivity instance,
      PersonalizationProviderable personalizationProvider) {
    instance.personalizationProvider = personalizationProvider;
  }

  /**
   * This is the last setter injectMembers calls, so snackQueueManager is the final field assigned.
   * If any earlier get() throws, this field keeps its prior value.
   */
  public static void injectSnackQueueManager(MainActivity instance,
      SnackQueueManager snackQueueManager) {
    instance.snackQueueManager = snackQueueManager;
  }
}
