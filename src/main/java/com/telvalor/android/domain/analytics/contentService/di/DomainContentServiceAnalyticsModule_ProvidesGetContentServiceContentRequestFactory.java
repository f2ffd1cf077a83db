/*
 * Supplies GetPersonalizationServiceRequest by combining a LocaleManager with three other
 * personalization use cases: best match, user and context. Those three are Dagger-supplied
 * dependencies, so get() first resolves them, which may in turn run their own factories. It then
 * passes all four values to the module's shared INSTANCE, and the static method rejects a null
 * result. create wires the factory from providers, while the static provider method serves callers
 * that already hold resolved values.
 */
package com.telvalor.android.domain.analytics.contentService.di;

import com.telvalor.android.domain.analytics.contentService.GetPersonalizationBestMatch;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationContext;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationServiceRequest;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationUser;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainContentServiceAnalyticsModule_ProvidesGetContentServiceContentRequestFactory implements Factory<GetPersonalizationServiceRequest> {
  /**
   * Four providers are held without resolving them. The three use-case providers have the same
   * types the rec-tray request factory in this package takes, so both request builders depend on
   * the same kinds of best-match, user and context inputs.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<GetPersonalizationBestMatch> getPersonalizationBestMatchProvider;

  private final Provider<GetPersonalizationUser> getPersonalizationUserProvider;

  private final Provider<GetPersonalizationContext> getPersonalizationContextProvider;

  public DomainContentServiceAnalyticsModule_ProvidesGetContentServiceContentRequestFactory(
      Provider<LocaleManager> localeManagerProvider,
      Provider<GetPersonalizationBestMatch> getPersonalizationBestMatchProvider,
      Provider<GetPersonalizationUser> getPersonalizationUserProvider,
      Provider<GetPersonalizationContext> getPersonalizationContextProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.getPersonalizationBestMatchProvider = getPersonalizationBestMatchProvider;
    this.getPersonalizationUserProvider = getPersonalizationUserProvider;
    this.getPersonalizationContextProvider = getPersonalizationContextProvider;
  }

  @Override
  public GetPersonalizationServiceRequest get() {
    // Providers are queried on every get() call in the order locale manager, best match, user,
    // context. This factory caches nothing, so each call builds its request from freshly resolved
    // inputs.
    return providesGetContentServiceContentRequest(localeManagerProvider.get(), getPersonalizationBestMatchProvider.get(), getPersonalizationUserProvider.get(), getPersonalizationContextProvider.get());
  }

  public static DomainContentServiceAnalyticsModule_ProvidesGetContentServiceContentRequestFactory create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<GetPersonalizationBestMatch> getPersonalizationBestMatchProvider,
      Provider<GetPersonalizationUser> getPersonalizationUserProvider,
      Provider<GetPersonalizationContext> getPersonalizationContextProvider) {
    return new DomainContentServiceAnalyticsModule_ProvidesGetContentServiceContentRequestFactory(localeManagerProvider, getPersonalizationBestMatchProvider, getPersonalizationUserProvider, getPersonalizationContextProvider);
  }

  public static GetPersonalizationServiceRequest providesGetContentServiceContentRequest(
      LocaleManager localeManager,
      GetPersonalizationBestMatch getPersonalizationBestMatch,
      GetPersonalizationUser getPersonalizationUser,
      GetPersonalizationContext getPersonalizationContext) {
    // A null result from the module method raises a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DomainContentServiceAnalyticsModule.INSTANCE.providesGetContentServiceContentRequest(localeManager, getPersonalizationBestMatch, getPersonalizationUser, getPersonalizationContext));
  }
}
