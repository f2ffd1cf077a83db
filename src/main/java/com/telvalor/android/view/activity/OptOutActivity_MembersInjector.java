/*
 * Fills an OptOutActivity's injected fields from twenty-four javax.inject Providers, implementing
 * Dagger's MembersInjector. The providers arrive through the constructor or the static create
 * factory and are held in final fields. The injector stores nothing else, so one instance can
 * inject many activities. On injectMembers, each provider's get() is called once, in a fixed
 * order. The twenty-two members handled by BaseActivity_MembersInjector's static methods are set
 * first. Then the two OptOutActivity members are set through this class's own static injectors.
 */
package com.telvalor.android.view.activity;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.data.helper.LoyaltyHelper;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.analytics.GetPrivacyOptions;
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

import javax.inject.Provider;

public final class OptOutActivity_MembersInjector implements MembersInjector<OptOutActivity> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call performs a new
   * get(). Whether that yields a shared or a fresh object depends on how the provider is bound,
   * not on this class.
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

  /**
   * Feeds BaseActivity_MembersInjector.injectShopHelper, the base-class ShopHelper member.
   */
  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<IxbeNiaManager> ixbeNiaManagerProvider;

  /**
   * A second ShopHelper provider, kept apart from shopHelperProvider, feeds this class's own
   * injectShopHelper. The two may be bound to the same instance or to different ones.
   */
  private final Provider<ShopHelper> shopHelperProvider2;

  /**
   * Feeds injectGetPrivacyOptions and is read last in injectMembers.
   */
  private final Provider<GetPrivacyOptions> getPrivacyOptionsProvider;

  /**
   * Stores the providers without checking them. A null provider is only noticed when injectMembers
   * calls get() on it and a NullPointerException is thrown.
   */
  public OptOutActivity_MembersInjector(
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
      Provider<ShopHelper> shopHelperProvider2,
      Provider<GetPrivacyOptions> getPrivacyOptionsProvider) {
    // Assignments follow the parameter order, which is also the order create passes arguments in.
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
    this.shopHelperProvider2 = shopHelperProvider2;
    this.getPrivacyOptionsProvider = getPrivacyOptionsProvider;
  }

  /**
   * Static factory equivalent to the constructor. Callers must keep the positional order, because
   * the two Executor parameters and the two ShopHelper parameters share types, so swapping them
   * would still compile but inject the wrong objects.
   */
  public static MembersInjector<OptOutActivity> create(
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
      Provider<ShopHelper> shopHelperProvider2,
      Provider<GetPrivacyOptions> getPrivacyOptionsProvider) {
    return new OptOutActivity_MembersInjector(foregroundExecutorProvider, backgroundExecutorProvider, userManagerProvider, apimanagerProvider, localeManagerProvider, deliveryPassManagerProvider, loyaltyHelperProvider, oneTrustHelperProvider, loyaltyManagerProvider, locationManagerProvider, loggingProvider, salesforceHelperProvider, privacyManagerProvider, sessionProvider, storeManagerProvider, likesRepositoryProvider, updatePrivacyOptionsProvider, configurationManagerProvider, analyticsProvidersProvider, abTestManagerProvider, shopHelperProvider, ixbeNiaManagerProvider, shopHelperProvider2, getPrivacyOptionsProvider);
  }

  /**
   * Sets every injected member on instance, pulling exactly one value from each of the twenty-four
   * providers.
   */
  @Override
  public void injectMembers(OptOutActivity instance) {
    // Base-class members go first, so by the time OptOutActivity's own fields are written, the
    // inherited ones are already in place.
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
    // This is the last base-class member; after it only the two OptOutActivity-specific values are
    // fetched.
    BaseActivity_MembersInjector.injectIxbeNiaManager(instance, ixbeNiaManagerProvider.get());
    // This write runs after the base-class injectShopHelper call. If OptOutActivity's shopHelper
    // and the base-class ShopHelper member are the same field, the value from shopHelperProvider2
    // is the one that remains.
    injectShopHelper(instance, shopHelperProvider2.get());
    // This is the last step. If any get() above throws, this field and any later ones stay unset
    // while the earlier assignments remain on the activity.
    injectGetPrivacyOptions(instance, getPrivacyOptionsProvider.get());
  }

  /**
   * Writes the field directly, so OptOutActivity's shopHelper must be reachable from this package
   * and cannot be private. Because the method is public and static, it can be called without an
   * injector instance, the way injectMembers calls BaseActivity_MembersInjector's methods.
   */
  public static void injectShopHelper(OptOutActivity instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  /**
   * Same direct field write as injectShopHelper, with no checks. A null instance throws
   * NullPointerException, and a null getPrivacyOptions is stored as is.
   */
  public static void injectGetPrivacyOptions(OptOutActivity instance,
      GetPrivacyOptions getPrivacyOptions) {
    instance.getPrivacyOptions = getPrivacyOptions;
  }
}
