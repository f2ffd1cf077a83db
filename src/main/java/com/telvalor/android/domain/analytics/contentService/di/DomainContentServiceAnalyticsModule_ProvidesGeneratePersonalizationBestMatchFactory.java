/*
 * Supplies GetPersonalizationBestMatch to Dagger by delegating to
 * providesGeneratePersonalizationBestMatch on the shared INSTANCE of
 * DomainContentServiceAnalyticsModule. get() resolves the Context and UserManager providers and
 * passes their values to the static helper. That helper rejects a null result from the module.
 */
package com.telvalor.android.domain.analytics.contentService.di;

import android.content.Context;

import com.telvalor.android.domain.analytics.contentService.GetPersonalizationBestMatch;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationBestMatchFactory implements Factory<GetPersonalizationBestMatch> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  public DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationBestMatchFactory(
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetPersonalizationBestMatch get() {
    // The context provider is resolved before the user manager provider, following Java's
    // left-to-right argument order.
    return providesGeneratePersonalizationBestMatch(contextProvider.get(), userManagerProvider.get());
  }

  public static DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationBestMatchFactory create(
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider) {
    return new DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationBestMatchFactory(contextProvider, userManagerProvider);
  }

  public static GetPersonalizationBestMatch providesGeneratePersonalizationBestMatch(
      Context context, UserManager userManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null best-match object from this factory.
    return Preconditions.checkNotNullFromProvides(DomainContentServiceAnalyticsModule.INSTANCE.providesGeneratePersonalizationBestMatch(context, userManager));
  }
}
