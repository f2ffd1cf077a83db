/*
 * Dagger factory that builds the TealiumProviderable by taking eight dependencies from their
 * providers and passing them to AnalyticsModule.INSTANCE.providesTealiumProvider. The constructor
 * only stores the providers, and nothing is resolved until get() runs. At that point each
 * provider's get() is called once, in constructor-parameter order, and the results go to the
 * static providesTealiumProvider. That static method can also be called directly by generated code
 * that already holds the instances, and it wraps the module call in a non-null check.
 */
package com.telvalor.android.analytics.di;

import com.tealium.library.Tealium;
import com.telvalor.android.analytics.tealium.TealiumProviderable;
import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.data.tealium.TealiumSession;
import com.telvalor.android.domain.analytics.InsertAnalyticsLog;
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventPrivacy;
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventSource;
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventTracking;
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "rawtypes",
  "RedundantSuppression"
})
public final class AnalyticsModule_ProvidesTealiumProviderFactory implements Factory<TealiumProviderable> {
  // Provider fields stay unresolved, so building the factory does not create Tealium, the session,
  // the use cases or the OneTrust helper. Whether each get() returns a new or a shared object is
  // decided by the provider, not here.
  private final Provider<Tealium> tealiumProvider;

  private final Provider<TealiumSession> tealiumSessionProvider;

  private final Provider<InsertAnalyticsLog> insertAnalyticsLogProvider;

  private final Provider<GetTealiumEventSource> getTealiumEventSourceProvider;

  private final Provider<GetTealiumEventUser> getTealiumEventUserProvider;

  private final Provider<GetTealiumEventPrivacy> getTealiumEventPrivacyProvider;

  private final Provider<GetTealiumEventTracking> getTealiumEventTrackingProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  public AnalyticsModule_ProvidesTealiumProviderFactory(Provider<Tealium> tealiumProvider,
      Provider<TealiumSession> tealiumSessionProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider,
      Provider<GetTealiumEventSource> getTealiumEventSourceProvider,
      Provider<GetTealiumEventUser> getTealiumEventUserProvider,
      Provider<GetTealiumEventPrivacy> getTealiumEventPrivacyProvider,
      Provider<GetTealiumEventTracking> getTealiumEventTrackingProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider) {
    this.tealiumProvider = tealiumProvider;
    this.tealiumSessionProvider = tealiumSessionProvider;
    this.insertAnalyticsLogProvider = insertAnalyticsLogProvider;
    this.getTealiumEventSourceProvider = getTealiumEventSourceProvider;
    this.getTealiumEventUserProvider = getTealiumEventUserProvider;
    this.getTealiumEventPrivacyProvider = getTealiumEventPrivacyProvider;
    this.getTealiumEventTrackingProvider = getTealiumEventTrackingProvider;
    this.oneTrustHelperProvider = oneTrustHelperProvider;
  }

  @Override
  public TealiumProviderable get() {
    // All eight parameter types differ, so a wrong argument order fails to compile. A new
    // dependency needs a field, a constructor and create() parameter, and an argument here.
    return providesTealiumProvider(tealiumProvider.get(), tealiumSessionProvider.get(), insertAnalyticsLogProvider.get(), getTealiumEventSourceProvider.get(), getTealiumEventUserProvider.get(), getTealiumEventPrivacyProvider.get(), getTealiumEventTrackingProvider.get(), oneTrustHelperProvider.get());
  }

  // Unlike the no-argument factories, create() builds a new factory on each call, because each
  // instance is bound to its own set of providers.
  public static AnalyticsModule_ProvidesTealiumProviderFactory create(
      Provider<Tealium> tealiumProvider, Provider<TealiumSession> tealiumSessionProvider,
      Provider<InsertAnalyticsLog> insertAnalyticsLogProvider,
      Provider<GetTealiumEventSource> getTealiumEventSourceProvider,
      Provider<GetTealiumEventUser> getTealiumEventUserProvider,
      Provider<GetTealiumEventPrivacy> getTealiumEventPrivacyProvider,
      Provider<GetTealiumEventTracking> getTealiumEventTrackingProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider) {
    return new AnalyticsModule_ProvidesTealiumProviderFactory(tealiumProvider, tealiumSessionProvider, insertAnalyticsLogProvider, getTealiumEventSourceProvider, getTealiumEventUserProvider, getTealiumEventPrivacyProvider, getTealiumEventTrackingProvider, oneTrustHelperProvider);
  }

  public static TealiumProviderable providesTealiumProvider(Tealium tealium,
      TealiumSession tealiumSession, InsertAnalyticsLog insertAnalyticsLog,
      GetTealiumEventSource getTealiumEventSource, GetTealiumEventUser getTealiumEventUser,
      GetTealiumEventPrivacy getTealiumEventPrivacy,
      GetTealiumEventTracking getTealiumEventTracking, OneTrustHelper oneTrustHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive a null TealiumProviderable.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.providesTealiumProvider(tealium, tealiumSession, insertAnalyticsLog, getTealiumEventSource, getTealiumEventUser, getTealiumEventPrivacy, getTealiumEventTracking, oneTrustHelper));
  }
}
