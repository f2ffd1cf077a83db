/*
 * Supplies GetPersonalizationUser to Dagger from three inputs: a Session, a OneTrustHelper and a
 * UserManager. get() resolves the three providers in that order and hands the values to the static
 * provider method. That method calls the module's shared INSTANCE and turns a null result into an
 * exception.
 */
package com.telvalor.android.domain.analytics.contentService.di;

import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.domain.analytics.contentService.GetPersonalizationUser;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationUserFactory implements Factory<GetPersonalizationUser> {
  private final Provider<Session> sessionProvider;

  private final Provider<OneTrustHelper> onetrustHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Keeps the providers unresolved, so creating this factory builds no session, helper or user
   * manager; resolution waits until get().
   */
  public DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationUserFactory(
      Provider<Session> sessionProvider, Provider<OneTrustHelper> onetrustHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.sessionProvider = sessionProvider;
    this.onetrustHelperProvider = onetrustHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GetPersonalizationUser get() {
    return providesGeneratePersonalizationUser(sessionProvider.get(), onetrustHelperProvider.get(), userManagerProvider.get());
  }

  public static DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationUserFactory create(
      Provider<Session> sessionProvider, Provider<OneTrustHelper> onetrustHelperProvider,
      Provider<UserManager> userManagerProvider) {
    return new DomainContentServiceAnalyticsModule_ProvidesGeneratePersonalizationUserFactory(sessionProvider, onetrustHelperProvider, userManagerProvider);
  }

  public static GetPersonalizationUser providesGeneratePersonalizationUser(Session session,
      OneTrustHelper onetrustHelper, UserManager userManager) {
    // Arguments are positional and must line up with the module method's session, onetrustHelper
    // and userManager parameters. A null result throws a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DomainContentServiceAnalyticsModule.INSTANCE.providesGeneratePersonalizationUser(session, onetrustHelper, userManager));
  }
}
