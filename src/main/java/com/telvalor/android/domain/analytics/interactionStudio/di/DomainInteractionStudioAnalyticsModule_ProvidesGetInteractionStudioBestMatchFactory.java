/*
 * Supplies GetInteractionStudioBestMatch. get() resolves a Context, a UserManager and an
 * ApiManager from three providers and passes them, in that order, to the static
 * providesGetInteractionStudioBestMatch. That method delegates to the module's INSTANCE and checks
 * the result for null. create() and the constructor only store the providers, and nothing is
 * resolved until get() is called.
 */
package com.telvalor.android.domain.analytics.interactionStudio.di;

import android.content.Context;

import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioBestMatch;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainInteractionStudioAnalyticsModule_ProvidesGetInteractionStudioBestMatchFactory implements Factory<GetInteractionStudioBestMatch> {
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public DomainInteractionStudioAnalyticsModule_ProvidesGetInteractionStudioBestMatchFactory(
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GetInteractionStudioBestMatch get() {
    // Each call asks all three providers again and runs the module method again, because this
    // factory keeps no cached instance.
    return providesGetInteractionStudioBestMatch(contextProvider.get(), userManagerProvider.get(), apiManagerProvider.get());
  }

  public static DomainInteractionStudioAnalyticsModule_ProvidesGetInteractionStudioBestMatchFactory create(
      Provider<Context> contextProvider, Provider<UserManager> userManagerProvider,
      Provider<ApiManager> apiManagerProvider) {
    return new DomainInteractionStudioAnalyticsModule_ProvidesGetInteractionStudioBestMatchFactory(contextProvider, userManagerProvider, apiManagerProvider);
  }

  public static GetInteractionStudioBestMatch providesGetInteractionStudioBestMatch(
      Context context, UserManager userManager, ApiManager apiManager) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(DomainInteractionStudioAnalyticsModule.INSTANCE.providesGetInteractionStudioBestMatch(context, userManager, apiManager));
  }
}
