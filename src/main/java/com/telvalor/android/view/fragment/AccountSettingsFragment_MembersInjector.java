/*
 * Fills an AccountSettingsFragment's eleven dependency fields from eleven providers. injectMembers
 * first sets the session and analytics fields through BaseFragment_MembersInjector. It then calls
 * this class's static setters for the two executors, user manager, logging, privacy manager, shop
 * helper, intent utility, locale manager and the preferences data store. Two of the providers
 * share the Executor type and are told apart only by their position and by the @Named qualifiers
 * on their setters.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.domain.local.DeleteUrbnPreferencesDataStore;
import com.telvalor.android.utility.IntentUtil;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.PrivacyManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  /**
   * Provider for the executor set into foregroundExecutor; it has the same type as
   * backgroundExecutorProvider, so only its argument position ties it to the right field.
   */
  private final Provider<Executor> foregroundExecutorProvider;

  /**
   * Provider for backgroundExecutor, kept apart from the foreground one only by its position in
   * the constructor and in create.
   */
  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Logging> loggingProvider;

  private final Provider<PrivacyManager> privacyManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<IntentUtil> intentUtilProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Provider for the DeleteUrbnPreferencesDataStore, which is set last during injection.
   */
  private final Provider<DeleteUrbnPreferencesDataStore> deleteUrbnPreferencesDataStoreProvider;

  /**
   * Takes all eleven providers by position, in the same order as create. Swapping the two Executor
   * arguments would still compile, but each executor would then be put into the other's field.
   */
  public AccountSettingsFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<UserManager> userManagerProvider, Provider<Logging> loggingProvider,
      Provider<PrivacyManager> privacyManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<IntentUtil> intentUtilProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<DeleteUrbnPreferencesDataStore> deleteUrbnPreferencesDataStoreProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.foregroundExecutorProvider = foregroundExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.userManagerProvider = userManagerProvider;
    this.loggingProvider = loggingProvider;
    this.privacyManagerProvider = privacyManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.intentUtilProvider = intentUtilProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.deleteUrbnPreferencesDataStoreProvider = deleteUrbnPreferencesDataStoreProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it only stores the providers,
   * so no dependency is obtained until injectMembers runs.
   */
  public static MembersInjector<AccountSettingsFragment> create(
      Provider<Session> sessionProvider, Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<Executor> foregroundExecutorProvider, Provider<Executor> backgroundExecutorProvider,
      Provider<UserManager> userManagerProvider, Provider<Logging> loggingProvider,
      Provider<PrivacyManager> privacyManagerProvider, Provider<ShopHelper> shopHelperProvider,
      Provider<IntentUtil> intentUtilProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<DeleteUrbnPreferencesDataStore> deleteUrbnPreferencesDataStoreProvider) {
    return new AccountSettingsFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, foregroundExecutorProvider, backgroundExecutorProvider, userManagerProvider, loggingProvider, privacyManagerProvider, shopHelperProvider, intentUtilProvider, localeManagerProvider, deleteUrbnPreferencesDataStoreProvider);
  }

  /**
   * Each call fetches a value from all eleven providers, base-class fields first; whether repeated
   * calls get the same objects depends on each binding's scope, not on this class.
   */
  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectForegroundExecutor(instance, foregroundExecutorProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectLogging(instance, loggingProvider.get());
    injectPrivacyManager(instance, privacyManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectIntentUtil(instance, intentUtilProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectDeleteUrbnPreferencesDataStore(instance, deleteUrbnPreferencesDataStoreProvider.get());
  }

  @Named("foreground")
  public static void injectForegroundExecutor(AccountSettingsFragment instance,
      Executor foregroundExecutor) {
    instance.foregroundExecutor = foregroundExecutor;
  }

  /**
   * Same as the foreground setter, but for the binding qualified as background; passing the wrong
   * executor here is not detected.
   */
  @Named("background")
  public static void injectBackgroundExecutor(AccountSettingsFragment instance,
      Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Like each setter below, this assigns one field directly, so these fields must stay non-private
   * and visible to this package.
   */
  public static void injectUserManager(AccountSettingsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectLogging(AccountSettingsFragment instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectPrivacyManager(AccountSettingsFragment instance,
      PrivacyManager privacyManager) {
    instance.privacyManager = privacyManager;
  }

  public static void injectShopHelper(AccountSettingsFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectIntentUtil(AccountSettingsFragment instance, IntentUtil intentUtil) {
    instance.intentUtil = intentUtil;
  }

  public static void injectLocaleManager(AccountSettingsFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectDeleteUrbnPreferencesDataStore(AccountSettingsFragment instance,
      DeleteUrbnPreferencesDataStore deleteUrbnPreferencesDataStore) {
    instance.deleteUrbnPreferencesDataStore = deleteUrbnPreferencesDataStore;
  }
}
