/*
 * Fills the injected fields of UrbanOnActivity from Dagger providers, holding one Provider per
 * field, twenty-five in all. The first twenty-two feed the setters on
 * BaseActivity_MembersInjector, and the last three feed this class's own setters for userManager,
 * localeManager and intentUtil. The constructor and create only store providers. injectMembers
 * then calls get() on each one in a fixed order, base-class fields first, and writes the result
 * into the instance.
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
import com.telvalor.android.utility.DeliveryPassManager;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.IxbeNiaManager;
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

public final class UrbanOnActivity_MembersInjector implements MembersInjector<UrbanOnActivity> {
  /**
   * Each provider is read once per injectMembers call. Whether repeated calls return the same
   * object depends on the binding's scope, not on this class.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  /**
   * Feeds the base-class UserManager setter. userManagerProvider2 below feeds this class's own
   * userManager field, and the two stay separate even though they share a type.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiManager> apimanagerProvider;

  /**
   * As with UserManager, this one goes to the base-class setter, and localeManagerProvider2 goes
   * to the activity's own field.
   */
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

  /**
   * Last of the providers used through BaseActivity_MembersInjector; the three after it serve the
   * setters declared in this class.
   */
  private final Provider<IxbeNiaManager> ixbeNiaManagerProvider;

  private final Provider<UserManager> userManagerProvider2;

  private final Provider<LocaleManager> localeManagerProvider2;

  /**
   * Source for the intentUtil field, which onCreate passes to the enrollment terms text.
   */
  private final Provider<IntentUtil> intentUtilProvider;

  /**
   * Stores the providers without calling get(), so no dependency is obtained until injectMembers
   * runs. Argument order must match create and the field list. Swapping two same-typed arguments,
   * such as the two Executor or the two UserManager providers, would still compile but inject the
   * wrong values.
   */
  public UrbanOnActivity_MembersInjector(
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
      Provider<ABTestManager> abTestManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<LocaleManager> localeManagerProvider2, Provider<IntentUtil> intentUtilProvider) {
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
    this.userManagerProvider2 = userManagerProvider2;
    this.localeManagerProvider2 = localeManagerProvider2;
    this.intentUtilProvider = intentUtilProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, which only forwards its
   * arguments.
   */
  public static MembersInjector<UrbanOnActivity> create(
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
      Provider<ABTestManager> abTestManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<LocaleManager> localeManagerProvider2, Provider<IntentUtil> intentUtilProvider) {
    return new UrbanOnActivity_MembersInjector(
        foregroundExecutorProvider,
        backgroundExecutorProvider,
        userManagerProvider,
        apimanagerProvider,
        localeManagerProvider,
        deliveryPassManagerProvider,
        loyaltyHelperProvider,
        oneTrustHelperProvider,
        loyaltyManagerProvider,
        locationManagerProvider,
        loggingProvider,
        salesforceHelperProvider,
        privacyManagerProvider,
        sessionProvider,
        storeManagerProvider,
        likesRepositoryProvider,
        updatePrivacyOptionsProvider,
        configurationManagerProvider,
        analyticsProvidersProvider,
        abTestManagerProvider,
        shopHelperProvider,
        ixbeNiaManagerProvider,
        userManagerProvider2,
        localeManagerProvider2,
        intentUtilProvider);
  }

  /**
   * Assigns every injected field of the instance, base-class fields first, then the three declared
   * on UrbanOnActivity. onCreate reads userManager, localeManager and intentUtil, so this must
   * have run before then. A provider that throws stops the sequence and leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(UrbanOnActivity instance) {
    // The two executors share the Executor type and are told apart only by the position their
    // provider was passed in.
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
    // These three setters write package-private fields of UrbanOnActivity directly, which is
    // allowed because this class is in the same package.
    injectUserManager(instance, userManagerProvider2.get());
    injectLocaleManager(instance, localeManagerProvider2.get());
    injectIntentUtil(instance, intentUtilProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building the injector. There is no
   * null check, so a null argument is stored as is.
   */
  public static void injectUserManager(UrbanOnActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Sets the localeManager that onCreate uses for the US check, the date format and the picker's
   * maximum date.
   */
  public static void injectLocaleManager(UrbanOnActivity instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  /**
   * Sets the intentUtil that onCreate hands to the enrollment terms text.
   */
  public static void injectIntentUtil(UrbanOnActivity instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }
}
