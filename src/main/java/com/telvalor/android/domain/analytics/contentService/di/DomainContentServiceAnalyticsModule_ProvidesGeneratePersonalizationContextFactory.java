/*
 * Supplies GetPersonalizationContext, built from the Session the provider returns, by delegating
 * to the module's shared INSTANCE.
 */
package com.telvalor.android.domain.analytics.contentService.di;

import com.telvalor.android.domain.analytics.contentService.GetPersonalizationContext;
import com.telvalor.android.utility.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationContextFactory implements Factory<GetPersonalizationContext> {
  private final Provider<Session> sessionProvider;

  public DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationContextFactory(
      Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetPersonalizationContext get() {
    // The session is fetched again on each get() call. The module method therefore sees whatever
    // Session the provider returns at that moment, not one captured when the factory was built.
    return providesGeneratePersonalizationContext(sessionProvider.get());
  }

  public static DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationContextFactory create(
      Provider<Session> sessionProvider) {
    return new DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationContextFactory(sessionProvider);
  }

  public static GetPersonalizationContext providesGeneratePersonalizationContext(Session session) {
    // A null return from the module becomes a NullPointerException here instead of a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(DomainContentServiceAnalyticsModule.INSTANCE.providesGeneratePersonalizationContext(session));
  }
}
