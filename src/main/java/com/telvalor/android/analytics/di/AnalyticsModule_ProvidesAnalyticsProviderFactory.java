/*
 * Builds the combined AnalyticsProviders value from five per-vendor providers. The constructor, or
 * the static create, stores one Provider each for the Firebase, AppsFlyer, BlueCore, Visenze and
 * personalization dependencies. get pulls a value from each, in that order, and hands them to the
 * static providesAnalyticsProvider, which passes the construction to AnalyticsModule.INSTANCE and
 * rejects a null result. No state is kept beyond the five stored providers, so whether the same
 * objects come back on each call depends on those providers.
 */
package com.telvalor.android.analytics.di;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.analytics.providers.appsFlyer.AppsFlyerProviderable;
import com.telvalor.android.analytics.providers.blueCore.BlueCoreProviderable;
import com.telvalor.android.analytics.providers.firebase.FirebaseProviderable;
import com.telvalor.android.analytics.providers.urbn.PersonalizationProviderable;
import com.telvalor.android.analytics.providers.visenze.VisenzeProviderable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesAnalyticsProviderFactory implements Factory<AnalyticsProviders> {
  private final Provider<FirebaseProviderable> firebaseProvider;

  private final Provider<AppsFlyerProviderable> appsFlyerProvider;

  private final Provider<BlueCoreProviderable> blueCoreProvider;

  private final Provider<VisenzeProviderable> visenzeProvider;

  private final Provider<PersonalizationProviderable> urbnProvider;

  public AnalyticsModule_ProvidesAnalyticsProviderFactory(
      Provider<FirebaseProviderable> firebaseProvider,
      Provider<AppsFlyerProviderable> appsFlyerProvider,
      Provider<BlueCoreProviderable> blueCoreProvider,
      Provider<VisenzeProviderable> visenzeProvider,
      Provider<PersonalizationProviderable> urbnProvider) {
    this.firebaseProvider = firebaseProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.blueCoreProvider = blueCoreProvider;
    this.visenzeProvider = visenzeProvider;
    this.urbnProvider = urbnProvider;
  }

  @Override
  public AnalyticsProviders get() {
    // Java evaluates arguments left to right, so the five providers are asked in parameter order,
    // Firebase first and personalization last. If any get throws, the later providers are not
    // called and no AnalyticsProviders is built.
    return providesAnalyticsProvider(firebaseProvider.get(), appsFlyerProvider.get(), blueCoreProvider.get(), visenzeProvider.get(), urbnProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsProviderFactory create(
      Provider<FirebaseProviderable> firebaseProvider,
      Provider<AppsFlyerProviderable> appsFlyerProvider,
      Provider<BlueCoreProviderable> blueCoreProvider,
      Provider<VisenzeProviderable> visenzeProvider,
      Provider<PersonalizationProviderable> urbnProvider) {
    return new AnalyticsModule_ProvidesAnalyticsProviderFactory(firebaseProvider, appsFlyerProvider, blueCoreProvider, visenzeProvider, urbnProvider);
  }

  public static AnalyticsProviders providesAnalyticsProvider(
      FirebaseProviderable firebaseProvider, AppsFlyerProviderable appsFlyerProvider,
      BlueCoreProviderable blueCoreProvider, VisenzeProviderable visenzeProvider,
      PersonalizationProviderable urbnProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of get never receive a null AnalyticsProviders.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesAnalyticsProvider(firebaseProvider, appsFlyerProvider, blueCoreProvider, visenzeProvider, urbnProvider));
  }
}
