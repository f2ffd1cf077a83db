/*
 * Supplies GetRecTrayRequest with the same wiring as the content-service request factory. In
 * get(), a LocaleManager plus the best-match, user and context use cases are resolved from
 * providers and passed to the module's shared INSTANCE, and a null result is rejected. create
 * builds the factory from providers without resolving them. The static providesGetRecTrayRequest
 * method accepts already-resolved values.
 */
package com.telvalor.android.domain.analytics.contentService.di;

import com.telvalor.android.domain.analytics.contentService.GetPersonalizationBestMatch;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationContext;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationUser;
import com.telvalor.android.domain.analytics.contentService.GetRecTrayRequest;
import com.telvalor.android.utility.LocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainContentServiceAnalyticsModule_ProvidesGetRecTrayRequestFactory implements Factory<GetRecTrayRequest> {
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<GetPersonalizationBestMatch> getPersonalizationBestMatchProvider;

  private final Provider<GetPersonalizationUser> getPersonalizationUserProvider;

  private final Provider<GetPersonalizationContext> getPersonalizationContextProvider;

  /**
   * Only stores references, so a failure in any of the four providers surfaces later, when get()
   * runs, not at construction.
   */
  public DomainContentServiceAnalyticsModule_ProvidesGetRecTrayRequestFactory(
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
  public GetRecTrayRequest get() {
    // Each call to get() queries all four providers again in argument order, locale first and
    // context last, and does not cache the built request.
    return providesGetRecTrayRequest(localeManagerProvider.get(), getPersonalizationBestMatchProvider.get(), getPersonalizationUserProvider.get(), getPersonalizationContextProvider.get());
  }

  /**
   * Returns a new factory on every call, leaving the four providers untouched until get().
   */
  public static DomainContentServiceAnalyticsModule_ProvidesGetRecTrayRequestFactory create(
      Provider<LocaleManager> localeManagerProvider,
      Provider<GetPersonalizationBestMatch> getPersonalizationBestMatchProvider,
      Provider<GetPersonalizationUser> getPersonalizationUserProvider,
      Provider<GetPersonalizationContext> getPersonalizationContextProvider) {
    return new DomainContentServiceAnalyticsModule_ProvidesGetRecTrayRequestFactory(localeManagerProvider, getPersonalizationBestMatchProvider, getPersonalizationUserProvider, getPersonalizationContextProvider);
  }

  public static GetRecTrayRequest providesGetRecTrayRequest(LocaleManager localeManager,
      GetPersonalizationBestMatch getPersonalizationBestMatch,
      GetPersonalizationUser getPersonalizationUser,
      GetPersonalizationContext getPersonalizationContext) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // consumers of GetRecTrayRequest can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(DomainContentServiceAnalyticsModule.INSTANCE.providesGetRecTrayRequest(localeManager, getPersonalizationBestMatch, getPersonalizationUser, getPersonalizationContext));
  }
}
