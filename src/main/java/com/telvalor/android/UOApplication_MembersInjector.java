/*
 * Sets thirteen dependencies on a UOApplication instance through Dagger's MembersInjector
 * contract. The constructor, or the create factory that wraps it, stores one javax.inject Provider
 * per dependency. injectMembers later asks each provider for a value and writes it into the
 * matching field through a static setter. Values are requested only when injectMembers runs, not
 * when the injector is built, and the static setters can also be called alone to set a single
 * field. Every target field is assigned directly from this class, so it must be reachable from
 * this package.
 */
package com.telvalor.android;

import androidx.hilt.work.HiltWorkerFactory;

import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerProviderable;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;
import com.telvalor.android.dynamic.ABTestManager;
import com.telvalor.android.models.jackson.internal.Configuration;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.IxbeNiaManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Logging;
import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.apiservices.networking.di.endpoints.EndpointConfig;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UOApplication_MembersInjector implements MembersInjector<UOApplication> {
  /**
   * Providers are stored instead of resolved values, so each injectMembers call invokes get again.
   * Whether that yields a shared or a fresh object depends on how each dependency is bound.
   */
  private final Provider<Logging> loggingProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  private final Provider<ApiManager> apiManagerForTokenRefreshShimOnlyProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  private final Provider<UpdatePrivacyOptions> definePrivacyOptionsProvider;

  private final Provider<Executor> backgroundExecutorProvider;

  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  private final Provider<AppsFlyerProviderable> appsFlyerProvider;

  private final Provider<ABTestManager> abTestManagerProvider;

  private final Provider<EndpointConfig> endpointConfigProvider;

  private final Provider<IxbeNiaManager> ixbeNiaManagerProvider;

  /**
   * Parameters are positional and must line up with the fields. Because all thirteen type
   * arguments differ, swapping two typed providers is rejected at compile time.
   */
  public UOApplication_MembersInjector(Provider<Logging> loggingProvider,
      Provider<Configuration> configurationProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<ApiManager> apiManagerForTokenRefreshShimOnlyProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<UpdatePrivacyOptions> definePrivacyOptionsProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<AppsFlyerProviderable> appsFlyerProvider, Provider<ABTestManager> abTestManagerProvider,
      Provider<EndpointConfig> endpointConfigProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    this.loggingProvider = loggingProvider;
    this.configurationProvider = configurationProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
    this.apiManagerForTokenRefreshShimOnlyProvider = apiManagerForTokenRefreshShimOnlyProvider;
    this.oneTrustHelperProvider = oneTrustHelperProvider;
    this.definePrivacyOptionsProvider = definePrivacyOptionsProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.abTestManagerProvider = abTestManagerProvider;
    this.endpointConfigProvider = endpointConfigProvider;
    this.ixbeNiaManagerProvider = ixbeNiaManagerProvider;
  }

  public static MembersInjector<UOApplication> create(Provider<Logging> loggingProvider,
      Provider<Configuration> configurationProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<SalesforceHelper> salesforceHelperProvider,
      Provider<ApiManager> apiManagerForTokenRefreshShimOnlyProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<UpdatePrivacyOptions> definePrivacyOptionsProvider,
      Provider<Executor> backgroundExecutorProvider,
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<AppsFlyerProviderable> appsFlyerProvider, Provider<ABTestManager> abTestManagerProvider,
      Provider<EndpointConfig> endpointConfigProvider,
      Provider<IxbeNiaManager> ixbeNiaManagerProvider) {
    // create adds no logic beyond the constructor; it returns the injector typed as
    // MembersInjector<UOApplication> for callers that need only that interface.
    return new UOApplication_MembersInjector(loggingProvider, configurationProvider, localeManagerProvider, salesforceHelperProvider, apiManagerForTokenRefreshShimOnlyProvider, oneTrustHelperProvider, definePrivacyOptionsProvider, backgroundExecutorProvider, hiltWorkerFactoryProvider, appsFlyerProvider, abTestManagerProvider, endpointConfigProvider, ixbeNiaManagerProvider);
  }

  @Override
  public void injectMembers(UOApplication instance) {
    // Fields are assigned in this fixed order with one get per provider. If a provider throws, the
    // fields before it stay set and those after it stay unassigned. For example, a failure from
    // oneTrustHelperProvider leaves the first five fields set and the remaining eight untouched.
    injectLogging(instance, loggingProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectSalesforceHelper(instance, salesforceHelperProvider.get());
    injectApiManagerForTokenRefreshShimOnly(instance, apiManagerForTokenRefreshShimOnlyProvider.get());
    injectOneTrustHelper(instance, oneTrustHelperProvider.get());
    injectDefinePrivacyOptions(instance, definePrivacyOptionsProvider.get());
    injectBackgroundExecutor(instance, backgroundExecutorProvider.get());
    injectHiltWorkerFactory(instance, hiltWorkerFactoryProvider.get());
    injectAppsFlyerProvider(instance, appsFlyerProvider.get());
    injectAbTestManager(instance, abTestManagerProvider.get());
    injectEndpointConfig(instance, endpointConfigProvider.get());
    // Assigned last, so ixbeNiaManager is set only when all twelve earlier providers returned
    // without throwing.
    injectIxbeNiaManager(instance, ixbeNiaManagerProvider.get());
  }

  /**
   * Each static setter is a plain field write with no null check, so passing null simply stores
   * null on the instance.
   */
  public static void injectLogging(UOApplication instance, Logging logging) {
    instance.logging = logging;
  }

  public static void injectConfiguration(UOApplication instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectLocaleManager(UOApplication instance, LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectSalesforceHelper(UOApplication instance,
      SalesforceHelper salesforceHelper) {
    instance.salesforceHelper = salesforceHelper;
  }

  public static void injectApiManagerForTokenRefreshShimOnly(UOApplication instance,
      ApiManager apiManagerForTokenRefreshShimOnly) {
    instance.apiManagerForTokenRefreshShimOnly = apiManagerForTokenRefreshShimOnly;
  }

  public static void injectOneTrustHelper(UOApplication instance, OneTrustHelper oneTrustHelper) {
    instance.oneTrustHelper = oneTrustHelper;
  }

  public static void injectDefinePrivacyOptions(UOApplication instance,
      UpdatePrivacyOptions definePrivacyOptions) {
    instance.definePrivacyOptions = definePrivacyOptions;
  }

  @Named("background")
  public static void injectBackgroundExecutor(UOApplication instance, Executor backgroundExecutor) {
    instance.backgroundExecutor = backgroundExecutor;
  }

  public static void injectHiltWorkerFactory(UOApplication instance,
      HiltWorkerFactory hiltWorkerFactory) {
    instance.hiltWorkerFactory = hiltWorkerFactory;
  }

  public static void injectAppsFlyerProvider(UOApplication instance,
      AppsFlyerProviderable appsFlyerProvider) {
    instance.appsFlyerProvider = appsFlyerProvider;
  }

  public static void injectAbTestManager(UOApplication instance, ABTestManager abTestManager) {
    instance.abTestManager = abTestManager;
  }

  public static void injectEndpointConfig(UOApplication instance,
      EndpointConfig endpointConfig) {
    instance.endpointConfig = endpointConfig;
  }

  public static void injectIxbeNiaManager(UOApplication instance,
      IxbeNiaManager ixbeNiaManager) {
    instance.ixbeNiaManager = ixbeNiaManager;
  }
}
