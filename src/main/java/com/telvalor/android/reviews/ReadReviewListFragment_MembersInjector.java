/*
 * Fills the dependency fields of a ReadReviewListFragment from six providers held since
 * construction. injectMembers pulls one instance from each provider per call. It hands session and
 * analytics to the base fragment's injector before setting the four fields declared on the
 * fragment itself. The static inject methods assign one field each, so code can set a single
 * dependency directly without building the injector.
 */
package com.telvalor.android.reviews;

import com.squareup.picasso.Picasso;
import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.LocaleManager;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadReviewListFragment_MembersInjector implements MembersInjector<ReadReviewListFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * The providers are stored, not invoked; no dependency is resolved until injectMembers runs.
   */
  public ReadReviewListFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<UserManager> userManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Picasso> picassoProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.userManagerProvider = userManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ReadReviewListFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<UserManager> userManagerProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ShopHelper> shopHelperProvider, Provider<Picasso> picassoProvider) {
    return new ReadReviewListFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, userManagerProvider, localeManagerProvider, shopHelperProvider, picassoProvider);
  }

  /**
   * Base-class fields are set first. Each provider's get() is called once per injection, so
   * whether the fragment receives a shared or a new instance depends on that provider's binding
   * scope.
   */
  @Override
  public void injectMembers(ReadReviewListFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be visible within this package; a
   * null argument is simply stored.
   */
  public static void injectUserManager(ReadReviewListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectLocaleManager(ReadReviewListFragment instance,
      LocaleManager localeManager) {
    instance.localeManager = localeManager;
  }

  public static void injectShopHelper(ReadReviewListFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }

  public static void injectPicasso(ReadReviewListFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
