/*
 * Fills a RewardsMobilePushPromptFragment's injected fields from three Dagger providers.
 * injectMembers asks each provider for an instance on every call. It first sets the base
 * fragment's Session and AnalyticsProviders through BaseFragment_MembersInjector, then the
 * fragment's own shopHelper. Because injectShopHelper writes the field directly, shopHelper must
 * stay visible within the package.
 */
package com.telvalor.android.view.fragment;

import com.telvalor.android.analytics.providers.AnalyticsProviders;
import com.telvalor.android.base.BaseFragment_MembersInjector;
import com.telvalor.android.data.helper.ShopHelper;
import com.telvalor.android.utility.Session;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RewardsMobilePushPromptFragment_MembersInjector implements MembersInjector<RewardsMobilePushPromptFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsProviders> analyticsProvidersProvider;

  private final Provider<ShopHelper> shopHelperProvider;

  public RewardsMobilePushPromptFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ShopHelper> shopHelperProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvidersProvider = analyticsProvidersProvider;
    this.shopHelperProvider = shopHelperProvider;
  }

  // Static factory equivalent to the constructor.
  public static MembersInjector<RewardsMobilePushPromptFragment> create(
      Provider<Session> sessionProvider, Provider<AnalyticsProviders> analyticsProvidersProvider,
      Provider<ShopHelper> shopHelperProvider) {
    return new RewardsMobilePushPromptFragment_MembersInjector(sessionProvider, analyticsProvidersProvider, shopHelperProvider);
  }

  @Override
  public void injectMembers(RewardsMobilePushPromptFragment instance) {
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsProviders(instance, analyticsProvidersProvider.get());
    injectShopHelper(instance, shopHelperProvider.get());
  }

  // Assigns only the ShopHelper; the base-class fields are left to BaseFragment_MembersInjector.
  public static void injectShopHelper(RewardsMobilePushPromptFragment instance,
      ShopHelper shopHelper) {
    instance.shopHelper = shopHelper;
  }
}
