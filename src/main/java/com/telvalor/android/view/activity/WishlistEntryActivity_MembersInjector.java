/*
 * Copies dependencies from Dagger providers into the fields of a WishlistEntryActivity. The
 * constructor and create only store the twenty-seven providers, and nothing is resolved until
 * injectMembers runs. injectMembers calls get() on each provider once and assigns the result. The
 * first twenty-two values go through BaseActivity_MembersInjector, and the last five go through
 * this class's own static setters, which assign fields on the instance directly. The background
 * executor, foreground executor and logging are therefore each supplied twice, from separate
 * providers, once for each set of setters.
 */
package com.telvalor.android.view.activity;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.dynamic.ABTestManager;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.ConfigurationManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.DeliveryPassManager;
import com.telvalor.android.utility.ListManager;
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

public final class WishlistEntryActivity_MembersInjector implements MembersInjector<WishlistEntryActivity> {
  /**
   * Providers for the twenty-two values handed to BaseActivity_MembersInjector, declared in the
   * same order that injectMembers reads them.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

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
   * A second, separate set of providers for the background executor, foreground executor and
   * logging. Together with the user helper and list manager providers, these feed the five setters
   * declared in this class rather than the base-class ones.
   */
  private final Provider<Executor> backgroundExecutorProvider2;

  private final Provider<Executor> foregroundExecutorProvider2;

  private final Provider<Logging> loggingProvider2;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<ListManager> listManagerProvider;

  /**
   * Stores each provider in the field of the same name without calling it, so building the
   * injector creates none of the dependencies.
   */
  public WishlistEntryActivity_MembersInjector(
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<UserManager> userManagerProvider, Provider<ApiManager> apimanagerProvider,
      Provider<LocaleManager> localeManagerProvider,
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
      Provider<IxbeNiaManager> ixbeNiaManagerProvider,
      Provider<Executor> backgroundExecutorProvider2,
      Provider<Executor> foregroundExecutorProvider2, Provider<Logging> loggingProvider2,
      Provider<UserHelper> userHelperProvider, Provider<ListManager> listManagerProvider) {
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
    this.userHelperProvider = userHelperProvider;
    this.listManagerProvider = listManagerProvider;
  }

  /**
   * Static factory that takes its parameters in exactly the constructor's order. Several
   * parameters share a type: four are Executor providers and two are Logging providers. Swapping
   * two of them would still compile and would only show up at run time as the wrong executor or
   * logger.
   */
  public static MembersInjector<WishlistEntryActivity> create(
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<UserManager> userManagerProvider, Provider<ApiManager> apimanagerProvider,
      Provider<LocaleManager> localeManagerProvider,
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
      Provider<IxbeNiaManager> ixbeNiaManagerProvider,
      Provider<Executor> backgroundExecutorProvider2,
      Provider<Executor> foregroundExecutorProvider2, Provider<Logging> loggingProvider2,
      Provider<UserHelper> userHelperProvider, Provider<ListManager> listManagerProvider) {
    return new WishlistEntryActivity_MembersInjector(foregroundExecutorProvider,
        backgroundExecutorProvider, userManagerProvider, apimanagerProvider,
        localeManagerProvider, deliveryPassManagerProvider, loyaltyHelperProvider,
        oneTrustHelperProvider, loyaltyManagerProvider, locationManagerProvider, loggingProvider,
        salesforceHelperProvider, privacyManagerProvider, sessionProvider, storeManagerProvider,
        likesRepositoryProvider, updatePrivacyOptionsProvider, configurationManagerProvider,
        analyticsProvidersProvider, abTestManagerProvider, shopHelperProvider,
        ixbeNiaManagerProvider, backgroundExecutorProvider2, foregroundExecutorProvider2,
        loggingProvider2, userHelperProvider, listManagerProvider);
  }

  /**
   * Runs every provider's get() at call time, so how many activities share an object depends on
   * how each binding is scoped, not on this class. The fields are not set until this returns, so
   * code on the instance must not use them earlier.
   */
  @Override
  public void injectMembers(WishlistEntryActivity instance) {
    // Base activity fields are filled first, one provider per setter, in the order the providers
    // were passed to the constructor.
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
    // Activity-level fields are assigned after all the base ones. The executors and logging here
    // come from the second set of providers, not from the ones used above.
    injectBackgroundExecutor(instance, backgroundExecutorProvider2.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider2.get());
    injectLogging(instance, loggingProvider2.get());
    injectUserHelper(instance, userHelperProvider.get());
    injectListManager(instance, listManagerProvider.get());
  }

  /**
   * The background qualifier marks which Executor binding this setter expects. Both executors
   * share the Executor type, so the name is the only thing telling them apart.
   */
  @Named("background")
  public static void injectBackgroundExecutor(WishlistEntryActivity instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  /**
   * The foreground counterpart of the setter above; it is likewise selected by name rather than by
   * type.
   */
  @Named("foreground")
  public static void injectForegroundExecutor(WishlistEntryActivity instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  /**
   * Static, so it can be called without an injector instance; like the other setters, it only
   * assigns the field.
   */
  public static void injectLogging(WishlistEntryActivity instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectUserHelper(WishlistEntryActivity instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  /**
   * Last of the five values set by injectMembers.
   */
  public static void injectListManager(WishlistEntryActivity instance, ListManager listManager) {
    instance.listManager = listManager;
  }
}
