/*
 * Supplies Dagger with the UpdatePrivacyOptions that
 * DomainAnalyticsModule.providesUpdatePrivacyOptions builds from four dependencies. Each get()
 * asks every provider for its value in a fixed order and passes the results to the static
 * providesUpdatePrivacyOptions, which calls the module and rejects a null result. The factory
 * caches nothing itself, so any scoping comes from the component that holds it.
 */
package com.telvalor.android.domain.analytics.di;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerProviderable;
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.domain.analytics.GetPrivacyOptions;
import com.telvalor.android.domain.analytics.UpdatePrivacyOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds UpdatePrivacyOptions, which pushes the privacy choice to Firebase, AppsFlyer and OneTrust.
 */
public final class DomainAnalyticsModule_ProvidesUpdatePrivacyOptionsFactory implements Factory<UpdatePrivacyOptions> {
  /**
   * Kept as a provider so that nothing is resolved until get() runs. The other three provider
   * fields work the same way.
   */
  private final Provider<FirebaseProviderable> firebaseProviderProvider;

  private final Provider<AppsFlyerProviderable> appsFlyerProviderableProvider;

  private final Provider<OTPublishersHeadlessSDK> oneTrustSdkProvider;

  private final Provider<GetPrivacyOptions> getPrivacyOptionsProvider;

  public DomainAnalyticsModule_ProvidesUpdatePrivacyOptionsFactory(
      Provider<FirebaseProviderable> firebaseProviderProvider,
      Provider<AppsFlyerProviderable> appsFlyerProviderableProvider,
      Provider<OTPublishersHeadlessSDK> oneTrustSdkProvider,
      Provider<GetPrivacyOptions> getPrivacyOptionsProvider) {
    this.firebaseProviderProvider = firebaseProviderProvider;
    this.appsFlyerProviderableProvider = appsFlyerProviderableProvider;
    this.oneTrustSdkProvider = oneTrustSdkProvider;
    this.getPrivacyOptionsProvider = getPrivacyOptionsProvider;
  }

  @Override
  public UpdatePrivacyOptions get() {
    // The providers are asked in this order on every call: Firebase, AppsFlyer, the OneTrust SDK,
    // then GetPrivacyOptions. A provider with side effects therefore runs once per get().
    return providesUpdatePrivacyOptions(firebaseProviderProvider.get(), appsFlyerProviderableProvider.get(), oneTrustSdkProvider.get(), getPrivacyOptionsProvider.get());
  }

  public static DomainAnalyticsModule_ProvidesUpdatePrivacyOptionsFactory create(
      Provider<FirebaseProviderable> firebaseProviderProvider,
      Provider<AppsFlyerProviderable> appsFlyerProviderableProvider,
      Provider<OTPublishersHeadlessSDK> oneTrustSdkProvider,
      Provider<GetPrivacyOptions> getPrivacyOptionsProvider) {
    return new DomainAnalyticsModule_ProvidesUpdatePrivacyOptionsFactory(firebaseProviderProvider, appsFlyerProviderableProvider, oneTrustSdkProvider, getPrivacyOptionsProvider);
  }

  public static UpdatePrivacyOptions providesUpdatePrivacyOptions(
      FirebaseProviderable firebaseProvider, AppsFlyerProviderable appsFlyerProviderable,
      OTPublishersHeadlessSDK oneTrustSdk, GetPrivacyOptions getPrivacyOptions) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(DomainAnalyticsModule.INSTANCE.providesUpdatePrivacyOptions(firebaseProvider, appsFlyerProviderable, oneTrustSdk, getPrivacyOptions));
  }
}
