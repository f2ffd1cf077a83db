/*
 * Dagger factory for GetTealiumEventPrivacy. At get() time it takes a GetPrivacyOptions from its
 * provider and passes it to DomainTealiumAnalyticsModule.INSTANCE.
 */
package com.telvalor.android.domain.analytics.tealium.di;

import com.telvalor.android.domain.analytics.GetPrivacyOptions;
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventPrivacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "rawtypes",
  "RedundantSuppression"
})
public final class DomainTealiumAnalyticsModule_ProvidesGetTealiumEventPrivacyFactory implements Factory<GetTealiumEventPrivacy> {
  // Stored unresolved; the GetPrivacyOptions is fetched only when get() runs, once per get() call.
  private final Provider<GetPrivacyOptions> getPrivacyOptionsProvider;

  public DomainTealiumAnalyticsModule_ProvidesGetTealiumEventPrivacyFactory(
      Provider<GetPrivacyOptions> getPrivacyOptionsProvider) {
    this.getPrivacyOptionsProvider = getPrivacyOptionsProvider;
  }

  @Override
  public GetTealiumEventPrivacy get() {
    return providesGetTealiumEventPrivacy(getPrivacyOptionsProvider.get());
  }

  public static DomainTealiumAnalyticsModule_ProvidesGetTealiumEventPrivacyFactory create(
      Provider<GetPrivacyOptions> getPrivacyOptionsProvider) {
    // Each call returns a new factory tied to the given provider, not a shared instance.
    return new DomainTealiumAnalyticsModule_ProvidesGetTealiumEventPrivacyFactory(getPrivacyOptionsProvider);
  }

  public static GetTealiumEventPrivacy providesGetTealiumEventPrivacy(
      GetPrivacyOptions getPrivacyOptions) {
    // Throws NullPointerException if the module returns null, so get() never yields a null use
    // case.
    return Preconditions.checkNotNullFromProvides(DomainTealiumAnalyticsModule.INSTANCE.providesGetTealiumEventPrivacy(getPrivacyOptions));
  }
}
