/*
 * Supplies GetInteractionStudioEventUser, which needs six dependencies: a Context, ApiManager,
 * UserManager, LocaleManager, OneTrustHelper and SalesforceHelper. The constructor and create()
 * store one provider for each. get() resolves all six and passes them to the static
 * providesGetInteractionStudioEventUser, which delegates to the module's INSTANCE and turns a null
 * result into a NullPointerException. That static method can also be called directly with
 * instances already in hand, without going through the providers.
 */
package com.telvalor.android.domain.analytics.interactionStudio.di;

import android.content.Context;

import com.telvalor.android.data.helper.OneTrustHelper;
import com.telvalor.android.domain.analytics.interactionStudio.GetInteractionStudioEventUser;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.SalesforceHelper;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainInteractionStudioAnalyticsModule_ProvidesGetInteractionStudioEventUserFactory implements Factory<GetInteractionStudioEventUser> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<OneTrustHelper> oneTrustHelperProvider;

  private final Provider<SalesforceHelper> salesforceHelperProvider;

  /**
   * Each provider is kept unresolved, so constructing the factory does not create any of the six
   * dependencies.
   */
  public DomainInteractionStudioAnalyticsModule_ProvidesGetInteractionStudioEventUserFactory(
      Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<SalesforceHelper> salesforceHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.oneTrustHelperProvider = oneTrustHelperProvider;
    this.salesforceHelperProvider = salesforceHelperProvider;
  }

  @Override
  public GetInteractionStudioEventUser get() {
    // The six providers are resolved in this fixed order on every call, and nothing is cached, so
    // the module method runs again each time get() is called.
    return providesGetInteractionStudioEventUser(contextProvider.get(), apiManagerProvider.get(), userManagerProvider.get(), localeManagerProvider.get(), oneTrustHelperProvider.get(), salesforceHelperProvider.get());
  }

  public static DomainInteractionStudioAnalyticsModule_ProvidesGetInteractionStudioEventUserFactory create(
      Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<OneTrustHelper> oneTrustHelperProvider,
      Provider<SalesforceHelper> salesforceHelperProvider) {
    return new DomainInteractionStudioAnalyticsModule_ProvidesGetInteractionStudioEventUserFactory(contextProvider, apiManagerProvider, userManagerProvider, localeManagerProvider, oneTrustHelperProvider, salesforceHelperProvider);
  }

  /**
   * Parameter order must match the module method's order; here ApiManager comes before
   * UserManager, which is the reverse of the best-match factory.
   */
  public static GetInteractionStudioEventUser providesGetInteractionStudioEventUser(
      Context context, ApiManager apiManager, UserManager userManager,
      LocaleManager localeManager, OneTrustHelper oneTrustHelper,
      SalesforceHelper salesforceHelper) {
    return Preconditions.checkNotNullFromProvides(DomainInteractionStudioAnalyticsModule.INSTANCE.providesGetInteractionStudioEventUser(context, apiManager, userManager, localeManager, oneTrustHelper, salesforceHelper));
  }
}
