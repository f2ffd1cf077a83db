/*
 * Dagger factory for GetTealiumEventUser, which needs ApiManager, UserManager, MembershipManager
 * and CartHelper. The constructor and create() only store their providers. get() resolves all four
 * in that order and passes them to the static providesGetTealiumEventUser. That method calls
 * DomainTealiumAnalyticsModule.INSTANCE and rejects a null result.
 */
package com.telvalor.android.domain.analytics.tealium.di;

import com.telvalor.android.data.helper.CartHelper;
import com.telvalor.android.domain.analytics.tealium.GetTealiumEventUser;
import com.telvalor.android.utility.ApiManager;
import com.telvalor.android.utility.MembershipManager;
import com.telvalor.android.utility.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "rawtypes",
  "RedundantSuppression"
})
public final class DomainTealiumAnalyticsModule_ProvidesGetTealiumEventUserFactory implements Factory<GetTealiumEventUser> {
  // Providers are held instead of instances, so none of the managers or the cart helper is
  // requested until get() is called.
  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MembershipManager> membershipManagerProvider;

  private final Provider<CartHelper> cartHelperProvider;

  public DomainTealiumAnalyticsModule_ProvidesGetTealiumEventUserFactory(
      Provider<ApiManager> apiManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<MembershipManager> membershipManagerProvider,
      Provider<CartHelper> cartHelperProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.membershipManagerProvider = membershipManagerProvider;
    this.cartHelperProvider = cartHelperProvider;
  }

  @Override
  public GetTealiumEventUser get() {
    // Each get() call fetches all four dependencies again from their providers and calls the
    // module again; any reuse of objects depends on the providers and the module.
    return providesGetTealiumEventUser(apiManagerProvider.get(), userManagerProvider.get(), membershipManagerProvider.get(), cartHelperProvider.get());
  }

  public static DomainTealiumAnalyticsModule_ProvidesGetTealiumEventUserFactory create(
      Provider<ApiManager> apiManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<MembershipManager> membershipManagerProvider,
      Provider<CartHelper> cartHelperProvider) {
    return new DomainTealiumAnalyticsModule_ProvidesGetTealiumEventUserFactory(apiManagerProvider, userManagerProvider, membershipManagerProvider, cartHelperProvider);
  }

  public static GetTealiumEventUser providesGetTealiumEventUser(ApiManager apiManager,
      UserManager userManager, MembershipManager membershipManager, CartHelper cartHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(DomainTealiumAnalyticsModule.INSTANCE.providesGetTealiumEventUser(apiManager, userManager, membershipManager, cartHelper));
  }
}
