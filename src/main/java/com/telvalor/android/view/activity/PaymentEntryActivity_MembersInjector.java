/*
 * Fills the dependency fields of a PaymentEntryActivity through Dagger's MembersInjector contract.
 * The constructor, reached through create, stores twenty-seven Providers in a fixed order.
 * injectMembers then calls get() on each Provider and passes the result to a setter. The first
 * twenty-two values go to setters in BaseActivity_MembersInjector, and the last five go to this
 * class's own static setters, which write PaymentEntryActivity fields directly. Every
 * injectMembers call asks each Provider again, so whether two injections share an object depends
 * on the Provider, not on this class.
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

public final class PaymentEntryActivity_MembersInjector implements MembersInjector<PaymentEntryActivity> {
  /**
   * Providers are kept rather than values, so each object is obtained when injectMembers runs, not
   * when this injector is built.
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
   * This is the second Executor provider of this kind. It feeds the backgroundExecutor field of
   * PaymentEntryActivity through injectBackgroundExecutor, while backgroundExecutorProvider feeds
   * the base-class setter.
   */
  private final Provider<Executor> backgroundExecutorProvider2;

  /**
   * This one feeds PaymentEntryActivity's own foregroundExecutor field through
   * injectForegroundExecutor, separately from foregroundExecutorProvider, which feeds the
   * base-class setter.
   */
  private final Provider<Executor> foregroundExecutorProvider2;

  /**
   * This feeds PaymentEntryActivity's own logging field, while loggingProvider feeds the
   * base-class setter.
   */
  private final Provider<Logging> loggingProvider2;

  /**
   * This feeds PaymentEntryActivity's own shopHelper field, while shopHelperProvider feeds the
   * base-class setter.
   */
  private final Provider<ShopHelper> shopHelperProvider2;

  /**
   * This feeds PaymentEntryActivity's own localeManager field, while localeManagerProvider feeds
   * the base-class setter.
   */
  private final Provider<LocaleManager> localeManagerProvider2;

  /**
   * Parameter position is the only link between an argument and its field. Four parameters are
   * Executors, and Logging, ShopHelper and LocaleManager each appear twice. Swapping two
   * parameters of the same type still compiles but sends the object to the wrong field.
   */
  public PaymentEntryActivity_MembersInjector(Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apimanagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider, Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Logging> loggingProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<PrivacyManager> privacyManagerProvider, Provider<Session> sessionProvider,
      Provider<StoreManager> storeManagerProvider, Provider<LikesRepository> likesRepositoryProvider,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ABTestManager> abTestManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider,
      Provider<Executor> backgroundExecutorProvider2,
      Provider<Executor> foregroundExecutorProvider2, Provider<Logging> loggingProvider2,
      Provider<ShopHelper> shopHelperProvider2, Provider<LocaleManager> localeManagerProvider2) {
    // Only stores the Providers and never calls get(), so building the injector creates none of
    // the dependencies.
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
    this.localeManagerProvider2 = localeManagerProvider2;
  }

  /**
   * Static factory that hands its arguments to the constructor unchanged and in the same order, so
   * its parameter list must stay in step with the constructor's.
   */
  public static MembersInjector<PaymentEntryActivity> create(
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apimanagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<DeliveryPassManager> deliveryPassManagerProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider, Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Logging> loggingProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<PrivacyManager> privacyManagerProvider, Provider<Session> sessionProvider,
      Provider<StoreManager> storeManagerProvider, Provider<LikesRepository> likesRepositoryProvider,
      Provider<UpdatePrivacyOptions> updatePrivacyOptionsProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ABTestManager> abTestManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider,
      Provider<Executor> backgroundExecutorProvider2,
      Provider<Executor> foregroundExecutorProvider2, Provider<Logging> loggingProvider2,
      Provider<ShopHelper> shopHelperProvider2, Provider<LocaleManager> localeManagerProvider2) {
    return new PaymentEntryActivity_MembersInjector(foregroundExecutorProvider, backgroundExecutorProvider, userManagerProvider, apimanagerProvider, localeManagerProvider, deliveryPassManagerProvider, loyaltyHelperProvider, oneTrustHelperProvider, loyaltyManagerProvider, locationManagerProvider, loggingProvider, salesforceHelperProvider, privacyManagerProvider, sessionProvider, storeManagerProvider, likesRepositoryProvider, updatePrivacyOptionsProvider, configurationManagerProvider, analyticsProvidersProvider, abTestManagerProvider, shopHelperProvider, ixbeNiaManagerProvider, backgroundExecutorProvider2, foregroundExecutorProvider2, loggingProvider2, shopHelperProvider2, localeManagerProvider2);
  }

  @Override
  public void injectMembers(PaymentEntryActivity instance) {
    // Base-class fields come first: the twenty-two BaseActivity_MembersInjector setters take the
    // first twenty-two Providers, in constructor order.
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
    // The last five values go through this class's own setters into fields declared on
    // PaymentEntryActivity, after all base-class fields have been set.
    injectBackgroundExecutor(instance, backgroundExecutorProvider2.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider2.get());
    injectLogging(instance, loggingProvider2.get());
    injectShopHelper(instance, shopHelperProvider2.get());
    injectLocaleManager(instance, localeManagerProvider2.get());
  }

  @Named("background")
  public static void injectBackgroundExecutor(PaymentEntryActivity instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  @Named("foreground")
  public static void injectForegroundExecutor(PaymentEntryActivity instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  /**
   * These setters are static plain field writes, so an activity can be given a value without
   * creating an injector object.
   */
  public static void injectLogging(PaymentEntryActivity instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectShopHelper(PaymentEntryActivity instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectLocaleManager(PaymentEntryActivity instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }
}
