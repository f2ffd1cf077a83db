/*
 * Fills a RewardDetailFragment's injected fields from four Dagger providers. injectMembers takes
 * one instance from each provider on every call. The Session and AnalyticsProviders fields of the
 * base fragment are set first, through BaseFragment_MembersInjector, and then this class's
 * userManager and shopHelper. The static inject methods assign the fields directly, so those
 * fields must stay visible within the package.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.Session;
import com.telvalor.android.utility.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardDetailFragment_MembersInjector implements MembersInjector<RewardDetailFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public RewardDetailFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<UserManager> userManagerProvider, Provider<ShopHelper> shopHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.userManagerProvider = userManagerProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  // Factory equivalent to the constructor, taking the same four providers.
  public static MembersInjector<RewardDetailFragment> create(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<UserManager> userManagerProvider, Provider<ShopHelper> shopHelperProvider) {
    return new RewardDetailFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, userManagerProvider, shopHelperProvider);
  }

  @Override
  public void injectMembers(RewardDetailFragment instance) {
    // The base-class fields are injected before the subclass fields, matching the order of the
    // class hierarchy.
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  // Also usable without a provider, to assign a single field, for example when setting up a test.
  public static void injectUserManager(RewardDetailFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectShopHelper(RewardDetailFragment instance, ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
