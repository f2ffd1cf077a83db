/*
 * Fills the dependency fields of an AddressEntryActivity from 29 javax.inject Providers held since
 * construction. The static create method only forwards to the constructor, and injectMembers is
 * where the providers are read. It first hands 22 values to BaseActivity_MembersInjector's static
 * inject methods, then sets seven of the activity's own fields through the static setters at the
 * bottom. Those setters are public and static, so they can be called on their own without an
 * injector instance. The provider list is positional, so create, the constructor and injectMembers
 * must all keep the same order.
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
 * All state is final provider fields set once in the constructor, so one injector can serve many
 * activity instances, and each injectMembers call asks every provider again.
 */
public final class AddressEntryActivity_MembersInjector implements MembersInjector<AddressEntryActivity> {
    /**
     * Feeds the base-class foreground executor; three other fields have the same Executor type, so
     * only position in the constructor tells them apart.
     */
    private final Provider<Executor> foregroundExecutorProvider;

    /**
     * Feeds the base-class background executor; its value is read before, and separately from,
     * backgroundExecutorProvider2.
     */
    private final Provider<Executor> backgroundExecutorProvider;

    /**
     * Read for the base-class user manager; userManagerProvider2 serves the activity's own field.
     */
    private final Provider<UserManager> userManagerProvider;

    private final Provider<ApiManager> apimanagerProvider;

    private final Provider<LocaleManager> localeManagerProvider;

    private final Provider<DeliveryPassManager> deliveryPassManagerProvider;

    private final Provider<LoyaltyHelper> loyaltyHelperProvider;

    private final Provider<OneTrustHelper> oneTrustHelperProvider;

    private final Provider<LoyaltyManager> loyaltyManagerProvider;

    private final Provider<LocationManager> locationManagerProvider;

    /**
     * Base-class logging; loggingProvider2 is read separately for the activity's own logging
     * field.
     */
    private final Provider<Logging> loggingProvider;

    private final Provider<SalesforceHelper> salesforceHelperProvider;

    /**
     * Base-class privacy manager; privacyManagerProvider2 is read separately for the activity's
     * own field.
     */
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
     * First of the seven providers read for fields declared on AddressEntryActivity itself rather
     * than passed to BaseActivity_MembersInjector. It is distinct from backgroundExecutorProvider,
     * so whether the two executors are the same object depends on the bindings behind the two
     * providers.
     */
    private final Provider<Executor> backgroundExecutorProvider2;

    /**
     * Activity-level foreground executor, read only after every base-class value has been set.
     */
    private final Provider<Executor> foregroundExecutorProvider2;

    private final Provider<Logging> loggingProvider2;

    /**
     * Only provider with no base-class counterpart among the last seven; it feeds
     * injectUserHelper.
     */
    private final Provider<UserHelper> userHelperProvider;

    private final Provider<PrivacyManager> privacyManagerProvider2;

    private final Provider<LocaleManager> localeManagerProvider2;

    private final Provider<UserManager> userManagerProvider2;

    /**
     * Stores each provider without calling it or checking for null, so a missing provider surfaces
     * only later, as a NullPointerException when injectMembers calls get on it. Several parameters
     * share a type (four Executor, and two each of Logging, PrivacyManager, LocaleManager and
     * UserManager), so swapping two of them still compiles and silently puts the wrong dependency
     * into a field.
     */
    public AddressEntryActivity_MembersInjector(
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
            Provider<UserHelper> userHelperProvider,
            Provider<PrivacyManager> privacyManagerProvider2,
            Provider<LocaleManager> localeManagerProvider2,
            Provider<UserManager> userManagerProvider2) {
        // Assignments map parameters to fields one to one; the fields ending in 2 are the ones
        // injectMembers reads for the activity's own fields.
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
        this.privacyManagerProvider2 = privacyManagerProvider2;
        this.localeManagerProvider2 = localeManagerProvider2;
        this.userManagerProvider2 = userManagerProvider2;
    }


    /**
     * Static factory taking the same 29 parameters in the same order as the constructor; it adds
     * no logic of its own.
     */
    public static MembersInjector<AddressEntryActivity> create(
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
            Provider<UserHelper> userHelperProvider,
            Provider<PrivacyManager> privacyManagerProvider2,
            Provider<LocaleManager> localeManagerProvider2,
            Provider<UserManager> userManagerProvider2) {
        // Arguments are passed positionally, so this order must match the constructor's, or
        // same-typed providers trade places without a compile error.
        return new AddressEntryActivity_MembersInjector(foregroundExecutorProvider, backgroundExecutorProvider,
                userManagerProvider, apimanagerProvider, localeManagerProvider, deliveryPassManagerProvider,
                loyaltyHelperProvider, oneTrustHelperProvider, loyaltyManagerProvider, locationManagerProvider,
                loggingProvider, salesforceHelperProvider, privacyManagerProvider, sessionProvider,
                storeManagerProvider, likesRepositoryProvider, updatePrivacyOptionsProvider,
                configurationManagerProvider, analyticsProvidersProvider, abTestManagerProvider, shopHelperProvider,
                ixbeNiaManagerProvider, backgroundExecutorProvider2, foregroundExecutorProvider2, loggingProvider2,
                userHelperProvider, privacyManagerProvider2, localeManagerProvider2, userManagerProvider2);
    }


    /**
     * Reads each provider exactly once per call and writes the value straight into the activity,
     * base-class fields first, then the activity's own. Nothing is returned. If any get() throws,
     * the writes after it never run, so the activity is left with only the earlier fields set. A
     * second call on the same activity overwrites every field with newly requested values.
     */
    @Override
    public void injectMembers(AddressEntryActivity instance) {
        // Base-class part: 22 delegating calls in field declaration order, each passing a freshly
        // read provider value.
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
        // Activity-level part, using the second set of providers. For example, the base executor
        // came from backgroundExecutorProvider above while this one comes from
        // backgroundExecutorProvider2, so the two fields hold the same object only if both
        // providers return it.
        injectBackgroundExecutor(instance, backgroundExecutorProvider2.get());
        injectForegroundExecutor(instance, foregroundExecutorProvider2.get());
        injectLogging(instance, loggingProvider2.get());
        injectUserHelper(instance, userHelperProvider.get());
        injectPrivacyManager(instance, privacyManagerProvider2.get());
        injectLocaleManager(instance, localeManagerProvider2.get());
        injectUserManager(instance, userManagerProvider2.get());
    }

    @Named("background")
    public static void injectBackgroundExecutor(
            AddressEntryActivity instance, Executor backgroundExecutor) {
        // Direct field write from the same package, so AddressEntryActivity cannot declare
        // backgroundExecutor as private or this line would not compile.
        instance.backgroundExecutor = backgroundExecutor;
    }

    @Named("foreground")
    public static void injectForegroundExecutor(
            AddressEntryActivity instance, Executor foregroundExecutor) {
        instance.foregroundExecutor = foregroundExecutor;
    }

    /**
     * This setter and the ones below do no checks: passing null stores null and replaces any
     * earlier value.
     */
    public static void injectLogging(AddressEntryActivity instance, Logging logging) {
        instance.logging = logging;
    }

    /**
     * userHelper has no base-class injection in injectMembers, so this setter is the only place it
     * is filled.
     */
    public static void injectUserHelper(AddressEntryActivity instance, UserHelper userHelper) {
        instance.userHelper = userHelper;
    }

    public static void injectPrivacyManager(AddressEntryActivity instance, PrivacyManager privacyManager) {
        instance.privacyManager = privacyManager;
    }

    public static void injectLocaleManager(AddressEntryActivity instance, LocaleManager localeManager) {
        instance.localeManager = localeManager;
    }

    /**
     * Last write in injectMembers; it runs only after the base-class user manager from
     * userManagerProvider has already been set.
     */
    public static void injectUserManager(AddressEntryActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
