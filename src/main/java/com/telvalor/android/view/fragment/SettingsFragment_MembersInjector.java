/*
 * Supplies a SettingsFragment with twenty dependencies: two are fields of its base fragment type
 * and eighteen are its own. Each dependency comes from a javax.inject Provider stored by the
 * constructor or create. injectMembers asks every provider for one value per call and passes it to
 * a static setter that writes the fragment field directly. The static setters also work alone,
 * which is how the base-type fields are set here through BaseFragment_MembersInjector. No provider
 * is called before injectMembers, so a null provider reference shows up only there, as a
 * NullPointerException.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.data.helper.UserHelper;
import com.telvalor.android.domain.local.DeleteUrbnDatabases;
import com.telvalor.android.domain.local.DeleteUrbnPreferencesDataStore;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.MembershipManager;
import com.telvalor.android.utility.PrivacyManager;
import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;
import com.telvalor.apiservices.routes.likes.LikesRepository;

import dagger.MembersInjector;

import java.net.CookieStore;
import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Holds one Provider per injected field, and every field is final. injectMembers only reads those
 * fields, so one injector can be reused for many fragments.
 */
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<FirebaseProviderable> firebaseProvider;

  /**
   * The two Provider<Executor> fields differ only by name and qualifier. The type system cannot
   * tell them apart, so the foreground/background pairing rests on argument position in the
   * constructor and create.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<PrivacyManager> privacyManagerProvider;

  private final Provider<MembershipManager> membershipManagerProvider;

  private final Provider<UserHelper> userHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<IntentUtil> intentUtilProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<CookieStore> cookieStoreProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  private final Provider<LikesRepository> likesRepositoryProvider;

  private final Provider<DeleteUrbnDatabases> deleteUrbnDatabasesProvider;

  private final Provider<DeleteUrbnPreferencesDataStore> deleteUrbnPreferencesDataStoreProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  /**
   * Stores the twenty providers without calling or null-checking them. Parameter order must match
   * what callers pass. The two Executor providers share a type, so swapping them still compiles
   * but hands each field the other executor.
   */
  public SettingsFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<FirebaseProviderable> firebaseProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<Logging> loggingProvider,
      Provider<PrivacyManager> privacyManagerProvider,
      Provider<MembershipManager> membershipManagerProvider, Provider<UserHelper> userHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<IntentUtil> intentUtilProvider,
      Provider<Configuration> configurationProvider, Provider<CookieStore> cookieStoreProvider,
      Provider<ApiManager> apiManagerProvider, Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<DeleteUrbnDatabases> deleteUrbnDatabasesProvider,
      Provider<DeleteUrbnPreferencesDataStore> deleteUrbnPreferencesDataStoreProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.firebaseProvider = firebaseProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.loggingProvider = loggingProvider;
    this.privacyManagerProvider = privacyManagerProvider;
    this.membershipManagerProvider = membershipManagerProvider;
    this.userHelperProvider = userHelperProvider;
    this.userManagerProvider = userManagerProvider;
    this.oneTrustHelperProvider = oneTrustHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.intentUtilProvider = intentUtilProvider;
    this.configurationProvider = configurationProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
    this.likesRepositoryProvider = likesRepositoryProvider;
    this.deleteUrbnDatabasesProvider = deleteUrbnDatabasesProvider;
    this.deleteUrbnPreferencesDataStoreProvider = deleteUrbnPreferencesDataStoreProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same arguments in the same order. It
   * returns the MembersInjector interface type, so callers need not refer to this class.
   */
  public static MembersInjector<SettingsFragment> create(Provider<Session> sessionProvider,
      Provider<FirebaseProviderable> firebaseProvider,
      Provider<Executor> foregroundExecutorProvider,
      Provider<Executor> backgroundExecutorProvider, Provider<Logging> loggingProvider,
      Provider<PrivacyManager> privacyManagerProvider,
      Provider<MembershipManager> membershipManagerProvider, Provider<UserHelper> userHelperProvider,
      Provider<UserManager> userManagerProvider, Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<IntentUtil> intentUtilProvider,
      Provider<Configuration> configurationProvider, Provider<CookieStore> cookieStoreProvider,
      Provider<ApiManager> apiManagerProvider, Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<LikesRepository> likesRepositoryProvider,
      Provider<DeleteUrbnDatabases> deleteUrbnDatabasesProvider,
      Provider<DeleteUrbnPreferencesDataStore> deleteUrbnPreferencesDataStoreProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new SettingsFragment_MembersInjector(sessionProvider, firebaseProvider, foregroundExecutorProvider, backgroundExecutorProvider, loggingProvider, privacyManagerProvider, membershipManagerProvider, userHelperProvider, userManagerProvider, oneTrustHelperProvider, localeManagerProvider, intentUtilProvider, configurationProvider, cookieStoreProvider, apiManagerProvider, salesforceHelperProvider, likesRepositoryProvider, deleteUrbnDatabasesProvider, deleteUrbnPreferencesDataStoreProvider, shopHelperProvider);
  }

  /**
   * Each call takes fresh values from every provider, so whether the fragment shares instances
   * with other objects depends on each binding's scope, not on this method. Calling it twice on
   * the same fragment overwrites all twenty fields. A null instance throws NullPointerException in
   * the first setter, after sessionProvider.get() has already run.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    // Base-type fields come first, via BaseFragment_MembersInjector, which matches the
    // javax.inject rule that supertype members are injected before subtype members. The rest
    // follow the order in which the provider fields are declared here.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectFirebaseProvider(instance, firebaseProvider.get());
    // No setter in this class reads another field, so the order among the fragment's own setter
    // calls carries no requirement here.
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectPrivacyManager(instance, privacyManagerProvider.get());
    injectMembershipManager(instance, membershipManagerProvider.get());
    injectUserHelper(instance, userHelperProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectOneTrustHelper(instance, oneTrustHelperProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectIntentUtil(instance, intentUtilProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectCookieStore(instance, cookieStoreProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
    injectSalesforceHelper(instance, salesforceHelperProvider.get());
    injectLikesRepository(instance, likesRepositoryProvider.get());
    injectDeleteUrbnDatabases(instance, deleteUrbnDatabasesProvider.get());
    injectDeleteUrbnPreferencesDataStore(instance, deleteUrbnPreferencesDataStoreProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  /**
   * The qualifier marks which Executor binding feeds this parameter. The setter itself only
   * assigns the field, so a direct caller must pass the foreground-qualified executor by hand.
   */
  @Named("foreground")
  public static void injectForegroundExecutor(SettingsFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  /**
   * Counterpart of the foreground setter. Passing the wrong executor here is not caught, because
   * both have the Executor type.
   */
  @Named("background")
  public static void injectBackgroundExecutor(SettingsFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Each setter from here on writes one non-private field of SettingsFragment without checks, so a
   * null argument is stored as null.
   */
  public static void injectLogging(SettingsFragment instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectPrivacyManager(SettingsFragment instance,
      PrivacyManager privacyManager) {
    instance.privacyManager = privacyManager;
  }

  public static void injectMembershipManager(SettingsFragment instance,
      MembershipManager membershipManager) {
    instance.membershipManager = membershipManager;
  }

  public static void injectUserHelper(SettingsFragment instance, UserHelper userHelper) {
    instance.userHelper = userHelper;
  }

  public static void injectUserManager(SettingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectOneTrustHelper(SettingsFragment instance, OneTrustHelper oneTrustHelper) {
    instance.oneTrustHelper = oneTrustHelper;
  }

  public static void injectLocaleManager(SettingsFragment instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectIntentUtil(SettingsFragment instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }

  /**
   * Stores the same reference the provider returned; no copy is made here.
   */
  public static void injectConfiguration(SettingsFragment instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectCookieStore(SettingsFragment instance, CookieStore cookieStore) {
    instance.cookieStore = cookieStore;
  }

  public static void injectApiManager(SettingsFragment instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  public static void injectSalesforceHelper(SettingsFragment instance,
      SalesforceHelper salesforceHelper) {
    instance.salesforceHelper = salesforceHelper;
  }

  public static void injectLikesRepository(SettingsFragment instance,
      LikesRepository likesRepository) {
    instance.likesRepository = likesRepository;
  }

  /**
   * Only stores the reference and calls nothing on the object, as does the next setter.
   */
  public static void injectDeleteUrbnDatabases(SettingsFragment instance,
      DeleteUrbnDatabases deleteUrbnDatabases) {
    instance.deleteUrbnDatabases = deleteUrbnDatabases;
  }

  public static void injectDeleteUrbnPreferencesDataStore(SettingsFragment instance,
      DeleteUrbnPreferencesDataStore deleteUrbnPreferencesDataStore) {
    instance.deleteUrbnPreferencesDataStore = deleteUrbnPreferencesDataStore;
  }

  /**
   * Same field name and type as in ProductEnvironmentImpactsFragment_MembersInjector, but each
   * injector sets only its own fragment class, and the two share no state.
   */
  public static void injectShopHelper(SettingsFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
